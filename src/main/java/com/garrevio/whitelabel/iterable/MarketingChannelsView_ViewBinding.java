/*
 * Binds the marketing channels view's header text and channel list to its fields, and clears them
 * again in unbind.
 */
package com.garrevio.whitelabel.iterable;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class MarketingChannelsView_ViewBinding implements Unbinder {
  private MarketingChannelsView target;

  public MarketingChannelsView_ViewBinding(MarketingChannelsView target) {
    // The view is its own lookup root, so its layout must already be inflated into it before this
    // runs, or the required lookups throw.
    this(target, target);
  }

  public MarketingChannelsView_ViewBinding(MarketingChannelsView target, View source) {
    this.target = target;

    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", TextView.class);
    target.channelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.channelsRecyclerView, "field 'channelsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketingChannelsView target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
    target.channelsRecyclerView = null;
  }
}
