/*
 * Binds the tvBulletPoint TextView of a BulletPointVH from its item view and releases it in
 * unbind; a missing or wrongly typed view fails at construction rather than later, when the holder
 * is used.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class BulletPointVH_ViewBinding implements Unbinder {
  private BulletPointVH target;

  public BulletPointVH_ViewBinding(BulletPointVH target, View source) {
    this.target = target;

    target.tvBulletPoint = Utils.findRequiredViewAsType(source, R.id.tvBulletPoint, "field 'tvBulletPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    BulletPointVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBulletPoint = null;
  }
}
