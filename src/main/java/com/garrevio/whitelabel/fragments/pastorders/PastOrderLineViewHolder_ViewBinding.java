/*
 * Binds the five text views of a past-order line row from source onto the holder's fields, and
 * throws IllegalStateException if any id is missing or is not a TextView. No click handlers are
 * attached, so unbind only nulls the fields, and a second call throws.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class PastOrderLineViewHolder_ViewBinding implements Unbinder {
  private PastOrderLineViewHolder target;

  public PastOrderLineViewHolder_ViewBinding(PastOrderLineViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvOptionsDescription = Utils.findRequiredViewAsType(source, R.id.tvOptionsDescription, "field 'tvOptionsDescription'", TextView.class);
    target.tvItemNote = Utils.findRequiredViewAsType(source, R.id.tvItemNote, "field 'tvItemNote'", TextView.class);
  }

  @Override
  public void unbind() {
    PastOrderLineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind fail at the check above instead of
    // nulling the fields again.
    this.target = null;

    target.tvName = null;
    target.tvCount = null;
    target.tvCost = null;
    target.tvOptionsDescription = null;
    target.tvItemNote = null;
  }
}
