/*
 * Holds typed references to the views of the basket_loyalty_deduction layout: a RelativeLayout
 * root, a styled image and two styled text views. inflate builds the tree from the layout resource
 * and passes it to bind, and bind can also be called on a tree built elsewhere. bind checks three
 * child ids in order and throws a NullPointerException naming the first one that is missing, so
 * every field of a built instance is non-null.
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
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * A view binding class for the layout {@code basket_loyalty_deduction.xml}.
 */
public final class BasketLoyaltyDeductionBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;
  @NonNull public final ImageViewStyled btnRemoveLoyalty;
  /**
   * Same RelativeLayout as rootView; the layout gives its root this id, so the view is taken from
   * the root rather than looked up.
   */
  @NonNull public final RelativeLayout llLoyaltyDeduction;
  @NonNull public final TextViewStyled tvLoyaltyDeductionCost;
  @NonNull public final TextViewStyled tvLoyaltyDeductionName;

  private BasketLoyaltyDeductionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewStyled btnRemoveLoyalty, @NonNull RelativeLayout llLoyaltyDeduction,
      @NonNull TextViewStyled tvLoyaltyDeductionCost,
      @NonNull TextViewStyled tvLoyaltyDeductionName) {
    this.rootView = rootView;
    this.btnRemoveLoyalty = btnRemoveLoyalty;
    this.llLoyaltyDeduction = llLoyaltyDeduction;
    this.tvLoyaltyDeductionCost = tvLoyaltyDeductionCost;
    this.tvLoyaltyDeductionName = tvLoyaltyDeductionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketLoyaltyDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketLoyaltyDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.basket_loyalty_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketLoyaltyDeductionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so when a lookup fails and breaks out, id identifies that
    // view.
    missingId: {
      id = R.id.btnRemoveLoyalty;
      ImageViewStyled btnRemoveLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveLoyalty == null) {
        break missingId;
      }

      // No id is assigned for this step, so the root is never the view reported as missing; a root
      // of another type fails the cast instead.
      RelativeLayout llLoyaltyDeduction = (RelativeLayout) rootView;

      id = R.id.tvLoyaltyDeductionCost;
      TextViewStyled tvLoyaltyDeductionCost = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyDeductionCost == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyDeductionName;
      TextViewStyled tvLoyaltyDeductionName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyDeductionName == null) {
        break missingId;
      }

      return new BasketLoyaltyDeductionBinding((RelativeLayout) rootView, btnRemoveLoyalty,
          llLoyaltyDeduction, tvLoyaltyDeductionCost, tvLoyaltyDeductionName);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
