/*
 * Binds the driver screen's content layout, view pager and permissions panel to the activity, and
 * routes taps on the settings button to openSettings. Unbind clears the three fields and detaches
 * the click listener.
 */
package com.garrevio.whitelabel.youmesushistyling.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverActivity_ViewBinding implements Unbinder {
  private DriverActivity target;

  private View btnSettingsView;

  public DriverActivity_ViewBinding(DriverActivity target) {
    // Searches the window's decor view, so setContentView must already have run, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DriverActivity_ViewBinding(final DriverActivity target, View source) {
    this.target = target;

    View view;
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.mainContent, "field 'mainContent'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llPermissions = Utils.findRequiredViewAsType(source, R.id.llPermissions, "field 'llPermissions'", LinearLayout.class);
    // Only a click handler is attached here; the button is not stored on the activity, only in
    // btnSettingsView for unbind.
    view = Utils.findRequiredView(source, R.id.btnSettings, "method 'openSettings'");
    btnSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSettings();
      }
    });
  }

  @Override
  public void unbind() {
    DriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContent = null;
    target.viewpager = null;
    target.llPermissions = null;

    // Removes the listener, which holds the activity, so the button no longer references it.
    btnSettingsView.setOnClickListener(null);
    btnSettingsView = null;
  }
}
