/*
 * Binds the refund options dialog layout: a RecyclerView of options plus a title TextView and a
 * message TextView, under a LinearLayout root. Both inflate overloads end in bind, which looks up
 * the three children in order. bind returns a holder only when all three are found, and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code driver_order_notes_refund_options_dialog.xml}.
 */
public final class DriverOrderNotesRefundOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here. No adapter or layout manager is set by this class, so the caller must
   * supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvRefundOptions;

  @NonNull
  public final TextView tvRefundOptionsMessage;

  @NonNull
  public final TextView tvRefundOptionsTitle;

  /**
   * Stores the three resolved children with the root; it is reachable only from bind.
   */
  private DriverOrderNotesRefundOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRefundOptions, @NonNull TextView tvRefundOptionsMessage,
      @NonNull TextView tvRefundOptionsTitle) {
    this.rootView = rootView;
    this.rvRefundOptions = rvRefundOptions;
    this.tvRefundOptionsMessage = tvRefundOptionsMessage;
    this.tvRefundOptionsTitle = tvRefundOptionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOrderNotesRefundOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOrderNotesRefundOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit add below, so the value passed to bind is the inflated
    // root in both cases.
    View root = inflater.inflate(R.layout.driver_order_notes_refund_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOrderNotesRefundOptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup. A break out of this block leaves it on the first
    // view that was not found.
    missingId: {
      id = R.id.rvRefundOptions;
      RecyclerView rvRefundOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundOptions == null) {
        break missingId;
      }

      id = R.id.tvRefundOptionsMessage;
      TextView tvRefundOptionsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOptionsMessage == null) {
        break missingId;
      }

      id = R.id.tvRefundOptionsTitle;
      TextView tvRefundOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOptionsTitle == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast requires the layout's root to be a LinearLayout.
      return new DriverOrderNotesRefundOptionsDialogBinding((LinearLayout) rootView,
          rvRefundOptions, tvRefundOptionsMessage, tvRefundOptionsTitle);
    }
    // The message is built from the resource name of the id that failed, so the exception points
    // at the exact child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
