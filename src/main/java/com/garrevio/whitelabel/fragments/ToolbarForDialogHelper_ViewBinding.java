/*
 * Finds the dialog toolbar's logo image, back arrow and title text in a view tree and stores them
 * on the helper. No click handlers are set, so unbind only nulls the three fields and refuses a
 * second call.
 */
package com.garrevio.whitelabel.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class ToolbarForDialogHelper_ViewBinding implements Unbinder {
  private ToolbarForDialogHelper target;

  public ToolbarForDialogHelper_ViewBinding(ToolbarForDialogHelper target, View source) {
    this.target = target;

    // The layout ids differ from the field names: ivLogo fills toolbarLogoView, ivBack fills
    // backArrow and toolbarTitle fills toolbarTitleView.
    target.toolbarLogoView = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'toolbarLogoView'", ImageView.class);
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'backArrow'", ImageView.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolbarForDialogHelper target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLogoView = null;
    target.backArrow = null;
    target.toolbarTitleView = null;
  }
}
