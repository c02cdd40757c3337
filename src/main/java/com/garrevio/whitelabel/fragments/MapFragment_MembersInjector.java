/*
 * Dagger members injector for MapFragment. It holds one provider for each injected field, plus one
 * for the ViewModel factory inherited from FragmentBase. On each injectMembers call it takes a
 * value from every provider and assigns it directly to the fragment's package-private field. The
 * static per-field setters can also be called on their own.
 */
package com.garrevio.whitelabel.fragments;

import androidx.lifecycle.ViewModelProvider;

import coil.ImageLoader;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
    /**
     * Provider for the factory declared in FragmentBase; it is handed to that class's injector
     * rather than assigned here.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<AppStyleProvider> appStyleProvider;

    private final Provider<UserDetailsCache> userDetailsCacheProvider;

    private final Provider<StoreCache> storeCacheProvider;

    private final Provider<StoreHelper> storeHelperProvider;

    /**
     * Stores the providers without calling them; values are fetched only when injectMembers runs.
     */
    public MapFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider,
            Provider<AppStyleProvider> appStyleProvider,
            Provider<UserDetailsCache> userDetailsCacheProvider, Provider<StoreCache> storeCacheProvider,
            Provider<StoreHelper> storeHelperProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsProvider = analyticsProvider;
        this.appStyleProvider = appStyleProvider;
        this.userDetailsCacheProvider = userDetailsCacheProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.storeHelperProvider = storeHelperProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it simply delegates to it.
     */
    public static MembersInjector<MapFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider,
            Provider<AppStyleProvider> appStyleProvider,
            Provider<UserDetailsCache> userDetailsCacheProvider, Provider<StoreCache> storeCacheProvider,
            Provider<StoreHelper> storeHelperProvider) {
        return new MapFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider,
                analyticsProvider, appStyleProvider, userDetailsCacheProvider, storeCacheProvider,
                storeHelperProvider);
    }

    @Override
    public void injectMembers(MapFragment instance) {
        // The inherited base-class field is filled first, through FragmentBase_MembersInjector's
        // static setter, before MapFragment's own fields.
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Each get is called once per injection; whether it returns a shared or a new instance
        // depends on the provider's binding.
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectAppStyleProvider(instance, appStyleProvider.get());
        injectUserDetailsCache(instance, userDetailsCacheProvider.get());
        injectStoreCache(instance, storeCacheProvider.get());
        injectStoreHelper(instance, storeHelperProvider.get());
    }

    /**
     * Direct field assignment works because MapFragment's injected fields are package-private and
     * this class is in the same package.
     */
    public static void injectImageLoader(MapFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAnalytics(MapFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectAppStyleProvider(MapFragment instance,
            AppStyleProvider appStyleProvider) {
        instance.appStyleProvider = appStyleProvider;
    }

    public static void injectUserDetailsCache(MapFragment instance,
            UserDetailsCache userDetailsCache) {
        instance.userDetailsCache = userDetailsCache;
    }

    public static void injectStoreCache(MapFragment instance, StoreCache storeCache) {
        instance.storeCache = storeCache;
    }

    public static void injectStoreHelper(MapFragment instance, StoreHelper storeHelper) {
        instance.storeHelper = storeHelper;
    }
}
