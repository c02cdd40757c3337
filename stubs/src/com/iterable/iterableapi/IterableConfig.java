// Stand-in for com.iterable:iterableapi (not served by the registry here): the SDK's configuration,
// with the settings the app makes.
package com.iterable.iterableapi;

public class IterableConfig {
    /**
     * Only urlHandler is read, by IterableApi.handleAppLink. The other settings are stored but
     * drive nothing here, while the SDK uses them to filter link schemes, register for push and
     * request JWT tokens.
     */
    final String[] allowedProtocols;
    final String pushIntegrationName;
    final boolean autoPushRegistration;
    final IterableAuthHandler authHandler;
    final IterableUrlHandler urlHandler;

    private IterableConfig(Builder builder) {
        allowedProtocols = builder.allowedProtocols;
        pushIntegrationName = builder.pushIntegrationName;
        autoPushRegistration = builder.autoPushRegistration;
        authHandler = builder.authHandler;
        urlHandler = builder.urlHandler;
    }

    public static class Builder {
        private String[] allowedProtocols = new String[0];
        private String pushIntegrationName;
        private boolean autoPushRegistration = true;
        private IterableAuthHandler authHandler;
        private IterableUrlHandler urlHandler;

        public Builder setAllowedProtocols(String[] allowedProtocols) {
            this.allowedProtocols = allowedProtocols;
            return this;
        }

        public Builder setPushIntegrationName(String pushIntegrationName) {
            this.pushIntegrationName = pushIntegrationName;
            return this;
        }

        public Builder setAutoPushRegistration(boolean autoPushRegistration) {
            this.autoPushRegistration = autoPushRegistration;
            return this;
        }

        public Builder setAuthHandler(IterableAuthHandler authHandler) {
            this.authHandler = authHandler;
            return this;
        }

        public Builder setUrlHandler(IterableUrlHandler urlHandler) {
            this.urlHandler = urlHandler;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}
