/*
 * Inflates or wraps the subscription day picker layout and exposes four required child views,
 * under a LinearLayout root, as final fields. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and builds the holder only when all four are found. The fields
 * are set once, in the private constructor, so a holder always refers to a single inflated view
 * tree.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code complex_item_subscription_day_picker.xml}.
 */
public final class ComplexItemSubscriptionDayPickerBinding implements ViewBinding {
  /**
   * The view passed to bind is cast to LinearLayout when the holder is built, so a root of any
   * other type fails with ClassCastException before a holder exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divSubscriptionDayPicker;

  @NonNull
  public final LinearLayout llSubscriptionDay;

  @NonNull
  public final TextView tvSubscriptionDayLabel;

  @NonNull
  public final TextView tvSubscriptionDayValue;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ComplexItemSubscriptionDayPickerBinding(@NonNull LinearLayout rootView,
      @NonNull View divSubscriptionDayPicker, @NonNull LinearLayout llSubscriptionDay,
      @NonNull TextView tvSubscriptionDayLabel, @NonNull TextView tvSubscriptionDayValue) {
    this.rootView = rootView;
    this.divSubscriptionDayPicker = divSubscriptionDayPicker;
    this.llSubscriptionDay = llSubscriptionDay;
    this.tvSubscriptionDayLabel = tvSubscriptionDayLabel;
    this.tvSubscriptionDayValue = tvSubscriptionDayValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexItemSubscriptionDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params and nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexItemSubscriptionDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and the add is done separately below. This way the
    // inflater returns the layout's own root rather than the parent, and bind always receives that
    // root.
    View root = inflater.inflate(R.layout.complex_item_subscription_day_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexItemSubscriptionDayPickerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first child that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. The return inside the
    // block is reached only if all four views were found.
    missingId: {
      id = R.id.divSubscriptionDayPicker;
      View divSubscriptionDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (divSubscriptionDayPicker == null) {
        break missingId;
      }

      id = R.id.llSubscriptionDay;
      LinearLayout llSubscriptionDay = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionDay == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDayLabel;
      TextView tvSubscriptionDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDayLabel == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDayValue;
      TextView tvSubscriptionDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDayValue == null) {
        break missingId;
      }

      return new ComplexItemSubscriptionDayPickerBinding((LinearLayout) rootView,
          divSubscriptionDayPicker, llSubscriptionDay, tvSubscriptionDayLabel,
          tvSubscriptionDayValue);
    }
    // For example, if the label view is absent, the lookup stops at the third step with id still
    // equal to the label's id, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
