/*
 * Assigns IterableEvent's package-private iterableManager field from a Provider. injectMembers
 * asks the provider for a value on each call and passes it to the static injectIterableManager,
 * which does the actual write.
 */
package com.garrevio.whitelabel.analytics.iterable;

import com.garrevio.whitelabel.iterable.IterableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class IterableEvent_MembersInjector implements MembersInjector<IterableEvent> {
  private final Provider<IterableManager> iterableManagerProvider;

  public IterableEvent_MembersInjector(Provider<IterableManager> iterableManagerProvider) {
    this.iterableManagerProvider = iterableManagerProvider;
  }

  public static MembersInjector<IterableEvent> create(Provider<IterableManager> iterableManagerProvider) {
      return new IterableEvent_MembersInjector(iterableManagerProvider);
  }

  @Override
  public void injectMembers(IterableEvent instance) {
    injectIterableManager(instance, iterableManagerProvider.get());
  }

  // Static, so a manager can be assigned directly without going through a Provider. The field is
  // written as given, with no null check.
  public static void injectIterableManager(IterableEvent instance, IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }
}
