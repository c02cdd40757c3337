/*
 * Connects a PastOrderOptionsDialog's two buttons, driver location and view order, to its fields.
 * Clicks on each button pass through a debouncing listener to onViewDriverLocation and
 * onViewOrder. The raw views are also stored here so that unbind, which must run only once, can
 * detach both listeners after clearing the dialog's fields.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class PastOrderOptionsDialog_ViewBinding implements Unbinder {
  private PastOrderOptionsDialog target;

  private View btnViewDriverLocationView;

  private View btnViewOrderView;

  public PastOrderOptionsDialog_ViewBinding(PastOrderOptionsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnViewDriverLocation, "field 'btnViewDriverLocation' and method 'onViewDriverLocation'");
    target.btnViewDriverLocation = Utils.castView(view, R.id.btnViewDriverLocation, "field 'btnViewDriverLocation'", Button.class);
    btnViewDriverLocationView = view;
    // The anonymous listener captures target, so the button keeps a reference to the dialog until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewDriverLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnViewOrder, "field 'btnViewOrder' and method 'onViewOrder'");
    target.btnViewOrder = Utils.castView(view, R.id.btnViewOrder, "field 'btnViewOrder'", Button.class);
    btnViewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOrder();
      }
    });
  }

  @Override
  public void unbind() {
    PastOrderOptionsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnViewDriverLocation = null;
    target.btnViewOrder = null;

    // Removing each listener drops the view's reference to the dialog that the captured target
    // held.
    btnViewDriverLocationView.setOnClickListener(null);
    btnViewDriverLocationView = null;
    btnViewOrderView.setOnClickListener(null);
    btnViewOrderView = null;
  }
}
