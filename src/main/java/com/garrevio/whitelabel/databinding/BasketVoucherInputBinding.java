/*
 * Exposes the views of the basket_voucher_input layout as final typed fields: a voucher
 * EditTextSimple with its StyledButton, and a member loyalty block with two LinearLayout
 * containers, a title, a display text and a TextViewStyled named as a register button. bind looks
 * all seven children up below the root and builds the binding only when every one is found;
 * otherwise it throws, naming the first absent id. inflate creates the layout and always passes
 * the result through bind, so both entry points get the same checks.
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

public final class BasketVoucherInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextViewStyled despite the btn prefix, so only text view methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextViewStyled btnMemberLoyaltyRegister;

  @NonNull
  public final EditTextSimple etVoucher;

  @NonNull
  public final LinearLayout llMemberLoyalty;

  @NonNull
  public final LinearLayout llMemberLoyaltyRewardCoupons;

  /**
   * A StyledButton despite the tv prefix; bind casts the found view to StyledButton, so the view
   * with this id must be one or bind throws ClassCastException.
   */
  @NonNull
  public final StyledButton tvApplyVoucher;

  @NonNull
  public final TextViewStyled tvMemberLoyaltyDisplayText;

  @NonNull
  public final TextViewStyled tvMemberLoyaltyTitle;

  private BasketVoucherInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyled btnMemberLoyaltyRegister, @NonNull EditTextSimple etVoucher,
      @NonNull LinearLayout llMemberLoyalty, @NonNull LinearLayout llMemberLoyaltyRewardCoupons,
      @NonNull StyledButton tvApplyVoucher, @NonNull TextViewStyled tvMemberLoyaltyDisplayText,
      @NonNull TextViewStyled tvMemberLoyaltyTitle) {
    this.rootView = rootView;
    this.btnMemberLoyaltyRegister = btnMemberLoyaltyRegister;
    this.etVoucher = etVoucher;
    this.llMemberLoyalty = llMemberLoyalty;
    this.llMemberLoyaltyRewardCoupons = llMemberLoyaltyRewardCoupons;
    this.tvApplyVoucher = tvApplyVoucher;
    this.tvMemberLoyaltyDisplayText = tvMemberLoyaltyDisplayText;
    this.tvMemberLoyaltyTitle = tvMemberLoyaltyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketVoucherInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root LinearLayout carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketVoucherInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_voucher_input, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketVoucherInputBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order and each sets id before searching, so a break reports
    // exactly the view that failed; e.g. a missing etVoucher is reported after
    // btnMemberLoyaltyRegister was already found.
    missingId: {
      id = R.id.btnMemberLoyaltyRegister;
      TextViewStyled btnMemberLoyaltyRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberLoyaltyRegister == null) {
        break missingId;
      }

      id = R.id.etVoucher;
      EditTextSimple etVoucher = ViewBindings.findChildViewById(rootView, id);
      if (etVoucher == null) {
        break missingId;
      }

      // llMemberLoyalty and llMemberLoyaltyRewardCoupons are both LinearLayouts found by their own
      // ids; neither is the root.
      id = R.id.llMemberLoyalty;
      LinearLayout llMemberLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (llMemberLoyalty == null) {
        break missingId;
      }

      id = R.id.llMemberLoyaltyRewardCoupons;
      LinearLayout llMemberLoyaltyRewardCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llMemberLoyaltyRewardCoupons == null) {
        break missingId;
      }

      id = R.id.tvApplyVoucher;
      StyledButton tvApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyVoucher == null) {
        break missingId;
      }

      id = R.id.tvMemberLoyaltyDisplayText;
      TextViewStyled tvMemberLoyaltyDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLoyaltyDisplayText == null) {
        break missingId;
      }

      id = R.id.tvMemberLoyaltyTitle;
      TextViewStyled tvMemberLoyaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLoyaltyTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      return new BasketVoucherInputBinding((LinearLayout) rootView, btnMemberLoyaltyRegister,
          etVoucher, llMemberLoyalty, llMemberLoyaltyRewardCoupons, tvApplyVoucher,
          tvMemberLoyaltyDisplayText, tvMemberLoyaltyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
