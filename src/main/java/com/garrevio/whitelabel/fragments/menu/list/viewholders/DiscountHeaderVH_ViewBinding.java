/*
 * Binds a discount header holder's image and subtitle text, and clears them on unbind. Both
 * lookups are required, so the header layout must contain imageView and textViewSubtitle with
 * matching classes. A second unbind throws IllegalStateException.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class DiscountHeaderVH_ViewBinding implements Unbinder {
  private DiscountHeaderVH target;

  public DiscountHeaderVH_ViewBinding(DiscountHeaderVH target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewSubtitle = Utils.findRequiredViewAsType(source, R.id.textViewSubtitle, "field 'textViewSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are nulled after target is cleared, so the holder keeps no view references.
    target.imageView = null;
    target.textViewSubtitle = null;
  }
}
