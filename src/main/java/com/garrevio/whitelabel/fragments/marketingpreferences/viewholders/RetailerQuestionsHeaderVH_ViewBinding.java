/*
 * Binds the header text view of the retailer questions list from the holder's item view, throwing
 * if the id is missing, and clears it on unbind.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class RetailerQuestionsHeaderVH_ViewBinding implements Unbinder {
  private RetailerQuestionsHeaderVH target;

  public RetailerQuestionsHeaderVH_ViewBinding(RetailerQuestionsHeaderVH target, View source) {
    this.target = target;

    target.tvRetailerQuestionsHeader = Utils.findRequiredViewAsType(source, R.id.tvRetailerQuestionsHeader, "field 'tvRetailerQuestionsHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    RetailerQuestionsHeaderVH target = this.target;
    // Guards against a repeated unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRetailerQuestionsHeader = null;
  }
}
