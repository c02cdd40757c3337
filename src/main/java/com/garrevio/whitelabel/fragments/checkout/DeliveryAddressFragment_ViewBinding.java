/*
 * Wires the delivery-address screen to its fragment. Four buttons (billing address, current
 * location, saved address and continue) are stored in fragment fields and get click listeners that
 * call the matching handler. The remaining views are only stored: the finder and manual-entry
 * toggles and their panels, the address text fields, the country picker holder and the
 * save-address row. Construction must come first and unbind runs once: it nulls every fragment
 * field, then strips the four listeners and drops the views this binding kept for that purpose.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;

public final class DeliveryAddressFragment_ViewBinding implements Unbinder {
  private DeliveryAddressFragment target;

  /**
   * These four views duplicate the fragment's button fields but are owned by the binding, so
   * unbind can still reach them after it has nulled the fragment's copies.
   */
  private View cbUseBillingView;
  private View cbUseCurrentView;
  private View cbUseSavedAddressView;
  private View cbContinueToOrderView;

  public DeliveryAddressFragment_ViewBinding(final DeliveryAddressFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception for a missing id tells
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.cbUseBilling, "field 'cbUseBilling' and method 'onUseBillingAddress'");
    // castView checks that the found view is a StyledButton and throws IllegalStateException with
    // this description if the layout declares another type; the same view then becomes the
    // listener holder below.
    target.cbUseBilling = Utils.castView(view, R.id.cbUseBilling, "field 'cbUseBilling'", StyledButton.class);
    cbUseBillingView = view;
    // The listener captures the final target parameter, so clicks keep calling the fragment until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseBillingAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbUseCurrent, "field 'cbUseCurrent' and method 'onUseCurrentLocation'");
    target.cbUseCurrent = Utils.castView(view, R.id.cbUseCurrent, "field 'cbUseCurrent'", StyledButton.class);
    cbUseCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseCurrentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbUseSavedAddress, "field 'cbUseSavedAddress' and method 'onUseSavedAddress'");
    // Unlike the two buttons above, this one only has to be a plain Button.
    target.cbUseSavedAddress = Utils.castView(view, R.id.cbUseSavedAddress, "field 'cbUseSavedAddress'", Button.class);
    cbUseSavedAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseSavedAddress();
      }
    });
    // From here up to the continue button, views are bound to fields without listeners.
    target.tvCouponLinkedDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tvCouponLinkedDeliveryInfo, "field 'tvCouponLinkedDeliveryInfo'", TextView.class);
    target.llAddressInputMethodHeaderRoot = Utils.findRequiredViewAsType(source, R.id.llAddressInputMethodHeaderRoot, "field 'llAddressInputMethodHeaderRoot'", LinearLayout.class);
    // Both toggles must be GrayToggleButton instances; a layout declaring them as other views
    // fails the cast at construction.
    target.btnAddressFinder = Utils.findRequiredViewAsType(source, R.id.btnAddressFinder, "field 'btnAddressFinder'", GrayToggleButton.class);
    target.btnEnterAddress = Utils.findRequiredViewAsType(source, R.id.btnEnterAddress, "field 'btnEnterAddress'", GrayToggleButton.class);
    target.rootAddressFinder = Utils.findRequiredViewAsType(source, R.id.rootAddressFinder, "field 'rootAddressFinder'", LinearLayout.class);
    target.etAddressFinderPostcode = Utils.findRequiredViewAsType(source, R.id.etAddressFinderPostcode, "field 'etAddressFinderPostcode'", EditTextSimple.class);
    target.btnAddressFinderSearch = Utils.findRequiredViewAsType(source, R.id.btnAddressFinderSearch, "field 'btnAddressFinderSearch'", Button.class);
    target.rootEnterAddress = Utils.findRequiredViewAsType(source, R.id.rootEnterAddress, "field 'rootEnterAddress'", LinearLayout.class);
    target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.etAddress1, "field 'etAddress1'", EditTextSimple.class);
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.etAddress2, "field 'etAddress2'", EditTextSimple.class);
    target.etTown = Utils.findRequiredViewAsType(source, R.id.etTown, "field 'etTown'", EditTextSimple.class);
    target.etPostCode = Utils.findRequiredViewAsType(source, R.id.etPostCode, "field 'etPostCode'", EditTextSimple.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.etCountry, "field 'etCountry'", EditTextSimple.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageViewStyled.class);
    target.flCountryPickerHolder = Utils.findRequiredViewAsType(source, R.id.flCountryPickerHolder, "field 'flCountryPickerHolder'", FrameLayout.class);
    target.llSaveAddress = Utils.findRequiredViewAsType(source, R.id.llSaveAddress, "field 'llSaveAddress'", LinearLayout.class);
    target.cbSaveAddress = Utils.findRequiredViewAsType(source, R.id.cbSaveAddress, "field 'cbSaveAddress'", CheckBox.class);
    target.tvSaveAddress = Utils.findRequiredViewAsType(source, R.id.tvSaveAddress, "field 'tvSaveAddress'", TextView.class);
    // Lookup order has no effect on the result, because each call searches source independently;
    // this button is bound last but could sit anywhere in the constructor.
    view = Utils.findRequiredView(source, R.id.cbContinueToOrder, "field 'cbContinueToOrder' and method 'onContinueToOrder'");
    target.cbContinueToOrder = Utils.castView(view, R.id.cbContinueToOrder, "field 'cbContinueToOrder'", Button.class);
    cbContinueToOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueToOrder();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above. Without it, the second call would
    // reach cbUseBillingView.setOnClickListener on an already nulled reference and fail with a
    // NullPointerException instead.
    this.target = null;

    // Every fragment field set in the constructor is cleared, in the same order, so the fragment
    // holds no detached views after unbind.
    target.cbUseBilling = null;
    target.cbUseCurrent = null;
    target.cbUseSavedAddress = null;
    target.tvCouponLinkedDeliveryInfo = null;
    target.llAddressInputMethodHeaderRoot = null;
    target.btnAddressFinder = null;
    target.btnEnterAddress = null;
    target.rootAddressFinder = null;
    target.etAddressFinderPostcode = null;
    target.btnAddressFinderSearch = null;
    target.rootEnterAddress = null;
    target.etAddress1 = null;
    target.etAddress2 = null;
    target.etTown = null;
    target.etPostCode = null;
    target.etCountry = null;
    target.ivArrowDown = null;
    target.flCountryPickerHolder = null;
    target.llSaveAddress = null;
    target.cbSaveAddress = null;
    target.tvSaveAddress = null;
    target.cbContinueToOrder = null;

    // Each listener is removed before its reference is nulled; reversing the two lines in any pair
    // would throw a NullPointerException.
    cbUseBillingView.setOnClickListener(null);
    cbUseBillingView = null;
    cbUseCurrentView.setOnClickListener(null);
    cbUseCurrentView = null;
    cbUseSavedAddressView.setOnClickListener(null);
    cbUseSavedAddressView = null;
    cbContinueToOrderView.setOnClickListener(null);
    cbContinueToOrderView = null;
  }
}
