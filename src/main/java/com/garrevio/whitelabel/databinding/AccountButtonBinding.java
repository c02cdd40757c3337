/*
 * Binds the account_button layout: a RelativeLayout root, also exposed as itemAccountButton,
 * holding the btnAccount text view and the ivIcon image. bind resolves the two children by id in
 * that order and throws an exception naming the first one that is absent. inflate builds the
 * layout and defers to bind.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class AccountButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewStyled btnAccount;

  /**
   * Refers to the root view, not a child, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemAccountButton;

  @NonNull
  public final ImageView ivIcon;

  private AccountButtonBinding(@NonNull RelativeLayout rootView, @NonNull TextViewStyled btnAccount,
      @NonNull RelativeLayout itemAccountButton, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.itemAccountButton = itemAccountButton;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view keeps attaching under this
    // method's control. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.account_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAccount;
      TextViewStyled btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      // Taken from the root by cast between the two lookups, so it can never be reported missing.
      // A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout itemAccountButton = (RelativeLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new AccountButtonBinding((RelativeLayout) rootView, btnAccount, itemAccountButton,
          ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
