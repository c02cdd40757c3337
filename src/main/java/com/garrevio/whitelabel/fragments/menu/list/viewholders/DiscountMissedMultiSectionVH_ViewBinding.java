/*
 * Binds a label and an arrow image for a holder whose name refers to a missed multi-section
 * discount, and clears them on unbind. Both lookups are required here, so construction throws if
 * either view is missing or of the wrong class. unbind may be called just once.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class DiscountMissedMultiSectionVH_ViewBinding implements Unbinder {
  private DiscountMissedMultiSectionVH target;

  public DiscountMissedMultiSectionVH_ViewBinding(DiscountMissedMultiSectionVH target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    // Here the arrow lookup is required and throws if the layout lacks ivOverlayTextClickableArrow
    // or it is not an ImageView.
    target.ivOverlayTextClickableArrow = Utils.findRequiredViewAsType(source, R.id.ivOverlayTextClickableArrow, "field 'ivOverlayTextClickableArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscountMissedMultiSectionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.ivOverlayTextClickableArrow = null;
  }
}
