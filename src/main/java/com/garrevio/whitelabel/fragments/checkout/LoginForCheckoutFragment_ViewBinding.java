/*
 * Binds the login-for-checkout screen to its fragment: guest-checkout texts and button,
 * existing-customer texts, the email and password fields, the forgot-password text, the login
 * button, and the two third-party sign-in buttons with their container. Three views get click
 * listeners that call onContinueAsGuest, onForgotPassword and onLogin on the fragment. The binding
 * keeps those three views itself, so unbind can detach their listeners after nulling all thirteen
 * fragment fields.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class LoginForCheckoutFragment_ViewBinding implements Unbinder {
  private LoginForCheckoutFragment target;

  private View btnContinueAsGuestView;
  /**
   * Named after the action rather than the field tvForgotPassword, but it holds the same view.
   */
  private View forgotPasswordView;
  private View cbLoginView;

  public LoginForCheckoutFragment_ViewBinding(final LoginForCheckoutFragment target, View source) {
    this.target = target;

    View view;
    target.tvGuestCheckoutTitle = Utils.findRequiredViewAsType(source, R.id.tvGuestCheckoutTitle, "field 'tvGuestCheckoutTitle'", TextView.class);
    target.tvGuestCheckoutDescription = Utils.findRequiredViewAsType(source, R.id.tvGuestCheckoutDescription, "field 'tvGuestCheckoutDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnContinueAsGuest, "field 'btnContinueAsGuest' and method 'onContinueAsGuest'");
    target.btnContinueAsGuest = Utils.castView(view, R.id.btnContinueAsGuest, "field 'btnContinueAsGuest'", Button.class);
    btnContinueAsGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueAsGuest();
      }
    });
    target.tvExistingCustomerHeader = Utils.findRequiredViewAsType(source, R.id.tvExistingCustomerHeader, "field 'tvExistingCustomerHeader'", TextViewStyled.class);
    target.tvExistingCustomerContent = Utils.findRequiredViewAsType(source, R.id.tvExistingCustomerContent, "field 'tvExistingCustomerContent'", TextViewStyled.class);
    target.tvExistingCustomerFacebookHeader = Utils.findRequiredViewAsType(source, R.id.tvExistingCustomerFacebookHeader, "field 'tvExistingCustomerFacebookHeader'", TextViewStyled.class);
    // Field and id names differ: etEmail is filled from etEmailLoginForCheckout and etPassword
    // from etPasswordLoginForCheckout, so renaming either id in the layout means changing these
    // lookups.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmailLoginForCheckout, "field 'etEmail'", EditTextSimple.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPasswordLoginForCheckout, "field 'etPassword'", EditTextSimple.class);
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onForgotPassword'");
    // A TextView serves as a click target here; any View accepts the listener, so only the cast
    // type has to match the layout.
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    forgotPasswordView = view;
    // The debouncing listener ignores a tap that arrives before the previous click has been
    // handled, so onForgotPassword, like the other two handlers, is not called twice by a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbLogin, "field 'cbLogin' and method 'onLogin'");
    target.cbLogin = Utils.castView(view, R.id.cbLogin, "field 'cbLogin'", Button.class);
    cbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    target.fbLoginButton = Utils.findRequiredViewAsType(source, R.id.fbLoginButton, "field 'fbLoginButton'", LoginButton.class);
    target.llFacebookGoogleLoginArea = Utils.findRequiredViewAsType(source, R.id.llFacebookGoogleLoginArea, "field 'llFacebookGoogleLoginArea'", LinearLayout.class);
    // googleSignInButton is looked up by the id googleLoginButton and must be a SignInButton, just
    // as fbLoginButton above must be a LoginButton, so the layout binds only with both sign-in
    // classes available.
    target.googleSignInButton = Utils.findRequiredViewAsType(source, R.id.googleLoginButton, "field 'googleSignInButton'", SignInButton.class);
  }

  @Override
  public void unbind() {
    LoginForCheckoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an IllegalStateException rather than a
    // NullPointerException on the view references below.
    this.target = null;

    target.tvGuestCheckoutTitle = null;
    target.tvGuestCheckoutDescription = null;
    target.btnContinueAsGuest = null;
    target.tvExistingCustomerHeader = null;
    target.tvExistingCustomerContent = null;
    target.tvExistingCustomerFacebookHeader = null;
    target.etEmail = null;
    target.etPassword = null;
    target.tvForgotPassword = null;
    target.cbLogin = null;
    target.fbLoginButton = null;
    target.llFacebookGoogleLoginArea = null;
    target.googleSignInButton = null;

    // The three listeners reach the fragment through the captured target, so each is removed
    // before its reference is dropped.
    btnContinueAsGuestView.setOnClickListener(null);
    btnContinueAsGuestView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    cbLoginView.setOnClickListener(null);
    cbLoginView = null;
  }
}
