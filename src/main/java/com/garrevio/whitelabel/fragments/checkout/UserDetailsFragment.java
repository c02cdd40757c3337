/*
 * Drives the checkout user-details screen, where a guest or signed-in member gives a name, contact
 * details, a billing address, optional registration, a refer code, a retailer membership id and
 * retailer question answers. onCreateView wires the views and listeners and fills the fields from
 * the basket details cache. invalidateLayout and its helpers decide which sections show, based on
 * login state, registration rules, table orders and the loyalty system. onContinue validates the
 * fields, and sendAddressUpdateRequest sends them through UCBasketSetAddress before moving to
 * delivery or order time. A guest whose email is already registered is routed through a
 * one-time-password login, driven by IterableManager callbacks, the device phone picker and an SMS
 * consent broadcast receiver.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.CheckoutUserDetailsBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredPresenter;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.checkout.address.CountriesResultsDialogHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryData;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.fragments.marketingpreferences.RetailerQuestionsAdapter;
import com.garrevio.whitelabel.fragments.memberprofile.DateOfBirthStrategy;
import com.garrevio.whitelabel.fragments.refer.MobileVerificationPresenter;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.iterable.GuestCheckoutListener;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.MarketingPreferencesListener;
import com.garrevio.whitelabel.iterable.RetrieveMarketingChannelListener;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.user.RegisteringSource;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.iterable.JMarketingChannels;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Also serves as the marketing-channel, guest-checkout and marketing-preference listener for
 * IterableManager, so the callbacks at the end of the class run while this screen is registered
 * with it.
 */
