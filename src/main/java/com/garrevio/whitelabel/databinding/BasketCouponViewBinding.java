/*
 * Holds typed references to the views of basket_coupon_view, so callers reach the coupon name, the
 * deducted cost and the two remove controls without lookups. inflate builds the hierarchy and
 * hands its root to bind. bind resolves each child by id in a fixed order and fails fast, naming
 * the first child that is absent. The root must be a RelativeLayout, and llCouponLayout is that
 * same root object rather than a child.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketCouponViewBinding implements ViewBinding {
  /**
   * Same object as llCouponLayout; getRoot returns it for callers that attach the row themselves.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewStyled btnRemoveCoupon;

  @NonNull
  public final QuantityButtonStyled btnRemoveCouponStyled;

  @NonNull
  public final RelativeLayout llCouponLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextViewStyled tvCouponDeductCost;

  @NonNull
  public final TextViewStyled tvCouponName;

  private BasketCouponViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewStyled btnRemoveCoupon,
      @NonNull QuantityButtonStyled btnRemoveCouponStyled,
      @NonNull RelativeLayout llCouponLayout, @NonNull LinearLayout llRoot,
      @NonNull TextViewStyled tvCouponDeductCost, @NonNull TextViewStyled tvCouponName) {
    this.rootView = rootView;
    this.btnRemoveCoupon = btnRemoveCoupon;
    this.btnRemoveCouponStyled = btnRemoveCouponStyled;
    this.llCouponLayout = llCouponLayout;
    this.llRoot = llRoot;
    this.tvCouponDeductCost = tvCouponDeductCost;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens in the next step, so bind always
    // gets the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketCouponViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so when a check breaks out it still holds the id that
    // failed. For instance, if only tvCouponName is absent, the earlier lookups pass, id ends as
    // R.id.tvCouponName and the message names it.
    missingId: {
      id = R.id.btnRemoveCoupon;
      ImageViewStyled btnRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.btnRemoveCouponStyled;
      QuantityButtonStyled btnRemoveCouponStyled = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCouponStyled == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is cast. If the layout root is another type,
      // this throws ClassCastException before any later child is checked.
      RelativeLayout llCouponLayout = (RelativeLayout) rootView;

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvCouponDeductCost;
      TextViewStyled tvCouponDeductCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDeductCost == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextViewStyled tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      return new BasketCouponViewBinding((RelativeLayout) rootView, btnRemoveCoupon,
          btnRemoveCouponStyled, llCouponLayout, llRoot, tvCouponDeductCost, tvCouponName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
