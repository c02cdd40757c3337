/*
 * Inflates or wraps the past_order_options_dialog layout and exposes its two Buttons alongside the
 * LinearLayout root. The layout can be inflated fresh through inflate, or an existing tree can be
 * handed to bind. Either way, bind looks up both buttons, and the private constructor can only be
 * reached once both are present. An absent button ends the call with a NullPointerException naming
 * that button's resource.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code past_order_options_dialog.xml}.
 */
public final class PastOrderOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewDriverLocation;

  @NonNull
  public final Button btnViewOrder;

  /**
   * Private, so every instance comes from bind and carries two found Buttons.
   */
  private PastOrderOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewDriverLocation, @NonNull Button btnViewOrder) {
    this.rootView = rootView;
    this.btnViewDriverLocation = btnViewDriverLocation;
    this.btnViewOrder = btnViewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastOrderOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrderOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the next step performs the add, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.past_order_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderOptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // btnViewDriverLocation is looked up before btnViewOrder. Each assignment to id comes first,
    // so the message after a break names the lookup that actually returned null.
    missingId: {
      id = R.id.btnViewDriverLocation;
      Button btnViewDriverLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDriverLocation == null) {
        break missingId;
      }

      id = R.id.btnViewOrder;
      Button btnViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrder == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here instead of a missing-view error.
      return new PastOrderOptionsDialogBinding((LinearLayout) rootView, btnViewDriverLocation,
          btnViewOrder);
    }
    // Built only after a break, from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
