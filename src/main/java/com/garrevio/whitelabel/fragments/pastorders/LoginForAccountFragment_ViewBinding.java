/*
 * Binds the login dialog layout's views into a LoginForAccountFragment and routes taps on five of
 * them to the fragment's handler methods. unbind later undoes both steps. The constructor looks up
 * each view under source by resource ID, casts it to the field's type and assigns it. For each
 * tappable view it also keeps the view in a private field and attaches a debouncing listener that
 * calls the fragment. unbind must follow the constructor and runs at most once: it nulls the
 * fragment's fields, then detaches and forgets the five listeners.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class LoginForAccountFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, and that null is what makes a
   * second unbind throw.
   */
  private LoginForAccountFragment target;

  /**
   * Views kept only so unbind can detach their listeners after the fragment's fields have already
   * been cleared.
   */
  private View forgotPasswordClickedView;

  private View registerClickedView;

  private View loginClickedView;

  private View pushNotificationsClickedView;

  private View marketingCheckboxClickedView;

  /**
   * Each lookup throws IllegalStateException naming the quoted field if the ID is missing under
   * source or the view has another type. Lookups run top to bottom, so a failure leaves earlier
   * fields set, later ones null and only earlier listeners attached.
   */
  public LoginForAccountFragment_ViewBinding(final LoginForAccountFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbarForDialog = Utils.findRequiredViewAsType(source, R.id.toolbarForDialog, "field 'toolbarForDialog'", Toolbar.class);
    target.tvExistingCustomerHeader = Utils.findRequiredViewAsType(source, R.id.tvExistingCustomerHeader, "field 'tvExistingCustomerHeader'", TextViewStyled.class);
    target.tvExistingCustomerContent = Utils.findRequiredViewAsType(source, R.id.tvExistingCustomerContent, "field 'tvExistingCustomerContent'", TextViewStyled.class);
    target.tvOrDivider = Utils.findRequiredViewAsType(source, R.id.tvOrDivider, "field 'tvOrDivider'", TextViewStyled.class);
    // Field and ID names differ here (etEmail is found under etEmailLoginForAccount), so renaming
    // the layout ID means editing the ID on this line.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmailLoginForAccount, "field 'etEmail'", EditTextSimple.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPasswordLoginForAccount, "field 'etPassword'", EditTextSimple.class);
    // For a tappable view the plain view is found first, so the cast field, the kept reference and
    // the listener all share one instance.
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onForgotPassword'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    forgotPasswordClickedView = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous tap's frame has
    // passed, so a quick double tap calls onForgotPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onRegister'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    registerClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbLogin, "field 'cbLogin' and method 'onLogin'");
    target.cbLogin = Utils.castView(view, R.id.cbLogin, "field 'cbLogin'", Button.class);
    loginClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    target.fbLoginButton = Utils.findRequiredViewAsType(source, R.id.fbLoginButton, "field 'fbLoginButton'", LoginButton.class);
    target.llFacebookGoogleLoginArea = Utils.findRequiredViewAsType(source, R.id.llFacebookGoogleLoginArea, "field 'llFacebookGoogleLoginArea'", LinearLayout.class);
    // The field googleSignInButton is looked up under the ID googleLoginButton.
    target.googleSignInButton = Utils.findRequiredViewAsType(source, R.id.googleLoginButton, "field 'googleSignInButton'", SignInButton.class);
    view = Utils.findRequiredView(source, R.id.pushNotificationsButton, "field 'pushNotificationsButton' and method 'onPushNotificationsClicked'");
    target.pushNotificationsButton = Utils.castView(view, R.id.pushNotificationsButton, "field 'pushNotificationsButton'", Button.class);
    pushNotificationsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPushNotificationsClicked();
      }
    });
    target.marketingContainer = Utils.findRequiredViewAsType(source, R.id.marketingContainer, "field 'marketingContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.marketingCheckbox, "field 'marketingCheckbox' and method 'onMarketingCheckboxPressed'");
    target.marketingCheckbox = Utils.castView(view, R.id.marketingCheckbox, "field 'marketingCheckbox'", CheckBox.class);
    marketingCheckboxClickedView = view;
    // A CheckBox toggles its checked state before its click listener runs, so
    // onMarketingCheckboxPressed sees the new state through marketingCheckbox.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarketingCheckboxPressed();
      }
    });
    target.marketingTextView = Utils.findRequiredViewAsType(source, R.id.marketingTextView, "field 'marketingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginForAccountFragment target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind fail here
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarForDialog = null;
    target.tvExistingCustomerHeader = null;
    target.tvExistingCustomerContent = null;
    target.tvOrDivider = null;
    target.etEmail = null;
    target.etPassword = null;
    target.tvForgotPassword = null;
    target.tvRegister = null;
    target.cbLogin = null;
    target.fbLoginButton = null;
    target.llFacebookGoogleLoginArea = null;
    target.googleSignInButton = null;
    target.pushNotificationsButton = null;
    target.marketingContainer = null;
    target.marketingCheckbox = null;
    target.marketingTextView = null;

    // Removing each listener drops the anonymous class that captures target, so a view that
    // outlives the fragment no longer keeps it reachable.
    forgotPasswordClickedView.setOnClickListener(null);
    forgotPasswordClickedView = null;
    registerClickedView.setOnClickListener(null);
    registerClickedView = null;
    loginClickedView.setOnClickListener(null);
    loginClickedView = null;
    pushNotificationsClickedView.setOnClickListener(null);
    pushNotificationsClickedView = null;
    marketingCheckboxClickedView.setOnClickListener(null);
    marketingCheckboxClickedView = null;
  }
}
