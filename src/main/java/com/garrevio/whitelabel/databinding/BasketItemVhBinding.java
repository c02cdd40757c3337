/*
 * Holds typed references to the views of the basket_item_vh layout: a LinearLayout root, two
 * included quantity-button panels and five styled text views. A caller either calls inflate, which
 * builds the view tree from the layout resource and then hands it to bind, or calls bind directly
 * on a tree built elsewhere. bind looks up seven required views by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. Because of that, a constructed
 * instance has every field set, and its references never change after construction.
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
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * A view binding class for the layout {@code basket_item_vh.xml}.
 */
public final class BasketItemVhBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; it is reachable only through getRoot.
   */
  @NonNull private final LinearLayout rootView;
  /** The included layout {@code quantity_buttons_panel_default.xml} that provides the binding for {@code quantity_buttons_panel_default}. */
  @NonNull public final QuantityButtonsPanelDefaultBinding quantityButtonsPanelDefault;
  /** The included layout {@code quantity_buttons_panel_styled.xml} that provides the binding for {@code quantity_buttons_panel_styled}. */
  @NonNull public final QuantityButtonsPanelStyledBinding quantityButtonsPanelStyled;
  /**
   * All five TextViewStyled fields are found by id under the root, and bind throws if any one of
   * them is absent from the layout.
   */
  @NonNull public final TextViewStyled tvBasketConflictMessage;
  @NonNull public final TextViewStyled tvBasketItemQuantity;
  @NonNull public final TextViewStyled tvCost;
  @NonNull public final TextViewStyled tvName;
  @NonNull public final TextViewStyled tvOptionsDescription;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private BasketItemVhBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonsPanelDefaultBinding quantityButtonsPanelDefault,
      @NonNull QuantityButtonsPanelStyledBinding quantityButtonsPanelStyled,
      @NonNull TextViewStyled tvBasketConflictMessage, @NonNull TextViewStyled tvBasketItemQuantity,
      @NonNull TextViewStyled tvCost, @NonNull TextViewStyled tvName,
      @NonNull TextViewStyled tvOptionsDescription) {
    this.rootView = rootView;
    this.quantityButtonsPanelDefault = quantityButtonsPanelDefault;
    this.quantityButtonsPanelStyled = quantityButtonsPanelStyled;
    this.tvBasketConflictMessage = tvBasketConflictMessage;
    this.tvBasketItemQuantity = tvBasketItemQuantity;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvOptionsDescription = tvOptionsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; a non-null parent still lets the inflater
    // build layout parameters for the root.
    View root = inflater.inflate(R.layout.basket_item_vh, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketItemVhBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id holding the missing view's id. For
    // example, if both panels and the first two text views are found but tvCost is not, id stays
    // R.id.tvCost and the later views are never searched.
    missingId: {
      id = R.id.quantity_buttons_panel_default;
      View quantityButtonsPanelDefault = ViewBindings.findChildViewById(rootView, id);
      if (quantityButtonsPanelDefault == null) {
        break missingId;
      }
      // The panel's own binding is built at once, and its bind may throw in turn if the included
      // layout lacks its own required views.
      QuantityButtonsPanelDefaultBinding binding_quantityButtonsPanelDefault = QuantityButtonsPanelDefaultBinding.bind(quantityButtonsPanelDefault);

      id = R.id.quantity_buttons_panel_styled;
      View quantityButtonsPanelStyled = ViewBindings.findChildViewById(rootView, id);
      if (quantityButtonsPanelStyled == null) {
        break missingId;
      }
      QuantityButtonsPanelStyledBinding binding_quantityButtonsPanelStyled = QuantityButtonsPanelStyledBinding.bind(quantityButtonsPanelStyled);

      id = R.id.tvBasketConflictMessage;
      TextViewStyled tvBasketConflictMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketConflictMessage == null) {
        break missingId;
      }

      id = R.id.tvBasketItemQuantity;
      TextViewStyled tvBasketItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketItemQuantity == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextViewStyled tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOptionsDescription;
      TextViewStyled tvOptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new BasketItemVhBinding((LinearLayout) rootView, binding_quantityButtonsPanelDefault,
          binding_quantityButtonsPanelStyled, tvBasketConflictMessage, tvBasketItemQuantity, tvCost,
          tvName, tvOptionsDescription);
    }
    // Reached only through a break; the id is turned into its resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
