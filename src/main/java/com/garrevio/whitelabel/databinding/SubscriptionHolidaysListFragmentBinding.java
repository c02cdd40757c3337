/*
 * Gives a subscription holidays list screen typed handles to its add button, RecyclerView,
 * SwipeRefreshLayout and empty-list hint, all under a LinearLayout root. inflate builds the view
 * tree from its layout and always finishes in bind, so both entry points share one check. bind
 * looks the four views up in a fixed order and fails on the first one that is missing. The
 * resulting final fields point at views inside that same tree.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code subscription_holidays_list_fragment.xml}.
 */
public final class SubscriptionHolidaysListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddSubscriptionHoliday;

  @NonNull
  public final RecyclerView rvSubscriptionHolidays;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvListEmptyHint;

  private SubscriptionHolidaysListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddSubscriptionHoliday, @NonNull RecyclerView rvSubscriptionHolidays,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvListEmptyHint) {
    this.rootView = rootView;
    this.btnAddSubscriptionHoliday = btnAddSubscriptionHoliday;
    this.rvSubscriptionHolidays = rvSubscriptionHolidays;
    this.srlRefresh = srlRefresh;
    this.tvListEmptyHint = tvListEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHolidaysListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHolidaysListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the inflated root; a non-null parent still
    // shapes its layout params before the optional addView.
    View root = inflater.inflate(R.layout.subscription_holidays_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHolidaysListFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. For example, if srlRefresh is missing, the button and list are found first,
    // id is left as R.id.srlRefresh, and the message names that resource.
    int id;
    missingId: {
      id = R.id.btnAddSubscriptionHoliday;
      Button btnAddSubscriptionHoliday = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubscriptionHoliday == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionHolidays;
      RecyclerView rvSubscriptionHolidays = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionHolidays == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvListEmptyHint;
      TextView tvListEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmptyHint == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root that is not a LinearLayout then
      // raises ClassCastException instead of the NullPointerException used for missing children.
      return new SubscriptionHolidaysListFragmentBinding((LinearLayout) rootView,
          btnAddSubscriptionHoliday, rvSubscriptionHolidays, srlRefresh, tvListEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
