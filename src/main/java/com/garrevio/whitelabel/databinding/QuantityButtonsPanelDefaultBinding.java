/*
 * Gives typed access to the default quantity panel: a LinearLayout root with minus and plus
 * buttons and a text view for the current value. inflate loads the layout and passes its root to
 * bind. bind finds the two buttons and the value view by ID and reuses the root as
 * llQuantityButtonsPanelRootDefault. getRoot and that field therefore return the same
 * LinearLayout, and any missing child stops the search with an exception naming it.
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

public final class QuantityButtonsPanelDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuantityButtonStyled btnQuantityMinusDefault;

  @NonNull
  public final QuantityButtonStyled btnQuantityPlusDefault;

  /**
   * Holds the same object as rootView; it lets callers reach the panel root by its own name as
   * well as through getRoot.
   */
  @NonNull
  public final LinearLayout llQuantityButtonsPanelRootDefault;

  @NonNull
  public final TextViewStyled tvQuantityValueDefault;

  private QuantityButtonsPanelDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonStyled btnQuantityMinusDefault,
      @NonNull QuantityButtonStyled btnQuantityPlusDefault,
      @NonNull LinearLayout llQuantityButtonsPanelRootDefault,
      @NonNull TextViewStyled tvQuantityValueDefault) {
    this.rootView = rootView;
    this.btnQuantityMinusDefault = btnQuantityMinusDefault;
    this.btnQuantityPlusDefault = btnQuantityPlusDefault;
    this.llQuantityButtonsPanelRootDefault = llQuantityButtonsPanelRootDefault;
    this.tvQuantityValueDefault = tvQuantityValueDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityButtonsPanelDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityButtonsPanelDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done by hand next, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.quantity_buttons_panel_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityButtonsPanelDefaultBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it on the view that failed; for example, a
    // missing plus button is reported before the value view is searched for.
    int id;
    missingId: {
      id = R.id.btnQuantityMinusDefault;
      // findChildViewById searches below the root, so both buttons must be descendants of the
      // LinearLayout.
      QuantityButtonStyled btnQuantityMinusDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityMinusDefault == null) {
        break missingId;
      }

      id = R.id.btnQuantityPlusDefault;
      QuantityButtonStyled btnQuantityPlusDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityPlusDefault == null) {
        break missingId;
      }

      // The root layout itself is the panel root view.
      LinearLayout llQuantityButtonsPanelRootDefault = (LinearLayout) rootView;

      // The root step in between sets no id, because it involves no lookup that can fail, so a
      // missing value view is still reported under its own ID.
      id = R.id.tvQuantityValueDefault;
      TextViewStyled tvQuantityValueDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValueDefault == null) {
        break missingId;
      }

      // rootView is cast twice, once for the field above and once here; both casts refer to one
      // object and throw ClassCastException if the root is not a LinearLayout.
      return new QuantityButtonsPanelDefaultBinding((LinearLayout) rootView,
          btnQuantityMinusDefault, btnQuantityPlusDefault, llQuantityButtonsPanelRootDefault,
          tvQuantityValueDefault);
    }
    // The ID is turned into "package:id/name" form, so the message names the missing panel child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
