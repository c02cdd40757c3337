/*
 * Attaches a PromoterRegistrationDialog to its layout. It looks up the toolbar, the logo, the
 * Google and Facebook sign-in buttons, the marketing container and text, and three clickable
 * controls, and stores each in the dialog's fields. Clicks on the register button, the
 * push-notifications button and the marketing checkbox pass through debouncing listeners to the
 * dialog's three handler methods. Those three views are also held in this object's own fields so
 * that unbind, which may run only once, can remove their listeners after the dialog's fields are
 * cleared.
 */
package com.garrevio.whitelabel.fragments.promoter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class PromoterRegistrationDialog_ViewBinding implements Unbinder {
  private PromoterRegistrationDialog target;

  /**
   * These three hold the clickable views separately from the dialog's fields, because unbind nulls
   * those fields before it removes the listeners.
   */
  private View registerButtonView;

  private View pushNotificationsButtonView;

  private View marketingCheckboxView;

  public PromoterRegistrationDialog_ViewBinding(PromoterRegistrationDialog target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    // The sign-in buttons are bound as their library widget types but get no listener here, so
    // unbind only nulls them.
    target.googleLoginButton = Utils.findRequiredViewAsType(source, R.id.googleLoginButton, "field 'googleLoginButton'", SignInButton.class);
    target.facebookLoginButton = Utils.findRequiredViewAsType(source, R.id.facebookLoginButton, "field 'facebookLoginButton'", LoginButton.class);
    // The lookup is split into findRequiredView and castView so the untyped view can be saved for
    // unbind. castView throws IllegalStateException if the view is not a StyledButton.
    view = Utils.findRequiredView(source, R.id.registerButton, "field 'registerButton' and method 'onRegisterButtonClicked'");
    target.registerButton = Utils.castView(view, R.id.registerButton, "field 'registerButton'", StyledButton.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterButtonClicked();
      }
    });
    target.marketingContainer = Utils.findRequiredViewAsType(source, R.id.marketingContainer, "field 'marketingContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pushNotificationsButton, "field 'pushNotificationsButton' and method 'onPushNotificationsClicked'");
    target.pushNotificationsButton = Utils.castView(view, R.id.pushNotificationsButton, "field 'pushNotificationsButton'", StyledButton.class);
    pushNotificationsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPushNotificationsClicked();
      }
    });
    // The checkbox gets a plain click listener, so onMarketingCheckboxPressed runs on user taps
    // and receives no checked state. A setChecked call made in code does not trigger it.
    view = Utils.findRequiredView(source, R.id.marketingCheckbox, "field 'marketingCheckbox' and method 'onMarketingCheckboxPressed'");
    target.marketingCheckbox = Utils.castView(view, R.id.marketingCheckbox, "field 'marketingCheckbox'", CheckBox.class);
    marketingCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMarketingCheckboxPressed();
      }
    });
    target.marketingTextView = Utils.findRequiredViewAsType(source, R.id.marketingTextView, "field 'marketingTextView'", TextViewStyled.class);
  }

  @Override
  public void unbind() {
    PromoterRegistrationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.logoImageView = null;
    target.googleLoginButton = null;
    target.facebookLoginButton = null;
    target.registerButton = null;
    target.marketingContainer = null;
    target.pushNotificationsButton = null;
    target.marketingCheckbox = null;
    target.marketingTextView = null;

    // Each listener captured target, so removing it drops the view's reference to the dialog.
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    pushNotificationsButtonView.setOnClickListener(null);
    pushNotificationsButtonView = null;
    marketingCheckboxView.setOnClickListener(null);
    marketingCheckboxView = null;
  }
}
