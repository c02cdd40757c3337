/*
 * Supplies a MemberDeliveryAddressesCache by calling AppModule.memberDeliveryAddressesCache, which
 * needs no inputs. The factory keeps only the module and adds a null check.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_MemberDeliveryAddressesCacheFactory implements Factory<MemberDeliveryAddressesCache> {
  private final AppModule module;

  public AppModule_MemberDeliveryAddressesCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MemberDeliveryAddressesCache get() {
    // Every call reaches the module method again, so whether callers share one cache object
    // depends on what that method returns.
    return provideInstance(module);
  }

  public static MemberDeliveryAddressesCache provideInstance(AppModule module) {
    return proxyMemberDeliveryAddressesCache(module);
  }

  public static AppModule_MemberDeliveryAddressesCacheFactory create(AppModule module) {
    return new AppModule_MemberDeliveryAddressesCacheFactory(module);
  }

  public static MemberDeliveryAddressesCache proxyMemberDeliveryAddressesCache(AppModule instance) {
    return Preconditions.checkNotNull(instance.memberDeliveryAddressesCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
