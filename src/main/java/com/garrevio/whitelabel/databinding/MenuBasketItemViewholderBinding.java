/*
 * Binds the basket item row to typed fields: a LinearLayout root holding a quantity button, a
 * price and a quantity text. inflate inflates the row and delegates to bind. bind resolves the
 * three children in a fixed order; a binding is built only if all are found, and otherwise a
 * NullPointerException names the first missing one.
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
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MenuBasketItemViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuantityButtonStyled btMinus;

  @NonNull
  public final TextViewStyled tvPrice;

  @NonNull
  public final TextViewStyled tvQuantity;

  private MenuBasketItemViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonStyled btMinus, @NonNull TextViewStyled tvPrice,
      @NonNull TextViewStyled tvQuantity) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBasketItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBasketItemViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens below so that bind gets the row
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_basket_item_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBasketItemViewholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order decides which id is reported. If btMinus and tvQuantity are both missing, the break
    // happens at btMinus and only that id is named.
    missingId: {
      id = R.id.btMinus;
      // If a view with this id exists but is not a QuantityButtonStyled, the assignment throws
      // ClassCastException rather than reaching the null path.
      QuantityButtonStyled btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewStyled tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextViewStyled tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MenuBasketItemViewholderBinding((LinearLayout) rootView, btMinus, tvPrice,
          tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
