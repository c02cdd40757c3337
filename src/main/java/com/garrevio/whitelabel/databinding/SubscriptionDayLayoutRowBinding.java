/*
 * Gives typed access to the four views of the subscription_day_layout_row layout, two image
 * buttons and two styled text views in a LinearLayout root. The inflate methods build the layout
 * and finish in bind, and bind can also wrap a root inflated elsewhere. bind returns a binding
 * only when all four views are found; otherwise it throws naming the first missing id, so the
 * public fields are never null.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * The private constructor means bind is the only way to get an instance.
 */
public final class SubscriptionDayLayoutRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btMinus;

  @NonNull
  public final ImageButton btPlus;

  @NonNull
  public final TextViewStyled tvCount;

  @NonNull
  public final TextViewStyled tvValue;

  private SubscriptionDayLayoutRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btMinus, @NonNull ImageButton btPlus, @NonNull TextViewStyled tvCount,
      @NonNull TextViewStyled tvValue) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.tvCount = tvCount;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDayLayoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDayLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching happens by hand
    // below, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.subscription_day_layout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDayLayoutRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id kept in id.
    int id;
    // Lookups run in the order btMinus, btPlus, tvCount, tvValue, and each first records its id,
    // so a break reports the earliest missing view. Example: if btPlus and tvValue are both
    // absent, id holds R.id.btPlus at the break and tvValue is never searched.
    missingId: {
      id = R.id.btMinus;
      ImageButton btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.btPlus;
      ImageButton btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextViewStyled tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextViewStyled tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root class throws ClassCastException here.
      return new SubscriptionDayLayoutRowBinding((LinearLayout) rootView, btMinus, btPlus, tvCount,
          tvValue);
    }
    // Resolves the saved id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
