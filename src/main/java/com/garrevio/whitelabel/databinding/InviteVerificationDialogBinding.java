/*
 * Binds the invite verification dialog layout: a LinearLayout root with a code entry field, four
 * buttons and three text views. Either inflate overload inflates the layout unattached and passes
 * it to bind. bind looks up all eight children by id in the order of the fields and builds the
 * binding only when each one is found. A missing child stops the lookups and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class InviteVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnCancel;

  @NonNull
  public final StyledButton btnRemoveCoupon;

  @NonNull
  public final StyledButton btnResendCode;

  @NonNull
  public final StyledButton btnSubmit;

  @NonNull
  public final EditTextSimple etVerificationCode;

  @NonNull
  public final TextViewStyled tvContent;

  @NonNull
  public final TextViewStyled tvDisclaimer;

  @NonNull
  public final TextViewStyled tvHeader;

  private InviteVerificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnCancel, @NonNull StyledButton btnRemoveCoupon,
      @NonNull StyledButton btnResendCode, @NonNull StyledButton btnSubmit,
      @NonNull EditTextSimple etVerificationCode, @NonNull TextViewStyled tvContent,
      @NonNull TextViewStyled tvDisclaimer, @NonNull TextViewStyled tvHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemoveCoupon = btnRemoveCoupon;
    this.btnResendCode = btnResendCode;
    this.btnSubmit = btnSubmit;
    this.etVerificationCode = etVerificationCode;
    this.tvContent = tvContent;
    this.tvDisclaimer = tvDisclaimer;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_verification_dialog, parent, false);
    // attachToParent true with a null parent throws at addView; the inflater itself is never asked
    // to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups in field order: btnCancel first and tvHeader last, so a missing btnCancel is
   * reported even if later ids are also absent.
   */
  @NonNull
  public static InviteVerificationDialogBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    // After a break, id still holds the value set just before the failed lookup, which is what the
    // code after the block reports.
    missingId: {
      id = R.id.btnCancel;
      StyledButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRemoveCoupon;
      StyledButton btnRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.btnResendCode;
      StyledButton btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      // Each view is assigned to its declared type, so an element of another type with this id
      // fails with ClassCastException instead of returning null.
      id = R.id.btnSubmit;
      StyledButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditTextSimple etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewStyled tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextViewStyled tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires a LinearLayout top
      // element.
      return new InviteVerificationDialogBinding((LinearLayout) rootView, btnCancel, btnRemoveCoupon,
          btnResendCode, btnSubmit, etVerificationCode, tvContent, tvDisclaimer, tvHeader);
    }
    // For example, if etVerificationCode is missing, the message ends in id/etVerificationCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
