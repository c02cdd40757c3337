/*
 * Fills a TimeTableTimeStrategy's injected fields from three providers. injectMembers sets the
 * inherited businessProfile and basket through the base class's injector helpers, then sets
 * storeHelper directly, calling each provider's get for every injection. The strategy's
 * constructor triggers this through the app component, which is why businessProfile is ready
 * before the constructor reads it.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeTableTimeStrategy_MembersInjector implements MembersInjector<TimeTableTimeStrategy> {

    private final Provider<BusinessProfile> businessProfileProvider;
    private final Provider<Basket> basketProvider;
    private final Provider<StoreHelper> storeHelperProvider;

    public TimeTableTimeStrategy_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<Basket> basketProvider, Provider<StoreHelper> storeHelperProvider) {
        this.businessProfileProvider = businessProfileProvider;
        this.basketProvider = basketProvider;
        this.storeHelperProvider = storeHelperProvider;
    }

    public static MembersInjector<TimeTableTimeStrategy> create(Provider<BusinessProfile> businessProfileProvider, Provider<Basket> basketProvider, Provider<StoreHelper> storeHelperProvider) {
        return new TimeTableTimeStrategy_MembersInjector(businessProfileProvider, basketProvider, storeHelperProvider);
    }

    @Override
    public void injectMembers(TimeTableTimeStrategy instance) {
        // Base-class fields are filled through the helpers that TimeStrategy's injector exposes.
        TimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        TimeStrategy_MembersInjector.injectBasket(instance, basketProvider.get());
        injectStoreHelper(instance, storeHelperProvider.get());
    }

    public static void injectStoreHelper(TimeTableTimeStrategy instance, StoreHelper storeHelper) {
        // A direct field write works because storeHelper is package-visible and this class shares
        // the strategy's package.
        instance.storeHelper = storeHelper;
    }
}
