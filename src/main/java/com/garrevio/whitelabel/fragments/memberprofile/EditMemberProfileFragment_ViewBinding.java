/*
 * Binds every view of the member profile editing screen into the fragment's fields by resource id,
 * and attaches debounced click handlers to the country field and the update and forget-account
 * buttons. All lookups happen in the constructor in a fixed order. The first missing id or
 * mismatched type throws IllegalStateException and stops binding, leaving the later fields
 * unassigned. unbind reverses this once: it nulls every field, then detaches the three listeners
 * through references the binding holds itself, because the fragment's own fields are already
 * cleared by then.
 */
package com.garrevio.whitelabel.fragments.memberprofile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.iterable.MarketingChannelsView;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;

public final class EditMemberProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the flag that rejects a second call.
   */
  private EditMemberProfileFragment target;

  /**
   * Kept so the country field's listener can be removed in unbind, since the fragment's etCountry
   * is nulled before that step.
   */
  private View viewEtCountry;

  private View viewBtnUpdateProfile;

  private View viewBtnForgetMyAccount;

  /**
   * target is final because the three anonymous listeners capture it and call its handlers on
   * click.
   */
  public EditMemberProfileFragment_ViewBinding(final EditMemberProfileFragment target,
      View source) {
    this.target = target;

    View view;
    // Each description string appears in the exception message when the id is absent or the view
    // is not of the requested class.
    target.toolbarForDialog = Utils.findRequiredViewAsType(source, R.id.toolbarForDialog, "field 'toolbarForDialog'", Toolbar.class);
    target.llReferRoot = Utils.findRequiredViewAsType(source, R.id.llReferRoot, "field 'llReferRoot'", LinearLayout.class);
    target.tvReferHeader = Utils.findRequiredViewAsType(source, R.id.tvReferHeader, "field 'tvReferHeader'", TextView.class);
    target.tvReferInfo = Utils.findRequiredViewAsType(source, R.id.tvReferInfo, "field 'tvReferInfo'", TextView.class);
    target.etReferCode = Utils.findRequiredViewAsType(source, R.id.etReferCode, "field 'etReferCode'", EditText.class);
    target.tvDefaultBillingDetailsHeader = Utils.findRequiredViewAsType(source, R.id.tvDefaultBillingDetailsHeader, "field 'tvDefaultBillingDetailsHeader'", TextView.class);
    target.tvFreeDeliveryDetailsHeader = Utils.findRequiredViewAsType(source, R.id.tvFreeDeliveryDetailsHeader, "field 'tvFreeDeliveryDetailsHeader'", TextView.class);
    target.tvContactInformationHeader = Utils.findRequiredViewAsType(source, R.id.tvContactInformationHeader, "field 'tvContactInformationHeader'", TextView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.defaultAddressRoot = Utils.findRequiredViewAsType(source, R.id.defaultAddressRoot, "field 'defaultAddressRoot'", LinearLayout.class);
    // Both address-method toggles must be GrayToggleButton instances in the layout, or the type
    // check throws.
    target.btnAddressFinder = Utils.findRequiredViewAsType(source, R.id.btnAddressFinder, "field 'btnAddressFinder'", GrayToggleButton.class);
    target.btnEnterAddress = Utils.findRequiredViewAsType(source, R.id.btnEnterAddress, "field 'btnEnterAddress'", GrayToggleButton.class);
    target.rootAddressFinder = Utils.findRequiredViewAsType(source, R.id.rootAddressFinder, "field 'rootAddressFinder'", LinearLayout.class);
    target.etAddressFinderPostcode = Utils.findRequiredViewAsType(source, R.id.etAddressFinderPostcode, "field 'etAddressFinderPostcode'", EditText.class);
    target.btnAddressFinderSearch = Utils.findRequiredViewAsType(source, R.id.btnAddressFinderSearch, "field 'btnAddressFinderSearch'", Button.class);
    target.rootEnterAddress = Utils.findRequiredViewAsType(source, R.id.rootEnterAddress, "field 'rootEnterAddress'", LinearLayout.class);
    target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.etAddress1, "field 'etAddress1'", EditText.class);
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.etAddress2, "field 'etAddress2'", EditText.class);
    target.etTown = Utils.findRequiredViewAsType(source, R.id.etTown, "field 'etTown'", EditText.class);
    target.etPostCode = Utils.findRequiredViewAsType(source, R.id.etPostCode, "field 'etPostCode'", EditText.class);
    // The country EditText also gets a click listener. findRequiredView fetches it untyped first
    // so the same view can be cast for the field and stored for listener removal.
    view = Utils.findRequiredView(source, R.id.etCountry, "field 'etCountry' and method 'onCountryFieldClicked'");
    target.etCountry = Utils.castView(view, R.id.etCountry, "field 'etCountry'", EditText.class);
    viewEtCountry = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryFieldClicked();
      }
    });
    // ivArrowDown must be an ImageViewStyled; a view of another class under that id fails the
    // cast.
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageViewStyled.class);
    target.rootFreeDeliveryAddressRoot = Utils.findRequiredViewAsType(source, R.id.rootFreeDeliveryAddressRoot, "field 'rootFreeDeliveryAddressRoot'", LinearLayout.class);
    target.etFreeDeliveryAddressFinderPostcode = Utils.findRequiredViewAsType(source, R.id.etFreeDeliveryAddressFinderPostcode, "field 'etFreeDeliveryAddressFinderPostcode'", EditText.class);
    target.btnFreeDeliveryAddressFinderSearch = Utils.findRequiredViewAsType(source, R.id.btnFreeDeliveryAddressFinderSearch, "field 'btnFreeDeliveryAddressFinderSearch'", Button.class);
    // Bound as a plain View with no type cast, so any view class under this id is accepted.
    target.freeDeliverySelectedAddress = Utils.findRequiredView(source, R.id.freeDeliverySelectedAddress, "field 'freeDeliverySelectedAddress'");
    target.tvSelectedAddressHeader = Utils.findRequiredViewAsType(source, R.id.tvSelectedAddressHeader, "field 'tvSelectedAddressHeader'", TextView.class);
    target.tvSelectedAddressLineOne = Utils.findRequiredViewAsType(source, R.id.tvSelectedAddressLineOne, "field 'tvSelectedAddressLineOne'", TextView.class);
    target.tvSelectedAddressTown = Utils.findRequiredViewAsType(source, R.id.tvSelectedAddressTown, "field 'tvSelectedAddressTown'", TextView.class);
    target.tvSelectedAddressPostCode = Utils.findRequiredViewAsType(source, R.id.tvSelectedAddressPostCode, "field 'tvSelectedAddressPostCode'", TextView.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.etTelephone, "field 'etTelephone'", EditText.class);
    // etEmailLabel is found under the id tvEmailUserProfileLabel and typed as TextView, and
    // etEmail is found under etEmailUserProfile. Renaming either id means editing these lookups,
    // not the field names.
    target.etEmailLabel = Utils.findRequiredViewAsType(source, R.id.tvEmailUserProfileLabel, "field 'etEmailLabel'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmailUserProfile, "field 'etEmail'", EditText.class);
    target.cbMarketingAgree = Utils.findRequiredViewAsType(source, R.id.cbMarketingAgree, "field 'cbMarketingAgree'", CheckBox.class);
    target.etChoosePassword = Utils.findRequiredViewAsType(source, R.id.etChoosePassword, "field 'etChoosePassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    target.tvAccountProfileInfo = Utils.findRequiredViewAsType(source, R.id.tvAccountProfileInfo, "field 'tvAccountProfileInfo'", TextView.class);
    target.tvPasswordLabel = Utils.findRequiredViewAsType(source, R.id.tvPasswordLabel, "field 'tvPasswordLabel'", TextView.class);
    // Same pattern as the country field: an untyped lookup, a cast into btnUpdateProfile, and a
    // saved copy for unbind.
    view = Utils.findRequiredView(source, R.id.btnUpdateProfile, "field 'btnUpdateProfile' and method 'onUpdateProfile'");
    target.btnUpdateProfile = Utils.castView(view, R.id.btnUpdateProfile, "field 'btnUpdateProfile'", Button.class);
    viewBtnUpdateProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateProfile();
      }
    });
    // Clicks route to onForgetMyAccount through the same debounced listener type as the other two
    // handlers.
    view = Utils.findRequiredView(source, R.id.btnForgetMyAccount, "field 'btnForgetMyAccount' and method 'onForgetMyAccount'");
    target.btnForgetMyAccount = Utils.castView(view, R.id.btnForgetMyAccount, "field 'btnForgetMyAccount'", Button.class);
    viewBtnForgetMyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetMyAccount();
      }
    });
    // Like freeDeliverySelectedAddress, the date-of-birth root is kept as an untyped View.
    target.dateOfBirthRoot = Utils.findRequiredView(source, R.id.dateOfBirthRoot, "field 'dateOfBirthRoot'");
    target.tvMarketingAgree = Utils.findRequiredViewAsType(source, R.id.tvMarketingAgree, "field 'tvMarketingAgree'", TextView.class);
    target.llAddressInputMethodHeaderRoot = Utils.findRequiredViewAsType(source, R.id.llAddressInputMethodHeaderRoot, "field 'llAddressInputMethodHeaderRoot'", LinearLayout.class);
    target.marketingChannelsView = Utils.findRequiredViewAsType(source, R.id.marketingChannelsView, "field 'marketingChannelsView'", MarketingChannelsView.class);
    // The fallback panel is looked up under llMarketingAgree, the same id
    // MarketingPreferencesFragment_ViewBinding uses for its own fallbackMarketingPanel.
    target.fallbackMarketingPanel = Utils.findRequiredView(source, R.id.llMarketingAgree, "field 'fallbackMarketingPanel'");
  }

  @Override
  public void unbind() {
    // Copying the field to a local before nulling it lets the rest of the method clear the
    // fragment's fields while this binding already reads as released.
    EditMemberProfileFragment target = this.target;
    // Calling unbind twice throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the view hierarchy. Any access to
    // these fields after unbind gets null.
    target.toolbarForDialog = null;
    target.llReferRoot = null;
    target.tvReferHeader = null;
    target.tvReferInfo = null;
    target.etReferCode = null;
    target.tvDefaultBillingDetailsHeader = null;
    target.tvFreeDeliveryDetailsHeader = null;
    target.tvContactInformationHeader = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.defaultAddressRoot = null;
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
    target.rootFreeDeliveryAddressRoot = null;
    target.etFreeDeliveryAddressFinderPostcode = null;
    target.btnFreeDeliveryAddressFinderSearch = null;
    target.freeDeliverySelectedAddress = null;
    target.tvSelectedAddressHeader = null;
    target.tvSelectedAddressLineOne = null;
    target.tvSelectedAddressTown = null;
    target.tvSelectedAddressPostCode = null;
    target.etTelephone = null;
    target.etEmailLabel = null;
    target.etEmail = null;
    target.cbMarketingAgree = null;
    target.etChoosePassword = null;
    target.etConfirmPassword = null;
    target.tvAccountProfileInfo = null;
    target.tvPasswordLabel = null;
    target.btnUpdateProfile = null;
    target.btnForgetMyAccount = null;
    target.dateOfBirthRoot = null;
    target.tvMarketingAgree = null;
    target.llAddressInputMethodHeaderRoot = null;
    target.marketingChannelsView = null;
    target.fallbackMarketingPanel = null;

    // The listeners are detached last, using the binding's own view references. Each anonymous
    // listener holds the fragment, so leaving one on its view would keep the fragment reachable
    // from that view.
    viewEtCountry.setOnClickListener(null);
    viewEtCountry = null;
    viewBtnUpdateProfile.setOnClickListener(null);
    viewBtnUpdateProfile = null;
    viewBtnForgetMyAccount.setOnClickListener(null);
    viewBtnForgetMyAccount = null;
  }
}
