/*
 * Fills HeaderVH's tvHeader TextView from the source view when constructed and sets it back to
 * null in unbind, so the holder no longer references that view afterwards.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class HeaderVH_ViewBinding implements Unbinder {
  private HeaderVH target;

  public HeaderVH_ViewBinding(HeaderVH target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.tvHeader = null;
  }
}