public final class UserDetailsFragment extends FragmentBase implements RetrieveMarketingChannelListener, GuestCheckoutListener,
                                                                       MarketingPreferencesListener {

  /**
   * Request code for the hint picker started in onRequestDevicePhoneNumber; onActivityResult sends
   * that result to the phone-number evaluation.
   */
  private static final int PHONE_PICKER_REQUEST = 1;
  /**
   * Request code for the SMS consent activity launched by the broadcast receiver; onActivityResult
   * sends that result to OTP message evaluation.
   */
  private static final int SMS_CONSENT_REQUEST  = 2;

  /**
   * Tag of the logout progress entry. Either the logout callbacks or onMarketingChannelsRetrieved
   * removes it, depending on whether marketing channels are enabled.
   */
  private static final String LOGOUT_TAG  = "logout";
  /**
   * When true, the next logged-in-state emission seen in onResume is absorbed, and the flag goes
   * back to false instead of navigating to the basket. Logout and the registering update set it
   * before they change the login state.
   */
  private              boolean isLoggingInFromBasket = false;

  /**
   * Set in onCreateView and cleared to null in onDestroyView, so views may be touched only between
   * those two calls.
   */
  private CheckoutUserDetailsBinding binding;

  @Inject
  Analytics             analytics;
  @Inject
  UCAddressLookUp       addressLookUp;
  @Inject
  BasketUserDetailsCache    basketUserDetailsCache;
  @Inject
  UCBasketSetAddress    ucBasketSetAddress;
  @Inject
  StyleConstants        styleConstants;
  @Inject
  BusinessProfile       businessProfile;
  @Inject
  StoreCache            storeCache;
  @Inject
  RetailerMembershipCache    retailerMembershipCache;

  @Inject
  UCUserLogout               ucUserLogout;
  @Inject
  UserDetailsCache           userDetailsCache;
  @Inject
  IterableManager            iterableManager;
  @Inject
  ProgressStack              progressStack;
  @Inject
  AccountVerificationRequiredPresenter accountVerificationRequiredPresenter;
  @Inject
  CouponPresenter couponPresenter;
  @Inject
  Basket         basket;

  private RetailerQuestionsAdapter mRetailerQuestionsAdapter;

  @Inject
  Constants constants;

  /**
   * Tracks whether the refer code field is empty. It starts true and is updated on each edit. When
   * the billing address is needed only for card payments, it decides whether address fields are
   * required, cleared or sent.
   */
  private boolean                        referCodeEmpty = true;
  /**
   * Mobile option reported by a guest-registered result. It is passed back to IterableManager when
   * the login, phone-number and OTP dialogs are shown; until then it stays empty.
   */
  private String                         mobileOption = "";
  private CountryData                    selectedCountry;
  @Inject
  CountryDataHelper countryDataHelper;
  /**
   * Fields that checkFields walks to mark missing input, also given to the keyboard hider. Only
   * fields in this array can be flagged as empty.
   */
  private EditText[]                     editTexts;
  /**
   * Country picker dialog still on screen. onCountrySelected cancels it and drops the reference.
   */
  private MaterialDialog                 countriesResultsDialogHelper;
  /**
   * Original background of the first-name field, captured before any highlighting, so a corrected
   * field can get its normal look back after being marked red.
   */
  private Drawable                       editTextNormalBackground;
  private Store                          selectedStore;
  private DateOfBirthStrategy            dateOfBirthStrategy;

  /**
   * Listens for the SMS retriever broadcast. On success it launches the consent activity carried
   * in the extras; on timeout it only logs. Other status codes are ignored.
   */
  private final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Filters on the action because the receiver is registered for this one action only and must
      // ignore anything else.
      if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
        Bundle extras = intent.getExtras();
        //noinspection ConstantConditions
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

        // The status parcelable in the extras tells whether a message arrived or the retriever's
        // wait ran out.
        switch (status.getStatusCode()) {
          case CommonStatusCodes.SUCCESS:
            // Show the consent dialog for the received SMS
            Intent messageIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
            try {
              // The consent screen asks the user to share the message; its result comes back in
              // onActivityResult under SMS_CONSENT_REQUEST.
              startActivityForResult(messageIntent, SMS_CONSENT_REQUEST);
            }
            catch (ActivityNotFoundException ex) {
              Timber.e("smsVerificationReceiver onReceive - SMS Consent Activity not found");
            }
            break;

          // A timeout just ends this listening round; nothing is retried here.
          case CommonStatusCodes.TIMEOUT:
            Timber.e("smsVerificationReceiver onReceive - Timeout occurred");
            break;
        }
      }
    }
  };

  // ===============
  // Fragment Events
  // ===============

  @Override
  public View onCreateView(@NonNull LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
    // The binding is inflated first because every later step reads views from it.
    binding = CheckoutUserDetailsBinding.inflate(pInflater, pContainer, false);

    // Injection has to come before the store cache and other injected fields are read on the next
    // lines.
    DI.getAppComponent().inject(this);

    //noinspection ConstantConditions
    selectedStore = storeCache.getSelectedStore();

    // Labels and hints are set from string resources in code rather than in the layout.
    binding.cbLogout.setText(R.string.user_details_fragment_button_logout);
    binding.tvBillingAddressHeader.setText(R.string.user_details_fragment_label_billing_address);
    binding.tvContactDetailsHeader.setText(R.string.user_details_fragment_label_contact_details);
    binding.tvRegister.setText(R.string.user_details_fragment_label_register);
    binding.tvMarketingAgree.setText(R.string.user_details_fragment_marketing_agreement);
    binding.cbContinue.setText(R.string.user_details_fragment_button_continue_delivery);
    binding.etFirstName.setHint(getString(R.string.user_details_fragment_hint_first_name));
    binding.etLastName.setHint(getString(R.string.user_details_fragment_hint_last_name));
    binding.etTelephone.setHint(getString(R.string.user_details_fragment_hint_telephone));
    binding.labelTelephone.setText(getString(R.string.user_details_fragment_hint_telephone));
    binding.etEmailCheckoutUserDetails.setHint(getString(R.string.user_details_fragment_hint_email));
    binding.etPasswordCheckoutUserDetails.setHint(getString(R.string.user_details_fragment_hint_password));
    binding.etVerifyPasswordCheckoutUserDetails.setHint((getString(R.string.user_details_fragment_hint_verify_password)));

    // The order only affects the order of highlighting in checkFields; every field is checked in
    // every pass, so it does not decide which field fails first.
    editTexts = new EditText[]{binding.etFirstName,
                               binding.etLastName,
                               binding.addressAddressFinderRoot.etAddressFinderPostcode,
                               binding.addressEnterAddressRoot.etAddress1,
                               binding.addressEnterAddressRoot.etAddress2,
                               binding.addressEnterAddressRoot.etTown,
                               binding.addressEnterAddressRoot.etPostCode,
                               binding.addressEnterAddressRoot.etCountry,
                               binding.etTelephone,
                               binding.etEmailCheckoutUserDetails,
                               binding.etPasswordCheckoutUserDetails,
                               binding.etVerifyPasswordCheckoutUserDetails
    };

    // Force all caps on the Refer code field.
    binding.userDetailsReferAFriend.etReferCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

    // region Sort out correct postcode hint/length
    int resID = businessProfile.getResID(R.string.user_details_fragment_hint_post_code_UK,
                                         R.string.user_details_fragment_hint_post_code_CA,
                                         R.string.user_details_fragment_hint_post_code_US);

    // One postcode hint resource is chosen for the business's region, and both the manual and the
    // finder postcode fields get it plus an upper-case filter.
    binding.addressEnterAddressRoot.etPostCode.setHint(getString(resID));
    binding.addressEnterAddressRoot.etPostCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    binding.addressAddressFinderRoot.etAddressFinderPostcode.setHint(getString(resID));
    binding.addressAddressFinderRoot.etAddressFinderPostcode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    // endregion

    editTextNormalBackground = binding.etFirstName.getBackground();

    // Tints the register and marketing checkboxes with the lighter base colour from the style
    // constants.
    MDTintHelper.setTint(binding.cbRegister, styleConstants.COLOR_BASE_LIGHTER.get());
    MDTintHelper.setTint(binding.cbMarketingAgree, styleConstants.COLOR_BASE_LIGHTER.get());

    // Sets up keyboard hiding for the same fields that validation checks.
    new KeyboardHider(getContext()).setupKeyboardHidingFor(editTexts);

    setToolbarTitle(getTabIndex(), getString(R.string.login_fragment_title));

    // Pre-fill runs before the text watchers are attached further down, so setting a saved
    // retailer membership id here does not tick the register box through its watcher.
    readExistingData();

    analytics.screenHit("User Profile");

    binding.addressInputMethodHeader.btnAddressFinder.setText(R.string.user_details_fragment_toggle_button_address_finder);
    binding.addressInputMethodHeader.btnEnterAddress.setText(R.string.user_details_fragment_toggle_button_enter_address);
    binding.addressAddressFinderRoot.btnAddressFinderSearch.setText(R.string.user_details_fragment_button_search);

    // The date-of-birth helper works inside the registration password section. Its value goes into
    // the request only when the user registers.
    dateOfBirthStrategy = new DateOfBirthStrategy(this, binding.llRegisterPassword.findViewById(R.id.dateOfBirthRoot));

    // A non-empty permission text from the business profile replaces the default marketing
    // agreement label.
    if (businessProfile.marketingMessagesPermissionText != null && !businessProfile.marketingMessagesPermissionText.isEmpty())
      binding.tvMarketingAgree.setText(businessProfile.marketingMessagesPermissionText);
    // ==========
    // Set Events
    // ==========
    binding.addressEnterAddressRoot.ivArrowDown.setCustomIcon(R.drawable.vector_down_arrow);

    // The two header buttons switch between the postcode finder and manual entry; search starts a
    // postcode lookup.
    binding.addressInputMethodHeader.btnAddressFinder.setOnClickListener(pView -> setBillingAddressMode(true));
    binding.addressInputMethodHeader.btnEnterAddress.setOnClickListener(pView -> setBillingAddressMode(false));
    binding.addressAddressFinderRoot.btnAddressFinderSearch.setOnClickListener(pView -> lookupPostcode());

    // region Phone number
    // Ask for a mobile number for REFER users who have not ordered before
    binding.etTelephone.setHint((businessProfile.getLoyaltySystem() == LoyaltySystem.REFER) && !userDetailsCache.hasPreviouslyOrdered() ?
                            R.string.user_details_fragment_hint_mobile : R.string.user_details_fragment_hint_telephone);

    // region Digits only numeric keyboard, with spaces and '+' allowed
    InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
      // Accepts an insertion only if every inserted character is a digit, a space, or a '+' typed
      // at the very start of a field that has no '+' yet. For example, typing "+" into an empty
      // field is kept, typing "+" after "0123" is refused, and pasting "12a3" drops all four
      // characters because one of them fails.
      @SuppressWarnings("UnnecessaryLocalVariable")
      boolean keepOriginal = true;
      for (int i = start; i < end; i++) {
        char c = source.charAt(i);
        if (!Character.isDigit(c) && (c != ' ') && ((c != '+') || ((dstart != 0) || dest.toString().contains("+")))) {
          keepOriginal = false;
          break;
        }
      }
      // Returning null keeps the inserted text as is; returning an empty string cancels the whole
      // insertion.
      return keepOriginal ? null : "";
    };

    // Replaces the field's filters with this one filter.
    binding.etTelephone.setFilters(new InputFilter[]{inputFilter});
    // endregion
    binding.labelTelephone.setText((businessProfile.getLoyaltySystem() == LoyaltySystem.REFER) && !userDetailsCache.hasPreviouslyOrdered() ?
                               R.string.user_details_fragment_hint_mobile : R.string.user_details_fragment_hint_telephone);
    // endregion

    binding.userDetailsReferAFriend.etReferCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //empty not required
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        //empty not required
      }

      @Override
      public void afterTextChanged(Editable pEditable) {
        // Runs after each edit of the refer code. It keeps referCodeEmpty current, may tick
        // registration, and shows the address block.
        String rc = pEditable.toString();
        referCodeEmpty = rc.isEmpty();
        // Entering a refer code ticks the registration checkbox
        if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER && !userDetailsCache.hasPreviouslyOrdered()
            && !userDetailsCache.isLoggedIn() && !referCodeEmpty && !binding.cbRegister.isChecked()) {
          // A REFER-system guest with no previous order who enters a code is moved to
          // registration, because onRegistrationCheckedChange won't let the box be unticked while
          // a code is present.
          binding.cbRegister.setChecked(true);
        }

        // The address block is shown whenever a code is present and hidden when the field is
        // emptied, whatever invalidateAddressLayout chose before.
        int visibility = referCodeEmpty ? View.GONE : View.VISIBLE;
        binding.llAddressesContainer.setVisibility(visibility);
      }
    });

    // Entering a retailer membership id while logged out ticks registration when membership
    // applies, matching the rule that registration can't be unticked while an id is entered.
    binding.userDetailsRetailerMembership.etRetailerMembershipId.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The watcher is attached after readExistingData, so only user edits or later setText
        // calls reach this check.
        if (useRetailerMembership() && !userDetailsCache.isLoggedIn() && !editable.toString().isEmpty() && !binding.cbRegister.isChecked()) {
          binding.cbRegister.setChecked(true);
        }
      }
    });

    // The marketing channel view is shown only when channels are enabled. Members and guests get
    // different intro texts, and this screen subscribes for preference updates.
    if (iterableManager.areMarketingChannelsEnabled()) { //if marketing preferences enabled, show them
      binding.marketingChannelsView.initializeView(styleConstants, iterableManager.getMarketingChannelsList());
      if (userDetailsCache.isLoggedIn()) {
        binding.marketingChannelsView.setHeaderTextView(businessProfile.marketingPreferencesIntro);
      }
      else {
        // Guest checkout
        binding.marketingChannelsView.setHeaderTextView(businessProfile.marketingPreferencesGuestIntro);
      }
      binding.marketingChannelsView.setVisibility(View.VISIBLE);
      iterableManager.setMarketingPreferencesListener(this);
    }

    // Register SMS receiver on users phone
    IntentFilter smsFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

    // From Android 13 the receiver is registered as not exported so outside apps can't send to it;
    // older versions use the overload without flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requireActivity().registerReceiver(smsVerificationReceiver, smsFilter, Context.RECEIVER_NOT_EXPORTED);
    }
    else {
      requireActivity().registerReceiver(smsVerificationReceiver, smsFilter);
    }

    // The remaining click and check listeners go to the handler methods below.
    binding.cbLogout.setOnClickListener(pView -> onLogout());
    binding.tvRegister.setOnClickListener(pView -> onTapOnRegisterText());
    // Setting the checkbox in code (from watchers or the register text) fires this listener too,
    // so onRegistrationCheckedChange also runs for changes made by code.
    binding.cbRegister.setOnCheckedChangeListener((pButtonView, pIsChecked) -> onRegistrationCheckedChange(pIsChecked));
    binding.addressEnterAddressRoot.etCountry.setOnClickListener(pView -> onCountryFieldClicked());
    binding.cbContinue.setOnClickListener(pView -> onContinue());

    // The adapter has to exist before invalidateLayout, because invalidateLayout ends in
    // invalidateRetailerQuestionsLayout, which calls update on it.
    setupRecyclerViewRetailerQuestions();
    invalidateLayout();

    // Log the user details event
    logUserDetailsEvent();

    // Returns the root of the newly inflated binding.
    return binding.getRoot();
  }

  /**
   * Starts the marketing view and requests a reCAPTCHA token for mobile verification each time the
   * screen becomes visible; onStop stops the token work.
   */
  @Override
  public void onStart() {
    super.onStart();
    // Forwards the start event to the marketing channels view.
    binding.marketingChannelsView.onStart();

    // Get a recaptcha token for VERIFY_MOBILE_NUMBER
    businessProfile.startRecaptchaVerifyToken(getActivity(), "VERIFY_MOBILE_NUMBER");
  }

  /**
   * Nested scrolling is turned off so the question list scrolls with the rest of the form rather
   * than on its own.
   */
  private void setupRecyclerViewRetailerQuestions() {
    binding.rvRetailersQuestions.setNestedScrollingEnabled(false);
    binding.rvRetailersQuestions.setLayoutManager(new LinearLayoutManager(getContext()));
    mRetailerQuestionsAdapter = new RetailerQuestionsAdapter();
    binding.rvRetailersQuestions.setAdapter(mRetailerQuestionsAdapter);
  }

  /**
   * Recomputes which sections are visible from login state, registration rules, delivery mode,
   * loyalty system and store membership. It is called on create and after logout, and it always
   * unticks the marketing agreement.
   */
  public void invalidateLayout() {
    // A logged-in user sees only logout; registration and its checkbox are hidden.
    boolean loggedIn = userDetailsCache.isLoggedIn();
    if(loggedIn) {
      binding.vgRegistrationRoot.setVisibility(View.GONE);
      binding.cbLogout.setVisibility(View.VISIBLE);
      binding.llCheckBox.setVisibility(View.GONE);
    }
    else {
      binding.vgRegistrationRoot.setVisibility(View.VISIBLE);
      binding.cbLogout.setVisibility(View.GONE);

      // When registration is required by the business, the store or a coupon in the basket, the
      // password section is shown directly and the optional register checkbox is hidden, so the
      // user can't opt out.
      if (businessProfile.isMemberRegistrationRequired() || storeCache.isSelectedStoreMemberRegistrationRequired() ||
          basket.basketCouponRequiresRegistration()) {
        binding.llRegisterPassword.setVisibility(View.VISIBLE);
        binding.llCheckBox.setVisibility(View.GONE);
      }
      else {
        // A guest with no required registration sees the optional checkbox; the password section
        // keeps whatever visibility it has until the box is ticked.
        binding.llCheckBox.setVisibility(View.VISIBLE);
      }
    }
    // Reset the marketing agreement
    binding.cbMarketingAgree.setChecked(false);

    // Address visibility depends on the register box, so it is recomputed here as well as when the
    // box changes.
    invalidateAddressLayout();

    // For collection orders the continue button is relabelled with the order-time title, since
    // that is the next screen.
    if (!basket.deliveryInformation.isForDelivery)
      binding.cbContinue.setText(R.string.select_time_fragment_title);

    // region Refer
    boolean referFriendEnabled = businessProfile.getLoyaltySystem() == LoyaltySystem.REFER
                                     && !MobileVerificationPresenter.excludeReferFriendPanel(storeCache, businessProfile)
                                     && !userDetailsCache.hasPreviouslyOrdered() && (!userDetailsCache.isLoggedIn() || !userDetailsCache.hasPhoneSaved())
                                     && !businessProfile.isInviteFriendsReferralDisabled;
    // The refer panel shows only on the REFER loyalty system, when the store or profile does not
    // exclude it, for a customer with no previous order who is a guest or has no saved phone, and
    // when invite referrals are not disabled.
    if (referFriendEnabled) {
      binding.userDetailsReferAFriend.llReferRoot.setVisibility(View.VISIBLE);
      binding.userDetailsReferAFriend.tvReferHeader.setText(R.string.user_details_fragment_label_accept_invite);
      binding.userDetailsReferAFriend.tvReferInfo.setText(businessProfile.referFriendNewCustomerText);
    }
    else {
      binding.userDetailsReferAFriend.llReferRoot.setVisibility(View.GONE);
    }
    // endregion

    // region Retailer membership
    if (useRetailerMembership()) {
      // Membership prompt and placeholder come from the selected store, with the optional suffix
      // added to the hint.
      binding.userDetailsRetailerMembership.llRetailerMembershipRoot.setVisibility(View.VISIBLE);
      binding.userDetailsRetailerMembership.tvRetailerMembershipInfo.setText(selectedStore.retailerMembershipIdPromptText);
      //noinspection ConstantConditions
      binding.userDetailsRetailerMembership.etRetailerMembershipId.setHint(
          selectedStore.retailerMembershipIdFieldPlaceholder + " " + getString(R.string.optional_suffix));
    }
    else {
      // Hides the membership block when membership does not apply.
      binding.userDetailsRetailerMembership.llRetailerMembershipRoot.setVisibility(View.GONE);
    }
    // endregion

    invalidateRetailerQuestionsLayout();
  }

  /**
   * True only when the selected store has a retailer and the user is a member, ticked
   * registration, or must register. For example, a guest with the box unticked and no registration
   * rule gets false even if the store has a retailer.
   */
  private boolean retailerQuestionsEnabled() {// retailer questions are shown only to members or users who register
    // Both the store and its retailer must be present before retailer questions are considered.
    boolean retailerSelected = selectedStore != null && selectedStore.getRetailer() != null;
    // Any one of these five conditions is enough: logged in, box ticked, or registration required
    // by the business, the store or a basket coupon.
    boolean enabledForRegistration =
      userDetailsCache.isLoggedIn() || binding.cbRegister.isChecked() || businessProfile.isMemberRegistrationRequired() ||
      storeCache.isSelectedStoreMemberRegistrationRequired() || basket.basketCouponRequiresRegistration();

    // Both conditions must hold for the questions to apply.
    return retailerSelected && enabledForRegistration;
  }

  /**
   * Refreshes the question list and shows it only when the adapter has at least one answer entry
   * for the selected retailer.
   */
  private void invalidateRetailerQuestionsLayout() {
    if (retailerQuestionsEnabled()) {
      // Guests pass null; logged-in users pass the ids of their saved checkout answers to the
      // adapter.
      Set<String> checkoutQuestionIdSet = null;
      if (userDetailsCache.isLoggedIn()) {
        // Only the key set of saved answers is passed, not the answer values.
        checkoutQuestionIdSet = retailerMembershipCache.getCheckoutAnswers().keySet();
      }

      // Rebuilds the adapter for the current retailer before its answer map is read below.
      mRetailerQuestionsAdapter.update(selectedStore.getRetailer(), checkoutQuestionIdSet);

      // The adapter's answers are grouped by retailer id; a missing or empty entry hides the list.
      final Map<String, Object> retailerAnswers = mRetailerQuestionsAdapter.getQuestionRetailerAnswers().get(selectedStore.getRetailer().getId());
      if (retailerAnswers == null || retailerAnswers.isEmpty()) {
        binding.rvRetailersQuestions.setVisibility(View.GONE);
      }
      else {
        binding.rvRetailersQuestions.setVisibility(View.VISIBLE);
      }
    }
    else {
      // The list is hidden whenever questions don't apply.
      binding.rvRetailersQuestions.setVisibility(View.GONE);
    }
  }

  /**
   * The first operand requires login, so the expression is true only for a logged-in user whose
   * placed-orders-with-membership count is non-zero. A guest, or a member with a count of 0,
   * therefore sees membership whenever the store has it; a member with a count of 3 does not.
   */
  private boolean useRetailerMembership() {
    final boolean alreadyPlacedOrdersWithMembership = (userDetailsCache.isLoggedIn()) &&
        (!userDetailsCache.isLoggedIn() || (retailerMembershipCache.getPlacedOrdersWithRetailerMembership() != 0));

    // selectedStore is read without a null check, so this relies on a store having been selected
    // before the screen opens.
    return selectedStore.hasRetailerMembership() && !alreadyPlacedOrdersWithMembership;
  }

  /**
   * Chooses whether the address block shows and which input mode it starts in. The refer code
   * watcher may later override the visibility.
   */
  private void invalidateAddressLayout() {
    // Table state is read once and reused in the visibility rule below.
    final boolean tableOrders = isTableOrder();

    // Addresses are hidden for a guest who is not registering on a table order at a business that
    // hides them, or whenever the billing address is only needed for card payments. For example, a
    // collection basket with a table set and the box unticked hides the block.
    boolean hideAddresses = (tableOrders && hideAddressFieldsForTableOrders() && !binding.cbRegister.isChecked()) || (businessProfile.getBillingAddressOnlyForCardPayments());

    // Applies the visibility computed above to the address container.
    binding.llAddressesContainer.setVisibility(hideAddresses ? View.GONE : View.VISIBLE);

    // The finder toggle appears only when the store enables it; without it manual entry is forced.
    if (selectedStore != null && selectedStore.isAddressFinderEnabled()) {
      binding.addressInputMethodHeader.llAddressInputMethodHeaderRoot.setVisibility(View.VISIBLE);
      // Use the address finder unless both address line 1 and postcode are filled in
      boolean useAddressFinder =
        (binding.addressEnterAddressRoot.etAddress1.getText().toString().isEmpty() || binding.addressEnterAddressRoot.etPostCode.getText().toString().isEmpty());

      setBillingAddressMode(useAddressFinder);
    }
    else {
      binding.addressInputMethodHeader.llAddressInputMethodHeaderRoot.setVisibility(View.GONE);
      // Without the finder, only manual entry is possible.
      setBillingAddressMode(false);
    }
  }

  /**
   * Shows one of the two input panels and sets the two toggle buttons to match, so exactly one
   * appears selected.
   */
  private void setBillingAddressMode(boolean pPostCodeFinder) {
    if (pPostCodeFinder) {
      binding.addressAddressFinderRoot.rootAddressFinder.setVisibility(View.VISIBLE);
      binding.addressEnterAddressRoot.rootEnterAddress.setVisibility(View.GONE);

      binding.addressInputMethodHeader.btnAddressFinder.setState(true, false);
      binding.addressInputMethodHeader.btnEnterAddress.setState(false, false);
    }
    else {
      binding.addressAddressFinderRoot.rootAddressFinder.setVisibility(View.GONE);
      binding.addressEnterAddressRoot.rootEnterAddress.setVisibility(View.VISIBLE);

      binding.addressInputMethodHeader.btnAddressFinder.setState(false, false);
      binding.addressInputMethodHeader.btnEnterAddress.setState(true, false);
    }
  }

  /**
   * Looks up addresses for the typed postcode. A selected result fills the manual fields, while an
   * empty postcode or no results shows a region-specific dialog instead.
   */
  public void lookupPostcode() {
    String postcode = binding.addressAddressFinderRoot.etAddressFinderPostcode.getText().toString();

    if (!postcode.isEmpty()) {
      // The listener is called with the address the user picks or with a no-results message.
      AddressLookupHelper helper = new AddressLookupHelper(this, new AddressLookupHelper.AddressResultListener() {
        @Override
        public void onMemberAddressSelected(@NonNull MemberDeliveryAddress pAddress) {
          // The picked address is saved to the basket details cache as well as put on screen.
          basketUserDetailsCache.setBillingDetails(pAddress.address1, pAddress.address2, pAddress.city, pAddress.postcode);

          binding.addressEnterAddressRoot.etAddress1.setText(pAddress.address1);
          binding.addressEnterAddressRoot.etAddress2.setText(pAddress.address2);
          binding.addressEnterAddressRoot.etTown.setText(pAddress.city);
          binding.addressEnterAddressRoot.etPostCode.setText(pAddress.postcode);

          // Switches to manual mode so the user sees, and can edit, the filled-in fields.
          setBillingAddressMode(false);
        }

        @Override
        public void onNoAddressesFound(@NonNull String pTitle, @NonNull String pMessage) {
          // The helper supplies the title and message shown when nothing is found.
          showInfoDialog(pTitle, pMessage, null);
        }
      });
      // Starts the lookup with the entered postcode.
      helper.lookupPostcode(postcode, false);
    }
    else
      showInfoDialog(businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_title_UK,
                                              R.string.user_details_fragment_dialog_postcode_required_title_CA,
                                              R.string.user_details_fragment_dialog_postcode_required_title_US),
                     businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_body_UK,
                                              R.string.user_details_fragment_dialog_postcode_required_body_CA,
                                              R.string.user_details_fragment_dialog_postcode_required_body_US),
                     null);
  }

  /**
   * Empties every field after logout, including refer, membership and password, resets the country
   * to the default and clears the date of birth.
   */
  private void clearExistingData() {
    // Clearing the refer code fires its watcher, which resets referCodeEmpty and hides the address
    // block again.
    binding.userDetailsReferAFriend.etReferCode.setText("");
    binding.userDetailsRetailerMembership.etRetailerMembershipId.setText("");
    binding.etFirstName.setText("");
    binding.etLastName.setText("");
    binding.addressEnterAddressRoot.etAddress1.setText("");
    binding.addressEnterAddressRoot.etAddress2.setText("");
    binding.addressEnterAddressRoot.etTown.setText("");
    binding.addressEnterAddressRoot.etPostCode.setText("");
    binding.etTelephone.setText("");
    binding.etEmailCheckoutUserDetails.setText("");
    binding.addressEnterAddressRoot.etCountry.setText("");

    binding.etPasswordCheckoutUserDetails.setText("");
    binding.etVerifyPasswordCheckoutUserDetails.setText("");

    // The default country replaces the text cleared just above, through the posted update.
    setSelectedCountry(countryDataHelper.getDefaultCountry());

    // The date-of-birth inputs are managed by the strategy, so they are cleared through it.
    dateOfBirthStrategy.clearAll();
  }

  /**
   * Empties only the manual address fields, leaving contact details and the country selection
   * field untouched.
   */
  private void clearAddressValues() {
    binding.addressEnterAddressRoot.etAddress1.setText("");
    binding.addressEnterAddressRoot.etAddress2.setText("");
    binding.addressEnterAddressRoot.etTown.setText("");
    binding.addressEnterAddressRoot.etPostCode.setText("");
    binding.addressEnterAddressRoot.etCountry.setText("");
  }

  /**
   * Fills the form from the basket details cache, turning null values into empty text. Password
   * fields are always blanked, and an unknown country falls back to the default.
   */
  private void readExistingData() {
    // A saved membership id is only shown when membership applies to this user and store.
    if (useRetailerMembership()) {
      String retailerMembershipId = retailerMembershipCache.getRetailerMembershipId();
      binding.userDetailsRetailerMembership.etRetailerMembershipId.setText(retailerMembershipId == null ? "" : retailerMembershipId);
    }

    String firstName = basketUserDetailsCache.getFirstName();
    String lastName = basketUserDetailsCache.getLastName();
    String addressLine1 = basketUserDetailsCache.getAddressLine1();
    String addressLine2 = basketUserDetailsCache.getAddressLine2();
    String town = basketUserDetailsCache.getTown();
    String postcode = basketUserDetailsCache.getPostcode();
    String telephone = basketUserDetailsCache.getTelephone();
    String email = basketUserDetailsCache.getEmail();

    binding.etFirstName.setText(firstName == null ? "" : firstName);
    binding.etLastName.setText(lastName == null ? "" : lastName);
    binding.addressEnterAddressRoot.etAddress1.setText(addressLine1 == null ? "" : addressLine1);
    binding.addressEnterAddressRoot.etAddress2.setText(addressLine2 == null ? "" : addressLine2);
    binding.addressEnterAddressRoot.etTown.setText(town == null ? "" : town);
    binding.addressEnterAddressRoot.etPostCode.setText(postcode == null ? "" : postcode);
    binding.etTelephone.setText(telephone == null ? "" : telephone);
    binding.etEmailCheckoutUserDetails.setText(email == null ? "" : email);

    // Passwords are never pre-filled, even when other details come from the cache.
    binding.etPasswordCheckoutUserDetails.setText("");
    binding.etVerifyPasswordCheckoutUserDetails.setText("");

    // The cached country code is looked up; if no country matches, the default country is used
    // instead.
    CountryData countryData = countryDataHelper.getCountry(basketUserDetailsCache.getCountry());
    if (countryData == null)
      countryData = countryDataHelper.getDefaultCountry();

    // Stores the chosen country and schedules its name onto the country field.
    setSelectedCountry(countryData);
  }

  /**
   * The field is set right away and the name is posted to the country view, so the text appears on
   * a later pass of the UI thread. The lambda reads the field when it runs, so the last call
   * before then decides the text.
   */
  public void setSelectedCountry(CountryData pCountryData) {
    selectedCountry = pCountryData;
    // A null country shows as empty text.
    binding.addressEnterAddressRoot.etCountry.post(() -> binding.addressEnterAddressRoot.etCountry.setText(selectedCountry != null ? selectedCountry.getFullName() : ""));
  }

  /**
   * Each resume adds two subscriptions to the base class's composite subscription, one for basket
   * changes and one for login state, and refreshes marketing channels when they are enabled.
   */
  @Override
  public void onResume() {
    super.onResume();
    // If the basket becomes empty or reports checkout conflicts, the screen returns to the basket
    // in its history.
    compositeSubscription.add(
        basket.obsOnMain().subscribe(pBasket -> {
          if (!pBasket.isNotEmpty() || pBasket.hasCheckoutConflicts()) {
            performUiEventToHistoryFrag(BasketFragment.class);
          }
        }));

    // Any login-state emission sends the user back to the basket, unless this screen set
    // isLoggingInFromBasket, in which case one emission is absorbed and the flag is reset.
    compositeSubscription.add(
        userDetailsCache.loggedInStateObservableOnMain().subscribe(aBoolean -> {
          if (isLoggingInFromBasket == false) {
            performUiEventToHistoryFrag(BasketFragment.class);
          }
          else {
            isLoggingInFromBasket = false;
          }
        }));

    // Asks for fresh marketing channel options when channels are enabled.
    if (iterableManager.areMarketingChannelsEnabled()) {
      iterableManager.retrieveMarketingChannelsOptions();
    }
  }

  // ============
  // Click Events
  // ============

  void onLogout() {
    // The progress entry stays up until the logout callbacks, or the later marketing channel
    // reply, remove it.
    progressStack.add(R.string.progress_logout, LOGOUT_TAG);
    // Set before the request so the logout's login-state emission does not bounce the screen to
    // the basket.
    isLoggingInFromBasket = true;
    // On a result the form is cleared and re-laid out for a guest. With marketing channels
    // enabled, progress is removed only when the channels reply reaches
    // onMarketingChannelsRetrieved; otherwise it is removed at once.
    ucUserLogout.requestAsync(null)
            .subscribe(pVoid -> {
          clearExistingData();
          invalidateLayout();

          if (iterableManager.areMarketingChannelsEnabled()) {
            iterableManager.subscribeRetrieveMarketingChannelsListener(this);
            iterableManager.retrieveMarketingChannelsOptions();
          }
          else
            progressStack.remove(LOGOUT_TAG);
        },
                       true,() -> {
          // The trailing callback removes the progress entry and sets the flag again.
          progressStack.remove(LOGOUT_TAG);
                         isLoggingInFromBasket = true;
                       });

    // Records the logout tap in analytics.
    analytics.actionHit("checkout_logout");
  }

  /**
   * Tapping the label toggles the box, which runs the same change listener as a direct tap.
   */
  void onTapOnRegisterText() {
    binding.cbRegister.setChecked(!binding.cbRegister.isChecked());
  }

  /**
   * Refuses to untick while a refer code or membership id is present, showing why and ticking the
   * box again. Otherwise it shows or hides the password section, updates addresses and
   * re-evaluates retailer questions.
   */
  void onRegistrationCheckedChange(boolean pChecked) {
    // Registration can't be unticked while a refer code or a retailer membership id is entered
    if (!pChecked && !binding.userDetailsReferAFriend.etReferCode.getText().toString().isEmpty()) {
      showInfoDialog(R.string.refer_a_friend_registration_required_title, R.string.refer_a_friend_registration_required_message);
      // Re-ticking the box calls this method again with true, so the registered layout is applied
      // in the nested call.
      binding.cbRegister.setChecked(true);
    }
    else if (!pChecked && !binding.userDetailsRetailerMembership.etRetailerMembershipId.getText().toString().isEmpty()) {
      showInfoDialog(R.string.retail_member_id_registration_required_title, R.string.retail_member_id_registration_required_message);
      binding.cbRegister.setChecked(true);
    }
    else {
      if (pChecked) {
        // Registering shows passwords; on a table order at a business that hides addresses, the
        // store address put in earlier is cleared so the user types their own.
        binding.llRegisterPassword.setVisibility(View.VISIBLE);
        invalidateAddressLayout();
        // If it's a table order and the user registers, the address has to be entered
        if (isTableOrder() && hideAddressFieldsForTableOrders())
          clearAddressValues();
      }
      else {
        // Going back to guest hides passwords and, in the same table-order case, puts the store's
        // address back.
        binding.llRegisterPassword.setVisibility(View.GONE);
        invalidateAddressLayout();
        // If it's a table order and the user checks out as guest, the store address is used
        if (isTableOrder() && hideAddressFieldsForTableOrders())
          setAddressFieldsFromStore();
      }

      // Questions depend on the box state, so they are re-evaluated after every accepted change.
      invalidateRetailerQuestionsLayout();
    }
  }

  /**
   * Fills the address fields with the selected store's address for table orders
   */
  private void setAddressFieldsFromStore() {
    //set address to store address
    binding.addressEnterAddressRoot.etAddress1.setText(selectedStore.addressLine1);
    // Copies the store's address fields into the manual inputs; the country is found from the
    // store's ISO code.
    binding.addressEnterAddressRoot.etAddress2.setText(selectedStore.addressLine2);
    binding.addressEnterAddressRoot.etTown.setText(selectedStore.city);
    binding.addressEnterAddressRoot.etPostCode.setText(selectedStore.postCode);
    // The country field is replaced directly here rather than through setSelectedCountry.
    selectedCountry = countryDataHelper.getCountry(selectedStore.getCountryIsoCode());
    // Posting defers the text change to the view's queue, as setSelectedCountry does.
    binding.addressEnterAddressRoot.etCountry
        .post(() -> binding.addressEnterAddressRoot.etCountry
            .setText((selectedCountry.getFullName())));
  }

  /**
   * Determines if a table order is in progress
   *
   * @return true if table selected false otherwise
   */
  private boolean isTableOrder() {
    // True only for a collection basket with a non-empty selected table, for example table "12" on
    // a pickup order.
    return !basket.isForDelivery() && (storeCache.selectedTable != null && storeCache.selectedTable.length() > 0);
  }

  /**
   * Keeps the dialog so it can be closed once a country is picked.
   */
  void onCountryFieldClicked() {
    countriesResultsDialogHelper = CountriesResultsDialogHelper.showDialog(getContext(), this::onCountrySelected);
  }

  void onCountrySelected(CountryData pCountryData) {
    // Closes the picker dialog if it is still held, then applies the chosen country.
    if (countriesResultsDialogHelper != null) {
      countriesResultsDialogHelper.cancel();
      countriesResultsDialogHelper = null;
    }
    // Stores and displays the chosen country.
    setSelectedCountry(pCountryData);
  }

  /**
   * Fills or clears address fields according to table and card-only rules, then validates. A
   * failure switches to manual address entry when a key address field is empty and shows a dialog.
   */
  void onContinue() {
    // If it's a table order and a guest user hasn't filled out the register checkbox
    if (isTableOrder() && hideAddressFieldsForTableOrders() && !binding.cbRegister.isChecked()) {
      // A guest on a table order at a business that hides addresses gets the store address so
      // validation passes.
      setAddressFieldsFromStore();
    }
    // clear the address when no refer code was entered and the billing address is only needed for card payments
    else if (referCodeEmpty && businessProfile.getBillingAddressOnlyForCardPayments())
      clearAddressValues();

    // Both checks must pass before the equality check; a mismatch shows the password dialog,
    // otherwise the update request is sent.
    if (checkFields() && checkPasswordFieldsForContent()) {
      if (checkPasswordFieldsForEquality())
        sendAddressUpdateRequest();
      else
        showInfoDialog(R.string.user_details_fragment_dialog_password_title, R.string.user_details_fragment_dialog_password_body);
    }
    else {
      // Show the address fields if any required address value is missing
      if ((binding.addressEnterAddressRoot.etAddress1.getText().toString().isEmpty())
          || (binding.addressEnterAddressRoot.etPostCode.getText().toString().isEmpty())
          || (binding.addressEnterAddressRoot.etCountry.getText().toString().isEmpty())) {
        //changes UI mode to enter address
        setBillingAddressMode(false);
      }
      // The same completion dialog is shown for every missing field; the red highlights from
      // checkFields show which ones.
      showInfoDialog(R.string.user_details_fragment_dialog_complete_title, R.string.user_details_fragment_dialog_complete_body);

    }
  }

  // ===============
  // Utility Methods
  // ===============

  private boolean checkFields() {
    boolean result = true;

    for (EditText editText : editTexts) {
      // Every field starts out required; the rules below can only remove the requirement.
      boolean requireContent = true;

      if ((editText == binding.addressEnterAddressRoot.etAddress2) || (editText == binding.addressEnterAddressRoot.etTown) ||
          (editText == binding.addressAddressFinderRoot.etAddressFinderPostcode) || (editText == binding.userDetailsReferAFriend.etReferCode))
        requireContent = false;

      if (referCodeEmpty && businessProfile.getBillingAddressOnlyForCardPayments()) {
        if (requireContent)
          requireContent = (editText != binding.addressEnterAddressRoot.etAddress1) && (editText != binding.addressEnterAddressRoot.etPostCode) &&
                           (editText != binding.addressEnterAddressRoot.etCountry);
      }

      // Passwords are required only for a guest who must register. A guest who merely ticked the
      // box is checked by checkPasswordFieldsForContent instead.
      if (userDetailsCache.isLoggedIn() || !(businessProfile.isMemberRegistrationRequired() || storeCache.isSelectedStoreMemberRegistrationRequired() ||
                                             basket.basketCouponRequiresRegistration()))
        if (requireContent)
          requireContent = (editText != binding.etPasswordCheckoutUserDetails) && (editText != binding.etVerifyPasswordCheckoutUserDetails);

      // Fields that are not required keep whatever background they already have.
      if (requireContent) {
        // An empty required field is painted red and fails the check; a filled one gets its normal
        // background back.
        if (editText.length() == 0) {
          setEditTextBackground(editText, false);
          result = false;
        }
        else
          setEditTextBackground(editText, true);
      }
    }

    // True only when no required field was empty.
    return result;
  }

  /**
   * A correct field gets its saved normal background back; a wrong one is painted translucent red
   * (alpha 120 of 255).
   */
  private void setEditTextBackground(EditText pEditText, boolean pCorrect) {
    if (pCorrect)
      pEditText.setBackground(editTextNormalBackground);
    else
      pEditText.setBackgroundColor(Color.argb(120, 200, 50, 50));
  }

  /**
   * True when the box is unticked or registration is forced, since checkFields already demands
   * passwords in the forced case. Otherwise both password fields must be non-empty.
   */
  private boolean checkPasswordFieldsForContent() {
    return !binding.cbRegister.isChecked() || (businessProfile.isMemberRegistrationRequired() || storeCache.isSelectedStoreMemberRegistrationRequired() ||
                                               basket.basketCouponRequiresRegistration()) ||
           ((binding.etPasswordCheckoutUserDetails.length() != 0) &&
            (binding.etVerifyPasswordCheckoutUserDetails.length() != 0));
  }

  /**
   * Returns true when the box is unticked or registration is forced; otherwise the two entries
   * must match exactly, including letter case.
   */
  private boolean checkPasswordFieldsForEquality() {
    return !binding.cbRegister.isChecked() || (businessProfile.isMemberRegistrationRequired() || storeCache.isSelectedStoreMemberRegistrationRequired() ||
                                               basket.basketCouponRequiresRegistration()) ||
           binding.etPasswordCheckoutUserDetails.getText().toString()
               .equals(binding.etVerifyPasswordCheckoutUserDetails.getText().toString());
  }

  // ------------------------
  // Request / Response Stuff
  // ------------------------

  private void sendAddressUpdateRequest() {
    // Builds the request from the form. Names, phone and email are always sent; the address,
    // registration, refer, membership, question and marketing parts are added only when their
    // conditions hold.
    UCBasketSetAddress.Request request = new UCBasketSetAddress.Request();

    request.firstName = binding.etFirstName.getText().toString();
    request.lastName = binding.etLastName.getText().toString();
    request.telephone = binding.etTelephone.getText().toString();
    request.email = binding.etEmailCheckoutUserDetails.getText().toString();

    // Only use address data from user if RC was left empty.
    if (!referCodeEmpty || !businessProfile.getBillingAddressOnlyForCardPayments()) {
      // Address values are sent only when a refer code was entered or the billing address is not
      // limited to card payments; the country is sent only if one is selected.
      request.addressLine1 = binding.addressEnterAddressRoot.etAddress1.getText().toString();
      request.addressLine2 = binding.addressEnterAddressRoot.etAddress2.getText().toString();
      request.town = binding.addressEnterAddressRoot.etTown.getText().toString();
      request.postcode = binding.addressEnterAddressRoot.etPostCode.getText().toString();
      if (selectedCountry != null)
        request.country = selectedCountry.getIsoCode();
    }

    // The same three-way registration rule used throughout the screen.
    boolean registrationRequired = businessProfile.isMemberRegistrationRequired() || storeCache.isSelectedStoreMemberRegistrationRequired() ||
                                   basket.basketCouponRequiresRegistration();

    // A guest who ticked the box or must register becomes a new account, with the email as
    // username. The flag is set so the login change that follows does not send the screen to the
    // basket.
    if (!userDetailsCache.isLoggedIn() && (binding.cbRegister.isChecked() || registrationRequired)) {
      isLoggingInFromBasket = true;
      request.updateUser = 1;
      request.username = request.email;
      request.password = binding.etPasswordCheckoutUserDetails.getText().toString();
      request.marketing_opt_in = binding.cbMarketingAgree.isChecked();
      // The date of birth comes from the strategy that manages the date inputs.
      request.dob = dateOfBirthStrategy.getDob();
      // Marks the billing checkout screen as the source of the registration.
      request.registeringFromScreen = RegisteringSource.BILLING_CHECKOUT.getServerValue();
    }

    // A member missing a saved postcode or phone also has their profile updated, with the same
    // navigation guard.
    if (userDetailsCache.isLoggedIn() && (userDetailsCache.noSavedPostcode() || !userDetailsCache.hasPhoneSaved())) {
      isLoggingInFromBasket = true;
      request.updateUser = 1;
    }

    // The invite code is sent only when the field is non-empty.
    String inviteCode = binding.userDetailsReferAFriend.etReferCode.getText().toString();
    if (!inviteCode.isEmpty())
      request.inviteCode = inviteCode;

    // The store id and the entered membership id go together whenever membership applies, even if
    // the id is empty.
    if (useRetailerMembership()) {
      request.retailerStoreId = selectedStore.storeId;
      String membership = binding.userDetailsRetailerMembership.etRetailerMembershipId.getText().toString();
      request.retailerMembershipId = membership.isEmpty() ? "" : membership;
    }

    // Answers are taken from the adapter's map for the store's retailer, under the same rule that
    // controls showing the questions.
    if (retailerQuestionsEnabled()) {
      request.retailerMemberAnswers =
        mRetailerQuestionsAdapter.getQuestionRetailerAnswers().get(selectedStore.getRetailer().getId());
    }

    // With marketing channels enabled, the opt-in from the checkbox is replaced: it is true only
    // if both email and SMS are selected.
    if (iterableManager.areMarketingChannelsEnabled()) {
      JMarketingChannels marketingChannels = binding.marketingChannelsView.getMarketingChannels();
      request.marketingChannels = marketingChannels;
      request.marketing_opt_in = (marketingChannels.getEmail() && marketingChannels.getSms());
    }

    // A guest request asks the server to check the email; IterableManager gets the guest email and
    // this screen as guest-checkout listener, which drives the OTP callbacks below.
    if (!userDetailsCache.isLoggedIn()) {
      request.memberEmailCheck = true;
      iterableManager.updateGuestEmail(binding.etEmailCheckoutUserDetails.getText().toString());
      iterableManager.setGuestCheckoutListener(this);
    }

    // The progress text says registration when the box is ticked, otherwise address update.
    @StringRes int  progressTitle  = binding.cbRegister.isChecked() ? R.string.user_details_progress_registration : R.string.user_details_progress_address_update;
    String     progressTag = "updateUser";

    // Shows progress under the tag that the result callbacks remove.
    progressStack.add(progressTitle, progressTag);

    // On success, when account verification is needed, the presenter checks mobile validation; one
    // outcome continues, the other removes the coupon and then continues. Without verification it
    // continues at once.
    ucBasketSetAddress.requestAsync(request)

                                                  .subscribe(updateUserDetailsResult -> {
                                                                     progressStack.remove(progressTag);
                                                                     // A successful result continues, possibly through
                                                                     // verification; other results are handled by the
                                                                     // guest-registered branch below.
                                                                     if (updateUserDetailsResult.isSuccess) {
                                                                       // Verification goes through the presenter with the
                                                                       // business profile's verify token.
                                                                       if (accountVerificationRequiredPresenter.isVerificationNeeded())
                                                                         accountVerificationRequiredPresenter
                                                                             .checkMobileValidationState(
                                                                                 getActivityBase(),
                                                                                 businessProfile.getVerifyToken(),
                                                                                 () -> {
                                                                                   // The callback returns null because the presenter's
                                                                                   // lambdas expect a value back.
                                                                                   continueToNextFragment();
                                                                                   return null;
                                                                                 },
                                                                                 () -> {
                                                                                   // The coupon is removed before continuing;
                                                                                   // continuing happens in the removal callback.
                                                                                   couponPresenter.removeCoupon(() -> {
                                                                                     continueToNextFragment();
                                                                                     return null;
                                                                                   });
                                                                                   return null;
                                                                                 });
                                                                       else {
                                                                         // Without verification the screen moves on directly.
                                                                         continueToNextFragment();
                                                                       }
                                                                     }
                                                                     else if (updateUserDetailsResult.isGuestUserRegistered) {
                                                          // A guest whose email is already registered does not
                                                          // continue here. The mobile option is kept for the
                                                          // OTP dialogs, and IterableManager is told of the
                                                          // attempt.
                                                          if (updateUserDetailsResult.mobileOption != null) {
                                                            mobileOption = updateUserDetailsResult.mobileOption;
                                                          }
                                                          // IterableManager then reports back through the
                                                          // guest-checkout callbacks below.
                                                          iterableManager.onAttemptedCheckout();
                                                        }
                                                    },  true,
                                                                   () -> {
                                                        // The trailing callback clears the navigation guard
                                                        // and removes progress.
                                                        isLoggingInFromBasket = false;
                                                                     progressStack.remove(progressTag);
                                                                   });
  }

  // Businesses that hide the address fields for table orders
  private boolean hideAddressFieldsForTableOrders() {
    // True only when the business id equals one of two fixed ids; those businesses hide address
    // fields for table orders.
    return (businessProfile.businessId == 181) || (businessProfile.businessId == 409);
  }

  /**
   * Continue to the next fragment based on current basket properties
   */
  private void continueToNextFragment() {
    // Deliveries go to the delivery address screen for this tab, other orders go to order time,
    // and each path logs its own analytics action.
    if (basket.deliveryInformation.isForDelivery) {
      analytics.actionHit("checkout_continue_to_delivery");
      performUiEvent(DeliveryAddressFragment.class, DeliveryAddressFragment.prepareBundle(getTabIndex(), true));
    }
    else {
      analytics.actionHit("checkout_continue_time_payment");
      performUiEvent(OrderTimeFragment.class);
    }
  }

  /**
   * A logged-in user going back returns to the basket in history and consumes the event; guests
   * use the default handling.
   */
  @Override
  public boolean onBackPressed() {
    if (userDetailsCache.isLoggedIn()) {
      performUiEventToHistoryFrag(BasketFragment.class);
      return true;
    }
    return super.onBackPressed();
  }

  /**
   * Routes the two request codes: the picked phone number is evaluated with the email and mobile
   * option, and the consented SMS is evaluated for the one-time password.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case PHONE_PICKER_REQUEST:
        // When a phone is retrieved we check if a mobile number is provided by the client
        iterableManager.evaluateDevicePhoneNumber(data, binding.etEmailCheckoutUserDetails.getText().toString(), mobileOption);
        break;
      case SMS_CONSENT_REQUEST:
        // When the SMS is shown in the prompt dialog we extract the OTP value
        iterableManager.evaluateMessage(data);
        break;
    }
  }

  /**
   * Copies updated preferences from IterableManager into the channel view.
   */
  @Override
  public void onMarketingPreferencesUpdated(JMarketingChannels pMarketingChannels) {
    binding.marketingChannelsView.copyStateFrom(pMarketingChannels);
  }

  @Override
  public void onMarketingChannelsRetrieved(boolean success) {
    // After a successful refresh the view is rebuilt with the guest intro, since this listener is
    // subscribed during logout. In both cases the logout progress is removed.
    if (success) {
     binding.marketingChannelsView.reset(iterableManager.getMarketingChannelsList());
     binding.marketingChannelsView.setHeaderTextView(businessProfile.marketingPreferencesGuestIntro);
    }

    progressStack.remove(LOGOUT_TAG);
  }

  /**
   * The email belongs to an account, so IterableManager shows the login request dialog and the OTP
   * prompt is logged.
   */
  @Override
  public void onRegisteredEmailDetected() {//On identified email in system
    iterableManager.displayRequestLoginDialog(binding.etEmailCheckoutUserDetails.getText().toString(), mobileOption, requireActivity());
    analytics.logOneTimePasswordPresented(storeCache.getSelectedStore(), false);
    analytics.logAppsFlyerOTPResetEvent(userDetailsCache.getUUID());

  }

  /**
   * Opens the phone number hint picker; its result arrives in onActivityResult under
   * PHONE_PICKER_REQUEST. A send failure is only logged.
   */
  @Override
  public void onRequestDevicePhoneNumber() {//Let the user pick the device phone number

      // The hint request asks only for phone number identifiers.
      HintRequest hintRequest = new HintRequest.Builder()
              .setPhoneNumberIdentifierSupported(true)
              .build();

      PendingIntent intent = Credentials.getClient(requireActivity()).getHintPickerIntent(hintRequest);
    try {
      startIntentSenderForResult(
              intent.getIntentSender(),
              PHONE_PICKER_REQUEST,
              null,
              0,
              0,
              0, null);
    }
    catch (IntentSender.SendIntentException e) {
      // Only the stack trace is logged; no retry is attempted.
      Timber.e("onRequestDevicePhoneNumber: " + Arrays.toString(e.getStackTrace()));
    }
  }

  /**
   * Starts listening for one SMS with user consent; a null sender means a message from any number
   * can match. The receiver registered in onCreateView then gets the broadcast.
   */
  @Override
  public void onStartSMSUserConsent() {//Start listening for the one-time password SMS
    SmsRetrieverClient client = SmsRetriever.getClient(requireActivity());
      client.startSmsUserConsent(null);
  }

  @Override
  public void onOneTimePasswordSent(boolean byEmail) {
    // The analytics events depend on whether the code went by email or SMS; either way the sent
    // dialog opens as a first attempt.
    if (byEmail) {
      analytics.logOneTimePasswordEmailSent(storeCache.getSelectedStore());
      analytics.logAppsFlyerOTPEmailEvent(userDetailsCache.getUUID());
    } else {
      analytics.logOneTimePasswordSmsSent(storeCache.getSelectedStore());
      analytics.logAppsFlyerOTPSmsEvent(userDetailsCache.getUUID());

    }
    // The false argument opens the sent dialog as a first attempt; a wrong code reopens it with
    // true.
    iterableManager.displayOneTimePasswordSentDialog(false, binding.etEmailCheckoutUserDetails.getText().toString(), mobileOption, getChildFragmentManager());
  }

  /**
   * Shows IterableManager's failure dialog when the email or SMS could not be sent.
   */
  @Override
  public void onOneTimePasswordFailed() {//on failed sending of email or SMS
    iterableManager.displayOneTimePasswordFailedDialog(requireActivity());
  }

  /**
   * After the OTP login succeeds, checkout continues without resending the update request.
   */
  @Override
  public void onLoginSuccessful() {//on successful login continue the checkout
    analytics.logOneTimePasswordSignedIn(storeCache.getSelectedStore());
    continueToNextFragment();
    analytics.logAppsFlyerOTPLoginEvent(userDetailsCache.getUUID());
  }

  /**
   * A wrong code reopens the sent dialog in retry mode and records the failure.
   */
  @Override
  public void onLoginInvalidOTPPassword() {
    analytics.logOneTimePasswordWrong(storeCache.getSelectedStore());
    iterableManager.displayOneTimePasswordSentDialog(true, binding.etEmailCheckoutUserDetails.getText().toString(), mobileOption, getChildFragmentManager());
    analytics.logAppsFlyerOTPResetFailedEvent(userDetailsCache.getUUID());

  }

  /**
   * A failed login shows the failure dialog and records it as a wrong password.
   */
  @Override
  public void onLoginFailed() {
    analytics.logOneTimePasswordWrong(storeCache.getSelectedStore());
    iterableManager.displayLoginFailedDialog(requireActivity());
    analytics.logAppsFlyerOTPResetFailedEvent(userDetailsCache.getUUID());
  }

  /**
   * Stops the reCAPTCHA token work before the base class handles the stop.
   */
  @Override
  public void onStop() {
    // Pairs with the start in onStart.
    businessProfile.stopRecaptchaVerifyToken();
    super.onStop();
  }

  /**
   * Unregisters the SMS receiver from the activity.
   */
  @Override
  public void onDestroy() {
    requireActivity().unregisterReceiver(smsVerificationReceiver);
    super.onDestroy();
  }

  /**
   * Unsubscribing before the view goes away stops a late channels reply from reaching the now-null
   * binding.
   */
  @Override
  public void onDestroyView() {
    // Pairs with the subscription made after logout.
    iterableManager.unsubscribeRetrieveMarketingChannelsListener(this);
    super.onDestroyView();
    // Views must not be used after this point.
    binding = null;
  }

  /**
   * Logs the user details event with the selected store's id, or 0 when no store is selected.
   */
  private void logUserDetailsEvent() {
    int storeId = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().storeId : 0;
    analytics.logFirebaseUserDetailsEvent(storeId);
  }
}
