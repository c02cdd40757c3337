/*
 * Binds the past_order_surcharge_vh layout, a LinearLayout holding a CheckBox and two TextViews.
 * Fresh inflation through inflate and binding of an existing tree through bind end at the same
 * lookups. The lookups check the CheckBox first, then the cost and name text views. Only a
 * complete set reaches the private constructor; the first gap raises a NullPointerException
 * carrying that view's resource name.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code past_order_surcharge_vh.xml}.
 */
public final class PastOrderSurchargeVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSurcharge;

  @NonNull
  public final TextView tvSurchargeCost;

  @NonNull
  public final TextView tvSurchargeName;

  /**
   * Takes already-found views only; bind is the sole caller, so none of the arguments is null in
   * practice.
   */
  private PastOrderSurchargeVhBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSurcharge,
      @NonNull TextView tvSurchargeCost, @NonNull TextView tvSurchargeName) {
    this.rootView = rootView;
    this.cbSurcharge = cbSurcharge;
    this.tvSurchargeCost = tvSurchargeCost;
    this.tvSurchargeName = tvSurchargeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastOrderSurchargeVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrderSurchargeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout parameters;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.past_order_surcharge_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderSurchargeVhBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is cbSurcharge, tvSurchargeCost, tvSurchargeName. If the CheckBox and a
    // TextView are both missing, only cbSurcharge is named.
    missingId: {
      id = R.id.cbSurcharge;
      // findChildViewById searches the views under rootView and casts the match to the declared
      // type, so a view of another class with this ID fails with ClassCastException.
      CheckBox cbSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (cbSurcharge == null) {
        break missingId;
      }

      id = R.id.tvSurchargeCost;
      TextView tvSurchargeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeCost == null) {
        break missingId;
      }

      id = R.id.tvSurchargeName;
      TextView tvSurchargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeName == null) {
        break missingId;
      }

      return new PastOrderSurchargeVhBinding((LinearLayout) rootView, cbSurcharge, tvSurchargeCost,
          tvSurchargeName);
    }
    // Only a break leads here, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
