/*
 * Binds the address_input_method_header layout: two GrayToggleButtons found under the root, plus
 * the root LinearLayout itself, which is exposed under a second name as
 * llAddressInputMethodHeaderRoot.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.GrayToggleButton;

/**
 * View binding for the layout {@code address_input_method_header.xml}.
 */
public final class AddressInputMethodHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GrayToggleButton btnAddressFinder;

  @NonNull
  public final GrayToggleButton btnEnterAddress;

  @NonNull
  public final LinearLayout llAddressInputMethodHeaderRoot;

  private AddressInputMethodHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull GrayToggleButton btnAddressFinder, @NonNull GrayToggleButton btnEnterAddress,
      @NonNull LinearLayout llAddressInputMethodHeaderRoot) {
    this.rootView = rootView;
    this.btnAddressFinder = btnAddressFinder;
    this.btnEnterAddress = btnEnterAddress;
    this.llAddressInputMethodHeaderRoot = llAddressInputMethodHeaderRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressInputMethodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressInputMethodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached below only on request; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.address_input_method_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressInputMethodHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id updated first each time, so a layout missing both buttons
    // reports btnAddressFinder.
    missingId: {
      id = R.id.btnAddressFinder;
      // A view with this id that isn't a GrayToggleButton makes the assignment throw
      // ClassCastException instead of breaking out.
      GrayToggleButton btnAddressFinder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressFinder == null) {
        break missingId;
      }

      id = R.id.btnEnterAddress;
      GrayToggleButton btnEnterAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterAddress == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for, and the cast throws ClassCastException
      // if the layout's root isn't a LinearLayout.
      LinearLayout llAddressInputMethodHeaderRoot = (LinearLayout) rootView;

      return new AddressInputMethodHeaderBinding((LinearLayout) rootView, btnAddressFinder,
          btnEnterAddress, llAddressInputMethodHeaderRoot);
    }
    // Only reached through a break; getResourceName turns the failing id into package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
