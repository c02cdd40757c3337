/*
 * Binds the account_verification_required_dialog layout: a LinearLayout root holding four buttons
 * (cancel, remove discount, send verification code, verify account) plus header and content text
 * views. inflate creates the tree and passes it to bind. bind either returns a binding with all
 * six children or throws an exception naming the first one it could not find.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class AccountVerificationRequiredDialogBinding implements ViewBinding {
  /**
   * The root is not looked up; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four buttons are typed as Button, so a layout that puts one of these ids on a view of
   * another type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRemoveDiscount;

  @NonNull
  public final Button btnSendVerificationCode;

  @NonNull
  public final Button btnVerifyAccount;

  @NonNull
  public final TextViewStyled tvContent;

  @NonNull
  public final TextViewStyled tvHeader;

  private AccountVerificationRequiredDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnRemoveDiscount,
      @NonNull Button btnSendVerificationCode, @NonNull Button btnVerifyAccount,
      @NonNull TextViewStyled tvContent, @NonNull TextViewStyled tvHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemoveDiscount = btnRemoveDiscount;
    this.btnSendVerificationCode = btnSendVerificationCode;
    this.btnVerifyAccount = btnVerifyAccount;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountVerificationRequiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountVerificationRequiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root is created with that parent's layout parameters. It is
    // added only when attachToParent is true, which then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.account_verification_required_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountVerificationRequiredDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Buttons are resolved before the text views, so if both btnVerifyAccount and tvHeader were
    // absent the exception would name only btnVerifyAccount.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRemoveDiscount;
      Button btnRemoveDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveDiscount == null) {
        break missingId;
      }

      id = R.id.btnSendVerificationCode;
      Button btnSendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.btnVerifyAccount;
      Button btnVerifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyAccount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewStyled tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new AccountVerificationRequiredDialogBinding((LinearLayout) rootView, btnCancel,
          btnRemoveDiscount, btnSendVerificationCode, btnVerifyAccount, tvContent, tvHeader);
    }
    // Runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
