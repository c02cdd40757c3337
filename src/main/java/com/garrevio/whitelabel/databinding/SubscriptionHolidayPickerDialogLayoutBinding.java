/*
 * Binds the subscription_holiday_picker_dialog_layout layout, a LinearLayout root holding two
 * RecyclerViews for end and start dates. Both inflate overloads produce the tree and call bind.
 * bind resolves the end list before the start list and builds the holder only when both are found.
 * If either is absent, the call throws a NullPointerException carrying that view's resource name.
 * Callers attach adapters to the two public fields and show getRoot.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code subscription_holiday_picker_dialog_layout.xml}.
 */
public final class SubscriptionHolidayPickerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before rvPickerDatesStart in bind, despite being declared in the same order.
   */
  @NonNull
  public final RecyclerView rvPickerDatesEnd;

  @NonNull
  public final RecyclerView rvPickerDatesStart;

  /**
   * Private; bind supplies both RecyclerViews only after finding them.
   */
  private SubscriptionHolidayPickerDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPickerDatesEnd, @NonNull RecyclerView rvPickerDatesStart) {
    this.rootView = rootView;
    this.rvPickerDatesEnd = rvPickerDatesEnd;
    this.rvPickerDatesStart = rvPickerDatesStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHolidayPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHolidayPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent for layout parameters only; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_holiday_picker_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHolidayPickerDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, end list first. If both lists are missing, the message names
    // rvPickerDatesEnd, not rvPickerDatesStart.
    missingId: {
      id = R.id.rvPickerDatesEnd;
      RecyclerView rvPickerDatesEnd = ViewBindings.findChildViewById(rootView, id);
      if (rvPickerDatesEnd == null) {
        break missingId;
      }

      id = R.id.rvPickerDatesStart;
      RecyclerView rvPickerDatesStart = ViewBindings.findChildViewById(rootView, id);
      if (rvPickerDatesStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SubscriptionHolidayPickerDialogLayoutBinding((LinearLayout) rootView,
          rvPickerDatesEnd, rvPickerDatesStart);
    }
    // Reached only through a break, with id naming the list that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
