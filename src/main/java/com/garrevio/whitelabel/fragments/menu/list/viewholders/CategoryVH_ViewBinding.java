/*
 * Binds a category row holder's icon and name views, and clears both on unbind. Both lookups are
 * required and type-checked, so a missing view fails at construction, and unbind can run only
 * once.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class CategoryVH_ViewBinding implements Unbinder {
  private CategoryVH target;

  public CategoryVH_ViewBinding(CategoryVH target, View source) {
    this.target = target;

    // The icon must be an ImageView and the name must be a TextView; either mismatch throws here.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
