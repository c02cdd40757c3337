/*
 * Binds the tip root group and the tip value label of the presenter's layout to its fields; unbind
 * nulls both and throws if it is called a second time.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverTipPresenter_ViewBinding implements Unbinder {
  private DriverTipPresenter target;

  public DriverTipPresenter_ViewBinding(DriverTipPresenter target, View source) {
    this.target = target;

    // If either id is missing from source, or is not of the required type, construction throws an
    // IllegalStateException whose message names the field.
    target.vgDriverTipRoot = Utils.findRequiredViewAsType(source, R.id.vgDriverTipRoot, "field 'vgDriverTipRoot'", ViewGroup.class);
    target.tvDriverTipValue = Utils.findRequiredViewAsType(source, R.id.tvDriverTipValue, "field 'tvDriverTipValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverTipPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgDriverTipRoot = null;
    target.tvDriverTipValue = null;
  }
}
