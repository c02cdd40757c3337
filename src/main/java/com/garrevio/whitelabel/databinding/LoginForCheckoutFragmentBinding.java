/*
 * Gives typed access to the views of the login_for_checkout_fragment layout: the email and
 * password login, the Facebook and Google buttons, and the guest-checkout title, description and
 * button. Both inflate overloads end in bind, which looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The ScrollView at the root of
 * the layout is taken from the passed view by a cast, not found by a lookup, and it is exposed
 * both through getRoot and through a public field.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class LoginForCheckoutFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind also stores the same object in the
   * scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StyledButton btnContinueAsGuest;

  @NonNull
  public final StyledButton cbLogin;

  @NonNull
  public final EditTextSimple etEmailLoginForCheckout;

  @NonNull
  public final EditTextSimple etPasswordLoginForCheckout;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final SignInButton googleLoginButton;

  @NonNull
  public final LinearLayout llFacebookGoogleLoginArea;

  /**
   * The same object as rootView, since bind fills both from the passed view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewStyled tvExistingCustomerContent;

  @NonNull
  public final TextViewStyled tvExistingCustomerFacebookHeader;

  @NonNull
  public final TextViewStyled tvExistingCustomerHeader;

  @NonNull
  public final TextViewStyled tvForgotPassword;

  @NonNull
  public final TextViewStyled tvGuestCheckoutDescription;

  @NonNull
  public final TextViewStyled tvGuestCheckoutTitle;

  private LoginForCheckoutFragmentBinding(@NonNull ScrollView rootView,
      @NonNull StyledButton btnContinueAsGuest, @NonNull StyledButton cbLogin,
      @NonNull EditTextSimple etEmailLoginForCheckout,
      @NonNull EditTextSimple etPasswordLoginForCheckout, @NonNull LoginButton fbLoginButton,
      @NonNull SignInButton googleLoginButton, @NonNull LinearLayout llFacebookGoogleLoginArea,
      @NonNull ScrollView scrollView, @NonNull TextViewStyled tvExistingCustomerContent,
      @NonNull TextViewStyled tvExistingCustomerFacebookHeader,
      @NonNull TextViewStyled tvExistingCustomerHeader, @NonNull TextViewStyled tvForgotPassword,
      @NonNull TextViewStyled tvGuestCheckoutDescription,
      @NonNull TextViewStyled tvGuestCheckoutTitle) {
    this.rootView = rootView;
    this.btnContinueAsGuest = btnContinueAsGuest;
    this.cbLogin = cbLogin;
    this.etEmailLoginForCheckout = etEmailLoginForCheckout;
    this.etPasswordLoginForCheckout = etPasswordLoginForCheckout;
    this.fbLoginButton = fbLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.llFacebookGoogleLoginArea = llFacebookGoogleLoginArea;
    this.scrollView = scrollView;
    this.tvExistingCustomerContent = tvExistingCustomerContent;
    this.tvExistingCustomerFacebookHeader = tvExistingCustomerFacebookHeader;
    this.tvExistingCustomerHeader = tvExistingCustomerHeader;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGuestCheckoutDescription = tvGuestCheckoutDescription;
    this.tvGuestCheckoutTitle = tvGuestCheckoutTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginForCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams. Pass a parent to the other overload
    // when the destination is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginForCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build LayoutParams, and the view is attached by hand
    // afterwards. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.login_for_checkout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginForCheckoutFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, with id left at the
    // first missing view. The lookup order therefore decides which name is reported.
    missingId: {
      id = R.id.btnContinueAsGuest;
      // findChildViewById searches only below rootView and returns null when nothing matches. A
      // matching view of an incompatible class throws ClassCastException on assignment instead.
      StyledButton btnContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAsGuest == null) {
        break missingId;
      }

      id = R.id.cbLogin;
      StyledButton cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.etEmailLoginForCheckout;
      EditTextSimple etEmailLoginForCheckout = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLoginForCheckout == null) {
        break missingId;
      }

      id = R.id.etPasswordLoginForCheckout;
      EditTextSimple etPasswordLoginForCheckout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLoginForCheckout == null) {
        break missingId;
      }

      id = R.id.fbLoginButton;
      LoginButton fbLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      SignInButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.llFacebookGoogleLoginArea;
      LinearLayout llFacebookGoogleLoginArea = ViewBindings.findChildViewById(rootView, id);
      if (llFacebookGoogleLoginArea == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so this field comes from the root by a
      // cast. The cast runs before the remaining lookups, so a root that is not a ScrollView
      // throws ClassCastException before any later missing view can be reported.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvExistingCustomerContent;
      TextViewStyled tvExistingCustomerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingCustomerContent == null) {
        break missingId;
      }

      id = R.id.tvExistingCustomerFacebookHeader;
      TextViewStyled tvExistingCustomerFacebookHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingCustomerFacebookHeader == null) {
        break missingId;
      }

      id = R.id.tvExistingCustomerHeader;
      TextViewStyled tvExistingCustomerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingCustomerHeader == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextViewStyled tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvGuestCheckoutDescription;
      TextViewStyled tvGuestCheckoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCheckoutDescription == null) {
        break missingId;
      }

      id = R.id.tvGuestCheckoutTitle;
      TextViewStyled tvGuestCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCheckoutTitle == null) {
        break missingId;
      }

      // This cast repeats the one above, so the rootView and scrollView constructor arguments are
      // the same ScrollView instance.
      return new LoginForCheckoutFragmentBinding((ScrollView) rootView, btnContinueAsGuest, cbLogin,
          etEmailLoginForCheckout, etPasswordLoginForCheckout, fbLoginButton, googleLoginButton,
          llFacebookGoogleLoginArea, scrollView, tvExistingCustomerContent,
          tvExistingCustomerFacebookHeader, tvExistingCustomerHeader, tvForgotPassword,
          tvGuestCheckoutDescription, tvGuestCheckoutTitle);
    }
    // Converts the id into its "package:type/entry" name. For example, if only
    // tvGuestCheckoutTitle is absent, the message ends with id/tvGuestCheckoutTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
