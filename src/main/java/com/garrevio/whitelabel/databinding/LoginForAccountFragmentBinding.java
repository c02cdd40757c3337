/*
 * Gives typed access to the views of the login_for_account_fragment layout, so callers never look
 * them up by hand. Both inflate overloads end in bind, and a view that is already inflated can go
 * straight to bind. bind looks up each required child by id in a fixed order and builds an
 * instance only when every lookup succeeds. The first view it cannot find stops the search and is
 * reported by resource name in a NullPointerException. The included toolbar is wrapped in its own
 * nested ToolbarForDialogBinding instead of being kept as a plain view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class LoginForAccountFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout. getRoot returns it so the caller can place the whole hierarchy
   * on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyledButton cbLogin;

  @NonNull
  public final EditTextSimple etEmailLoginForAccount;

  @NonNull
  public final EditTextSimple etPasswordLoginForAccount;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final SignInButton googleLoginButton;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llFacebookGoogleLoginArea;

  @NonNull
  public final AppCompatCheckBox marketingCheckbox;

  @NonNull
  public final LinearLayout marketingContainer;

  @NonNull
  public final TextViewStyled marketingTextView;

  @NonNull
  public final StyledButton pushNotificationsButton;

  /**
   * A nested binding for the included toolbar layout, so the toolbar's own children are reached
   * through this object rather than through a raw view.
   */
  @NonNull
  public final ToolbarForDialogBinding toolbarForDialog;

  @NonNull
  public final TextViewStyled tvExistingCustomerContent;

  @NonNull
  public final TextViewStyled tvExistingCustomerHeader;

  @NonNull
  public final TextViewStyled tvForgotPassword;

  @NonNull
  public final TextViewStyled tvOrDivider;

  @NonNull
  public final TextViewStyled tvRegister;

  /**
   * Only bind calls this, and only after every view has been found, so each final field holds a
   * non-null view from one inflated hierarchy.
   */
  private LoginForAccountFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull StyledButton cbLogin, @NonNull EditTextSimple etEmailLoginForAccount,
      @NonNull EditTextSimple etPasswordLoginForAccount, @NonNull LoginButton fbLoginButton,
      @NonNull SignInButton googleLoginButton, @NonNull ImageView ivBackground,
      @NonNull ConstraintLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llFacebookGoogleLoginArea,
      @NonNull AppCompatCheckBox marketingCheckbox, @NonNull LinearLayout marketingContainer,
      @NonNull TextViewStyled marketingTextView, @NonNull StyledButton pushNotificationsButton,
      @NonNull ToolbarForDialogBinding toolbarForDialog,
      @NonNull TextViewStyled tvExistingCustomerContent,
      @NonNull TextViewStyled tvExistingCustomerHeader, @NonNull TextViewStyled tvForgotPassword,
      @NonNull TextViewStyled tvOrDivider, @NonNull TextViewStyled tvRegister) {
    this.rootView = rootView;
    this.cbLogin = cbLogin;
    this.etEmailLoginForAccount = etEmailLoginForAccount;
    this.etPasswordLoginForAccount = etPasswordLoginForAccount;
    this.fbLoginButton = fbLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.ivBackground = ivBackground;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.llFacebookGoogleLoginArea = llFacebookGoogleLoginArea;
    this.marketingCheckbox = marketingCheckbox;
    this.marketingContainer = marketingContainer;
    this.marketingTextView = marketingTextView;
    this.pushNotificationsButton = pushNotificationsButton;
    this.toolbarForDialog = toolbarForDialog;
    this.tvExistingCustomerContent = tvExistingCustomerContent;
    this.tvExistingCustomerHeader = tvExistingCustomerHeader;
    this.tvForgotPassword = tvForgotPassword;
    this.tvOrDivider = tvOrDivider;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginForAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams built for a container. Use the
    // three-argument overload when the view will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginForAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams that suit that parent,
    // without attaching the view. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.login_for_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below the root, so its result is the same whether or not the root was
    // just added to a parent.
    return bind(root);
  }

  @NonNull
  public static LoginForAccountFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and id still holds
    // the id of that first missing view. So when several views are absent, the order of these
    // lookups decides which name is reported.
    missingId: {
      id = R.id.cbLogin;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. The result is cast to the declared type, so
      // a view with this id but an incompatible class throws ClassCastException here instead of
      // reaching the null check.
      StyledButton cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.etEmailLoginForAccount;
      EditTextSimple etEmailLoginForAccount = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLoginForAccount == null) {
        break missingId;
      }

      id = R.id.etPasswordLoginForAccount;
      EditTextSimple etPasswordLoginForAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLoginForAccount == null) {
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

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llFacebookGoogleLoginArea;
      LinearLayout llFacebookGoogleLoginArea = ViewBindings.findChildViewById(rootView, id);
      if (llFacebookGoogleLoginArea == null) {
        break missingId;
      }

      id = R.id.marketingCheckbox;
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

      id = R.id.toolbarForDialog;
      // Held as a plain View so its presence can be checked before it is wrapped.
      View toolbarForDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForDialog == null) {
        break missingId;
      }
      // ToolbarForDialogBinding.bind resolves the inner views of the included layout; this method
      // does not check them itself.
      ToolbarForDialogBinding binding_toolbarForDialog = ToolbarForDialogBinding.bind(toolbarForDialog);

      id = R.id.tvExistingCustomerContent;
      TextViewStyled tvExistingCustomerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingCustomerContent == null) {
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

      id = R.id.tvOrDivider;
      TextViewStyled tvOrDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvOrDivider == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextViewStyled tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout, matching the rootView
      // field. It runs only after all child lookups have succeeded.
      return new LoginForAccountFragmentBinding((RelativeLayout) rootView, cbLogin,
          etEmailLoginForAccount, etPasswordLoginForAccount, fbLoginButton, googleLoginButton,
          ivBackground, linearLayout3, linearLayout4, llFacebookGoogleLoginArea, marketingCheckbox,
          marketingContainer, marketingTextView, pushNotificationsButton, binding_toolbarForDialog,
          tvExistingCustomerContent, tvExistingCustomerHeader, tvForgotPassword, tvOrDivider,
          tvRegister);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form. For example, if
    // only tvRegister is absent, the message names id/tvRegister instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
