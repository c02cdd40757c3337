/*
 * Implements Dagger's MembersInjector for StyledHorizontalDivider by fetching an AppStyleProvider
 * from the stored provider on each injectMembers call and assigning it to the divider's
 * package-private field. The constructor and create only keep the provider; nothing is fetched
 * until injection.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StyledHorizontalDivider_MembersInjector implements MembersInjector<StyledHorizontalDivider> {
  private final Provider<AppStyleProvider> appStyleProvider;

  public StyledHorizontalDivider_MembersInjector(Provider<AppStyleProvider> appStyleProvider) {
    this.appStyleProvider = appStyleProvider;
  }

  public static MembersInjector<StyledHorizontalDivider> create(
      Provider<AppStyleProvider> appStyleProvider) {
    return new StyledHorizontalDivider_MembersInjector(appStyleProvider);
  }

  @Override
  public void injectMembers(StyledHorizontalDivider instance) {
    injectAppStyleProvider(instance, appStyleProvider.get());
  }

  public static void injectAppStyleProvider(StyledHorizontalDivider instance,
      AppStyleProvider appStyleProvider) {
    // Direct field write; the divider reads this in construct right after injection.
    instance.appStyleProvider = appStyleProvider;
  }
}
