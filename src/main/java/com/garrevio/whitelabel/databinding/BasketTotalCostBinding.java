/*
 * Binds the basket_total_cost layout, whose root is a RelativeLayout, to typed references for its
 * cost and total-cost label text views. inflate creates the view and passes it to bind; bind can
 * also be called on a view inflated elsewhere, and throws as soon as either child id is missing.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketTotalCostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewStyled tvCost;

  @NonNull
  public final TextViewStyled tvLabelTotalCost;

  private BasketTotalCostBinding(@NonNull RelativeLayout rootView, @NonNull TextViewStyled tvCost,
      @NonNull TextViewStyled tvLabelTotalCost) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvLabelTotalCost = tvLabelTotalCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketTotalCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketTotalCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true it is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.basket_total_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketTotalCostBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the child that was not
    // found; tvCost is checked before tvLabelTotalCost.
    missingId: {
      id = R.id.tvCost;
      TextViewStyled tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvLabelTotalCost;
      TextViewStyled tvLabelTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalCost == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type.
      return new BasketTotalCostBinding((RelativeLayout) rootView, tvCost, tvLabelTotalCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
