/*
 * Dagger members injector for MobileVerificationPresenter. It holds one Provider for each @Inject
 * field, and in injectMembers it asks each provider for a value and stores that value in the
 * matching field. The static inject methods do the field writes and can also be called alone to
 * set a single field. Because they assign the fields directly, those fields must stay non-private
 * and the presenter must stay in this package. create and the constructor take the same ten
 * providers in the same order.
 */
package com.garrevio.whitelabel.fragments.refer;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileVerificationPresenter_MembersInjector implements MembersInjector<MobileVerificationPresenter> {
  /**
   * Providers are stored rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider;

  private final Provider<UCCheckMobileVerificationCode> ucCheckMobileVerificationCodeProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<CouponPresenter> couponPresenterProvider;

  /**
   * Every provider has a distinct type, so passing them in the wrong order fails to compile
   * instead of mixing up fields.
   */
  public MobileVerificationPresenter_MembersInjector(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider,
      Provider<UCCheckMobileVerificationCode> ucCheckMobileVerificationCodeProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<CouponPresenter> couponPresenterProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucRequestVerificationCodeProvider = ucRequestVerificationCodeProvider;
    this.ucCheckMobileVerificationCodeProvider = ucCheckMobileVerificationCodeProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.couponPresenterProvider = couponPresenterProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<MobileVerificationPresenter> create(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider,
      Provider<UCCheckMobileVerificationCode> ucCheckMobileVerificationCodeProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<CouponPresenter> couponPresenterProvider) {
    return new MobileVerificationPresenter_MembersInjector(userDetailsCacheProvider, progressStackProvider, ucRequestVerificationCodeProvider, ucCheckMobileVerificationCodeProvider, memberSummaryCacheProvider, ucBasketGetProvider, analyticsProvider, storeCacheProvider, businessProfileProvider, couponPresenterProvider);
  }

  /**
   * Calls get() on every provider each time it runs; whether repeated calls return the same object
   * depends on how each dependency is bound. Fields are written in declaration order, and any
   * earlier values are overwritten.
   */
  @Override
  public void injectMembers(MobileVerificationPresenter instance) {
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcRequestVerificationCode(instance, ucRequestVerificationCodeProvider.get());
    injectUcCheckMobileVerificationCode(instance, ucCheckMobileVerificationCodeProvider.get());
    injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    injectUcBasketGet(instance, ucBasketGetProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  /**
   * Plain assignment with no null check; a null stored here surfaces only when the presenter first
   * uses the field.
   */
  public static void injectUserDetailsCache(MobileVerificationPresenter instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectProgressStack(MobileVerificationPresenter instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcRequestVerificationCode(MobileVerificationPresenter instance,
      UCRequestVerificationCode ucRequestVerificationCode) {
    instance.ucRequestVerificationCode = ucRequestVerificationCode;
  }

  public static void injectUcCheckMobileVerificationCode(MobileVerificationPresenter instance,
      UCCheckMobileVerificationCode ucCheckMobileVerificationCode) {
    instance.ucCheckMobileVerificationCode = ucCheckMobileVerificationCode;
  }

  public static void injectMemberSummaryCache(MobileVerificationPresenter instance,
      MemberSummaryCache memberSummaryCache) {
    instance.memberSummaryCache = memberSummaryCache;
  }

  public static void injectUcBasketGet(MobileVerificationPresenter instance,
      UCBasketGet ucBasketGet) {
    instance.ucBasketGet = ucBasketGet;
  }

  public static void injectAnalytics(MobileVerificationPresenter instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStoreCache(MobileVerificationPresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(MobileVerificationPresenter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Last field that injectMembers writes; like the others, it replaces whatever the presenter held
   * before.
   */
  public static void injectCouponPresenter(MobileVerificationPresenter instance,
      CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
