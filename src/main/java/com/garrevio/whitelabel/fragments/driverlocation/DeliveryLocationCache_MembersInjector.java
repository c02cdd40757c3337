/*
 * A Dagger members injector that keeps one Provider for each injected field of
 * DeliveryLocationCache. injectMembers pulls a value from every provider and assigns it straight
 * to the matching package-private field. This works only because both classes share a package.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryLocationCache_MembersInjector implements MembersInjector<DeliveryLocationCache> {
  private final Provider<WhitelabelApp> appProvider;
  private final Provider<BusinessProfile> businessProfileProvider;
  private final Provider<Constants> constantsProvider;
  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  public DeliveryLocationCache_MembersInjector(Provider<WhitelabelApp> appProvider, Provider<BusinessProfile> businessProfileProvider, Provider<Constants> constantsProvider, Provider<ContextStack<ActivityBase>> contextStackProvider) {
    this.appProvider = appProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.constantsProvider = constantsProvider;
    this.contextStackProvider = contextStackProvider;
  }

  public static MembersInjector<DeliveryLocationCache> create(Provider<WhitelabelApp> appProvider, Provider<BusinessProfile> businessProfileProvider, Provider<Constants> constantsProvider, Provider<ContextStack<ActivityBase>> contextStackProvider) {
    return new DeliveryLocationCache_MembersInjector(appProvider, businessProfileProvider, constantsProvider, contextStackProvider);
  }

  /**
   * Each call asks every provider once. The fields are assigned in the order app, businessProfile,
   * constants, contextStack.
   */
  @Override
  public void injectMembers(DeliveryLocationCache instance) {
    injectApp(instance, appProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectContextStack(instance, contextStackProvider.get());
  }

  /**
   * The static injectors write the field directly, so they can also be called by themselves to set
   * one dependency without touching the others.
   */
  public static void injectApp(DeliveryLocationCache instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectBusinessProfile(DeliveryLocationCache instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectConstants(DeliveryLocationCache instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectContextStack(DeliveryLocationCache instance, ContextStack<ActivityBase> contextStack) {
    instance.contextStack = contextStack;
  }
}
