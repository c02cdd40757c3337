/*
 * Wires a PastOrderDialog to its layout. The constructor looks up the root frame, the close label,
 * the progress container and the progress bar in source, stores them in the dialog's fields, and
 * sends clicks on the close label to cancelDialog. unbind must run only once: it nulls those
 * fields and detaches the click listener.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class PastOrderDialog_ViewBinding implements Unbinder {
  private PastOrderDialog target;

  /**
   * This is kept apart from the dialog's field so that unbind can still reach the close view and
   * remove its listener after that field is nulled.
   */
  private View tvPastOrderCloseView;

  public PastOrderDialog_ViewBinding(PastOrderDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view is not of the given class.
    target.flPastOrderRoot = Utils.findRequiredViewAsType(source, R.id.flPastOrderRoot, "field 'flPastOrderRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPastOrderClose, "field 'tvPastOrderClose' and method 'cancelDialog'");
    target.tvPastOrderClose = Utils.castView(view, R.id.tvPastOrderClose, "field 'tvPastOrderClose'", TextView.class);
    tvPastOrderCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelDialog();
      }
    });
    target.progressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'progressBarContainer'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbIndeterminate, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PastOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flPastOrderRoot = null;
    target.tvPastOrderClose = null;
    target.progressBarContainer = null;
    target.progressBar = null;

    tvPastOrderCloseView.setOnClickListener(null);
    tvPastOrderCloseView = null;
  }
}
