/*
 * Binds a driver order list fragment's views: the constructor looks up each view by id in the
 * inflated layout and stores it in the fragment's fields, and unbind later clears those fields.
 * Calls must come in that order, with unbind called only once per binding.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private DriverOrderListFragment target;

  public DriverOrderListFragment_ViewBinding(DriverOrderListFragment target, View source) {
    this.target = target;

    // Each required lookup fails at construction if the id is absent from source, so the layout
    // must contain all eight of these views.
    target.llOrdersLayout = Utils.findRequiredViewAsType(source, R.id.llOrdersLayout, "field 'llOrdersLayout'", LinearLayoutCompat.class);
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rvOrders, "field 'rvOrders'", RecyclerView.class);
    target.btnCash = Utils.findRequiredViewAsType(source, R.id.btnCash, "field 'btnCash'", AppCompatButton.class);
    target.btnFinishShift = Utils.findRequiredViewAsType(source, R.id.btnFinishShift, "field 'btnFinishShift'", AppCompatButton.class);
    target.btnDriverTips = Utils.findRequiredViewAsType(source, R.id.btnDriverTips, "field 'btnDriverTips'", AppCompatButton.class);
    target.progressBarContent = Utils.findRequiredViewAsType(source, R.id.progressBarContent, "field 'progressBarContent'", FrameLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayoutCompat.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // Optional lookup: ivQrScanner stays null when the layout has no such view, so fragment code
    // must check it before use.
    target.ivQrScanner = Utils.findOptionalViewAsType(source, R.id.ivQrScanner, "field 'ivQrScanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    DriverOrderListFragment target = this.target;
    // A second unbind call lands here and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOrdersLayout = null;
    target.rvOrders = null;
    target.btnCash = null;
    target.btnFinishShift = null;
    target.btnDriverTips = null;
    target.progressBarContent = null;
    target.root = null;
    target.srlRefresh = null;
    target.ivQrScanner = null;
  }
}
