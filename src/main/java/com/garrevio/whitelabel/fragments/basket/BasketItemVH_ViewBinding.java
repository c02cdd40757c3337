/*
 * Binds five TextViews from one basket row layout onto a BasketItemVH's fields and clears them
 * again in unbind(); no click listeners are involved.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class BasketItemVH_ViewBinding implements Unbinder {
  private BasketItemVH target;

  /**
   * Each lookup searches only source, the row's view, and throws IllegalStateException if an id is
   * missing or is not a TextView.
   */
  public BasketItemVH_ViewBinding(BasketItemVH target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvOptionsDescription = Utils.findRequiredViewAsType(source, R.id.tvOptionsDescription, "field 'tvOptionsDescription'", TextView.class);
    target.tvBasketItemQuantity = Utils.findRequiredViewAsType(source, R.id.tvBasketItemQuantity, "field 'tvBasketItemQuantity'", TextView.class);
    target.tvBasketConflictMessage = Utils.findRequiredViewAsType(source, R.id.tvBasketConflictMessage, "field 'tvBasketConflictMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketItemVH target = this.target;
    // Nulling target first makes a second unbind() throw rather than repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCost = null;
    target.tvOptionsDescription = null;
    target.tvBasketItemQuantity = null;
    target.tvBasketConflictMessage = null;
  }
}
