/*
 * Builds UCUserGetMemberSummary objects from five providers, one for the use-case dependencies and
 * one for each injected field. get() delegates to the static provideInstance, which constructs the
 * object and then sets businessProfile, storeCache, userDetailsCache and memberSummaryCache in
 * that order through the members injector. create returns a factory holding the given providers.
 * newUCUserGetMemberSummary calls only the constructor.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are stored once and queried on every get(), so each call builds a new object and
 * asks each provider for a value again.
 */
public final class UCUserGetMemberSummary_Factory implements Factory<UCUserGetMemberSummary> {
  private final Provider<UseCaseDependencies> depsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  public UCUserGetMemberSummary_Factory(
      Provider<UseCaseDependencies> depsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider) {
    this.depsProvider = depsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
  }

  @Override
  public UCUserGetMemberSummary get() {
    // Passes the stored providers, so get() and a direct provideInstance call build the object the
    // same way.
    return provideInstance(depsProvider, businessProfileProvider, storeCacheProvider, userDetailsCacheProvider, memberSummaryCacheProvider);
  }

  public static UCUserGetMemberSummary provideInstance(
      Provider<UseCaseDependencies> depsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider) {
    // The constructor already calls DI.getAppComponent().inject(this). The four setter calls after
    // it overwrite those fields with the values from this factory's providers.
    UCUserGetMemberSummary instance = new UCUserGetMemberSummary(depsProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    // memberSummaryCache is set last, and requestRaw writes to it on a successful reply.
    UCUserGetMemberSummary_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No instance is built until get() is called.
   */
  public static UCUserGetMemberSummary_Factory create(
      Provider<UseCaseDependencies> depsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider) {
    return new UCUserGetMemberSummary_Factory(depsProvider, businessProfileProvider, storeCacheProvider, userDetailsCacheProvider, memberSummaryCacheProvider);
  }

  /**
   * No fields are set here beyond what the constructor's own inject call supplies.
   */
  public static UCUserGetMemberSummary newUCUserGetMemberSummary(UseCaseDependencies deps) {
    return new UCUserGetMemberSummary(deps);
  }
}
