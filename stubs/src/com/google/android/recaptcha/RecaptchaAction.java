// Stand-in for com.google.android.recaptcha:recaptcha (not served by the registry here).
package com.google.android.recaptcha;

public final class RecaptchaAction {
    final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String action) {
        return new RecaptchaAction(action);
    }
}
