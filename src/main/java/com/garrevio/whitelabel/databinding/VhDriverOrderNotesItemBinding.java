/*
 * Binds one order-notes row: a LinearLayout root holding four TextViews for item cost, name, notes
 * and quantity. The one-argument inflate delegates with no parent. The three-argument inflate
 * creates the row, attaches it if asked, and passes it to bind. bind checks the four views in
 * order and builds the binding only if all of them exist.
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
 * View binding for the layout {@code vh_driver_order_notes_item.xml}.
 */
public final class VhDriverOrderNotesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCost;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNotes;

  @NonNull
  public final TextView tvItemQuantity;

  private VhDriverOrderNotesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCost, @NonNull TextView tvItemName, @NonNull TextView tvItemNotes,
      @NonNull TextView tvItemQuantity) {
    this.rootView = rootView;
    this.tvItemCost = tvItemCost;
    this.tvItemName = tvItemName;
    this.tvItemNotes = tvItemNotes;
    this.tvItemQuantity = tvItemQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDriverOrderNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML produce no LayoutParams until the
    // row is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDriverOrderNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_driver_order_notes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhDriverOrderNotesItemBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress, and each break leaves it on the failing id. For
    // example, if tvItemNotes is missing after cost and name are found, id is left as
    // R.id.tvItemNotes for the message.
    int id;
    missingId: {
      id = R.id.tvItemCost;
      TextView tvItemCost = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCost == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemNotes;
      TextView tvItemNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNotes == null) {
        break missingId;
      }

      id = R.id.tvItemQuantity;
      TextView tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      // All four children are non-null here, matching the @NonNull fields.
      return new VhDriverOrderNotesItemBinding((LinearLayout) rootView, tvItemCost, tvItemName,
          tvItemNotes, tvItemQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
