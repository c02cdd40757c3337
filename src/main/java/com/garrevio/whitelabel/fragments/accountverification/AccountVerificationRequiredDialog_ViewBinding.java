/*
 * Binds the verification dialog's header and content text plus four buttons to the dialog's
 * fields, and routes each button's click to a matching dialog method through a debounced listener.
 * The clicked views are also kept in this binding's own fields, because unbind nulls the dialog's
 * fields first and still needs those views to detach their listeners. The constructor must run
 * before unbind, and unbind works only once.
 */
package com.garrevio.whitelabel.fragments.accountverification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class AccountVerificationRequiredDialog_ViewBinding implements Unbinder {
  private AccountVerificationRequiredDialog target;

  /**
   * Held only so unbind can remove this button's listener after the dialog's own field has been
   * set to null.
   */
  private View viewSendVerificationCode;

  private View viewVerifyAccount;

  private View viewRemoveDiscount;

  private View viewCancel;

  /**
   * The target parameter is final so the anonymous click listeners below can capture it.
   */
  public AccountVerificationRequiredDialog_ViewBinding(final AccountVerificationRequiredDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The lookup and the cast are split: findRequiredView fetches the view that gets the listener,
    // then castView checks it is a TextView; the description names both the field and the method
    // so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btnSendVerificationCode, "field 'btnSendVerificationCode' and method 'onSendVerificationCode'");
    target.btnSendVerificationCode = Utils.castView(view, R.id.btnSendVerificationCode, "field 'btnSendVerificationCode'", TextView.class);
    viewSendVerificationCode = view;
    // The debouncing listener suppresses clicks arriving in quick succession, so a rapid repeat
    // tap does not call the handler again straight away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendVerificationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVerifyAccount, "field 'btnVerifyAccount' and method 'onVerifyAccount'");
    target.btnVerifyAccount = Utils.castView(view, R.id.btnVerifyAccount, "field 'btnVerifyAccount'", TextView.class);
    viewVerifyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerifyAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveDiscount, "field 'btnRemoveDiscount' and method 'onRemoveDiscount'");
    target.btnRemoveDiscount = Utils.castView(view, R.id.btnRemoveDiscount, "field 'btnRemoveDiscount'", TextView.class);
    viewRemoveDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveDiscount();
      }
    });
    // The cancel button follows the same lookup, cast, store and listen sequence as the three
    // buttons above.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    AccountVerificationRequiredDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvContent = null;
    target.btnSendVerificationCode = null;
    target.btnVerifyAccount = null;
    target.btnRemoveDiscount = null;
    target.btnCancel = null;

    // Removing each listener drops the anonymous class's captured dialog reference from the view,
    // so the views stop keeping the dialog reachable.
    viewSendVerificationCode.setOnClickListener(null);
    viewSendVerificationCode = null;
    viewVerifyAccount.setOnClickListener(null);
    viewVerifyAccount = null;
    viewRemoveDiscount.setOnClickListener(null);
    viewRemoveDiscount = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
