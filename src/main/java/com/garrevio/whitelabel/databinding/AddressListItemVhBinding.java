/*
 * Binds the address_list_item_vh layout, which requires six children: the selected-mark image and
 * five text views for company, address lines, city and postcode. bind checks them in a fixed order
 * and throws at the first one missing.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code address_list_item_vh.xml}.
 */
public final class AddressListItemVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedMark;

  @NonNull
  public final TextView tvAddressLine1;

  @NonNull
  public final TextView tvAddressLine2;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPostcode;

  private AddressListItemVhBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedMark, @NonNull TextView tvAddressLine1,
      @NonNull TextView tvAddressLine2, @NonNull TextView tvCity, @NonNull TextView tvCompanyName,
      @NonNull TextView tvPostcode) {
    this.rootView = rootView;
    this.ivSelectedMark = ivSelectedMark;
    this.tvAddressLine1 = tvAddressLine1;
    this.tvAddressLine2 = tvAddressLine2;
    this.tvCity = tvCity;
    this.tvCompanyName = tvCompanyName;
    this.tvPostcode = tvPostcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root takes no layout params from one and isn't attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; the addView below does it when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.address_list_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemVhBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so if tvCity and tvPostcode are both absent, tvCity is
    // reported, since it is checked fourth and tvPostcode sixth.
    missingId: {
      id = R.id.ivSelectedMark;
      // The generic result is cast at this assignment, so a view with this id that isn't an
      // ImageView throws ClassCastException.
      ImageView ivSelectedMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMark == null) {
        break missingId;
      }

      id = R.id.tvAddressLine1;
      TextView tvAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tvAddressLine2;
      TextView tvAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPostcode;
      TextView tvPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcode == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast, so a layout whose root isn't a LinearLayout
      // throws ClassCastException here.
      return new AddressListItemVhBinding((LinearLayout) rootView, ivSelectedMark, tvAddressLine1,
          tvAddressLine2, tvCity, tvCompanyName, tvPostcode);
    }
    // Only reached by a break, with id holding the missing view's id; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
