/*
 * Looks up the holder's single label view in source and stores it on the holder, failing at once
 * if the id is absent; unbind clears it again so the holder no longer references the view.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class BasketMissedMultiSectionDiscountVH_ViewBinding implements Unbinder {
  private BasketMissedMultiSectionDiscountVH target;

  public BasketMissedMultiSectionDiscountVH_ViewBinding(BasketMissedMultiSectionDiscountVH target,
      View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketMissedMultiSectionDiscountVH target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
