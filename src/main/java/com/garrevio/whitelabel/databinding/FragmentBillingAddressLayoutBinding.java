/*
 * Wraps the inflated billing-address layout, whose root is a ScrollView, and exposes its child
 * views as typed final fields. Both inflate overloads inflate the layout detached and pass the
 * root to bind. bind looks up each required child by id in a fixed order, wraps the three included
 * sections in their own bindings, and calls the private constructor only after every lookup
 * succeeds. If a lookup returns null, bind throws a NullPointerException naming the first missing
 * id, so a layout edit that drops or renames an id fails at bind time rather than when the field
 * is first used.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class FragmentBillingAddressLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ScrollView, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Binding for the included address-entry section, built by passing that section's root view to
   * its own bind.
   */
  @NonNull
  public final AddressEnterAddressRootBinding addressEnterLayout;

  @NonNull
  public final AddressAddressFinderRootBinding addressFinderLayout;

  @NonNull
  public final AddressInputMethodHeaderBinding addressInputHeaderLayout;

  @NonNull
  public final AppCompatCheckBox billingAddressDefaultCheckBox;

  @NonNull
  public final TextViewStyled billingAddressDefaultCheckBoxLabel;

  @NonNull
  public final TextViewStyled billingAddressFormHeader;

  @NonNull
  public final StyledButton billingAddressSaveBtn;

  @NonNull
  public final StyledButton billingAddressUseDeliveryAdrBtn;

  @NonNull
  public final LinearLayout llSaveAddress;

  /**
   * Same object as rootView, because bind assigns both from the one cast of the root view.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private FragmentBillingAddressLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AddressEnterAddressRootBinding addressEnterLayout,
      @NonNull AddressAddressFinderRootBinding addressFinderLayout,
      @NonNull AddressInputMethodHeaderBinding addressInputHeaderLayout,
      @NonNull AppCompatCheckBox billingAddressDefaultCheckBox,
      @NonNull TextViewStyled billingAddressDefaultCheckBoxLabel,
      @NonNull TextViewStyled billingAddressFormHeader, @NonNull StyledButton billingAddressSaveBtn,
      @NonNull StyledButton billingAddressUseDeliveryAdrBtn, @NonNull LinearLayout llSaveAddress,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.addressEnterLayout = addressEnterLayout;
    this.addressFinderLayout = addressFinderLayout;
    this.addressInputHeaderLayout = addressInputHeaderLayout;
    this.billingAddressDefaultCheckBox = billingAddressDefaultCheckBox;
    this.billingAddressDefaultCheckBoxLabel = billingAddressDefaultCheckBoxLabel;
    this.billingAddressFormHeader = billingAddressFormHeader;
    this.billingAddressSaveBtn = billingAddressSaveBtn;
    this.billingAddressUseDeliveryAdrBtn = billingAddressUseDeliveryAdrBtn;
    this.llSaveAddress = llSaveAddress;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the explicit addView below does that instead,
    // so the inflated root, not the parent, is what reaches bind. The parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_billing_address_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nine lookups in field order, so when several ids are missing only the earliest one is
   * reported.
   */
  @NonNull
  public static FragmentBillingAddressLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    // id is declared outside the block so that after a break it still holds the id whose lookup
    // failed.
    missingId: {
      id = R.id.addressEnterLayout;
      View addressEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressEnterLayout == null) {
        break missingId;
      }
      // The found view is the root of an included section and is given to that section's own
      // binding, so the nested fields refer to views inside this layout.
      AddressEnterAddressRootBinding binding_addressEnterLayout = AddressEnterAddressRootBinding.bind(addressEnterLayout);

      id = R.id.addressFinderLayout;
      View addressFinderLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressFinderLayout == null) {
        break missingId;
      }
      AddressAddressFinderRootBinding binding_addressFinderLayout = AddressAddressFinderRootBinding.bind(addressFinderLayout);

      id = R.id.addressInputHeaderLayout;
      View addressInputHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputHeaderLayout == null) {
        break missingId;
      }
      AddressInputMethodHeaderBinding binding_addressInputHeaderLayout = AddressInputMethodHeaderBinding.bind(addressInputHeaderLayout);

      id = R.id.billingAddressDefaultCheckBox;
      AppCompatCheckBox billingAddressDefaultCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressDefaultCheckBox == null) {
        break missingId;
      }

      id = R.id.billingAddressDefaultCheckBoxLabel;
      TextViewStyled billingAddressDefaultCheckBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressDefaultCheckBoxLabel == null) {
        break missingId;
      }

      id = R.id.billingAddressFormHeader;
      TextViewStyled billingAddressFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressFormHeader == null) {
        break missingId;
      }

      id = R.id.billingAddressSaveBtn;
      StyledButton billingAddressSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressSaveBtn == null) {
        break missingId;
      }

      id = R.id.billingAddressUseDeliveryAdrBtn;
      StyledButton billingAddressUseDeliveryAdrBtn = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressUseDeliveryAdrBtn == null) {
        break missingId;
      }

      id = R.id.llSaveAddress;
      LinearLayout llSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSaveAddress == null) {
        break missingId;
      }

      // The scroll view needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the root is any other view type.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentBillingAddressLayoutBinding((ScrollView) rootView, binding_addressEnterLayout,
          binding_addressFinderLayout, binding_addressInputHeaderLayout,
          billingAddressDefaultCheckBox, billingAddressDefaultCheckBoxLabel,
          billingAddressFormHeader, billingAddressSaveBtn, billingAddressUseDeliveryAdrBtn,
          llSaveAddress, scrollView);
    }
    // Turns the int id into its full resource name, so a missing llSaveAddress gives a message
    // ending in id/llSaveAddress rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
