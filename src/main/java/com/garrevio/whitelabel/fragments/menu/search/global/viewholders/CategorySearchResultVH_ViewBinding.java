/*
 * Binds the icon and name views of a category search-result row into a CategorySearchResultVH, and
 * clears them again on unbind.
 */
package com.garrevio.whitelabel.fragments.menu.search.global.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class CategorySearchResultVH_ViewBinding implements Unbinder {
  private CategorySearchResultVH target;

  /**
   * Both lookups are scoped to source and throw IllegalStateException if the id is absent or the
   * view has another class.
   */
  public CategorySearchResultVH_ViewBinding(CategorySearchResultVH target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CategorySearchResultVH target = this.target;
    // A second unbind finds target already null and throws, because the field is cleared before
    // the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
