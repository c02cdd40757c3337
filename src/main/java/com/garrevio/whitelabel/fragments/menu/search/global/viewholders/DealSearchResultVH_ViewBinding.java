/*
 * Puts the icon and name views of a deal search-result row into a DealSearchResultVH, and nulls
 * them when unbind is called.
 */
package com.garrevio.whitelabel.fragments.menu.search.global.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DealSearchResultVH_ViewBinding implements Unbinder {
  private DealSearchResultVH target;

  /**
   * ivIcon must be an ImageView and tvName a TextView under source, otherwise the lookup throws
   * IllegalStateException.
   */
  public DealSearchResultVH_ViewBinding(DealSearchResultVH target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DealSearchResultVH target = this.target;
    // Calling unbind twice throws here, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
