/*
 * Copies dependencies from fifteen providers into the fields of an OrderCompleteFragment.
 * injectMembers takes one value from each provider per call, in a fixed order. It passes the
 * view-model factory through FragmentBase_MembersInjector's static setter and the other fourteen
 * through this class's static setters, each of which assigns straight to a field of the fragment.
 * Those fields must therefore be visible from this package. The static setters can also be called
 * on their own to set a single field without any provider.
 */
package com.garrevio.whitelabel.fragments.ordercomplete;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCompleteFragment_MembersInjector implements MembersInjector<OrderCompleteFragment> {
    /**
     * Providers are kept rather than values, so every get happens at injection time and one
     * injector can fill many fragments; whether a provider hands back the same instance each time
     * is up to that provider.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<BusinessProfile> businessProfileProvider;

    private final Provider<StoreCache> storeCacheProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<Basket> basketProvider;

    private final Provider<OrdersCache> ordersCacheProvider;

    private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

    private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

    private final Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

    private final Provider<IterableManager> iterableManagerProvider;

    private final Provider<UserDetailsCache> userDetailsCacheProvider;

    private final Provider<UCMentionMe> mentionMeProvider;

    private final Provider<UCMentionMeConsumerOrder> mentionMeConsumerOrderProvider;

    private final Provider<ProgressStack> progressStackProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * Every parameter has a distinct type, so a misordered call from create fails to compile
     * rather than wiring the wrong dependency into a field.
     */
    public OrderCompleteFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                 Provider<BusinessProfile> businessProfileProvider,
                                                 Provider<StoreCache> storeCacheProvider, Provider<Analytics> analyticsProvider,
                                                 Provider<Basket> basketProvider, Provider<OrdersCache> ordersCacheProvider,
                                                 Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
                                                 Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
                                                 Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
                                                 Provider<IterableManager> iterableManagerProvider,
                                                 Provider<UserDetailsCache> userDetailsCacheProvider,
                                                 Provider<UCMentionMe> mentionMeProvider,
                                                 Provider<UCMentionMeConsumerOrder> mentionMeConsumerOrderProvider,
                                                 Provider<ProgressStack> progressStackProvider,
                                                 Provider<SharedPreferences> preferencesProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.businessProfileProvider = businessProfileProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.analyticsProvider = analyticsProvider;
        this.basketProvider = basketProvider;
        this.ordersCacheProvider = ordersCacheProvider;
        this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
        this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
        this.ucGetDriverLocationForOrderProvider = ucGetDriverLocationForOrderProvider;
        this.iterableManagerProvider = iterableManagerProvider;
        this.userDetailsCacheProvider = userDetailsCacheProvider;
        this.mentionMeProvider = mentionMeProvider;
        this.mentionMeConsumerOrderProvider = mentionMeConsumerOrderProvider;
        this.progressStackProvider = progressStackProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This forwards its arguments unchanged to the constructor and returns the interface type, so
     * callers hold only a MembersInjector.
     */
    public static MembersInjector<OrderCompleteFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
                                                                Provider<Analytics> analyticsProvider, Provider<Basket> basketProvider,
                                                                 Provider<OrdersCache> ordersCacheProvider,
                                                                 Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
                                                                 Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
                                                                 Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
                                                                 Provider<IterableManager> iterableManagerProvider,
                                                                 Provider<UserDetailsCache> userDetailsCacheProvider,
                                                                 Provider<UCMentionMe> mentionMeProvider,
                                                                 Provider<UCMentionMeConsumerOrder> mentionMeConsumerOrderProvider,
                                                                 Provider<ProgressStack> progressStackProvider,
                                                                 Provider<SharedPreferences> preferencesProvider) {
        return new OrderCompleteFragment_MembersInjector(viewModelFactoryProvider, businessProfileProvider, storeCacheProvider, analyticsProvider, basketProvider, ordersCacheProvider, deliveryLocationCacheProvider, ucMyOrdersGetProvider, ucGetDriverLocationForOrderProvider, iterableManagerProvider, userDetailsCacheProvider, mentionMeProvider, mentionMeConsumerOrderProvider, progressStackProvider, preferencesProvider);
    }

    /**
     * Each provider's get is called once per injection. If one throws, the fields assigned before
     * it keep their values and the later ones stay unset.
     */
    @Override
    public void injectMembers(OrderCompleteFragment instance) {
        // The base-class field is set first, then the fragment's own fields in the order the
        // providers were declared.
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectBusinessProfile(instance, businessProfileProvider.get());
        injectStoreCache(instance, storeCacheProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectBasket(instance, basketProvider.get());
        injectOrdersCache(instance, ordersCacheProvider.get());
        injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
        injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
        injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
        injectIterableManager(instance, iterableManagerProvider.get());
        injectUserDetailsCache(instance, userDetailsCacheProvider.get());
        injectMentionMe(instance, mentionMeProvider.get());
        injectMentionMeConsumerOrder(instance, mentionMeConsumerOrderProvider.get());
        injectProgressStack(instance, progressStackProvider.get());
        injectPreferences(instance, preferencesProvider.get());
    }

    /**
     * No null check is made, so a null argument is stored as is.
     */
    public static void injectBusinessProfile(OrderCompleteFragment instance, BusinessProfile businessProfile) {
        instance.businessProfile = businessProfile;
    }

    public static void injectStoreCache(OrderCompleteFragment instance, StoreCache storeCache) {
        instance.storeCache = storeCache;
    }

    public static void injectAnalytics(OrderCompleteFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectBasket(OrderCompleteFragment instance, Basket basket) {
        instance.basket = basket;
    }

    /**
     * Like every setter here, this is a single field assignment with no copying, so the fragment
     * shares the object the provider returned.
     */
    public static void injectOrdersCache(OrderCompleteFragment instance, OrdersCache ordersCache) {
        instance.ordersCache = ordersCache;
    }

    public static void injectDeliveryLocationCache(OrderCompleteFragment instance, DeliveryLocationCache deliveryLocationCache) {
        instance.deliveryLocationCache = deliveryLocationCache;
    }

    public static void injectUcMyOrdersGet(OrderCompleteFragment instance, UCMyOrdersGet ucMyOrdersGet) {
        instance.ucMyOrdersGet = ucMyOrdersGet;
    }

    public static void injectUcGetDriverLocationForOrder(OrderCompleteFragment instance, UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
        instance.ucGetDriverLocationForOrder = ucGetDriverLocationForOrder;
    }

    public static void injectIterableManager(OrderCompleteFragment instance, IterableManager iterableManager) {
        instance.iterableManager = iterableManager;
    }

    public static void injectUserDetailsCache(OrderCompleteFragment instance, UserDetailsCache userDetailsCache) {
        instance.userDetailsCache = userDetailsCache;
    }

    /**
     * The field name mentionMe differs from the type UCMentionMe, so the setter and provider names
     * follow the field rather than the type.
     */
    public static void injectMentionMe(OrderCompleteFragment instance, UCMentionMe mentionMe) {
        instance.mentionMe = mentionMe;
    }

    public static void injectMentionMeConsumerOrder(OrderCompleteFragment instance, UCMentionMeConsumerOrder mentionMeConsumerOrder) {
        instance.mentionMeConsumerOrder = mentionMeConsumerOrder;
    }

    public static void injectProgressStack(OrderCompleteFragment instance, ProgressStack progressStack) {
        instance.progressStack = progressStack;
    }

    /**
     * This is the last step of injectMembers, so once it returns every field listed in this class
     * has been assigned.
     */
    public static void injectPreferences(OrderCompleteFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
