/*
 * Binds a driver's cash-owed screen under a LinearLayout root: a RecyclerView list, a
 * SwipeRefreshLayout, an included toolbar exposed as a nested YmsToolbarBinding, and a divider.
 * Both inflate overloads end in bind. bind looks the views up in the order rvCashOwedList,
 * srlRefresh, toolbar, toolbarDivider, binds the toolbar include once it is found, and reports the
 * first missing id through a NullPointerException.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code yms_fragment_driver_cash_owed.xml}.
 */
public final class YmsFragmentDriverCashOwedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCashOwedList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  private YmsFragmentDriverCashOwedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCashOwedList, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull YmsToolbarBinding toolbar, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.rvCashOwedList = rvCashOwedList;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverCashOwedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverCashOwedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is this screen's root, which bind needs.
    // With a non-null parent, the root's layout params still come from that parent.
    View root = inflater.inflate(R.layout.yms_fragment_driver_cash_owed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverCashOwedBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break out of the labeled block, it holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.rvCashOwedList;
      RecyclerView rvCashOwedList = ViewBindings.findChildViewById(rootView, id);
      if (rvCashOwedList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only when the toolbar view exists; toolbarDivider has not yet been checked at this
      // point.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new YmsFragmentDriverCashOwedBinding((LinearLayout) rootView, rvCashOwedList,
          srlRefresh, binding_toolbar, toolbarDivider);
    }
    // For example, a missing toolbarDivider yields a message naming that resource. By then the
    // list, refresh layout and toolbar have already been found and the toolbar bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
