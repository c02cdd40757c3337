/*
 * Binds the subscription_holiday_list_item_vh layout: a LinearLayout root with a single TextView
 * label below it. inflate builds the tree, then bind looks up the label by ID. bind returns the
 * holder only if the label exists, and otherwise throws a NullPointerException naming it. Callers
 * set the label text through the public field and place the row through getRoot.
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
 * View binding for the layout {@code subscription_holiday_list_item_vh.xml}.
 */
public final class SubscriptionHolidayListItemVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubscriptionHolidayLabel;

  /**
   * Private, so a holder exists only after bind has found the label.
   */
  private SubscriptionHolidayListItemVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubscriptionHolidayLabel) {
    this.rootView = rootView;
    this.tvSubscriptionHolidayLabel = tvSubscriptionHolidayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHolidayListItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHolidayListItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding manually keeps the bound root equal to the layout's root, not
    // the supplied parent.
    View root = inflater.inflate(R.layout.subscription_holiday_list_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHolidayListItemVhBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means the error message, when thrown, always names
    // tvSubscriptionHolidayLabel.
    missingId: {
      id = R.id.tvSubscriptionHolidayLabel;
      // findChildViewById only searches views beneath rootView, so a root that itself carries this
      // ID would not be found.
      TextView tvSubscriptionHolidayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionHolidayLabel == null) {
        break missingId;
      }

      return new SubscriptionHolidayListItemVhBinding((LinearLayout) rootView,
          tvSubscriptionHolidayLabel);
    }
    // Reached only when the label lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
