/*
 * Binds MainActivity's toolbar views into its fields and routes debounced taps on the location
 * button to onNavToStartTapped; unbind undoes both and may run only once.
 */
package com.garrevio.whitelabel.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held so unbind can detach the click listener, which captures the activity.
   */
  private View toolbarLocationButtonView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so ids resolve across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(
      final MainActivity target,
      View source
  ) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbarLogo = Utils.findRequiredViewAsType(source, R.id.toolbarLogo, "field 'toolbarLogo'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // Looked up untyped because this one View is both cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.toolbarLocationButton, "field 'toolbarLocationButton' and method 'onNavToStartTapped'");
    target.toolbarLocationButton = Utils.castView(view, R.id.toolbarLocationButton, "field 'toolbarLocationButton'", ImageView.class);
    toolbarLocationButtonView = view;
    // Debounced, so a rapid repeat tap does not call onNavToStartTapped twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNavToStartTapped();
      }
    });
    target.toolbarBackArrow = Utils.findRequiredViewAsType(source, R.id.toolbarBackArrow, "field 'toolbarBackArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target first makes a second unbind throw here rather than repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarLogo = null;
    target.toolbarTitle = null;
    target.toolbarLocationButton = null;
    target.toolbarBackArrow = null;

    toolbarLocationButtonView.setOnClickListener(null);
    toolbarLocationButtonView = null;
  }
}
