/*
 * Binds four views of an item search-result row into an ItemSearchResultVH: icon, name, the tvFrom
 * label and the price. unbind releases the same four.
 */
package com.garrevio.whitelabel.fragments.menu.search.global.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class ItemSearchResultVH_ViewBinding implements Unbinder {
  private ItemSearchResultVH target;

  /**
   * Every id must be present under source with the stated class, or construction stops with
   * IllegalStateException.
   */
  public ItemSearchResultVH_ViewBinding(ItemSearchResultVH target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // tvFrom and tvItemPrice use the same ids as the list row binding, but lookups stay within
    // source, so only this row's views are found.
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tvItemPrice, "field 'tvItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemSearchResultVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of nulling fields a second
    // time.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvFrom = null;
    target.tvItemPrice = null;
  }
}
