/*
 * Binds a cash-owed list row: name and cash TextViews under a LinearLayout root. inflate creates
 * the row from its layout and hands it to bind, which looks up tvCash and then tvName and throws
 * an exception naming the first one that is absent.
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
 * View binding for the layout {@code yms_cash_owed_item_vh.xml}.
 */
public final class YmsCashOwedItemVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvName;

  private YmsCashOwedItemVhBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCash,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCash = tvCash;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsCashOwedItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsCashOwedItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row rather than the parent. Attaching, when asked, happens
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.yms_cash_owed_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsCashOwedItemVhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new YmsCashOwedItemVhBinding((LinearLayout) rootView, tvCash, tvName);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
