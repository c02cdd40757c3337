/*
 * Binds a simple basket line holder's quantity text, price text and minus button, then clears them
 * on unbind. All lookups are required, and the minus button must be a QuantityButtonStyled. unbind
 * throws if it has already run.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.QuantityButtonStyled;

public final class BasketItemVH_ViewBinding implements Unbinder {
  private BasketItemVH target;

  public BasketItemVH_ViewBinding(BasketItemVH target, View source) {
    this.target = target;

    // quantityView is read from the id tvQuantity; a missing view or a non-TextView fails
    // construction.
    target.quantityView = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'quantityView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'priceView'", TextView.class);
    // Unlike the complex basket holder, btMinus here is type-checked, so the layout's minus
    // control must be a QuantityButtonStyled.
    target.btMinus = Utils.findRequiredViewAsType(source, R.id.btMinus, "field 'btMinus'", QuantityButtonStyled.class);
  }

  @Override
  public void unbind() {
    BasketItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quantityView = null;
    target.priceView = null;
    target.btMinus = null;
  }
}
