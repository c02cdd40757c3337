/*
 * Binds a row layout with a name-and-price label and an arrow image under a LinearLayout root.
 * inflate builds the row and passes it to bind, which finds both children by id and stores them
 * with the root. If either child is absent, the exception names the first missing id in lookup
 * order.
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
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class ComplexItemMultiValueHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required even though bind does nothing with it but look it up; the layout must contain it or
   * binding fails.
   */
  @NonNull
  public final ImageViewStyled ivSizeArrowDown;

  @NonNull
  public final TextViewTwoLabels tvNamePrice;

  private ComplexItemMultiValueHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewStyled ivSizeArrowDown, @NonNull TextViewTwoLabels tvNamePrice) {
    this.rootView = rootView;
    this.ivSizeArrowDown = ivSizeArrowDown;
    this.tvNamePrice = tvNamePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexItemMultiValueHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ComplexItemMultiValueHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complex_item_multi_value_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ivSizeArrowDown, then tvNamePrice: if both are absent, the message names
   * ivSizeArrowDown.
   */
  @NonNull
  public static ComplexItemMultiValueHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivSizeArrowDown;
      ImageViewStyled ivSizeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeArrowDown == null) {
        break missingId;
      }

      id = R.id.tvNamePrice;
      TextViewTwoLabels tvNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePrice == null) {
        break missingId;
      }

      // The root cast comes after both lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ComplexItemMultiValueHolderBinding((LinearLayout) rootView, ivSizeArrowDown,
          tvNamePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
