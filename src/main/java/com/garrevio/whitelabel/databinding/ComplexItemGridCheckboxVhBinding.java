/*
 * Binds a row layout holding a checkbox and a name-and-price label under a LinearLayout root.
 * inflate creates the row and hands it to bind, which finds both children by id, cbValue first and
 * then tvNamePrice, and throws naming the first id it cannot find.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class ComplexItemGridCheckboxVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbValue;

  @NonNull
  public final TextViewTwoLabels tvNamePrice;

  /**
   * Private; bind is its only caller, and calls it only after both children were found.
   */
  private ComplexItemGridCheckboxVhBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbValue,
      @NonNull TextViewTwoLabels tvNamePrice) {
    this.rootView = rootView;
    this.cbValue = cbValue;
    this.tvNamePrice = tvNamePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexItemGridCheckboxVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexItemGridCheckboxVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complex_item_grid_checkbox_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout with these two descendants. Each call repeats
   * both lookups, so keeping the returned binding avoids doing them again for the same row.
   */
  @NonNull
  public static ComplexItemGridCheckboxVhBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cbValue;
      CheckBox cbValue = ViewBindings.findChildViewById(rootView, id);
      if (cbValue == null) {
        break missingId;
      }

      id = R.id.tvNamePrice;
      TextViewTwoLabels tvNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePrice == null) {
        break missingId;
      }

      // The cast comes last, after both lookups, so a wrong root type surfaces as
      // ClassCastException only once both children are present.
      return new ComplexItemGridCheckboxVhBinding((LinearLayout) rootView, cbValue, tvNamePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
