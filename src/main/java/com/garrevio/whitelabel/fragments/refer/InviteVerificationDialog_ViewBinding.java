/*
 * Wires the views of an inflated dialog layout onto the fields of an InviteVerificationDialog and
 * routes taps on four buttons to its handler methods. The constructor looks up each view by id in
 * the source view and stores it on the target. For the submit, resend, cancel and remove-coupon
 * buttons it also keeps its own reference and installs a click listener. unbind may be called only
 * once; afterwards the target's view fields are null and those buttons no longer call back into
 * the dialog.
 */
package com.garrevio.whitelabel.fragments.refer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class InviteVerificationDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, so it also serves as the
   * already-unbound check.
   */
  private InviteVerificationDialog target;

  /**
   * These four fields hold the buttons that got listeners, so unbind can still detach them after
   * it has nulled the target's matching fields.
   */
  private View view7f090101;

  private View view7f0900fb;

  private View view7f0900c2;

  private View view7f0900f6;

  public InviteVerificationDialog_ViewBinding(final InviteVerificationDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the quoted field, if the layout lacks this id or the
    // view is not a TextView, so a layout mismatch fails at bind time.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDisclaimer = Utils.findRequiredViewAsType(source, R.id.tvDisclaimer, "field 'tvDisclaimer'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    view7f090101 = view;
    // The debouncing listener drops a click that arrives before its previous click's re-enable
    // step has run, so near-simultaneous taps do not run two handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResendCode, "field 'btnResendCode' and method 'onResendCode'");
    target.btnResendCode = Utils.castView(view, R.id.btnResendCode, "field 'btnResendCode'", TextView.class);
    view7f0900fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveCoupon, "field 'btnRemoveCoupon' and method 'onRemoveCoupon'");
    target.btnRemoveCoupon = Utils.castView(view, R.id.btnRemoveCoupon, "field 'btnRemoveCoupon'", TextView.class);
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveCoupon();
      }
    });
  }

  @Override
  public void unbind() {
    InviteVerificationDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvContent = null;
    target.tvDisclaimer = null;
    target.etVerificationCode = null;
    target.btnSubmit = null;
    target.btnResendCode = null;
    target.btnCancel = null;
    target.btnRemoveCoupon = null;

    // Each anonymous listener captures the dialog as target, so leaving it set would keep the
    // dialog reachable from these buttons.
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    view7f0900fb.setOnClickListener(null);
    view7f0900fb = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
  }
}
