/*
 * Binds the category description text view of its holder and clears it on unbind. The lookup is
 * required, and a repeated unbind throws.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class CategoryDescriptionVH_ViewBinding implements Unbinder {
  private CategoryDescriptionVH target;

  public CategoryDescriptionVH_ViewBinding(CategoryDescriptionVH target, View source) {
    this.target = target;

    // This throws IllegalStateException naming tvCategoryDescription if the id is missing or not a
    // TextView.
    target.tvCategoryDescription = Utils.findRequiredViewAsType(source, R.id.tvCategoryDescription, "field 'tvCategoryDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryDescriptionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryDescription = null;
  }
}
