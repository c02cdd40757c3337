/*
 * Drives the login button and a secondary action button on a start screen. The constructor
 * requests field injection, and initViews binds the two buttons and their click handlers. onResume
 * subscribes to the logged-in state, so every change reruns invalidateLoginState with the driver
 * prompt enabled. Login state is reread from UserDetailsCache on each click and refresh rather
 * than stored. The secondary button becomes a driver entry, an invite-friends entry or is hidden,
 * depending on that state and the business profile's loyalty settings.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.content.res.Resources;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;

import dagger.Lazy;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class LoginPresenter {

  @Inject Analytics analytics;
  @Inject ProgressStack progressStack;
  @Inject BusinessProfile businessProfile;
  @Inject Lazy<UserDetailsCache> userDetailsLazy;
  @Inject Lazy<UCUserLogin> ucUserLogin;
  @Inject Lazy<UCUserLogout> ucUserLogout;

  private final ActivityBase activity;

  TextViewStyled btnUserAction;
  TextViewStyled btnLogin;
  private final Resources res;

  LoginPresenter(ActivityBase activity) {
    DI.getAppComponent().inject(this);

    this.activity = activity;
    this.res = activity.getResources();
  }

  /**
   * Must run before any click can reach the handlers. Both ids are expected in the given view,
   * since the casts and listener calls would fail on a missing one.
   */
  void initViews(View view) {
    btnUserAction = (TextViewStyled) view.findViewById(R.id.btnUserAction);
    btnLogin = (TextViewStyled) view.findViewById(R.id.btnLogin);

    btnUserAction.setOnClickListener(v -> onUserActionBtnClick());
    btnLogin.setOnClickListener(v -> onLoginBtnClick());
  }

  /**
   * Does nothing when logged out. A logged-in non-driver only gets the refer dialog when the
   * loyalty system is REFER.
   */
  private void onUserActionBtnClick() {
    if (userDetailsLazy.get().isLoggedIn()) {
      if (userDetailsLazy.get().isDriverLoggedIn()) {
        DriverActivity.redirect(activity);
      } else {
        if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER) {
          ReferFriendInfoFragment.getInstance(-1).showDialog(activity.getSupportFragmentManager());
        }
      }
    }
  }

  /**
   * When logged in, the button acts as log out: a progress entry keyed "logoutStart" is pushed,
   * and the same key is removed in both callbacks given to subscribe, so the entry is cleared
   * whichever one runs. Otherwise the sign-in dialog opens and a screen-view event is logged.
   */
  private void onLoginBtnClick() {
    if (userDetailsLazy.get().isLoggedIn()) {
      progressStack.add(R.string.progress_logout, "logoutStart");

      ucUserLogout.get().requestAsync(null)
          .subscribe(aBoolean -> {
            progressStack.remove("logoutStart");
          }, true, () -> {
            progressStack.remove("logoutStart");
          });
    } else {
      LoginForAccountFragment.getInstance(-1).showDialog(activity.getSupportFragmentManager());
      analytics.logAppsFlyerViewScreenEvent("account_sign_in");
    }
  }

  /**
   * Refreshes the labels without the driver prompt.
   */
  void invalidateLoginState() {
    invalidateLoginState(false);
  }

  /**
   * The null checks on both buttons let this run before initViews, for example from a login-state
   * emission. The fragments on top are cleared in every case.
   */
  private void invalidateLoginState(boolean showStartDriverDialog) {
    boolean isLoggedIn = userDetailsLazy.get().isLoggedIn();

    if (btnLogin != null) { // null until initViews has run
      btnLogin.setText(!isLoggedIn
          ? res.getString(R.string.start_screen_log_in)
          : res.getString(R.string.start_screen_log_out));
    }

    activity.removeAllFragmentsOnTop();

    if (isLoggedIn) {
      if (userDetailsLazy.get().isDriverLoggedIn()) {
        if (btnUserAction != null) {
          btnUserAction.setText(R.string.start_screen_driver);
          btnUserAction.setVisibility(View.VISIBLE);
        }

        // The prompt is shown only on the path from onResume's subscription; choosing yes sends
        // the user to DriverActivity.
        if (showStartDriverDialog) {
          DialogHelper.showInfoDialogWithTwoButtons(activity,
              res.getString(R.string.start_screen_driver_detected_header),
              res.getString(R.string.start_screen_driver_detected_content),
              res.getString(R.string.yes),
              res.getString(R.string.no),
              new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                  super.onPositive(dialog);
                  DriverActivity.redirect(activity);
                }
              });
        }
      } else {
        // Invite-friends shows only when the loyalty system is REFER and the referral invite is
        // not disabled; every other logged-in non-driver case hides the button.
        if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER
             && !businessProfile.isInviteFriendsReferralDisabled) {
          if (btnUserAction != null) {
            btnUserAction.setText(R.string.start_screen_invite_friends);
            btnUserAction.setVisibility(View.VISIBLE);
          }
        } else {
          if (btnUserAction != null) {
            btnUserAction.setText("");
            btnUserAction.setVisibility(View.GONE);
          }
        }
      }
    } else {
      if (btnUserAction != null) {
        btnUserAction.setText("");
        btnUserAction.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The subscription is added to the caller's CompositeSubscription, so the caller decides when it
   * ends. The emitted value is ignored because invalidateLoginState rereads the state from the
   * cache.
   */
  public void onResume(CompositeSubscription compositeSubscription) {
    compositeSubscription.add(
        userDetailsLazy.get().loggedInStateObservableOnMain().subscribe(isLoggedIn -> {
          invalidateLoginState(true);
        })
    );
  }

  void initCallbacks() {
  }
}
