/*
 * Wraps the basket_subscription_cycle_picker layout, exposing its three GrayToggleButtons and its
 * root container as typed fields. inflate builds the tree and passes it to bind.
 * BasketFragmentBinding calls bind directly on the view under its basketSubscriptionCyclePicker
 * id. bind requires all three buttons, and in the binding it returns,
 * llSubscriptionCyclePickerLayout and the root are the same view.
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
import com.garrevio.whitelabel.views.GrayToggleButton;

/**
 * View binding for the layout {@code basket_subscription_cycle_picker.xml}.
 */
public final class BasketSubscriptionCyclePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GrayToggleButton btnFortnightly;

  @NonNull
  public final GrayToggleButton btnMonthly;

  @NonNull
  public final GrayToggleButton btnWeekly;

  /**
   * This is the same object as rootView: the root itself carries this id, and findChildViewById
   * never matches the view it starts from.
   */
  @NonNull
  public final LinearLayout llSubscriptionCyclePickerLayout;

  private BasketSubscriptionCyclePickerBinding(@NonNull LinearLayout rootView,
      @NonNull GrayToggleButton btnFortnightly, @NonNull GrayToggleButton btnMonthly,
      @NonNull GrayToggleButton btnWeekly, @NonNull LinearLayout llSubscriptionCyclePickerLayout) {
    this.rootView = rootView;
    this.btnFortnightly = btnFortnightly;
    this.btnMonthly = btnMonthly;
    this.btnWeekly = btnWeekly;
    this.llSubscriptionCyclePickerLayout = llSubscriptionCyclePickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketSubscriptionCyclePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketSubscriptionCyclePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.basket_subscription_cycle_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketSubscriptionCyclePickerBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are checked fortnightly, monthly, then weekly. So with btnMonthly and btnWeekly
    // both absent, the message names btnMonthly.
    missingId: {
      id = R.id.btnFortnightly;
      GrayToggleButton btnFortnightly = ViewBindings.findChildViewById(rootView, id);
      if (btnFortnightly == null) {
        break missingId;
      }

      id = R.id.btnMonthly;
      GrayToggleButton btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btnWeekly;
      GrayToggleButton btnWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekly == null) {
        break missingId;
      }

      // This field is taken by cast, not by lookup. A root of another class throws
      // ClassCastException here, after the button checks have passed.
      LinearLayout llSubscriptionCyclePickerLayout = (LinearLayout) rootView;

      return new BasketSubscriptionCyclePickerBinding((LinearLayout) rootView, btnFortnightly,
          btnMonthly, btnWeekly, llSubscriptionCyclePickerLayout);
    }
    // This is reached only through a break, with id set to the first button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
