/*
 * Holds the views of the item_member_coupon layout: a LinearLayout root with a Button, an
 * ImageView and two TextViewStyled children. A caller can either inflate here or bind a view it
 * already has, and both paths go through bind. bind resolves the four children in the order
 * btnApply, ivIcon, tvCouponExpiry, tvCouponName and stops at the first that is absent. Only a
 * fully resolved set reaches the private constructor.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ItemMemberCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextViewStyled tvCouponExpiry;

  @NonNull
  public final TextViewStyled tvCouponName;

  /**
   * Private so that instances only come from bind after all four lookups succeed.
   */
  private ItemMemberCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull ImageView ivIcon, @NonNull TextViewStyled tvCouponExpiry,
      @NonNull TextViewStyled tvCouponName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivIcon = ivIcon;
    this.tvCouponExpiry = tvCouponExpiry;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // returning the root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCouponBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCouponExpiry;
      TextViewStyled tvCouponExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpiry == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextViewStyled tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than a LinearLayout.
      return new ItemMemberCouponBinding((LinearLayout) rootView, btnApply, ivIcon, tvCouponExpiry,
          tvCouponName);
    }
    // id names the lookup that failed, and the exception reports it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
