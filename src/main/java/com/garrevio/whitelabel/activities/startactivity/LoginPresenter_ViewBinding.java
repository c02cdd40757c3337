/*
 * Binds the two TextViewStyled buttons of a LoginPresenter from a root view and clears them on
 * unbind.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public class LoginPresenter_ViewBinding implements Unbinder {
  private LoginPresenter target;

  public LoginPresenter_ViewBinding(LoginPresenter target, View source) {
    this.target = target;

    // Both are fetched as TextViewStyled, not a button class, so the views at these ids must be of
    // that type or a subclass.
    target.btnUserAction = Utils.findRequiredViewAsType(source, R.id.btnUserAction, "field 'btnUserAction'", TextViewStyled.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", TextViewStyled.class);
  }

  @Override
  public void unbind() {
    LoginPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUserAction = null;
    target.btnLogin = null;
  }
}
