/*
 * Binds the subscription_day_layout_label layout, a LinearLayout root holding one TextView. Both
 * inflate overloads pass the new tree to bind. bind looks up that TextView and either returns a
 * holder with it or throws a NullPointerException naming its ID.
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
 * View binding for the layout {@code subscription_day_layout_label.xml}.
 */
public final class SubscriptionDayLayoutLabelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private SubscriptionDayLayoutLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDayLayoutLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the caller owns placement of the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDayLayoutLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the add below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_day_layout_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDayLayoutLabelBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, tvLabel is the only ID the exception can ever name.
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new SubscriptionDayLayoutLabelBinding((LinearLayout) rootView, tvLabel);
    }
    // Reached only when tvLabel is absent beneath rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
