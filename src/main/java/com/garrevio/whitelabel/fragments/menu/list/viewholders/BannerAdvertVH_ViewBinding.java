/*
 * Binds the one image view of a banner advert holder and releases it on unbind. A missing or
 * non-ImageView imageView fails at bind time, and a second unbind throws IllegalStateException.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class BannerAdvertVH_ViewBinding implements Unbinder {
  private BannerAdvertVH target;

  public BannerAdvertVH_ViewBinding(BannerAdvertVH target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BannerAdvertVH target = this.target;
    // target is cleared before the field, so this check catches any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
