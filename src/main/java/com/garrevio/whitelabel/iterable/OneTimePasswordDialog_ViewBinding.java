/*
 * Binds the one-time password dialog's message text and password input to its fields by searching
 * the supplied source view, and unbind nulls both.
 */
package com.garrevio.whitelabel.iterable;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class OneTimePasswordDialog_ViewBinding implements Unbinder {
  private OneTimePasswordDialog target;

  public OneTimePasswordDialog_ViewBinding(OneTimePasswordDialog target, View source) {
    this.target = target;

    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
    // Throws if passwordEditText is missing from source or is not an EditText.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    OneTimePasswordDialog target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.passwordEditText = null;
  }
}
