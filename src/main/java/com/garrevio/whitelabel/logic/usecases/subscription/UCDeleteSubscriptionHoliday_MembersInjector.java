/*
 * Sets the subscriptionHolidaysCache field of a UCDeleteSubscriptionHoliday to the cache its
 * provider returns, either through injectMembers or through the static setter.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCDeleteSubscriptionHoliday_MembersInjector implements MembersInjector<UCDeleteSubscriptionHoliday> {
  /**
   * Only held here, so the cache is fetched only when an instance is injected.
   */
  private final Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

  public UCDeleteSubscriptionHoliday_MembersInjector(Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider) {
    this.subscriptionHolidaysCacheProvider = subscriptionHolidaysCacheProvider;
  }

  public static MembersInjector<UCDeleteSubscriptionHoliday> create(Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider) {
    return new UCDeleteSubscriptionHoliday_MembersInjector(subscriptionHolidaysCacheProvider);
  }

  @Override
  public void injectMembers(UCDeleteSubscriptionHoliday instance) {
    // Asks the provider afresh on each call; which cache instance arrives depends on the cache's
    // binding.
    injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null cache is stored as given.
   */
  public static void injectSubscriptionHolidaysCache(UCDeleteSubscriptionHoliday instance, SubscriptionHolidaysCache subscriptionHolidaysCache) {
    instance.subscriptionHolidaysCache = subscriptionHolidaysCache;
  }
}
