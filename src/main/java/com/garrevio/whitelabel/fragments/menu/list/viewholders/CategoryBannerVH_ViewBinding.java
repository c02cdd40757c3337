/*
 * Binds a category banner holder's image, title, subtitle and text container, and clears them on
 * unbind. Each lookup is required, so the banner layout must supply all four ids with the stated
 * classes, otherwise construction throws IllegalStateException. The binding keeps its target only
 * until unbind, which may be called once.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class CategoryBannerVH_ViewBinding implements Unbinder {
  private CategoryBannerVH target;

  public CategoryBannerVH_ViewBinding(CategoryBannerVH target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewSubtitle = Utils.findRequiredViewAsType(source, R.id.textViewSubtitle, "field 'textViewSubtitle'", TextView.class);
    // The container must be a LinearLayout; code that adjusts it can rely on that type after a
    // successful bind.
    target.llMenuBannerTextContainer = Utils.findRequiredViewAsType(source, R.id.llMenuBannerTextContainer, "field 'llMenuBannerTextContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryBannerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind meets the null check and throws instead of
    // clearing again.
    this.target = null;

    target.imageView = null;
    target.textViewTitle = null;
    target.textViewSubtitle = null;
    target.llMenuBannerTextContainer = null;
  }
}
