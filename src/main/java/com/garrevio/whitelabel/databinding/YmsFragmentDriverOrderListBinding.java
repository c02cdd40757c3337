/*
 * Wraps the driver order list layout so callers can reach its views through typed fields instead
 * of repeated findViewById calls. Either inflate method loads
 * R.layout.yms_fragment_driver_order_list and passes the top view to bind. bind looks up each
 * required child by id and builds the object only when every lookup succeeds. The top view must be
 * a LinearLayoutCompat, because both getRoot and the root field are casts of it.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class YmsFragmentDriverOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCash;

  @NonNull
  public final AppCompatButton btnDriverTips;

  @NonNull
  public final AppCompatButton btnFinishShift;

  @NonNull
  public final LinearLayoutCompat llOrdersLayout;

  @NonNull
  public final ProgressBar pbCircle;

  @NonNull
  public final FrameLayout progressBarContent;

  /**
   * This is the same object as rootView, because bind casts the top view instead of searching for
   * a child. It is therefore non-null whenever bind succeeds.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * Nested binding for the included toolbar, built by YmsDriverToolbarBinding.bind from the view
   * found under R.id.yms_driver_toolbar.
   */
  @NonNull
  public final YmsDriverToolbarBinding ymsDriverToolbar;

  private YmsFragmentDriverOrderListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCash, @NonNull AppCompatButton btnDriverTips,
      @NonNull AppCompatButton btnFinishShift, @NonNull LinearLayoutCompat llOrdersLayout,
      @NonNull ProgressBar pbCircle, @NonNull FrameLayout progressBarContent,
      @NonNull LinearLayoutCompat root, @NonNull RecyclerView rvOrders,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull YmsDriverToolbarBinding ymsDriverToolbar) {
    this.rootView = rootView;
    this.btnCash = btnCash;
    this.btnDriverTips = btnDriverTips;
    this.btnFinishShift = btnFinishShift;
    this.llOrdersLayout = llOrdersLayout;
    this.pbCircle = pbCircle;
    this.progressBarContent = progressBarContent;
    this.root = root;
    this.rvOrders = rvOrders;
    this.srlRefresh = srlRefresh;
    this.ymsDriverToolbar = ymsDriverToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view. Attaching is done by hand below, so bind always gets the layout's own top view;
    // with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.yms_fragment_driver_order_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code after it, so only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.btnCash;
      AppCompatButton btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btnDriverTips;
      AppCompatButton btnDriverTips = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverTips == null) {
        break missingId;
      }

      id = R.id.btnFinishShift;
      AppCompatButton btnFinishShift = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishShift == null) {
        break missingId;
      }

      id = R.id.llOrdersLayout;
      LinearLayoutCompat llOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOrdersLayout == null) {
        break missingId;
      }

      id = R.id.pbCircle;
      ProgressBar pbCircle = ViewBindings.findChildViewById(rootView, id);
      if (pbCircle == null) {
        break missingId;
      }

      id = R.id.progressBarContent;
      FrameLayout progressBarContent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContent == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.progressBarContent. If the top view is not
      // a LinearLayoutCompat, the cast throws ClassCastException rather than the missing-view
      // error.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.yms_driver_toolbar;
      View ymsDriverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ymsDriverToolbar == null) {
        break missingId;
      }
      YmsDriverToolbarBinding binding_ymsDriverToolbar = YmsDriverToolbarBinding.bind(ymsDriverToolbar);

      return new YmsFragmentDriverOrderListBinding((LinearLayoutCompat) rootView, btnCash,
          btnDriverTips, btnFinishShift, llOrdersLayout, pbCircle, progressBarContent, root,
          rvOrders, srlRefresh, binding_ymsDriverToolbar);
    }
    // id holds the first lookup that failed, in the order above. For example, if both rvOrders and
    // srlRefresh are absent, the message names rvOrders. getResourceName gives the full
    // package:type/name form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
