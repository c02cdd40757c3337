/*
 * Fills the four @Inject fields of a UCGlobalSearch from Provider instances. The constructor and
 * create capture the providers. injectMembers calls get() on each provider once per invocation and
 * hands the value to a static helper that assigns the field directly. Whether repeated injections
 * share instances depends on how each provider is scoped. The helpers need the fields to be
 * visible from this package.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGlobalSearch_MembersInjector
        implements MembersInjector<UCGlobalSearch> {

    private final Provider<BusinessProfile> businessProfileProvider;
    private final Provider<StoreCache> storeCacheProvider;
    private final Provider<SearchResultsCache> searchResultsCacheProvider;
    private final Provider<Analytics> analyticsProvider;

    public UCGlobalSearch_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider, Provider<SearchResultsCache> searchResultsCacheProvider, Provider<Analytics> analyticsProvider) {
        this.businessProfileProvider = businessProfileProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.searchResultsCacheProvider = searchResultsCacheProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * create does the same as the constructor, with the same parameter order, but returns the
     * MembersInjector interface type.
     */
    public static MembersInjector<UCGlobalSearch> create(
            Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider, Provider<SearchResultsCache> searchResultsCacheProvider, Provider<Analytics> analyticsProvider) {
        return new UCGlobalSearch_MembersInjector(
                businessProfileProvider, storeCacheProvider, searchResultsCacheProvider, analyticsProvider);
    }

    /**
     * Each call asks every provider for a value in turn: business profile, store cache, search
     * results cache, then analytics. Any existing field values are overwritten.
     */
    @Override
    public void injectMembers(UCGlobalSearch instance) {
        injectBusinessProfile(instance, businessProfileProvider.get());
        injectStoreCache(instance, storeCacheProvider.get());
        injectSearchResultsCache(instance, searchResultsCacheProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * The static setters can be called without an injector instance, for example to place a test
     * double into a single field.
     */
    public static void injectBusinessProfile(UCGlobalSearch instance, BusinessProfile businessProfile) {
        instance.businessProfile = businessProfile;
    }

    public static void injectStoreCache(UCGlobalSearch instance, StoreCache storeCache) {
        instance.storeCache = storeCache;
    }

    public static void injectSearchResultsCache(UCGlobalSearch instance, SearchResultsCache searchResultsCache) {
        instance.searchResultsCache = searchResultsCache;
    }

    public static void injectAnalytics(UCGlobalSearch instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
