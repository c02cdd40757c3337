/*
 * Binds the single label of the empty-result hint row into a NoItemFoundHintVH, and clears it on
 * unbind.
 */
package com.garrevio.whitelabel.fragments.menu.search.global.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class NoItemFoundHintVH_ViewBinding implements Unbinder {
  private NoItemFoundHintVH target;

  /**
   * tvLabel must exist under source as a TextView, or the lookup throws IllegalStateException.
   */
  public NoItemFoundHintVH_ViewBinding(NoItemFoundHintVH target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    NoItemFoundHintVH target = this.target;
    // A repeated unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
