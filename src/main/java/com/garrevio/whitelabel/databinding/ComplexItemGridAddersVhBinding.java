/*
 * Holds typed references to a row layout that shows a name-and-price label beside two quantity
 * button panels. Both panels come from included layouts and are wrapped in their own bindings, so
 * bind checks the outer views and hands each panel to that panel's own bind. Rows are made by
 * inflate, which ends in bind, or by binding an existing view; a missing required view throws with
 * its resource name.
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
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class ComplexItemGridAddersVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both panel bindings are required: bind breaks out if either include is absent, so the layout
   * must contain each one.
   */
  @NonNull
  public final QuantityButtonsPanelDefaultBinding quantityButtonsPanelDefault;

  @NonNull
  public final QuantityButtonsPanelStyledBinding quantityButtonsPanelStyled;

  @NonNull
  public final TextViewTwoLabels tvNamePrice;

  private ComplexItemGridAddersVhBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonsPanelDefaultBinding quantityButtonsPanelDefault,
      @NonNull QuantityButtonsPanelStyledBinding quantityButtonsPanelStyled,
      @NonNull TextViewTwoLabels tvNamePrice) {
    this.rootView = rootView;
    this.quantityButtonsPanelDefault = quantityButtonsPanelDefault;
    this.quantityButtonsPanelStyled = quantityButtonsPanelStyled;
    this.tvNamePrice = tvNamePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexItemGridAddersVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build parent-typed layout params;
   * attachToParent true with a null parent throws from addView.
   */
  @NonNull
  public static ComplexItemGridAddersVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complex_item_grid_adders_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexItemGridAddersVhBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.quantity_buttons_panel_default;
      View quantity_buttons_panel_default = ViewBindings.findChildViewById(rootView, id);
      if (quantity_buttons_panel_default == null) {
        break missingId;
      }
      // The panel's own bind checks that panel's inner views, so a failure inside the include
      // throws from there, naming the inner id.
      QuantityButtonsPanelDefaultBinding binding_quantityButtonsPanelDefault = QuantityButtonsPanelDefaultBinding.bind(quantity_buttons_panel_default);

      id = R.id.quantity_buttons_panel_styled;
      View quantity_buttons_panel_styled = ViewBindings.findChildViewById(rootView, id);
      if (quantity_buttons_panel_styled == null) {
        break missingId;
      }
      QuantityButtonsPanelStyledBinding binding_quantityButtonsPanelStyled = QuantityButtonsPanelStyledBinding.bind(quantity_buttons_panel_styled);

      id = R.id.tvNamePrice;
      TextViewTwoLabels tvNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a LinearLayout; it runs
      // only after all three children were found.
      return new ComplexItemGridAddersVhBinding((LinearLayout) rootView,
          binding_quantityButtonsPanelDefault, binding_quantityButtonsPanelStyled, tvNamePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
