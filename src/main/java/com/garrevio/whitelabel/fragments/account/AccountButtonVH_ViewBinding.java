/*
 * Looks up the account button row's text, container and icon views in the given source view and
 * stores them in the holder's fields; unbind later sets those fields to null again. The
 * constructor must run before unbind, and unbind works only once because it clears its own target
 * reference.
 */
package com.garrevio.whitelabel.fragments.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class AccountButtonVH_ViewBinding implements Unbinder {
  private AccountButtonVH target;

  public AccountButtonVH_ViewBinding(AccountButtonVH target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the source view or the view found is
    // not of the requested class, so a layout mismatch fails here rather than later.
    target.btnAccount = Utils.findRequiredViewAsType(source, R.id.btnAccount, "field 'btnAccount'", TextViewStyled.class);
    target.itemAccountButton = Utils.findRequiredViewAsType(source, R.id.itemAccountButton, "field 'itemAccountButton'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountButtonVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAccount = null;
    target.itemAccountButton = null;
    target.ivIcon = null;
  }
}
