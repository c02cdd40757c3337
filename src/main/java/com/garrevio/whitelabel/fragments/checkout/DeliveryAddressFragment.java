package com.garrevio.whitelabel.fragments.checkout;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.CheckoutDeliveryFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressResultsDialogHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressesLookupAdapter;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.kotlin.billing.BillingCheckoutFlowDeliveryData;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.gps.LocationHelper;
import com.garrevio.whitelabel.util.gps.UserLocationCallback;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public final class DeliveryAddressFragment extends FragmentBase {

    /**
     * Argument key for the flag that decides whether saved addresses are offered automatically
     * when the view is created.
     */
    private static final String ARG_NAVIGATING_FORWARD = "ARG_NAVIGATING_FORWARD";

    /**
     * Progress tag shared by the location request and the basket update request, so each removal
     * clears whichever of the two entries is showing.
     */
    private final String PTAG = "delivery";
    /**
     * Id of the selected store, captured just before the location request and compared with the
     * best delivery store afterwards; it is 0 when no store was selected.
     */
    private int deliveryStoreIdOld;
    /**
     * Delivery cost captured before the location request, compared with the cost after the basket
     * update to decide whether to show the cost-change dialog.
     */
    private double deliveryCostOld = 0;
    private CheckoutDeliveryFragmentBinding binding;
    private EditText[] editTexts;
    /**
     * Set once per created view; stays true for the life of the view, so every resume with no
     * cached delivery details repeats the automatic saved-address check.
     */
    private boolean autoFetchSavedAddresses;
    private Drawable editTextNormalBackground;

    @Inject Basket basket;
    @Inject StyleConstants styleConstants;
    @Inject BusinessProfile businessProfile;
    @Inject UserDetailsCache userDetailsCache;
    @Inject StoreCache storeCache;
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @Inject ProgressStack progressStack;
    @Inject StoreHelper storeHelper;
    @Inject UCUserSetLocation ucUserSetLocation;
    @Inject UCBasketSetAddress ucBasketSetAddress;
    @Inject UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses;
    @Inject MemberDeliveryAddressesCache addressesCache;
    @Inject GeocoderWrapper geocoderWrapper;
    @Inject Analytics analytics;

    /**
     * Kept so that picking an item can cancel the dialog; null when this fragment has no
     * saved-address dialog open.
     */
    private MaterialDialog savedAddressesDialog;

    /**
     * Attached to the four manual address fields; programmatic setText calls fire it too, so every
     * fill path that writes the fields passes through here.
     */
    private TextWatcher onAddressChangedTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // An edited address may differ from any saved one, so the save option is offered (for
            // logged-in users) and the saved flag is cleared.
            invalidateSaveAddressLayout(true);
            basketUserDetailsCache.setMemberHasDeliveryAddressSaved(false);
        }
    };

    /**
     * Builds the fragment arguments: the base args for the tab plus the navigating-forward flag
     * read in onCreateView.
     */
    public static Bundle prepareBundle(int tabIndex, boolean navigatingForward) {
        Bundle args = createBaseArgs(tabIndex);
        args.putBoolean(ARG_NAVIGATING_FORWARD, navigatingForward);
        return args;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = CheckoutDeliveryFragmentBinding.inflate(inflater, container, false);
        // Injection must happen before userDetailsCache and the other injected fields are read
        // below.
        DI.getAppComponent().inject(this);

        // Saved addresses are only checked automatically for logged in users navigating forward to this screen.
        // The navigating forward flag is consumed so it only applies once.
        Bundle args = getArguments();
        boolean navigatingForward = false;
        if (args != null) {
            navigatingForward = args.getBoolean(ARG_NAVIGATING_FORWARD, false);
            // Writing false back into the arguments means a view created again from the same
            // arguments does not auto-fetch a second time.
            args.putBoolean(ARG_NAVIGATING_FORWARD, false);
        }
        // Both conditions are needed; a guest navigating forward, or a logged-in user coming back,
        // gets no automatic saved-address check.
        autoFetchSavedAddresses = navigatingForward && userDetailsCache.isLoggedIn();
        binding.cbUseBilling.setText(R.string.delivery_fragment_button_use_address);
        binding.cbUseCurrent.setText(R.string.delivery_fragment_button_use_location);
        binding.cbUseSavedAddress.setText(R.string.delivery_fragment_button_use_saved_address);
        binding.cbContinueToOrder.setText(R.string.delivery_fragment_button_order_and_payment);

        editTexts = new EditText[]{
                binding.addressAddressFinderRoot.etAddressFinderPostcode,   // 0
                binding.addressEnterAddressRoot.etAddress1,                 // 1
                binding.addressEnterAddressRoot.etAddress2,                 // 2
                binding.addressEnterAddressRoot.etTown,                     // 3
                binding.addressEnterAddressRoot.etPostCode,                 // 4
                binding.addressEnterAddressRoot.etCountry                   // 5
        };

        //grab normal background for textbox (used to reset the colour when correcting a errors)
        this.editTextNormalBackground = binding.addressEnterAddressRoot.etAddress1.getBackground();

        // The country picker is hidden, but the country field stays in editTexts for keyboard
        // hiding.
        binding.addressEnterAddressRoot.flCountryPickerHolder.setVisibility(View.GONE);

        //Postcode hint per region
        int deliverUsAddressHint = businessProfile.getResID(R.string.user_details_fragment_hint_post_code_UK, R.string.user_details_fragment_hint_post_code_CA, R.string.user_details_fragment_hint_post_code_US);
        binding.addressEnterAddressRoot.etPostCode.setHint(getString(deliverUsAddressHint));
        // setFilters replaces any existing filters with a single AllCaps filter, so typed
        // postcodes are upper-cased as entered.
        binding.addressEnterAddressRoot.etPostCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        binding.addressAddressFinderRoot.etAddressFinderPostcode.setHint(getString(deliverUsAddressHint));
        binding.addressAddressFinderRoot.etAddressFinderPostcode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //City hint for a specific business
        if (businessProfile.businessId == 409) {
            binding.addressEnterAddressRoot.etTown.setHint(getString(R.string.user_details_fragment_hint_city));
        }

        new KeyboardHider(getContext()).setupKeyboardHidingFor(editTexts);

        // The billing-address shortcut is hidden when the business collects a billing address only
        // for card payments.
        binding.cbUseBilling.setVisibility(businessProfile.getBillingAddressOnlyForCardPayments() ? View.GONE : View.VISIBLE);
        // Initial visibility; onResume keeps it in step with later changes to the delivery address
        // count.
        binding.cbUseSavedAddress.setVisibility(userDetailsCache.getDeliveryAddressCount() > 0 ? View.VISIBLE : View.GONE);

        binding.addressInputMethodHeader.btnAddressFinder.setText(R.string.user_details_fragment_toggle_button_address_finder);
        binding.addressInputMethodHeader.btnEnterAddress.setText(R.string.user_details_fragment_toggle_button_enter_address);
        binding.addressAddressFinderRoot.btnAddressFinderSearch.setText(R.string.user_details_fragment_button_search);
        binding.addressEnterAddressRoot.ivArrowDown.setCustomIcon(R.drawable.vector_down_arrow);

        //Address mode (address finder or enter address)
        binding.addressInputMethodHeader.btnAddressFinder.setOnClickListener(view -> setBillingAddressMode(true));
        binding.addressInputMethodHeader.btnEnterAddress.setOnClickListener(view -> setBillingAddressMode(false));
        binding.addressAddressFinderRoot.btnAddressFinderSearch.setOnClickListener(view -> lookupPostcode());

        Store selectedStore = storeCache.getSelectedStore();
        // The finder/manual toggle header shows only when a store is selected and has the address
        // finder enabled.
        binding.addressInputMethodHeader.llAddressInputMethodHeaderRoot.setVisibility(selectedStore != null && selectedStore.isAddressFinderEnabled() ? View.VISIBLE : View.GONE);
        // The screen always opens in manual entry mode, whatever mode was last used.
        setBillingAddressMode(false);

        //add text listeners
        binding.addressEnterAddressRoot.etAddress1.addTextChangedListener(onAddressChangedTextWatcher);
        binding.addressEnterAddressRoot.etAddress2.addTextChangedListener(onAddressChangedTextWatcher);
        binding.addressEnterAddressRoot.etTown.addTextChangedListener(onAddressChangedTextWatcher);
        binding.addressEnterAddressRoot.etPostCode.addTextChangedListener(onAddressChangedTextWatcher);

        MDTintHelper.setTint(binding.cbSaveAddress, styleConstants.COLOR_BASE_LIGHTER.get());
        // The checkbox and the save layout both follow the cached save request, so a return to
        // this screen keeps the earlier choice.
        binding.cbSaveAddress.setChecked(basketUserDetailsCache.saveMemberDeliveryAddressRequested());
        invalidateSaveAddressLayout(basketUserDetailsCache.saveMemberDeliveryAddressRequested());

        invalidateCouponLinkedDeliveryInfoLayout();

        // Subscription baskets get a label that also mentions order notes; this overrides the text
        // set on the same button above.
        int orderTextResource = basket.subscriptionType != null ? R.string.delivery_fragment_button_order_notes_and_payment : R.string.delivery_fragment_button_order_and_payment;
        binding.cbContinueToOrder.setText(orderTextResource);

        binding.cbUseBilling.setOnClickListener(view -> onUseBillingAddress());
        binding.cbUseCurrent.setOnClickListener(view -> onUseCurrentLocation());
        binding.cbUseSavedAddress.setOnClickListener(view -> onUseSavedAddress());
        binding.cbContinueToOrder.setOnClickListener(view -> onContinueToOrder());

        setToolbarTitle(getTabIndex(), getString(R.string.delivery_fragment_title));
        // Logged each time the view is created, together with the store-scoped event below.
        analytics.screenHit("Delivery Address");
        logFirebaseViewDeliveryAddressEvent();

        return binding.getRoot();
    }

    /**
     * Looks up addresses for the finder postcode; an empty field shows a region-specific "postcode
     * required" dialog instead of querying.
     */
    public void lookupPostcode() {
        String postcode = binding.addressAddressFinderRoot.etAddressFinderPostcode.getText().toString();
        if (!postcode.isEmpty()) {
            // The picked address is written to the cache first, and readExistingData then copies
            // it from the cache into the fields, so the cache and the screen hold the same values.
            AddressLookupHelper addressLookupHelper = new AddressLookupHelper(this, new AddressLookupHelper.AddressResultListener() {
                @Override public void onMemberAddressSelected(MemberDeliveryAddress address) {
                    basketUserDetailsCache.setDeliveryAddressDetails(address.address1, address.address2, address.city, address.postcode);
                    readExistingData();
                    // Switches to manual entry so the user sees the filled fields.
                    setBillingAddressMode(false);

                    // Reset save address option whenever an address is picked from the address finder
                    binding.cbSaveAddress.setChecked(false);
                    invalidateSaveAddressLayout(true);
                    basketUserDetailsCache.setMemberHasDeliveryAddressSaved(false);
                }

                @Override public void onNoAddressesFound(String stringTitle, String stringBody) {
                    showInfoDialog(stringTitle, stringBody, null);
                }
            });
            addressLookupHelper.lookupPostcode(postcode, false);
        } else {
            int title = businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_title_UK, R.string.user_details_fragment_dialog_postcode_required_title_CA, R.string.user_details_fragment_dialog_postcode_required_title_US);
            int body = businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_body_UK, R.string.user_details_fragment_dialog_postcode_required_body_CA, R.string.user_details_fragment_dialog_postcode_required_body_US);
            showInfoDialog(title, body, null);
        }
    }

    /**
     * Fills the four fields from the cached delivery details and reports whether any were cached;
     * with nothing cached the fields are left as they are, which onResume relies on to decide
     * whether to auto-fetch.
     */
    private boolean readExistingData() {
        boolean result = basketUserDetailsCache.hasDeliveryDetails();
        if (result) {
            binding.addressEnterAddressRoot.etAddress1.setText(basketUserDetailsCache.getDeliveryAddress1());
            binding.addressEnterAddressRoot.etAddress2.setText(basketUserDetailsCache.getDeliveryAddress2());
            binding.addressEnterAddressRoot.etTown.setText(basketUserDetailsCache.getDeliveryTown());
            binding.addressEnterAddressRoot.etPostCode.setText(basketUserDetailsCache.getDeliveryPostcode());
        }
        return result;
    }

    /**
     * Copies the cached billing address lines into the delivery fields; each setText fires the
     * watcher, and the explicit reset below gives the same end state.
     */
    void onUseBillingAddress() {
        binding.addressEnterAddressRoot.etAddress1.setText(basketUserDetailsCache.getAddressLine1());
        binding.addressEnterAddressRoot.etAddress2.setText(basketUserDetailsCache.getAddressLine2());
        binding.addressEnterAddressRoot.etTown.setText(basketUserDetailsCache.getTown());
        binding.addressEnterAddressRoot.etPostCode.setText(basketUserDetailsCache.getPostcode());

        setBillingAddressMode(false);

        // Reset save address option
        binding.cbSaveAddress.setChecked(false);
        invalidateSaveAddressLayout(true);
        basketUserDetailsCache.setMemberHasDeliveryAddressSaved(false);

        analytics.actionHit("checkout_use_billing_address", null);
    }

    /**
     * Toggles between the postcode finder (true) and manual entry (false), showing one section and
     * hiding the other and updating both header buttons to match.
     */
    private void setBillingAddressMode(boolean addressFinderActive) {
        if (addressFinderActive) {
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
     * Gets a device location and hands it to geocoding; each failure callback removes the "gps"
     * progress entry so no indicator is left under that tag.
     */
    void onUseCurrentLocation() {
        new LocationHelper((ActivityBase) getActivity(), new UserLocationCallback() {
            @Override public void onUserLocationObtained(Location location) {
                // A null location is treated as a timeout and shows the GPS timeout dialog.
                if (location != null) {
                    startGeocodingFromLocation(location);
                }
                else {
                    //location was not obtained
                    progressStack.remove("gps");
                    showInfoDialog(R.string.gps_dialog_timeout_error_title, R.string.gps_dialog_timeout_error_body);
                }
            }

            @Override public void onLocationUpdateFail() {
                progressStack.remove("gps");
            }

            @Override public void onGPSDisabled() {
                progressStack.remove("gps");
            }

            @Override public void onGPSUsageDenied() {
                progressStack.remove("gps");
            }
        }, true);

        analytics.actionHit("checkout_use_current_location", null);
    }

    /**
     * Adds the "gps" progress entry, geocodes on the io scheduler and delivers on the main thread;
     * both success and error remove the entry before touching the UI.
     */
    private void startGeocodingFromLocation(Location location) {
        progressStack.add(R.string.progress_geocode_address_from_location, "gps");
        Single.fromCallable(() -> geocoderWrapper.geocodeLocation(location))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addresses -> {
                    progressStack.remove("gps");
                    setAddressFromGPS(addresses);
                }, e -> {
                    progressStack.remove("gps");
                    showInfoDialog(R.string.delivery_dialog_address_not_found_title, R.string.delivery_dialog_address_not_found_body);
                });
    }

    /**
     * Uses only the first geocoder result; a null or empty list shows the address-not-found
     * dialog.
     */
    private void setAddressFromGPS(List<Address> addresses) {
        if (addresses != null && addresses.size() > 0) {
            Address addressObj = addresses.get(0);
            try {
                //Address line 1
                String geoAdd1 = addressObj.getAddressLine(0).split(",")[0];
                binding.addressEnterAddressRoot.etAddress1.setText(geoAdd1);

                //Address line 2
                String geoAdd2 = "";
                binding.addressEnterAddressRoot.etAddress2.setText(geoAdd2);

                //city
                String geoCity = addressObj.getLocality() != null ? addressObj.getLocality() : addressObj.getSubAdminArea();
                binding.addressEnterAddressRoot.etTown.setText(geoCity);

                //Postcode
                String geoPostCode = addressObj.getPostalCode();
                binding.addressEnterAddressRoot.etPostCode.setText(geoPostCode);

                //Show warning if approximate postcode
                if (geoPostCode != null) {
                    geoPostCode = geoPostCode.replaceAll("\\s+", "");
                    int min = businessProfile.getMinimumPostcodeLength();
                    if (geoPostCode.length() < min) {
                        int title = businessProfile.getResID(R.string.startup_approximate_postcode_UK, R.string.startup_approximate_postcode_CA, R.string.startup_approximate_postcode_US);
                        int body = businessProfile.getResID(R.string.startup_approximate_postcode_body_UK, R.string.startup_approximate_postcode_body_CA, R.string.startup_approximate_postcode_body_US);
                        showInfoDialog(title, body, null);
                    }
                }

                binding.cbSaveAddress.setChecked(false);
                invalidateSaveAddressLayout(true);
                basketUserDetailsCache.setMemberHasDeliveryAddressSaved(false);
            } catch (Exception e) {
                showInfoDialog(R.string.delivery_dialog_address_error_title, R.string.delivery_dialog_address_error_body);
            }
        }
        else {
            showInfoDialog(R.string.delivery_dialog_address_not_found_title, R.string.delivery_dialog_address_not_found_body);
        }
    }

    /**
     * A manual request, so the dialog or the "no saved addresses" message is always shown.
     */
    void onUseSavedAddress() {
        boolean autoCheck = false;
        getSavedAddresses(autoCheck);
    }

    /**
     * Requests the member's saved delivery addresses for the selected store (a null store id when
     * none is selected) and offers them in a dialog. With autoCheck, nothing is shown when there
     * are none, and the dialog is skipped when the single saved address already matches the
     * fields.
     */
    private void getSavedAddresses(final boolean autoCheck) {
        Integer storeId = null;
        Store selectedStore = storeCache.getSelectedStore();
        if (selectedStore != null) {
            storeId = selectedStore.storeId;
        }

        progressStack.add(R.string.progress_checking_saved_addresses, "getMemberDeliveryAddresses");
        ucGetMemberDeliveryAddresses.requestAsync(UCGetMemberDeliveryAddresses.createRequest(storeId))
                .subscribe(result -> {
                    progressStack.remove("getMemberDeliveryAddresses");

                    // A false result does nothing beyond clearing the progress entry.
                    if (result) {
                        AddressesLookupAdapter addressesLookupAdapter = new AddressesLookupAdapter(DeliveryAddressFragment.this::onAddressResultItemClicked);
                        addressesLookupAdapter.updateData(Arrays.asList(addressesCache.addresses));

                        if (addressesCache != null && addressesCache.addresses != null && addressesCache.addresses.length > 0) {
                            //check if single address returned matches that of the current locations
                            MemberDeliveryAddress firstAddressInList = addressesCache.addresses[0];
                            boolean singleAddressResultSameAsCurrent =
                                    autoCheck &&
                                            addressesCache.addresses.length == 1 &&
                                            isMatchingCurrentAddress(firstAddressInList.address1, firstAddressInList.address2, firstAddressInList.postcode);

                            // skip the dialog when auto-checking and the only saved address matches the current one
                            if (!singleAddressResultSameAsCurrent) {
                                //Make data source ready and show dialog
                                String titleText = autoCheck ? getString(R.string.delivery_addresses_list_fragment_use_saved_address_auto_check_header) : null;
                                savedAddressesDialog = AddressResultsDialogHelper.showDialog(getContext(), addressesLookupAdapter, titleText);
                            }
                        }
                        else {
                            if (!autoCheck) {
                                showInfoDialog(R.string.delivery_dialog_no_saved_addresses_title, R.string.delivery_dialog_no_saved_addresses_body);
                            }
                        }
                    }
                }, true, () -> {
                    progressStack.remove("getMemberDeliveryAddresses");
                    Toast.makeText(getContext(), "Couldn't get addresses list", Toast.LENGTH_SHORT).show();
                });
    }

    private boolean isMatchingCurrentAddress(String address1, String address2, String postcode) {
        return binding.addressEnterAddressRoot.etAddress1.getText().toString().equalsIgnoreCase(address1) &&
                binding.addressEnterAddressRoot.etAddress2.getText().toString().equalsIgnoreCase(address2) &&
                binding.addressEnterAddressRoot.etPostCode.getText().toString().equalsIgnoreCase(postcode);
    }

    /**
     * Applies a saved address chosen in the dialog, closing the dialog first and forgetting its
     * handle.
     */
    public void onAddressResultItemClicked(MemberDeliveryAddress memberSavedAddress) {
        if (savedAddressesDialog != null) {
            savedAddressesDialog.cancel();
            savedAddressesDialog = null;
        }

        basketUserDetailsCache.setDeliveryAddressDetails(memberSavedAddress.address1, memberSavedAddress.address2, memberSavedAddress.city, memberSavedAddress.postcode);
        // Filling the fields fires the watcher, which clears the saved flag and shows the save
        // option; the two lines below must come after this to hide the option and mark the address
        // as saved.
        readExistingData();

        setBillingAddressMode(false);
        binding.cbSaveAddress.setChecked(false);
        invalidateSaveAddressLayout(false);
        basketUserDetailsCache.setMemberHasDeliveryAddressSaved(true);
    }

    /**
     * The save option is shown only to logged-in users and only when the caller asks for it.
     */
    private void invalidateSaveAddressLayout(boolean showSaveOption) {
        binding.llSaveAddress.setVisibility(userDetailsCache.isLoggedIn() && showSaveOption ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the coupon's delivery-address notice only while the basket's coupon is tied to the
     * delivery address; called again after each location and basket update, since those can change
     * it.
     */
    private void invalidateCouponLinkedDeliveryInfoLayout() {
        if (basket.isCouponLinkedToDeliveryAddress()) {
            binding.tvCouponLinkedDeliveryInfo.setVisibility(View.VISIBLE);
            binding.tvCouponLinkedDeliveryInfo.setText(basket.getCouponLinkedDeliveryInfo());
        }
        else {
            binding.tvCouponLinkedDeliveryInfo.setVisibility(View.GONE);
        }
    }

    /**
     * With all required fields present, stores the save choice and starts the location request;
     * otherwise highlights the missing fields and shows a region-specific incomplete-address
     * dialog.
     */
    void onContinueToOrder() {
        if (checkFields()) {
            basketUserDetailsCache.setSaveMemberDeliveryAddressRequested(binding.cbSaveAddress.isChecked());
            sendUserLocationSetupRequest();
        }
        else {
            //switch to manual entry if fields left blank
            if (binding.addressEnterAddressRoot.etAddress1.getText().toString().isEmpty() ||
                    binding.addressEnterAddressRoot.etTown.getText().toString().isEmpty() ||
                    binding.addressEnterAddressRoot.etPostCode.getText().toString().isEmpty()) {
                // Switches to manual entry so the highlighted empty fields can be seen even if the
                // finder was showing.
                setBillingAddressMode(false);
            }
            int title = R.string.delivery_dialog_incomplete_title;
            int body = businessProfile.getResID(R.string.delivery_dialog_incomplete_body_UK, R.string.delivery_dialog_incomplete_body_CA, R.string.delivery_dialog_incomplete_body_US);
            showInfoDialog(title, body);
        }

        // Logged whether or not validation passed.
        analytics.actionHit("checkout_continue_time_payment");
    }

    private boolean checkFields() {
        boolean result = true;

        //highlight fields which are empty
        for (EditText editText : editTexts) {

            if (editText == binding.addressEnterAddressRoot.etAddress1 || editText == binding.addressEnterAddressRoot.etTown  || editText == binding.addressEnterAddressRoot.etPostCode) {
                if (editText.length() == 0) {
                    setEditTextBackground(editText, false);
                    result = false;
                }
                else {
                    setEditTextBackground(editText, true);
                }
            }
        }

        return result;
    }

    private void setEditTextBackground(EditText editText, boolean valid) {
        if (valid) {
            //restore old background
            editText.setBackground(editTextNormalBackground);
        }
        else {
            //create RED background on error
            editText.setBackgroundColor(Color.argb(120, 200,50,50));
        }
    }

    /**
     * Blocks the request when the postcode without whitespace is shorter than the business
     * minimum, e.g. "AB1 2CD" counts as 6 and passes a minimum of 5.
     */
    private void sendUserLocationSetupRequest() {
        String postCode = binding.addressEnterAddressRoot.etPostCode.getText().toString();
        int minimumPostCodeLength = businessProfile.getMinimumPostcodeLength();
        if (postCode.replaceAll("\\s+", "").length() < minimumPostCodeLength) {
            showInfoDialog(businessProfile.getResID(R.string.dialog_user_location_postcode_too_short_title_UK, R.string.dialog_user_location_postcode_too_short_title_CA, R.string.dialog_user_location_postcode_too_short_title_US),
                                           businessProfile.getResID(R.string.dialog_user_location_postcode_too_short_body_UK, R.string.dialog_user_location_postcode_too_short_body_CA, R.string.dialog_user_location_postcode_too_short_body_US), null);
            return;
        }

        Store selectedStore = storeCache.getSelectedStore();
        // Snapshot taken before the request, because the location and basket updates can change
        // the delivery cost and the selected store.
        deliveryCostOld = basket.deliveryInformation.deliveryCost;
        deliveryStoreIdOld = selectedStore != null ? selectedStore.storeId : 0;

        progressStack.add(R.string.progress_location, PTAG);
        ucUserSetLocation.requestAsync(UCUserSetLocation.createRequest(binding.addressEnterAddressRoot.etPostCode.getText().toString()))
                .subscribe(obj -> {
                    progressStack.remove(PTAG);
                    // A false result ends the flow silently after the progress entry is cleared.
                    if (!obj) {
                        return;
                    }

                    invalidateCouponLinkedDeliveryInfoLayout();

                    StoreUserLocationData selectedStoreUserLocationData = storeCache.getSelectedStoreUserLocationData();

                    // With menu groups, the currently selected store's location data decides;
                    // otherwise the best delivery store for the new postcode must be the same
                    // store as before.
                    if (businessProfile.useMenuGroups) {
                        //Check the selected store can deliver to the new location and the minimum spend is met

                        if (selectedStoreUserLocationData != null && selectedStoreUserLocationData.canDeliver) {
                            // The minimum spend is overwritten before isMinSpendSatisfied so the
                            // check uses the new location's minimum.
                            basket.deliveryInformation.deliveryMinSpend = selectedStoreUserLocationData.minimumDeliverySpend;
                            if (basket.isMinSpendSatisfied()) {
                                sendBasketUpdateRequest();
                                return;
                            }

                            String message = getString(R.string.delivery_dialog_minimum_spend_adjustment_body, getString(businessProfile.getStoreNamePerNameModel(false)), PriceFormatter.format(basket.deliveryInformation.deliveryMinSpend));
                            showInfoDialog(getString(R.string.delivery_dialog_cost_adjustment_title), message, null);
                            return;
                        }

                        //old store is not valid for chosen postcode
                        String message = getString(R.string.delivery_dialog_old_store_invalid_body, getString(businessProfile.getStoreNamePerNameModel(false)));
                        showInfoDialog(getString(R.string.delivery_dialog_old_store_invalid_title), message, null);
                        // Reached when there is no location data or the store cannot deliver; logs
                        // the cannot-deliver analytics event.
                        logCannotDeliverEvent();
                    }
                    else {
                        //Get a candidate store based on new postcode
                        Store bestStore = storeHelper.getBestDeliveryStoreInfo(storeCache.getStores());

                        //Check new candidate store is not null and is the same store prev selected
                        if (bestStore != null && bestStore.storeId == deliveryStoreIdOld && bestStore.getStoreUserLocationData() != null) {
                            basket.deliveryInformation.deliveryMinSpend = bestStore.getStoreUserLocationData().minimumDeliverySpend;
                            if (basket.isMinSpendSatisfied()) {
                                sendBasketUpdateRequest();
                                return;
                            }

                            String message = getString(R.string.delivery_dialog_minimum_spend_adjustment_body, getString(businessProfile.getStoreNamePerNameModel(false)), PriceFormatter.format(basket.deliveryInformation.deliveryMinSpend));
                            showInfoDialog(getString(R.string.delivery_dialog_cost_adjustment_title), message, null);
                            return;
                        }

                        //old store is not valid for chosen postcode
                        String message = getString(R.string.delivery_dialog_old_store_invalid_body, getString(businessProfile.getStoreNamePerNameModel(false)));
                        showInfoDialog(getString(R.string.delivery_dialog_old_store_invalid_title), message, null);
                        logCannotDeliverEvent();
                    }
                }, true, () -> progressStack.remove(PTAG));
    }

    /**
     * Sends the four field values to the basket and, on success, opens the order time screen or
     * first shows notices about removed coupons and cost changes.
     */
    private void sendBasketUpdateRequest() {
        //Update delivery details once location was obtained
        UCBasketSetAddress.Request req = new UCBasketSetAddress.Request();
        req.deliveryAddressLine1 = binding.addressEnterAddressRoot.etAddress1.getText().toString();
        req.deliveryAddressLine2 = binding.addressEnterAddressRoot.etAddress2.getText().toString();
        req.deliveryTown = binding.addressEnterAddressRoot.etTown.getText().toString();
        req.deliveryPostcode = binding.addressEnterAddressRoot.etPostCode.getText().toString();
        req.fromDeliveryAddressForm = true;

        // Captured before the request so navigation carries the values that were sent.
        BillingCheckoutFlowDeliveryData deliveryData = new BillingCheckoutFlowDeliveryData(req.deliveryAddressLine1, req.deliveryAddressLine2, req.deliveryTown, req.deliveryPostcode);

        // Captured before the request because the update may remove the coupon; the dialogs below
        // need its code, and it is an empty string when there was none.
        final String couponCodeOld = basket.getBasketCoupon() != null ? basket.getBasketCoupon().code : "";

        progressStack.add(R.string.progress_setting_delivery_address, PTAG);
        ucBasketSetAddress.requestAsync(req)
                .subscribe(result -> {
                    progressStack.remove(PTAG);
                    invalidateCouponLinkedDeliveryInfoLayout();

                    if (result.isSuccess) {
                        analytics.logAddShippingInfoEvent(basket, storeCache.getSelectedStore());

                        double costNew = basket.deliveryInformation.deliveryCost;

                        // Both coupon notices can appear in the same response, one after the
                        // other.
                        if (basket.deliveryAddressUsedCouponRemoved){
                            showInfoDialog(getString(R.string.basket_voucher_code_removed_delivery_conflict_title), getString(R.string.basket_voucher_code_removed_delivery_conflict_body, couponCodeOld),null);
                        }

                        if (basket.getCouponLinkedToDeliveryAddressRemovedInfoPending()){
                            // The pending flag is cleared so this notice shows once.
                            basket.setCouponLinkedToDeliveryAddressRemovedInfoPending(false);
                            showInfoDialog(getString(R.string.delivery_dialog_cost_adjustment_title), getString(R.string.basket_delivery_linked_coupon_removed_message, couponCodeOld, PriceFormatter.format(costNew)),null);
                        }

                        if (basket.deliveryInformation.isForDelivery) {
                            // Exact comparison with the snapshot from the location step; any
                            // difference, e.g. 2.50 to 3.00, shows the new cost and navigates only
                            // after the dialog's button is pressed.
                            if (deliveryCostOld != costNew) {
                                //Info old cost and new cost
                                String message = getString(R.string.delivery_dialog_cost_adjustment_body, getString(businessProfile.getStoreNamePerNameModel(false)), PriceFormatter.format(costNew));

                                showInfoDialog(getString(R.string.delivery_dialog_cost_adjustment_title), message, (dialog, which) -> {
                                    dialog.dismiss();
                                    continueToNextFragment(deliveryData);
                                });
                            }
                            else {
                                continueToNextFragment(deliveryData);
                            }
                        }
                        else {
                            // When the basket is not for delivery, only a message is shown and the
                            // flow stays on this screen.
                            showInfoDialog(getString(R.string.delivery_dialog_no_deliveries_available_title), getString(R.string.delivery_dialog_no_deliveries_available_body, getString(businessProfile.getStoreNamePerNameModel(false))), null);
                        }
                    }
                }, true, () -> progressStack.remove(PTAG));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Leaves for the basket screen whenever the basket turns empty or has checkout conflicts.
        compositeSubscription.add(basket.obsOnMain()
                .subscribe((Basket basket) -> {
                    //Basket should remain non empty throughout payment cycle
                    if (!basket.isNotEmpty() || basket.hasCheckoutConflicts()) {
                        performUiEventToHistoryFrag(BasketFragment.class);
                    }
                }));

        compositeSubscription.add(userDetailsCache.userDetailsStateObservableOnMain().subscribe(obj -> binding.cbUseSavedAddress.setVisibility(userDetailsCache.getDeliveryAddressCount() > 0 ? View.VISIBLE : View.GONE)));

        // Any login state emission sends the user back to the basket.
        compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain().subscribe(obj -> performUiEventToHistoryFrag(BasketFragment.class)));

        // Restore previously entered delivery details
        if (!readExistingData()) {
            // Auto check only runs if navigating forward and logged in
            if (autoFetchSavedAddresses) {
                boolean autoCheck = true;
                getSavedAddresses(autoCheck);

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding when the view goes.
        binding = null;
    }

    /**
     * Passes the tab index and the sent address data on to the order time screen.
     */
    private void continueToNextFragment(BillingCheckoutFlowDeliveryData deliveryData) {
        performUiEvent(OrderTimeFragment.class, OrderTimeFragment.prepareBundle(getTabIndex(), deliveryData));
    }

    private void logCannotDeliverEvent() {
        // Uses store id 0 when no store is selected.
        int storeId = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().storeId : 0;
        analytics.logCannotDeliverEvent(storeId);
        Timber.d("FB - cannot deliver event");
    }

    private void logFirebaseViewDeliveryAddressEvent() {
        // Uses store id 0 when no store is selected, as for the cannot-deliver event.
        int storeId = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().storeId : 0;
        analytics.logFirebaseDeliveryAddressEvent(storeId);
        Timber.d("FB - delivery address screen event: store id: " + storeId);
    }
}
