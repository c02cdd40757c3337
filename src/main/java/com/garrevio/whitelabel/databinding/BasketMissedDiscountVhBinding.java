/*
 * Holds typed references to the views of the basket_missed_discount_vh layout: a LinearLayout root
 * holding a styled arrow image and a styled label. inflate builds the tree from the layout
 * resource and passes it to bind, and bind can also be called on a tree built elsewhere. bind
 * requires both child ids and throws a NullPointerException naming the first one that is missing.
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

/**
 * A view binding class for the layout {@code basket_missed_discount_vh.xml}.
 */
public final class BasketMissedDiscountVhBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Both fields are required, so bind never returns a binding with only one of them.
   */
  @NonNull public final ImageViewStyled ivOverlayTextClickableArrow;
  @NonNull public final TextViewStyled tvLabel;

  private BasketMissedDiscountVhBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewStyled ivOverlayTextClickableArrow, @NonNull TextViewStyled tvLabel) {
    this.rootView = rootView;
    this.ivOverlayTextClickableArrow = ivOverlayTextClickableArrow;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketMissedDiscountVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketMissedDiscountVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when asked; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.basket_missed_discount_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketMissedDiscountVhBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the arrow is found but tvLabel is not, the block exits with id equal to R.id.tvLabel.
    missingId: {
      id = R.id.ivOverlayTextClickableArrow;
      ImageViewStyled ivOverlayTextClickableArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayTextClickableArrow == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextViewStyled tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
      return new BasketMissedDiscountVhBinding((LinearLayout) rootView,
          ivOverlayTextClickableArrow, tvLabel);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
