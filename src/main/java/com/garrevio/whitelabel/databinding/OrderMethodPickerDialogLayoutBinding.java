/*
 * Binds the order-method picker dialog's layout to its four required child views through the same
 * inflate-then-bind path: both inflate overloads end in bind, which looks up each child and
 * returns an instance only when all are found, otherwise throwing a NullPointerException that
 * names the missing resource.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * Dialog layout for choosing between collection and delivery.
 */
public final class OrderMethodPickerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOrderMethodCollection;

  @NonNull
  public final Button btnOrderMethodDeliveryAgent;

  @NonNull
  public final TextView tvOrderMethodHeadline;

  /**
   * Private, so instances only come from bind, which has already confirmed that all four views
   * exist.
   */
  private OrderMethodPickerDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOrderMethodCollection,
      @NonNull Button btnOrderMethodDeliveryAgent, @NonNull TextView tvOrderMethodHeadline) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOrderMethodCollection = btnOrderMethodCollection;
    this.btnOrderMethodDeliveryAgent = btnOrderMethodDeliveryAgent;
    this.tvOrderMethodHeadline = tvOrderMethodHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMethodPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMethodPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout's own root comes back and can be searched by
    // bind; parent only supplies layout params.
    View root = inflater.inflate(R.layout.order_method_picker_dialog_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMethodPickerDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out
    // of the block and its resource name is reported.
    int id;
    // Checked in the order btnCancel, collection, delivery agent, headline; the first one missing
    // is the only one named in the exception.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOrderMethodCollection;
      Button btnOrderMethodCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderMethodCollection == null) {
        break missingId;
      }

      id = R.id.btnOrderMethodDeliveryAgent;
      Button btnOrderMethodDeliveryAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderMethodDeliveryAgent == null) {
        break missingId;
      }

      id = R.id.tvOrderMethodHeadline;
      TextView tvOrderMethodHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMethodHeadline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException after all four children were found.
      return new OrderMethodPickerDialogLayoutBinding((LinearLayout) rootView, btnCancel,
          btnOrderMethodCollection, btnOrderMethodDeliveryAgent, tvOrderMethodHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
