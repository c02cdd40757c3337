/*
 * Binds the address_address_finder_root layout: the postcode field and the search button are
 * looked up under the root. The root LinearLayout is exposed both through getRoot and as
 * rootAddressFinder.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;

/**
 * View binding for the layout {@code address_address_finder_root.xml}.
 */
public final class AddressAddressFinderRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddressFinderSearch;

  @NonNull
  public final EditTextSimple etAddressFinderPostcode;

  @NonNull
  public final LinearLayout rootAddressFinder;

  private AddressAddressFinderRootBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddressFinderSearch, @NonNull EditTextSimple etAddressFinderPostcode,
      @NonNull LinearLayout rootAddressFinder) {
    this.rootView = rootView;
    this.btnAddressFinderSearch = btnAddressFinderSearch;
    this.etAddressFinderPostcode = etAddressFinderPostcode;
    this.rootAddressFinder = rootAddressFinder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressAddressFinderRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressAddressFinderRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent still shapes the layout params, and one is needed
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.address_address_finder_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressAddressFinderRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddressFinderSearch;
      Button btnAddressFinderSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressFinderSearch == null) {
        break missingId;
      }

      id = R.id.etAddressFinderPostcode;
      // EditTextSimple is the app's own view class; the view found must be one, or the assignment
      // throws ClassCastException.
      EditTextSimple etAddressFinderPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etAddressFinderPostcode == null) {
        break missingId;
      }

      // Not looked up: this field is the root view itself, so it and rootView refer to one object,
      // and a root that isn't a LinearLayout throws ClassCastException here.
      LinearLayout rootAddressFinder = (LinearLayout) rootView;

      return new AddressAddressFinderRootBinding((LinearLayout) rootView, btnAddressFinderSearch,
          etAddressFinderPostcode, rootAddressFinder);
    }
    // Reached only when one of the two lookups fails; id then holds that view's id,
    // btnAddressFinderSearch being checked before etAddressFinderPostcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
