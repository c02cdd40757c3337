/*
 * Looks up eleven views of the refer-a-friend info layout by id and assigns them to fields of a
 * ReferFriendInfoFragment; no click handlers are bound here. The constructor runs every lookup at
 * once, and unbind nulls exactly the same fields. When a view is added or removed, both methods
 * must be edited together.
 */
package com.garrevio.whitelabel.fragments.refer;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class ReferFriendInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it as its guard.
   */
  private ReferFriendInfoFragment target;

  public ReferFriendInfoFragment_ViewBinding(ReferFriendInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or has another view type. For example, this one throws if toolbarForDialog is not an
    // androidx Toolbar.
    target.toolbarForDialog = Utils.findRequiredViewAsType(source, R.id.toolbarForDialog, "field 'toolbarForDialog'", Toolbar.class);
    target.tvReferHeader = Utils.findRequiredViewAsType(source, R.id.tvReferHeader, "field 'tvReferHeader'", TextView.class);
    target.tvReferInfo = Utils.findRequiredViewAsType(source, R.id.tvReferInfo, "field 'tvReferInfo'", TextView.class);
    target.tvReferCodeNotAvailableLabel = Utils.findRequiredViewAsType(source, R.id.tvReferCodeNotAvailableLabel, "field 'tvReferCodeNotAvailableLabel'", TextView.class);
    // Typed as FrameLayout, so the layout must use a FrameLayout or a subclass for this id.
    target.flReferCode = Utils.findRequiredViewAsType(source, R.id.flReferCode, "field 'flReferCode'", FrameLayout.class);
    target.tvReferCode = Utils.findRequiredViewAsType(source, R.id.tvReferCode, "field 'tvReferCode'", TextView.class);
    target.btnInviteFriends = Utils.findRequiredViewAsType(source, R.id.btnInviteFriends, "field 'btnInviteFriends'", Button.class);
    target.btnVerifyMobileNumber = Utils.findRequiredViewAsType(source, R.id.btnVerifyMobileNumber, "field 'btnVerifyMobileNumber'", Button.class);
    target.tvRewardCredit = Utils.findRequiredViewAsType(source, R.id.tvRewardCredit, "field 'tvRewardCredit'", TextView.class);
    target.tvSelectedStoresOnlyInfo = Utils.findRequiredViewAsType(source, R.id.tvSelectedStoresOnlyInfo, "field 'tvSelectedStoresOnlyInfo'", TextView.class);
    target.tvViewTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tvViewTermsAndConditions, "field 'tvViewTermsAndConditions'", TextView.class);
  }

  @Override
  public void unbind() {
    ReferFriendInfoFragment target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the view hierarchy, so no stale view
    // is used after unbinding.
    target.toolbarForDialog = null;
    target.tvReferHeader = null;
    target.tvReferInfo = null;
    target.tvReferCodeNotAvailableLabel = null;
    target.flReferCode = null;
    target.tvReferCode = null;
    target.btnInviteFriends = null;
    target.btnVerifyMobileNumber = null;
    target.tvRewardCredit = null;
    target.tvSelectedStoresOnlyInfo = null;
    target.tvViewTermsAndConditions = null;
  }
}
