/*
 * Binds the complex_item_single_view_holder layout, whose LinearLayout root holds an
 * ImageViewStyled and two text views, to final fields. Both inflate overloads funnel into bind,
 * which looks up each child by id. It builds the binding only when all three are found and
 * otherwise throws, naming the missing id.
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
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class ComplexItemSingleViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewStyled ivSizeArrowDown;

  @NonNull
  public final TextViewStyled tvName;

  @NonNull
  public final TextViewTwoLabels tvNamePrice;

  /**
   * Private and reached only from bind after every view has been found, so no field is ever null.
   */
  private ComplexItemSingleViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewStyled ivSizeArrowDown, @NonNull TextViewStyled tvName,
      @NonNull TextViewTwoLabels tvNamePrice) {
    this.rootView = rootView;
    this.ivSizeArrowDown = ivSizeArrowDown;
    this.tvName = tvName;
    this.tvNamePrice = tvNamePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexItemSingleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexItemSingleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout params; attaching is done by
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.complex_item_single_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexItemSingleViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break the error below names the first absent view,
    // checked in the order ivSizeArrowDown, tvName, tvNamePrice.
    missingId: {
      id = R.id.ivSizeArrowDown;
      ImageViewStyled ivSizeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeArrowDown == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNamePrice;
      TextViewTwoLabels tvNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here,
      // after the three lookups.
      return new ComplexItemSingleViewHolderBinding((LinearLayout) rootView, ivSizeArrowDown,
          tvName, tvNamePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
