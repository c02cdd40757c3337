/*
 * Binds the driver location dialog's header, close label, map container, progress bar container
 * and progress bar from its root view. Only the close label gets a listener, which sends a
 * debounced click to cancelDialog; its view is kept in tvDriverLocationCloseView so unbind can
 * detach that listener after clearing the five dialog fields.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverLocationDialog_ViewBinding implements Unbinder {
  private DriverLocationDialog target;

  private View tvDriverLocationCloseView;

  public DriverLocationDialog_ViewBinding(final DriverLocationDialog target, View source) {
    this.target = target;

    target.tvDriverLocationHeader = Utils.findRequiredViewAsType(source, R.id.tvDriverLocationHeader, "field 'tvDriverLocationHeader'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvDriverLocationClose, "field 'tvDriverLocationClose' and method 'cancelDialog'");
    target.tvDriverLocationClose = Utils.castView(view, R.id.tvDriverLocationClose, "field 'tvDriverLocationClose'", TextView.class);
    tvDriverLocationCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelDialog();
      }
    });
    // mapContainer and progressBarContainer are looked up without a type, so they stay plain
    // Views; the lookup still throws if either id is absent from the source.
    target.mapContainer = Utils.findRequiredView(source, R.id.mapContainer, "field 'mapContainer'");
    target.progressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'progressBarContainer'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbIndeterminate, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DriverLocationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriverLocationHeader = null;
    target.tvDriverLocationClose = null;
    target.mapContainer = null;
    target.progressBarContainer = null;
    target.progressBar = null;

    // Removing the listener drops the view's reference to the captured dialog.
    tvDriverLocationCloseView.setOnClickListener(null);
    tvDriverLocationCloseView = null;
  }
}
