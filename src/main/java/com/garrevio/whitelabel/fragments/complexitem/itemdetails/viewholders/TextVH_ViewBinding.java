/*
 * Binds TextVH's tvText from the source view and nulls it on unbind; the same binding object
 * cannot unbind twice, because target is cleared on the first call.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class TextVH_ViewBinding implements Unbinder {
  private TextVH target;

  public TextVH_ViewBinding(TextVH target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    TextVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
