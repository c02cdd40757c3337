/*
 * Sets each injected field of StorePickerFragmentForTable from a matching Provider. The thirteen
 * providers are passed once through create or the constructor and kept in final fields.
 * injectMembers then calls get() on each provider and hands the value to a static setter that
 * assigns the fragment's package-private field directly. The fragment's own onViewCreated triggers
 * this through the app component, before any injected field is read.
 */
package com.garrevio.whitelabel.fragments.store.picker.store.table;

import coil.ImageLoader;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePickerFragmentForTable_MembersInjector implements MembersInjector<StorePickerFragmentForTable> {
	/**
	 * Only the Provider is stored; get() is called again on every injectMembers call, so whether
	 * two fragments share an instance depends on the provider.
	 */
	private final Provider<BusinessProfile> businessProfileProvider;

	private final Provider<StyleConstants> styleConstantsProvider;

	private final Provider<StoreCache> storeCacheProvider;

	private final Provider<UserDetailsCache> userDetailsCacheProvider;

	/**
	 * Unlike the other fields, this name has no Provider suffix, yet it still holds a
	 * Provider<AppStyleProvider>; injectMembers calls get() on it to obtain the model.
	 */
	private final Provider<AppStyleProvider> appStyleProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

	private final Provider<ProgressStack> progressStackProvider;

	private final Provider<UCBasketGet> ucBasketGetProvider;

	private final Provider<UCBasketClear> ucBasketClearProvider;

	private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

	private final Provider<Basket> basketProvider;

	private final Provider<ItemCache> itemCacheProvider;

	/**
	 * Each argument is stored unchanged in the field of the same type.
	 */
	public StorePickerFragmentForTable_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
			Provider<StyleConstants> styleConstantsProvider, Provider<StoreCache> storeCacheProvider,
			Provider<UserDetailsCache> userDetailsCacheProvider,
			Provider<AppStyleProvider> appStyleProvider, Provider<ImageLoader> imageLoaderProvider,
			Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
			Provider<ProgressStack> progressStackProvider, Provider<UCBasketGet> ucBasketGetProvider,
			Provider<UCBasketClear> ucBasketClearProvider,
			Provider<UCUserSetLocation> ucUserSetLocationProvider, Provider<Basket> basketProvider,
			Provider<ItemCache> itemCacheProvider) {
		this.businessProfileProvider = businessProfileProvider;
		this.styleConstantsProvider = styleConstantsProvider;
		this.storeCacheProvider = storeCacheProvider;
		this.userDetailsCacheProvider = userDetailsCacheProvider;
		this.appStyleProvider = appStyleProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
		this.progressStackProvider = progressStackProvider;
		this.ucBasketGetProvider = ucBasketGetProvider;
		this.ucBasketClearProvider = ucBasketClearProvider;
		this.ucUserSetLocationProvider = ucUserSetLocationProvider;
		this.basketProvider = basketProvider;
		this.itemCacheProvider = itemCacheProvider;
	}

	/**
	 * Static factory that takes the same 13 providers, in the same order, as the constructor it
	 * calls.
	 */
	public static MembersInjector<StorePickerFragmentForTable> create(
			Provider<BusinessProfile> businessProfileProvider,
			Provider<StyleConstants> styleConstantsProvider, Provider<StoreCache> storeCacheProvider,
			Provider<UserDetailsCache> userDetailsCacheProvider,
			Provider<AppStyleProvider> appStyleProvider, Provider<ImageLoader> imageLoaderProvider,
			Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
			Provider<ProgressStack> progressStackProvider, Provider<UCBasketGet> ucBasketGetProvider,
			Provider<UCBasketClear> ucBasketClearProvider,
			Provider<UCUserSetLocation> ucUserSetLocationProvider, Provider<Basket> basketProvider,
			Provider<ItemCache> itemCacheProvider) {
		return new StorePickerFragmentForTable_MembersInjector(businessProfileProvider, styleConstantsProvider, storeCacheProvider, userDetailsCacheProvider, appStyleProvider, imageLoaderProvider, ucUserChangeSelectedStoreProvider, progressStackProvider, ucBasketGetProvider, ucBasketClearProvider, ucUserSetLocationProvider, basketProvider, itemCacheProvider);
	}

	/**
	 * Fields are set one at a time in declaration order, each provider's get() running just before
	 * its setter. If a get() throws, the fields set before it keep their values and the rest stay
	 * null.
	 */
	@Override
	public void injectMembers(StorePickerFragmentForTable instance) {
		injectBusinessProfile(instance, businessProfileProvider.get());
		injectStyleConstants(instance, styleConstantsProvider.get());
		injectStoreCache(instance, storeCacheProvider.get());
		injectUserDetailsCache(instance, userDetailsCacheProvider.get());
		injectAppStyleProvider(instance, appStyleProvider.get());
		injectImageLoader(instance, imageLoaderProvider.get());
		injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
		injectProgressStack(instance, progressStackProvider.get());
		injectUcBasketGet(instance, ucBasketGetProvider.get());
		injectUcBasketClear(instance, ucBasketClearProvider.get());
		injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
		injectBasket(instance, basketProvider.get());
		injectItemCache(instance, itemCacheProvider.get());
	}

	public static void injectBusinessProfile(StorePickerFragmentForTable instance,
			BusinessProfile businessProfile) {
		instance.businessProfile = businessProfile;
	}

	public static void injectStyleConstants(StorePickerFragmentForTable instance,
			StyleConstants styleConstants) {
		instance.styleConstants = styleConstants;
	}

	public static void injectStoreCache(StorePickerFragmentForTable instance, StoreCache storeCache) {
		instance.storeCache = storeCache;
	}

	public static void injectUserDetailsCache(StorePickerFragmentForTable instance,
			UserDetailsCache userDetailsCache) {
		instance.userDetailsCache = userDetailsCache;
	}

	public static void injectAppStyleProvider(StorePickerFragmentForTable instance,
			AppStyleProvider appStyleProvider) {
		instance.appStyleProvider = appStyleProvider;
	}

	public static void injectImageLoader(StorePickerFragmentForTable instance,
			ImageLoader imageLoader) {
		instance.imageLoader = imageLoader;
	}

	public static void injectUcUserChangeSelectedStore(StorePickerFragmentForTable instance,
			UCUserChangeSelectedStore ucUserChangeSelectedStore) {
		instance.ucUserChangeSelectedStore = ucUserChangeSelectedStore;
	}

	public static void injectProgressStack(StorePickerFragmentForTable instance,
			ProgressStack progressStack) {
		instance.progressStack = progressStack;
	}

	public static void injectUcBasketGet(StorePickerFragmentForTable instance,
			UCBasketGet ucBasketGet) {
		instance.ucBasketGet = ucBasketGet;
	}

	public static void injectUcBasketClear(StorePickerFragmentForTable instance,
			UCBasketClear ucBasketClear) {
		instance.ucBasketClear = ucBasketClear;
	}

	public static void injectUcUserSetLocation(StorePickerFragmentForTable instance,
			UCUserSetLocation ucUserSetLocation) {
		instance.ucUserSetLocation = ucUserSetLocation;
	}

	/**
	 * basket is the model the fragment reads menuGroupId and isNotEmpty from when deciding whether
	 * to clear before a store change.
	 */
	public static void injectBasket(StorePickerFragmentForTable instance, Basket basket) {
		instance.basket = basket;
	}

	/**
	 * itemCache is the cache the fragment clears after a basket clear succeeds.
	 */
	public static void injectItemCache(StorePickerFragmentForTable instance, ItemCache itemCache) {
		instance.itemCache = itemCache;
	}
}
