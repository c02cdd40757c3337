/*
 * Binds five views of the basket's driver-tip widget onto the presenter's fields: a root group,
 * minus and plus image buttons, an emoji image and a total label. unbind nulls each field once and
 * throws on any later call. No click listeners are attached in this binding.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverTipPresenterBasket_ViewBinding implements Unbinder {
  private DriverTipPresenterBasket target;

  public DriverTipPresenterBasket_ViewBinding(DriverTipPresenterBasket target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if source lacks the id or holds a
    // view of another type, so a mismatched layout fails at construction rather than later with a
    // null field.
    target.vgDriverTipRoot = Utils.findRequiredViewAsType(source, R.id.vgDriverTipRoot, "field 'vgDriverTipRoot'", ViewGroup.class);
    target.btnQuantityMinusTip = Utils.findRequiredViewAsType(source, R.id.btnQuantityMinusTip, "field 'btnQuantityMinusTip'", ImageButton.class);
    target.ivEmoji = Utils.findRequiredViewAsType(source, R.id.ivEmoji, "field 'ivEmoji'", ImageView.class);
    target.btnQuantityPlusTip = Utils.findRequiredViewAsType(source, R.id.btnQuantityPlusTip, "field 'btnQuantityPlusTip'", ImageButton.class);
    target.tvTipTotal = Utils.findRequiredViewAsType(source, R.id.tvTipTotal, "field 'tvTipTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverTipPresenterBasket target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind reaches the check above instead of
    // clearing the fields again.
    this.target = null;

    target.vgDriverTipRoot = null;
    target.btnQuantityMinusTip = null;
    target.ivEmoji = null;
    target.btnQuantityPlusTip = null;
    target.tvTipTotal = null;
  }
}
