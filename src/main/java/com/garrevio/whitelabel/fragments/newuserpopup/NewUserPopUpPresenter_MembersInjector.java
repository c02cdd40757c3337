/*
 * Hands a NewUserPopUpPresenter its business profile, its location-matching campaign use case and
 * its user details cache. The constructor or create stores the providers. injectMembers asks each
 * provider once per call, in that order, and writes the results into the presenter's fields
 * through the static setters.
 */
package com.garrevio.whitelabel.fragments.newuserpopup;

import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUserPopUpPresenter_MembersInjector implements MembersInjector<NewUserPopUpPresenter> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UCGetLocationMatchingCampaign> ucGetLocationMatchingCampaignProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Only the providers are stored; no value is requested until injectMembers runs.
   */
  public NewUserPopUpPresenter_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<UCGetLocationMatchingCampaign> ucGetLocationMatchingCampaignProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.ucGetLocationMatchingCampaignProvider = ucGetLocationMatchingCampaignProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<NewUserPopUpPresenter> create(Provider<BusinessProfile> businessProfileProvider, Provider<UCGetLocationMatchingCampaign> ucGetLocationMatchingCampaignProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new NewUserPopUpPresenter_MembersInjector(businessProfileProvider, ucGetLocationMatchingCampaignProvider, userDetailsCacheProvider);
  }

  /**
   * The fields are set one by one. If a provider throws, the fields before it are already set and
   * the later ones keep their old values.
   */
  @Override
  public void injectMembers(NewUserPopUpPresenter instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUcGetLocationMatchingCampaign(instance, ucGetLocationMatchingCampaignProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectBusinessProfile(NewUserPopUpPresenter instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Like the other setters, it assigns without checks, so a null use case reaches the presenter as
   * null.
   */
  public static void injectUcGetLocationMatchingCampaign(NewUserPopUpPresenter instance, UCGetLocationMatchingCampaign ucGetLocationMatchingCampaign) {
    instance.ucGetLocationMatchingCampaign = ucGetLocationMatchingCampaign;
  }

  public static void injectUserDetailsCache(NewUserPopUpPresenter instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
