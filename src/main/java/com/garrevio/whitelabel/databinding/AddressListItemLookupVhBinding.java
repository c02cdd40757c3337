/*
 * Binds the address_list_item_lookup_vh layout, whose one required child is the address text view.
 * Each inflate ends in bind, which throws if that view is absent.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code address_list_item_lookup_vh.xml}.
 */
public final class AddressListItemLookupVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  private AddressListItemLookupVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemLookupVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from one and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemLookupVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater never attaches; the explicit addView below
    // does it.
    View root = inflater.inflate(R.layout.address_list_item_lookup_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemLookupVhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAddress;
      // Only a TextView or a subclass may carry this id; another type throws ClassCastException at
      // this assignment.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new AddressListItemLookupVhBinding((LinearLayout) rootView, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
