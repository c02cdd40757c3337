/*
 * Binds the checkout delivery layout to typed references, so fragment code can reach its buttons,
 * save-address checkbox, texts and three included address sections without looking each one up.
 * Callers either use one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind finds each required child by id in a fixed order and wraps
 * the three included sections in their own bindings. It then passes everything to the private
 * constructor, and the first id it cannot find aborts binding with an exception naming that id.
 * The layout root must be a ScrollView, which is returned by getRoot and also stored as the
 * scrollView field.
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

public final class CheckoutDeliveryFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AddressAddressFinderRootBinding addressAddressFinderRoot;

  @NonNull
  public final AddressEnterAddressRootBinding addressEnterAddressRoot;

  @NonNull
  public final AddressInputMethodHeaderBinding addressInputMethodHeader;

  @NonNull
  public final StyledButton cbContinueToOrder;

  @NonNull
  public final AppCompatCheckBox cbSaveAddress;

  @NonNull
  public final StyledButton cbUseBilling;

  @NonNull
  public final StyledButton cbUseCurrent;

  @NonNull
  public final StyledButton cbUseSavedAddress;

  @NonNull
  public final LinearLayout llSaveAddress;

  /**
   * Holds the same object as the root, because bind casts the root itself rather than searching
   * for a child with this id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewStyled tvCouponLinkedDeliveryInfo;

  @NonNull
  public final TextViewStyled tvSaveAddress;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private CheckoutDeliveryFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AddressAddressFinderRootBinding addressAddressFinderRoot,
      @NonNull AddressEnterAddressRootBinding addressEnterAddressRoot,
      @NonNull AddressInputMethodHeaderBinding addressInputMethodHeader,
      @NonNull StyledButton cbContinueToOrder, @NonNull AppCompatCheckBox cbSaveAddress,
      @NonNull StyledButton cbUseBilling, @NonNull StyledButton cbUseCurrent,
      @NonNull StyledButton cbUseSavedAddress, @NonNull LinearLayout llSaveAddress,
      @NonNull ScrollView scrollView, @NonNull TextViewStyled tvCouponLinkedDeliveryInfo,
      @NonNull TextViewStyled tvSaveAddress) {
    this.rootView = rootView;
    this.addressAddressFinderRoot = addressAddressFinderRoot;
    this.addressEnterAddressRoot = addressEnterAddressRoot;
    this.addressInputMethodHeader = addressInputMethodHeader;
    this.cbContinueToOrder = cbContinueToOrder;
    this.cbSaveAddress = cbSaveAddress;
    this.cbUseBilling = cbUseBilling;
    this.cbUseCurrent = cbUseCurrent;
    this.cbUseSavedAddress = cbUseSavedAddress;
    this.llSaveAddress = llSaveAddress;
    this.scrollView = scrollView;
    this.tvCouponLinkedDeliveryInfo = tvCouponLinkedDeliveryInfo;
    this.tvSaveAddress = tvSaveAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container; the
    // caller must add the root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true, so this call returns
    // the layout's own root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.checkout_delivery_fragment, parent, false);
    // A caller passing true must also pass a non-null parent, since parent is only used here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDeliveryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the earliest
      // one; for example, with both cbUseBilling and tvSaveAddress gone it reports cbUseBilling.
      id = R.id.address_address_finder_root;
      View addressAddressFinderRoot = ViewBindings.findChildViewById(rootView, id);
      if (addressAddressFinderRoot == null) {
        break missingId;
      }
      // Each included section is wrapped as soon as it is found, so its own binding runs before
      // later siblings are checked.
      AddressAddressFinderRootBinding binding_addressAddressFinderRoot = AddressAddressFinderRootBinding.bind(addressAddressFinderRoot);

      id = R.id.address_enter_address_root;
      View addressEnterAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (addressEnterAddressRoot == null) {
        break missingId;
      }
      AddressEnterAddressRootBinding binding_addressEnterAddressRoot = AddressEnterAddressRootBinding.bind(addressEnterAddressRoot);

      id = R.id.address_input_method_header;
      View addressInputMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressInputMethodHeader == null) {
        break missingId;
      }
      AddressInputMethodHeaderBinding binding_addressInputMethodHeader = AddressInputMethodHeaderBinding.bind(addressInputMethodHeader);

      id = R.id.cbContinueToOrder;
      // The found view is assigned to the declared type without a check here, so a view of another
      // class under this id fails with a ClassCastException rather than the missing-view message.
      StyledButton cbContinueToOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbContinueToOrder == null) {
        break missingId;
      }

      id = R.id.cbSaveAddress;
      AppCompatCheckBox cbSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveAddress == null) {
        break missingId;
      }

      id = R.id.cbUseBilling;
      StyledButton cbUseBilling = ViewBindings.findChildViewById(rootView, id);
      if (cbUseBilling == null) {
        break missingId;
      }

      id = R.id.cbUseCurrent;
      StyledButton cbUseCurrent = ViewBindings.findChildViewById(rootView, id);
      if (cbUseCurrent == null) {
        break missingId;
      }

      id = R.id.cbUseSavedAddress;
      StyledButton cbUseSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbUseSavedAddress == null) {
        break missingId;
      }

      id = R.id.llSaveAddress;
      LinearLayout llSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSaveAddress == null) {
        break missingId;
      }

      // Needs no lookup and sets no id; a root that is not a ScrollView fails this cast with a
      // ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvCouponLinkedDeliveryInfo;
      TextViewStyled tvCouponLinkedDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLinkedDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvSaveAddress;
      TextViewStyled tvSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      return new CheckoutDeliveryFragmentBinding((ScrollView) rootView,
          binding_addressAddressFinderRoot, binding_addressEnterAddressRoot,
          binding_addressInputMethodHeader, cbContinueToOrder, cbSaveAddress, cbUseBilling,
          cbUseCurrent, cbUseSavedAddress, llSaveAddress, scrollView, tvCouponLinkedDeliveryInfo,
          tvSaveAddress);
    }
    // id still holds the value set just before the break, so this resolves the missing view's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
