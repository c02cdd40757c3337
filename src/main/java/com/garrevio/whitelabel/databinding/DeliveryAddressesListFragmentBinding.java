/*
 * Wraps the delivery_addresses_list_fragment layout, exposing an add button, a list, a
 * swipe-refresh container and an empty-list hint as typed fields. Views flow one way: inflate
 * creates the tree, bind looks up the four children in order, and the private constructor stores
 * them in final fields. If any child is absent, bind throws instead of returning a partial
 * binding, so every public field of a returned binding is non-null.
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
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class DeliveryAddressesListFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnAddDeliveryAddress;

  @NonNull
  public final RecyclerView rvDeliveryAddresses;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextViewStyled tvListEmptyHint;

  /**
   * The constructor is reachable only from bind, after all four lookups have succeeded.
   */
  private DeliveryAddressesListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnAddDeliveryAddress, @NonNull RecyclerView rvDeliveryAddresses,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextViewStyled tvListEmptyHint) {
    this.rootView = rootView;
    this.btnAddDeliveryAddress = btnAddDeliveryAddress;
    this.rvDeliveryAddresses = rvDeliveryAddresses;
    this.srlRefresh = srlRefresh;
    this.tvListEmptyHint = tvListEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is built without LayoutParams from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryAddressesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.delivery_addresses_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressesListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it holding the ID that failed. If
    // btnAddDeliveryAddress is present but rvDeliveryAddresses is not, the second check breaks and
    // the exception names rvDeliveryAddresses.
    missingId: {
      id = R.id.btnAddDeliveryAddress;
      StyledButton btnAddDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.rvDeliveryAddresses;
      RecyclerView rvDeliveryAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryAddresses == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      // Like every lookup here, this one searches the descendants of rootView, so srlRefresh is
      // found wherever it is nested in the tree.
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvListEmptyHint;
      TextViewStyled tvListEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmptyHint == null) {
        break missingId;
      }

      return new DeliveryAddressesListFragmentBinding((LinearLayout) rootView,
          btnAddDeliveryAddress, rvDeliveryAddresses, srlRefresh, tvListEmptyHint);
    }
    // This is reached only through a break, so id always holds a real ID that was searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
