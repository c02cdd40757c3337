/*
 * Sets the subscriptionHolidaysCache field of a UCGetSubscriptionHolidays to the cache its
 * provider supplies; create and the constructor build the same object.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetSubscriptionHolidays_MembersInjector implements MembersInjector<UCGetSubscriptionHolidays> {
  /**
   * Nothing is fetched from this provider until injectMembers runs.
   */
  private final Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

  public UCGetSubscriptionHolidays_MembersInjector(Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider) {
    this.subscriptionHolidaysCacheProvider = subscriptionHolidaysCacheProvider;
  }

  public static MembersInjector<UCGetSubscriptionHolidays> create(Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider) {
    return new UCGetSubscriptionHolidays_MembersInjector(subscriptionHolidaysCacheProvider);
  }

  @Override
  public void injectMembers(UCGetSubscriptionHolidays instance) {
    // Each call asks the provider again, so two injected instances share a cache only if the
    // binding hands out one.
    injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
  }

  /**
   * Assigns without checks, so null is stored as given.
   */
  public static void injectSubscriptionHolidaysCache(UCGetSubscriptionHolidays instance, SubscriptionHolidaysCache subscriptionHolidaysCache) {
    instance.subscriptionHolidaysCache = subscriptionHolidaysCache;
  }
}
