/*
 * Binds the basket_delivery_cost layout, exposing the delivery method's name and cost text views
 * plus the RelativeLayout root. inflate hands the inflated root to bind, which checks the two text
 * children in order and throws naming the first absent id.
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

public final class BasketDeliveryCostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind assigns the cast root here, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout llDeliveryCostLayout;

  @NonNull
  public final TextViewStyled tvDeliveryMethodCost;

  @NonNull
  public final TextViewStyled tvDeliveryMethodName;

  private BasketDeliveryCostBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llDeliveryCostLayout,
      @NonNull TextViewStyled tvDeliveryMethodCost, @NonNull TextViewStyled tvDeliveryMethodName) {
    this.rootView = rootView;
    this.llDeliveryCostLayout = llDeliveryCostLayout;
    this.tvDeliveryMethodCost = tvDeliveryMethodCost;
    this.tvDeliveryMethodName = tvDeliveryMethodName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDeliveryCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDeliveryCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.basket_delivery_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDeliveryCostBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The root cast needs no id, so id is first set at the cost lookup. A layout lacking both
    // children reports tvDeliveryMethodCost, since that check breaks first.
    missingId: {
      RelativeLayout llDeliveryCostLayout = (RelativeLayout) rootView;

      id = R.id.tvDeliveryMethodCost;
      TextViewStyled tvDeliveryMethodCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethodCost == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethodName;
      TextViewStyled tvDeliveryMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethodName == null) {
        break missingId;
      }

      return new BasketDeliveryCostBinding((RelativeLayout) rootView, llDeliveryCostLayout,
          tvDeliveryMethodCost, tvDeliveryMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers catching it see that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
