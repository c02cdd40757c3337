/*
 * Assigns the six @Inject fields of DeepLinkPresenter from Dagger providers. injectMembers takes
 * one value from each provider per call and passes it to a matching static setter. Whether the
 * same object comes back each time depends on each provider's binding, not on this class. The
 * static setters can also fill a single field on their own, which works because the presenter's
 * fields are package-private and in the same package.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkPresenter_MembersInjector implements MembersInjector<DeepLinkPresenter> {
  private final Provider<NotificationActionCache> notificationActionCacheProvider;

  private final Provider<UCGetNotificationAction> ucGetNotificationActionProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<DismissedCampaignProvider> dismissedCampaignProvider;

  private final Provider<State> stateProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public DeepLinkPresenter_MembersInjector(
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<UCGetNotificationAction> ucGetNotificationActionProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Constants> constantsProvider,
      Provider<DismissedCampaignProvider> dismissedCampaignProvider,
      Provider<State> stateProvider) {
    this.notificationActionCacheProvider = notificationActionCacheProvider;
    this.ucGetNotificationActionProvider = ucGetNotificationActionProvider;
    this.progressStackProvider = progressStackProvider;
    this.constantsProvider = constantsProvider;
    this.dismissedCampaignProvider = dismissedCampaignProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers need not use new.
   */
  public static MembersInjector<DeepLinkPresenter> create(
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<UCGetNotificationAction> ucGetNotificationActionProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Constants> constantsProvider,
      Provider<DismissedCampaignProvider> dismissedCampaignProvider,
      Provider<State> stateProvider) {
    return new DeepLinkPresenter_MembersInjector(notificationActionCacheProvider,
        ucGetNotificationActionProvider, progressStackProvider, constantsProvider,
        dismissedCampaignProvider, stateProvider);
  }

  @Override
  public void injectMembers(DeepLinkPresenter instance) {
    injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    injectUcGetNotificationAction(instance, ucGetNotificationActionProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectDismissedCampaignProvider(instance, dismissedCampaignProvider.get());
    injectState(instance, stateProvider.get());
  }

  /**
   * Writes the field without any null check, so passing null leaves the presenter without that
   * collaborator.
   */
  public static void injectNotificationActionCache(DeepLinkPresenter instance,
      NotificationActionCache notificationActionCache) {
    instance.notificationActionCache = notificationActionCache;
  }

  public static void injectUcGetNotificationAction(DeepLinkPresenter instance,
      UCGetNotificationAction ucGetNotificationAction) {
    instance.ucGetNotificationAction = ucGetNotificationAction;
  }

  public static void injectProgressStack(DeepLinkPresenter instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectConstants(DeepLinkPresenter instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectDismissedCampaignProvider(DeepLinkPresenter instance,
      DismissedCampaignProvider dismissedCampaignProvider) {
    instance.dismissedCampaignProvider = dismissedCampaignProvider;
  }

  public static void injectState(DeepLinkPresenter instance, State state) {
    instance.state = state;
  }
}
