/*
 * Wraps the dialog_promoter_registration layout and exposes eleven required child views, among
 * them a toolbar, a logo, a marketing consent checkbox with its container and text, two sign-in
 * buttons from external SDKs, and register and notification buttons. inflate builds the tree and
 * hands it to bind. bind checks each child in a fixed order, so any single missing ID aborts the
 * whole binding with one exception. Callers therefore get either every field populated or no
 * binding at all.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class DialogPromoterRegistrationBinding implements ViewBinding {
  /**
   * This is the outermost ConstraintLayout, cast in bind. It is a different object from the
   * constraintLayout field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is found with findChildViewById, which searches beneath rootView, so it refers to a
   * nested ConstraintLayout, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextViewStyled dividerTextView;

  /**
   * The SDK types come straight from the lookup. A view with this ID but another class fails with
   * ClassCastException rather than a missing-ID error.
   */
  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final SignInButton googleLoginButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final AppCompatCheckBox marketingCheckbox;

  @NonNull
  public final LinearLayout marketingContainer;

  @NonNull
  public final TextViewStyled marketingTextView;

  @NonNull
  public final StyledButton pushNotificationsButton;

  @NonNull
  public final StyledButton registerButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so a binding exists only after bind has confirmed every one of its
   * eleven children.
   */
  private DialogPromoterRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextViewStyled dividerTextView,
      @NonNull LoginButton facebookLoginButton, @NonNull SignInButton googleLoginButton,
      @NonNull ImageView logoImageView, @NonNull AppCompatCheckBox marketingCheckbox,
      @NonNull LinearLayout marketingContainer, @NonNull TextViewStyled marketingTextView,
      @NonNull StyledButton pushNotificationsButton, @NonNull StyledButton registerButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dividerTextView = dividerTextView;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.logoImageView = logoImageView;
    this.marketingCheckbox = marketingCheckbox;
    this.marketingContainer = marketingContainer;
    this.marketingTextView = marketingTextView;
    this.pushNotificationsButton = pushNotificationsButton;
    this.registerButton = registerButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoterRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller then has to place getRoot into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoterRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the view is added at most once, through the explicit addView
    // below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_promoter_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoterRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in the order written. The first null breaks out with id still set to
    // that child's ID; for example, if only toolbar is missing, all ten earlier lookups succeed
    // before the break.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dividerTextView;
      TextViewStyled dividerTextView = ViewBindings.findChildViewById(rootView, id);
      if (dividerTextView == null) {
        break missingId;
      }

      id = R.id.facebookLoginButton;
      LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      SignInButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.marketingCheckbox;
      // AppCompatCheckBox is the declared type, so a plain CheckBox with this ID would not pass
      // the cast.
      AppCompatCheckBox marketingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (marketingCheckbox == null) {
        break missingId;
      }

      id = R.id.marketingContainer;
      LinearLayout marketingContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketingContainer == null) {
        break missingId;
      }

      id = R.id.marketingTextView;
      TextViewStyled marketingTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketingTextView == null) {
        break missingId;
      }

      id = R.id.pushNotificationsButton;
      StyledButton pushNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsButton == null) {
        break missingId;
      }

      id = R.id.registerButton;
      StyledButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the fields, and each comes from a lookup
      // that has already passed its null check.
      return new DialogPromoterRegistrationBinding((ConstraintLayout) rootView, constraintLayout,
          dividerTextView, facebookLoginButton, googleLoginButton, logoImageView, marketingCheckbox,
          marketingContainer, marketingTextView, pushNotificationsButton, registerButton, toolbar);
    }
    // Only a break reaches this point, and the message gives the full resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
