/*
 * Binds a basket line holder's price text, description text and minus control, and clears them on
 * unbind. The two text fields are type-checked as TextView. btMinus is fetched untyped, so any
 * view with that id satisfies the lookup. A second unbind throws.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class BasketComplexItemVH_ViewBinding implements Unbinder {
  private BasketComplexItemVH target;

  public BasketComplexItemVH_ViewBinding(BasketComplexItemVH target, View source) {
    this.target = target;

    // The field name differs from the id: priceView is read from tvPrice, and descriptionView
    // comes from tvDescription.
    target.priceView = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'priceView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'descriptionView'", TextView.class);
    // findRequiredView still throws on a missing id but performs no class check.
    target.btMinus = Utils.findRequiredView(source, R.id.btMinus, "field 'btMinus'");
  }

  @Override
  public void unbind() {
    BasketComplexItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceView = null;
    target.descriptionView = null;
    target.btMinus = null;
  }
}
