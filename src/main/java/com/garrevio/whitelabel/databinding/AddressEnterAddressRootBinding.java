/*
 * Wraps the address_enter_address_root layout, turning its five EditTextSimple fields, the country
 * picker holder, the arrow image and the country label into typed final fields. inflate builds the
 * tree and calls bind, which finds each child by ID in a fixed order and throws on the first
 * absent one, naming it. On success the root is exposed both through getRoot and as
 * rootEnterAddress.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class AddressEnterAddressRootBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same object in as rootEnterAddress.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextSimple etAddress1;

  @NonNull
  public final EditTextSimple etAddress2;

  @NonNull
  public final EditTextSimple etCountry;

  @NonNull
  public final EditTextSimple etPostCode;

  @NonNull
  public final EditTextSimple etTown;

  @NonNull
  public final FrameLayout flCountryPickerHolder;

  @NonNull
  public final ImageViewStyled ivArrowDown;

  /**
   * Not a child: bind sets this to the root itself, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootEnterAddress;

  @NonNull
  public final TextViewStyled tvCountryLabel;

  private AddressEnterAddressRootBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextSimple etAddress1, @NonNull EditTextSimple etAddress2,
      @NonNull EditTextSimple etCountry, @NonNull EditTextSimple etPostCode,
      @NonNull EditTextSimple etTown, @NonNull FrameLayout flCountryPickerHolder,
      @NonNull ImageViewStyled ivArrowDown, @NonNull LinearLayout rootEnterAddress,
      @NonNull TextViewStyled tvCountryLabel) {
    this.rootView = rootView;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCountry = etCountry;
    this.etPostCode = etPostCode;
    this.etTown = etTown;
    this.flCountryPickerHolder = flCountryPickerHolder;
    this.ivArrowDown = ivArrowDown;
    this.rootEnterAddress = rootEnterAddress;
    this.tvCountryLabel = tvCountryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressEnterAddressRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressEnterAddressRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater; parent only supplies layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.address_enter_address_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attaching, so a bind failure leaves the root already in parent.
    return bind(root);
  }

  @NonNull
  public static AddressEnterAddressRootBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etAddress1;
      // The cast to EditTextSimple happens on this assignment; a view with this ID but of another
      // type throws ClassCastException rather than reaching the null check.
      EditTextSimple etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.etAddress2;
      EditTextSimple etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditTextSimple etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etPostCode;
      EditTextSimple etPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.etTown;
      EditTextSimple etTown = ViewBindings.findChildViewById(rootView, id);
      if (etTown == null) {
        break missingId;
      }

      id = R.id.flCountryPickerHolder;
      FrameLayout flCountryPickerHolder = ViewBindings.findChildViewById(rootView, id);
      if (flCountryPickerHolder == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageViewStyled ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even when tvCountryLabel is also missing; that later miss is then
      // never reported.
      LinearLayout rootEnterAddress = (LinearLayout) rootView;

      id = R.id.tvCountryLabel;
      TextViewStyled tvCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryLabel == null) {
        break missingId;
      }

      return new AddressEnterAddressRootBinding((LinearLayout) rootView, etAddress1, etAddress2,
          etCountry, etPostCode, etTown, flCountryPickerHolder, ivArrowDown, rootEnterAddress,
          tvCountryLabel);
    }
    // Reached only by a break; id still holds the first missing view, so with etTown and
    // tvCountryLabel both absent the message names etTown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
