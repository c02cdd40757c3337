/*
 * Binds the en-route warning dialog's image, content text and confirm button to its fields and
 * sends debounced confirm taps to onConfirm. Unbind nulls the three fields, detaches the listener
 * and can be called only once.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverEnRouteWarningDialog_ViewBinding implements Unbinder {
  private DriverEnRouteWarningDialog target;

  private View btnConfirmView;

  public DriverEnRouteWarningDialog_ViewBinding(final DriverEnRouteWarningDialog target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // One lookup serves both the btnConfirm field and the click listener, so they always refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    DriverEnRouteWarningDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvContent = null;
    target.btnConfirm = null;

    // Runs after the fields are nulled, which is why the button is kept in btnConfirmView rather
    // than read back from the dialog.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
