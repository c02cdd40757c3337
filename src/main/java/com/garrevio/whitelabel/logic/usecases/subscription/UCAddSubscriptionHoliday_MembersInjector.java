/*
 * Sets the subscriptionHolidaysCache field of an existing UCAddSubscriptionHoliday from a stored
 * Provider. The constructor and create only keep the provider. injectMembers calls get on it and
 * passes the result to the static inject method, which assigns the field directly.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCAddSubscriptionHoliday_MembersInjector implements MembersInjector<UCAddSubscriptionHoliday> {
  private final Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

  public UCAddSubscriptionHoliday_MembersInjector(Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider) {
    this.subscriptionHolidaysCacheProvider = subscriptionHolidaysCacheProvider;
  }

  public static MembersInjector<UCAddSubscriptionHoliday> create(Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider) {
    return new UCAddSubscriptionHoliday_MembersInjector(subscriptionHolidaysCacheProvider);
  }

  @Override
  public void injectMembers(UCAddSubscriptionHoliday instance) {
    // With a single provider, either the field is set or, if get throws, the instance is left
    // unchanged.
    injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field.
   */
  public static void injectSubscriptionHolidaysCache(UCAddSubscriptionHoliday instance, SubscriptionHolidaysCache subscriptionHolidaysCache) {
    instance.subscriptionHolidaysCache = subscriptionHolidaysCache;
  }
}
