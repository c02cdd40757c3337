/*
 * Binds the checkout user-details screen's views to a UserDetailsFragment and later releases them.
 * The constructor finds each view by id in the inflated source view and stores it in a fragment
 * field. It also attaches listeners that forward five interactions to fragment methods: the
 * logout, register-text, country and continue clicks, plus the registration checkbox change. Those
 * five views are also kept in this binding's own fields, because unbind clears the fragment's
 * fields first and still needs a handle to detach each listener. The constructor must run before
 * the fragment reads any bound field, and unbind works only once per binding.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.iterable.MarketingChannelsView;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class UserDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It is set by the constructor and nulled by unbind, so a
   * null value means the bindings have already been cleared.
   */
  private UserDetailsFragment target;

  /**
   * This is the same instance as target.logout. It is kept here so unbind can remove its click
   * listener after the fragment field has been nulled.
   */
  private View logoutClickView;

  private View registerClickView;

  private View countryClickView;

  /**
   * Stored as a plain View and cast back to CompoundButton in unbind, because this view carries a
   * checked-change listener rather than a click listener.
   */
  private View registrationCheckClickView;

  private View continueClickView;

  /**
   * Each lookup throws if the id is missing from source, and each typed lookup also throws if the
   * view is of another class. The quoted description names the field and method in that error. The
   * first failure stops binding, so later fields stay unset. The target parameter is final so the
   * anonymous listeners can capture it.
   */
  public UserDetailsFragment_ViewBinding(final UserDetailsFragment target, View source) {
    this.target = target;

    View view;
    // A view that also has a handler is found once and then cast for its field. That way the field
    // and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.cbLogout, "field 'logout' and method 'onLogout'");
    target.logout = Utils.castView(view, R.id.cbLogout, "field 'logout'", Button.class);
    logoutClickView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap on logout calls
    // onLogout once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLogout();
      }
    });
    target.llReferRoot = Utils.findRequiredViewAsType(source, R.id.llReferRoot, "field 'llReferRoot'", LinearLayout.class);
    target.tvReferHeader = Utils.findRequiredViewAsType(source, R.id.tvReferHeader, "field 'tvReferHeader'", TextView.class);
    target.tvReferInfo = Utils.findRequiredViewAsType(source, R.id.tvReferInfo, "field 'tvReferInfo'", TextView.class);
    target.etReferCode = Utils.findRequiredViewAsType(source, R.id.etReferCode, "field 'etReferCode'", EditText.class);
    target.llRetailerMembershipRoot = Utils.findRequiredViewAsType(source, R.id.llRetailerMembershipRoot, "field 'llRetailerMembershipRoot'", LinearLayout.class);
    target.tvRetailerMembershipInfo = Utils.findRequiredViewAsType(source, R.id.tvRetailerMembershipInfo, "field 'tvRetailerMembershipInfo'", TextView.class);
    target.etRetailerMembershipId = Utils.findRequiredViewAsType(source, R.id.etRetailerMembershipId, "field 'etRetailerMembershipId'", EditText.class);
    target.llAddressesContainer = Utils.findRequiredViewAsType(source, R.id.llAddressesContainer, "field 'llAddressesContainer'", LinearLayout.class);
    target.tvBillingAddressHeader = Utils.findRequiredViewAsType(source, R.id.tvBillingAddressHeader, "field 'tvBillingAddressHeader'", TextViewStyled.class);
    target.tvContactDetailsHeader = Utils.findRequiredViewAsType(source, R.id.tvContactDetailsHeader, "field 'tvContactDetailsHeader'", TextViewStyled.class);
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onTapOnRegisterText'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", AutofitTextViewStyled.class);
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTapOnRegisterText();
      }
    });
    target.tvMarketingAgree = Utils.findRequiredViewAsType(source, R.id.tvMarketingAgree, "field 'tvMarketingAgree'", TextViewStyled.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditTextSimple.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditTextSimple.class);
    target.llAddressInputMethodHeaderRoot = Utils.findRequiredViewAsType(source, R.id.llAddressInputMethodHeaderRoot, "field 'llAddressInputMethodHeaderRoot'", LinearLayout.class);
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
    // The country field reacts to clicks by calling onCountryFieldClicked, in addition to being
    // bound as an edit field.
    view = Utils.findRequiredView(source, R.id.etCountry, "field 'etCountry' and method 'onCountryFieldClicked'");
    target.etCountry = Utils.castView(view, R.id.etCountry, "field 'etCountry'", EditTextSimple.class);
    countryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCountryFieldClicked();
      }
    });
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageViewStyled.class);
    target.labelTelephone = Utils.findRequiredViewAsType(source, R.id.labelTelephone, "field 'labelTelephone'", TextView.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.etTelephone, "field 'etTelephone'", EditTextSimple.class);
    // The field name and the id differ here. The view is looked up under
    // etEmailCheckoutUserDetails but stored in etEmail, and the password fields below follow the
    // same pattern.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmailCheckoutUserDetails, "field 'etEmail'", EditTextSimple.class);
    target.vgRegistrationRoot = Utils.findRequiredViewAsType(source, R.id.vgRegistrationRoot, "field 'vgRegistrationRoot'", ViewGroup.class);
    // Bound as a plain View with no cast, so the layout may use any view type for llCheckBox.
    target.registrationCheckBoxLayout = Utils.findRequiredView(source, R.id.llCheckBox, "field 'registrationCheckBoxLayout'");
    view = Utils.findRequiredView(source, R.id.cbRegister, "field 'registrationCheckBox' and method 'onRegistrationCheckedChange'");
    target.registrationCheckBox = Utils.castView(view, R.id.cbRegister, "field 'registrationCheckBox'", CheckBox.class);
    registrationCheckClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRegistrationCheckedChange(isChecked);
      }
    });
    target.registerPasswordLayout = Utils.findRequiredView(source, R.id.llRegisterPassword, "field 'registerPasswordLayout'");
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPasswordCheckoutUserDetails, "field 'etPassword'", EditTextSimple.class);
    target.etVerifyPassword = Utils.findRequiredViewAsType(source, R.id.etVerifyPasswordCheckoutUserDetails, "field 'etVerifyPassword'", EditTextSimple.class);
    target.dateOfBirthRoot = Utils.findRequiredView(source, R.id.dateOfBirthRoot, "field 'dateOfBirthRoot'");
    target.cbMarketingAgree = Utils.findRequiredViewAsType(source, R.id.cbMarketingAgree, "field 'cbMarketingAgree'", CheckBox.class);
    target.rvRetailersQuestions = Utils.findRequiredViewAsType(source, R.id.rvRetailersQuestions, "field 'rvRetailersQuestions'", RecyclerView.class);
    // The id cbContinue is stored in the field btnContinue, and the debounced listener calls
    // onContinue once per tap burst.
    view = Utils.findRequiredView(source, R.id.cbContinue, "field 'btnContinue' and method 'onContinue'");
    target.btnContinue = Utils.castView(view, R.id.cbContinue, "field 'btnContinue'", Button.class);
    continueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinue();
      }
    });
    target.marketingChannelsView = Utils.findRequiredViewAsType(source, R.id.marketingChannelsView, "field 'marketingChannelsView'", MarketingChannelsView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first lets the lines below clear the
    // fragment. A second unbind call then finds null and throws instead of clearing twice.
    UserDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field drops the fragment's references to the view hierarchy. Any
    // fragment code that reads these fields after unbind sees null.
    target.logout = null;
    target.llReferRoot = null;
    target.tvReferHeader = null;
    target.tvReferInfo = null;
    target.etReferCode = null;
    target.llRetailerMembershipRoot = null;
    target.tvRetailerMembershipInfo = null;
    target.etRetailerMembershipId = null;
    target.llAddressesContainer = null;
    target.tvBillingAddressHeader = null;
    target.tvContactDetailsHeader = null;
    target.tvRegister = null;
    target.tvMarketingAgree = null;
    target.etFirstName = null;
    target.etLastName = null;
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
    target.labelTelephone = null;
    target.etTelephone = null;
    target.etEmail = null;
    target.vgRegistrationRoot = null;
    target.registrationCheckBoxLayout = null;
    target.registrationCheckBox = null;
    target.registerPasswordLayout = null;
    target.etPassword = null;
    target.etVerifyPassword = null;
    target.dateOfBirthRoot = null;
    target.cbMarketingAgree = null;
    target.rvRetailersQuestions = null;
    target.btnContinue = null;
    target.marketingChannelsView = null;

    // Removing each listener stops the views from holding listeners that capture the fragment.
    // These are the five views that received a listener in the constructor.
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    countryClickView.setOnClickListener(null);
    countryClickView = null;
    ((CompoundButton) registrationCheckClickView).setOnCheckedChangeListener(null);
    registrationCheckClickView = null;
    continueClickView.setOnClickListener(null);
    continueClickView = null;
  }
}
