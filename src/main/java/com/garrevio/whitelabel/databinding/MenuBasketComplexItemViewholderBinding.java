/*
 * Binds the complex basket item row to typed fields: a LinearLayout root holding a minus control,
 * a description and a price. inflate inflates the row layout and passes the root to bind. bind
 * finds the three children in order and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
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
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MenuBasketComplexItemViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewStyled btMinus;

  @NonNull
  public final TextViewStyled tvDescription;

  @NonNull
  public final TextViewStyled tvPrice;

  private MenuBasketComplexItemViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewStyled btMinus, @NonNull TextViewStyled tvDescription,
      @NonNull TextViewStyled tvPrice) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBasketComplexItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBasketComplexItemViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the returned root stays the inflated row rather
    // than the parent.
    View root = inflater.inflate(R.layout.menu_basket_complex_item_viewholder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBasketComplexItemViewholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If a lookup fails, break skips the return and id still holds that lookup's id. For example,
    // a missing tvPrice after the other two succeed yields a message naming R.id.tvPrice.
    missingId: {
      id = R.id.btMinus;
      ImageViewStyled btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewStyled tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewStyled tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MenuBasketComplexItemViewholderBinding((LinearLayout) rootView, btMinus,
          tvDescription, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
