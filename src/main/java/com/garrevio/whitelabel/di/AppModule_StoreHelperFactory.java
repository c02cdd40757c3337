/*
 * Supplies a StoreHelper. It takes no inputs besides the module, so get() → provideInstance →
 * proxyStoreHelper only calls the module's storeHelper method and checks that the result is
 * non-null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.StoreHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_StoreHelperFactory implements Factory<StoreHelper> {
  private final AppModule module;

  public AppModule_StoreHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StoreHelper get() {
    return provideInstance(module);
  }

  public static StoreHelper provideInstance(AppModule module) {
    return proxyStoreHelper(module);
  }

  public static AppModule_StoreHelperFactory create(AppModule module) {
    return new AppModule_StoreHelperFactory(module);
  }

  public static StoreHelper proxyStoreHelper(AppModule instance) {
    // A null StoreHelper ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.storeHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
