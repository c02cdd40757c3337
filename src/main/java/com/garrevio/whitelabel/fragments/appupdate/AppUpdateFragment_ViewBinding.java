/*
 * Finds the update screen's toolbar, description text and update button in the source view and
 * assigns them to the fragment's fields; unbind sets them to null again. The constructor must run
 * before unbind, and a second unbind throws because the target reference is cleared the first
 * time.
 */
package com.garrevio.whitelabel.fragments.appupdate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class AppUpdateFragment_ViewBinding implements Unbinder {
  private AppUpdateFragment target;

  public AppUpdateFragment_ViewBinding(AppUpdateFragment target, View source) {
    this.target = target;

    target.toolbarForDialog = Utils.findRequiredViewAsType(source, R.id.toolbarForDialog, "field 'toolbarForDialog'", Toolbar.class);
    target.tvBuildUpdateDescription = Utils.findRequiredViewAsType(source, R.id.tvBuildUpdateDescription, "field 'tvBuildUpdateDescription'", TextView.class);
    // Only the field is bound here; no click listener is attached in this binding, so unbind has
    // no listener to remove.
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    AppUpdateFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise write nulls into a fragment it no
    // longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarForDialog = null;
    target.tvBuildUpdateDescription = null;
    target.btnUpdate = null;
  }
}
