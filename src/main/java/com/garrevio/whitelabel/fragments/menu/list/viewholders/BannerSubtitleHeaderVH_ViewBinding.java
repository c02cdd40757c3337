/*
 * Binds a banner subtitle header holder's root frame, image and subtitle text, then clears them on
 * unbind. All three lookups are required, so the header layout must contain root, imageView and
 * textViewSubtitle with matching classes, or construction throws. unbind may run just once.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class BannerSubtitleHeaderVH_ViewBinding implements Unbinder {
  private BannerSubtitleHeaderVH target;

  public BannerSubtitleHeaderVH_ViewBinding(BannerSubtitleHeaderVH target, View source) {
    this.target = target;

    // root must be a FrameLayout; another container type with this id fails the type check.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewSubtitle = Utils.findRequiredViewAsType(source, R.id.textViewSubtitle, "field 'textViewSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerSubtitleHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all three fields lets the holder outlive its views without keeping them reachable.
    target.root = null;
    target.imageView = null;
    target.textViewSubtitle = null;
  }
}
