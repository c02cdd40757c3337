/*
 * Binds the root layout, options list and update button of SteppedOptionsFragment, and forwards
 * taps on the button to target.onUpdateOptions through a debouncing listener. unbind nulls the
 * three fields and removes the listener, and calling it twice throws.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class SteppedOptionsFragment_ViewBinding implements Unbinder {
  private SteppedOptionsFragment target;

  /**
   * Holds the button apart from target.btnUpdateOptions so unbind can still clear its listener
   * after that field is nulled.
   */
  private View btnUpdateOptionsView;

  public SteppedOptionsFragment_ViewBinding(final SteppedOptionsFragment target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredView(source, R.id.llRoot, "field 'layoutRoot'");
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
    // The button is first found as a plain View, so one object serves as the field cast to Button,
    // the saved reference and the listener's host.
    view = Utils.findRequiredView(source, R.id.btnUpdateOptions, "field 'btnUpdateOptions' and method 'onUpdateOptions'");
    target.btnUpdateOptions = Utils.castView(view, R.id.btnUpdateOptions, "field 'btnUpdateOptions'", Button.class);
    btnUpdateOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpdateOptions();
      }
    });
  }

  @Override
  public void unbind() {
    SteppedOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.rvOptions = null;
    target.btnUpdateOptions = null;

    btnUpdateOptionsView.setOnClickListener(null);
    btnUpdateOptionsView = null;
  }
}
