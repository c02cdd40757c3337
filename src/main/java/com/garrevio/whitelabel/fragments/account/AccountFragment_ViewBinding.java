/*
 * Binds the account screen's views onto the fragment's fields from one source view: user name and
 * email, the loyalty points block with its label and count, the stores info text, the buttons list
 * and its progress view. Unbind sets every one of these fields back to null so the fragment stops
 * referencing the views. The constructor must run before unbind, and unbind may be called only
 * once.
 */
package com.garrevio.whitelabel.fragments.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tvUserEmail, "field 'tvUserEmail'", TextView.class);
    // The loyalty block is taken as a plain ViewGroup, so any container type under that id passes
    // the type check.
    target.rootLoyaltyPoints = Utils.findRequiredViewAsType(source, R.id.rootLoyaltyPoints, "field 'rootLoyaltyPoints'", ViewGroup.class);
    target.tvLoyaltyPointsLabel = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPointsLabel, "field 'tvLoyaltyPointsLabel'", TextView.class);
    target.tvLoyaltyPointsCount = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPointsCount, "field 'tvLoyaltyPointsCount'", TextView.class);
    target.tvSelectedStoresOnlyInfo = Utils.findRequiredViewAsType(source, R.id.tvSelectedStoresOnlyInfo, "field 'tvSelectedStoresOnlyInfo'", TextView.class);
    target.rvButtons = Utils.findRequiredViewAsType(source, R.id.rvButtons, "field 'rvButtons'", RecyclerView.class);
    // Uses findRequiredView without a type, so the field receives a bare View and any widget type
    // under this id is accepted.
    target.recyclerProgressBar = Utils.findRequiredView(source, R.id.recyclerProgressBar, "field 'recyclerProgressBar'");
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind sees the reference already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above.
    this.target = null;

    target.tvUserName = null;
    target.tvUserEmail = null;
    target.rootLoyaltyPoints = null;
    target.tvLoyaltyPointsLabel = null;
    target.tvLoyaltyPointsCount = null;
    target.tvSelectedStoresOnlyInfo = null;
    target.rvButtons = null;
    target.recyclerProgressBar = null;
  }
}
