/*
 * Finds the forgot-password screen's toolbar, email label, reset-code and two password fields, and
 * the reset button in a view tree, and stores them on the fragment. It also routes reset button
 * clicks to onResetPasswordAndLogin. The constructor does all lookups at once. unbind clears the
 * fragment's fields and the listener, and it may run only once per binding.
 */
package com.garrevio.whitelabel.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;

public final class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment target;

  /**
   * Kept separately so unbind can still detach the click listener after the fragment's button
   * field has been nulled.
   */
  private View btnResetPasswordView;

  public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbarForDialog = Utils.findRequiredViewAsType(source, R.id.toolbarForDialog, "field 'toolbarForDialog'", Toolbar.class);
    target.tvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tvEmailAddress, "field 'tvEmailAddress'", TextView.class);
    target.etResetCode = Utils.findRequiredViewAsType(source, R.id.etResetCode, "field 'etResetCode'", EditTextSimple.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditTextSimple.class);
    target.etVerifyPassword = Utils.findRequiredViewAsType(source, R.id.etVerifyPassword, "field 'etVerifyPassword'", EditTextSimple.class);
    // Looked up as a plain View first so one reference serves the typed field, the stored listener
    // view, and the click hookup.
    view = Utils.findRequiredView(source, R.id.btnResetPassword, "field 'btnResetPassword' and method 'onResetPasswordAndLogin'");
    target.btnResetPassword = Utils.castView(view, R.id.btnResetPassword, "field 'btnResetPassword'", StyledButton.class);
    btnResetPasswordView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap triggers a single reset
    // attempt; it calls the constructor's final target, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPasswordAndLogin();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordFragment target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarForDialog = null;
    target.tvEmailAddress = null;
    target.etResetCode = null;
    target.etNewPassword = null;
    target.etVerifyPassword = null;
    target.btnResetPassword = null;

    // Detaching the listener stops the button from keeping a callback that points at the fragment
    // after unbind.
    btnResetPasswordView.setOnClickListener(null);
    btnResetPasswordView = null;
  }
}
