/*
 * Dagger MembersInjector that fills the nine @Inject fields of UCBasketSetAddress. It holds one
 * Provider per field, supplied once through the constructor or the static create factory.
 * injectMembers calls get() on each provider and passes the value to a matching static inject
 * method. Each static method assigns one field directly, so it can also be called on its own to
 * set a single dependency. The fields are package-private in UCBasketSetAddress, which is why this
 * class sits in the same package.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class UCBasketSetAddress_MembersInjector implements MembersInjector<UCBasketSetAddress>
{
    /**
     * Providers are stored rather than their values, so each injectMembers call asks every
     * provider again. Whether that returns a shared object or a new one is up to the provider.
     */
    private final Provider<Session> sessionProvider;
    private final Provider<Basket> basketProvider;
    private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;
    private final Provider<RetailerMembershipCache> retailerMembershipCacheProvider;
    private final Provider<UserDetailsCache> userDetailsCacheProvider;
    private final Provider<BusinessProfile> businessProfileProvider;
    private final Provider<WhitelabelApp> appProvider;
    private final Provider<StoreCache> storeCacheProvider;
    private final Provider<Analytics> analyticsProvider;

    public UCBasketSetAddress_MembersInjector(Provider<Session> sessionProvider,
        Provider<Basket> basketProvider, Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
        Provider<RetailerMembershipCache> retailerMembershipCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
        Provider<BusinessProfile> businessProfileProvider, Provider<WhitelabelApp> appProvider, Provider<StoreCache> storeCacheProvider,
        Provider<Analytics> analyticsProvider)
    {
        this.sessionProvider = sessionProvider;
        this.basketProvider = basketProvider;
        this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
        this.retailerMembershipCacheProvider = retailerMembershipCacheProvider;
        this.userDetailsCacheProvider = userDetailsCacheProvider;
        this.businessProfileProvider = businessProfileProvider;
        this.appProvider = appProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory that does the same as the constructor, forwarding the nine providers in the
     * same positional order.
     */
    public static MembersInjector<UCBasketSetAddress> create(Provider<Session> sessionProvider,
        Provider<Basket> basketProvider, Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
        Provider<RetailerMembershipCache> retailerMembershipCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
        Provider<BusinessProfile> businessProfileProvider, Provider<WhitelabelApp> appProvider, Provider<StoreCache> storeCacheProvider,
        Provider<Analytics> analyticsProvider)
    {
        return new UCBasketSetAddress_MembersInjector(sessionProvider, basketProvider, basketUserDetailsCacheProvider,
            retailerMembershipCacheProvider, userDetailsCacheProvider, businessProfileProvider, appProvider, storeCacheProvider, analyticsProvider);
    }

    /**
     * Each provider's get() is called once per injected instance, and the result goes straight
     * into its field. The writes are independent assignments, so their order carries no dependency
     * between fields.
     */
    @Override public void injectMembers(UCBasketSetAddress instance)
    {
        injectSession(instance, sessionProvider.get());
        injectBasket(instance, basketProvider.get());
        injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
        injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
        injectUserDetailsCache(instance, userDetailsCacheProvider.get());
        injectBusinessProfile(instance, businessProfileProvider.get());
        injectApp(instance, appProvider.get());
        injectStoreCache(instance, storeCacheProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * Each static injector overwrites one field with the given value without a null check, so
     * passing null leaves that field null.
     */
    public static void injectSession(UCBasketSetAddress instance, Session session)
    {
        instance.session = session;
    }

    public static void injectBasket(UCBasketSetAddress instance, Basket basket)
    {
        instance.basket = basket;
    }

    public static void injectBasketUserDetailsCache(UCBasketSetAddress instance,
        BasketUserDetailsCache basketUserDetailsCache)
    {
        instance.basketUserDetailsCache = basketUserDetailsCache;
    }

    public static void injectRetailerMembershipCache(UCBasketSetAddress instance,
        RetailerMembershipCache retailerMembershipCache)
    {
        instance.retailerMembershipCache = retailerMembershipCache;
    }

    public static void injectUserDetailsCache(UCBasketSetAddress instance,
        UserDetailsCache userDetailsCache)
    {
        instance.userDetailsCache = userDetailsCache;
    }

    public static void injectBusinessProfile(UCBasketSetAddress instance,
        BusinessProfile businessProfile)
    {
        instance.businessProfile = businessProfile;
    }

    public static void injectApp(UCBasketSetAddress instance, WhitelabelApp app)
    {
        instance.app = app;
    }

    public static void injectStoreCache(UCBasketSetAddress instance, StoreCache storeCache)
    {
        instance.storeCache = storeCache;
    }

    public static void injectAnalytics(UCBasketSetAddress instance, Analytics analytics)
    {
        instance.analytics = analytics;
    }
}
