/*
 * Binds the store_viewholder_for_table layout: three TextViews, for address line, distance and
 * name, under a LinearLayout root. A new tree can come from inflate, or an existing one can be
 * passed to bind directly. bind finds the three TextViews in turn and builds the holder only when
 * all are present. Otherwise it throws a NullPointerException with the resource name of the first
 * absent view. Callers then set text on the public fields and place getRoot in a container.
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
 * View binding for the layout {@code store_viewholder_for_table.xml}.
 */
public final class StoreViewholderForTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStoreTableAddressLine;

  @NonNull
  public final TextView tvStoreTableDistance;

  @NonNull
  public final TextView tvStoreTableName;

  /**
   * Only bind calls this, after confirming all three TextViews exist, so every public field is
   * non-null.
   */
  private StoreViewholderForTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStoreTableAddressLine, @NonNull TextView tvStoreTableDistance,
      @NonNull TextView tvStoreTableName) {
    this.rootView = rootView;
    this.tvStoreTableAddressLine = tvStoreTableAddressLine;
    this.tvStoreTableDistance = tvStoreTableDistance;
    this.tvStoreTableName = tvStoreTableName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreViewholderForTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreViewholderForTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-specific layout parameters without
    // adding the view; adding is left to the check below.
    View root = inflater.inflate(R.layout.store_viewholder_for_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreViewholderForTableBinding bind(@NonNull View rootView) {
    int id;
    // Order is address line, distance, then name. id is reassigned before each search, so a break
    // leaves it on the view that was not found.
    missingId: {
      id = R.id.tvStoreTableAddressLine;
      TextView tvStoreTableAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTableAddressLine == null) {
        break missingId;
      }

      id = R.id.tvStoreTableDistance;
      TextView tvStoreTableDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTableDistance == null) {
        break missingId;
      }

      id = R.id.tvStoreTableName;
      TextView tvStoreTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTableName == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other root type fails this cast with
      // ClassCastException.
      return new StoreViewholderForTableBinding((LinearLayout) rootView, tvStoreTableAddressLine,
          tvStoreTableDistance, tvStoreTableName);
    }
    // Only a break from the block above leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
