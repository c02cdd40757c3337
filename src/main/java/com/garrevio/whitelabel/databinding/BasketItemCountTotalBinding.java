/*
 * Binds the basket_item_count_total layout, exposing its item-count and total-cost text views as
 * final fields. inflate creates the tree and defers to bind. BasketFragmentBinding also calls bind
 * directly on the view under its basketItemCountTotal id. bind checks tvItemCount, then
 * tvTotalCost, and throws NullPointerException naming the first one absent.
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
 * View binding for the layout {@code basket_item_count_total.xml}.
 */
public final class BasketItemCountTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvTotalCost;

  /**
   * Instances come only through bind, so both text views are known to be non-null whenever an
   * instance exists.
   */
  private BasketItemCountTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemCount,
      @NonNull TextView tvTotalCost) {
    this.rootView = rootView;
    this.tvItemCount = tvItemCount;
    this.tvTotalCost = tvTotalCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketItemCountTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketItemCountTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_item_count_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketItemCountTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the failure path below reports exactly which view was
      // missing. For example, it reports R.id.tvTotalCost when only tvItemCount is present.
      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      // The cast happens last; a root that is not a LinearLayout raises ClassCastException.
      return new BasketItemCountTotalBinding((LinearLayout) rootView, tvItemCount, tvTotalCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
