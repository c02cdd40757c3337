/*
 * Gives typed access to the past-orders layout: a FrameLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and an empty-list hint. Each inflate overload loads the layout and passes its
 * root to bind. bind looks up the three children by ID and builds the binding only when all are
 * present.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class PastOrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPastOrders;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextViewStyled tvListEmptyHint;

  private PastOrdersFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvPastOrders,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextViewStyled tvListEmptyHint) {
    this.rootView = rootView;
    this.rvPastOrders = rvPastOrders;
    this.srlRefresh = srlRefresh;
    this.tvListEmptyHint = tvListEmptyHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while the next step does the attaching; parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.past_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrdersFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID just looked up, so a break reports the view that failed; for example,
    // a missing srlRefresh stops the search before tvListEmptyHint, and srlRefresh is named.
    int id;
    missingId: {
      id = R.id.rvPastOrders;
      RecyclerView rvPastOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvPastOrders == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvListEmptyHint;
      TextViewStyled tvListEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmptyHint == null) {
        break missingId;
      }

      return new PastOrdersFragmentBinding((FrameLayout) rootView, rvPastOrders, srlRefresh,
          tvListEmptyHint);
    }
    // getResourceName turns the int ID into its "package:id/name" form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
