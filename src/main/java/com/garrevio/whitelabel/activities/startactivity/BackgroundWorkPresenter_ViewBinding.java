/*
 * Looks up the background image and startup progress bar in a given root view and stores them in a
 * BackgroundWorkPresenter's fields; unbind clears them again.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class BackgroundWorkPresenter_ViewBinding implements Unbinder {
  private BackgroundWorkPresenter target;

  public BackgroundWorkPresenter_ViewBinding(BackgroundWorkPresenter target, View source) {
    this.target = target;

    // Throws if either id is missing from source or its view has another type, so the layout must
    // hold both.
    target.businessBackground = Utils.findRequiredViewAsType(source, R.id.businessBackground, "field 'businessBackground'", ImageView.class);
    target.pbStartup = Utils.findRequiredViewAsType(source, R.id.pbStartup, "field 'pbStartup'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BackgroundWorkPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessBackground = null;
    target.pbStartup = null;
  }
}
