/*
 * Shows one member-details form that, depending on the mode passed in its arguments, registers a
 * new member, edits the signed-in member's profile, or registers for a free-delivery promotion.
 * onViewCreated binds the views, reads the mode, sets which panels are visible, and then either
 * fills the fields from the cached user details or clears them. The submit button runs checkFields
 * and a password check, then sends the request for the current mode. Postcode lookups, the country
 * picker and the marketing-channel retrieval all write back into fields held on the fragment. The
 * forget-account flow chains an email trigger, a code-entry dialog, code submission and a final
 * logout, keeping the last entered code in a field so a retry dialog can show it again.
 */
package com.garrevio.whitelabel.fragments.memberprofile;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.EditMemberProfileFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountriesResultsDialogHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryData;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.refer.MobileVerificationPresenter;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.MarketingChannelsView;
import com.garrevio.whitelabel.iterable.RetrieveMarketingChannelListener;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryRegistration;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCSubmitForgetMemberCode;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCTriggerForgetMemberEmail;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.user.RegisteringSource;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.iterable.JMarketingChannels;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.html.HtmlTagHandler;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;

import javax.inject.Inject;

/**
 * Implements the marketing-channel listener so that the asynchronous channel retrieval started in
 * onViewCreated can report back and rebuild the marketing panel.
 */
public final class EditMemberProfileFragment extends FragmentBase implements RetrieveMarketingChannelListener {


    private EditMemberProfileFragmentBinding binding;

    /**
     * The mode decides which panels are visible, which fields checkFields treats as required, the
     * toolbar title, and which request onUpdateProfile sends.
     */
    public enum EditMemberMode {
        MODE_REGISTER_USER, MODE_EDIT_USER, MODE_REGISTER_FREE_DELIVERY
    }

    private static final String MODE_TAG = "modetag";

    private ToolbarForDialogHelper toolbarForDialogHelper;
    Toolbar toolbarForDialog;

    LinearLayout llReferRoot;

    TextView tvReferHeader;

    TextView tvReferInfo;

    EditText etReferCode;

    /**
     * Kept in step with the refer-code field by its text watcher; while it is true, checkFields
     * may skip the billing address fields when the business profile asks for a billing address
     * only for card payments.
     */
    private boolean referCodeEmpty = true;

    TextView tvFreeDeliveryDetailsHeader;
    TextView tvContactInformationHeader;
    EditText etFirstName;
    EditText etLastName;
    LinearLayout defaultAddressRoot;
    GrayToggleButton btnAddressFinder;
    GrayToggleButton btnEnterAddress;
    LinearLayout rootAddressFinder;
    EditText etAddressFinderPostcode;
    Button btnAddressFinderSearch;
    LinearLayout rootEnterAddress;
    EditText etAddress1;
    EditText etAddress2;
    EditText etTown;
    EditText etPostCode;
    EditText etCountry;
    ImageViewStyled ivArrowDown;
    EditText etTelephone;
    TextView etEmailLabel;
    EditText etEmail;
    CheckBox cbMarketingAgree;
    EditText etChoosePassword;
    EditText etConfirmPassword;
    TextView tvPasswordLabel;
    TextView tvAccountProfileInfo;
    Button btnUpdateProfile;
    Button btnForgetMyAccount;
    LinearLayout rootFreeDeliveryAddressRoot;

    Button btnFreeDeliveryAddressFinderSearch;

    View freeDeliverySelectedAddress;

    EditText etFreeDeliveryAddressFinderPostcode;
    TextView tvSelectedAddressHeader;
    TextView tvSelectedAddressLineOne;
    TextView tvSelectedAddressTown;
    TextView tvSelectedAddressPostCode;

    /**
     * Set only by the free-delivery postcode lookup from the selected result's county value and
     * cleared by clearExistingData; it is sent as the last argument of the free-delivery address.
     */
    private String freeDeliveryCountry;

    TextView tvDefaultBillingDetailsHeader;

    View dateOfBirthRoot;

    private DateOfBirthStrategy dateOfBirthStrategy;

    TextView tvMarketingAgree;

    /**
     * ISO code source for every request; it may be null, in which case the requests leave their
     * country unset.
     */
    private CountryData selectedCountry;

    // Address Input Method Header

    LinearLayout llAddressInputMethodHeaderRoot;


    MarketingChannelsView marketingChannelsView;
    View fallbackMarketingPanel;

    /**
     * Holds the open country picker so onCountrySelected can cancel it once a choice is made; it
     * is reset to null after cancelling.
     */
    private MaterialDialog countriesResultsDialogHelper;

    private Store selectedStore;

    /**
     * Captured from the first-name field before any validation runs and reused by
     * setEditTextBackground to restore any field that was tinted red, so every field gets the
     * first-name field's drawable back.
     */
    private Drawable editTextNormalBackground;

    /**
     * Drives both keyboard hiding and the required-field loop in checkFields; a new input field
     * must be added here to be validated.
     */
    private EditText[] editTexts;

    private EditMemberMode mode;

    /**
     * Set only by showDialog; the free-delivery success dialog pops this manager's back stack, so
     * that mode depends on the fragment having been shown through showDialog.
     */
    private FragmentManager fragmentManager;

    /**
     * The last confirmation code submitted in the forget-account flow, shown again in the retry
     * dialog and reset to an empty string on cancel or success.
     */
    private String code;

    /**
     * Builds the same arguments as getInstance for callers that create the fragment themselves;
     * without MODE_TAG the fragment falls back to edit mode.
     */
    public static Bundle prepareBundle(int tabIndex, EditMemberMode mode) {
        Bundle args = createBaseArgs(tabIndex);
        args.putSerializable(MODE_TAG, mode);
        return args;
    }


    /**
     * Adds the fragment over the activity content and onto the back stack as a full-screen dialog;
     * commitAllowingStateLoss lets it run even after the host has saved its state.
     */
    public void showDialog(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        fragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, this)
                .addToBackStack(EditMemberProfileFragment.class.getName())
                .commitAllowingStateLoss();

        // The helper is created after the transaction is queued, but because the commit is carried
        // out later, onCreate still finds it; fragments shown any other way keep it null and use
        // tab toolbar titles instead.
        toolbarForDialogHelper = new ToolbarForDialogHelper(this);
    }


    /**
     * Creates the fragment for tab use: the mode is stored in the arguments and read back in
     * onViewCreated.
     */
    public static EditMemberProfileFragment getInstance(int tabIndex, EditMemberMode mode) {
        EditMemberProfileFragment fragment = new EditMemberProfileFragment();

        Bundle args = createBaseArgs(tabIndex);
        args.putSerializable(MODE_TAG, mode);
        fragment.setArguments(args);

        return fragment;
    }

    @Inject
    Analytics analytics;

    @Inject
    IterableManager iterableManager;

    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StyleConstants styleConstants;

    @Inject
    CountryDataHelper countryDataHelper;

    @Inject
    StoreCache storeCache;

    @Inject
    UCUserLogout ucUserLogout;

    @Inject
    UCUpdateProfile ucUpdateProfile;

    @Inject
    UCBasketSetAddress ucBasketSetAddress;

    @Inject
    UCFreeDeliveryRegistration ucFreeDeliveryRegistration;

    @Inject
    UCSubmitForgetMemberCode submitForgetMemberCode;

    @Inject
    UCTriggerForgetMemberEmail triggerForgetMemberEmail;

    @Inject
    PromoterManager promoterManager;

    @Inject
    ProgressStack progressStack;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here because onViewCreated uses the injected caches and managers
        // straight away.
        DI.getAppComponent().inject(this);
        // Only dialog-shown fragments have a helper; without one, menu and back handling fall
        // through to the defaults below.
        if (toolbarForDialogHelper != null) {
            toolbarForDialogHelper.onCreate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With a helper, the helper decides whether the item was handled; without one, every item
        // is reported as handled.
        if (toolbarForDialogHelper != null) {
            return toolbarForDialogHelper.onOptionsItemSelected(item);
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is cleared in onDestroyView, so views must only be reached through the
        // fields bound in onViewCreated while the view exists.
        binding = EditMemberProfileFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // find ui elements

        this.toolbarForDialog = binding.toolbarForDialog.toolbar;
        this.llReferRoot = binding.userDetailsReferAFriend.llReferRoot;
        this.tvReferHeader = binding.userDetailsReferAFriend.tvReferHeader;
        this.tvReferInfo = binding.userDetailsReferAFriend.tvReferInfo;
        this.etReferCode = binding.userDetailsReferAFriend.etReferCode;
        this.tvDefaultBillingDetailsHeader = binding.tvDefaultBillingDetailsHeader;
        this.tvFreeDeliveryDetailsHeader = binding.tvFreeDeliveryDetailsHeader;
        this.tvContactInformationHeader = binding.tvContactInformationHeader;
        this.etFirstName = binding.etFirstName;
        this.etLastName = binding.etLastName;
        this.defaultAddressRoot = binding.defaultAddressRoot;
        this.btnAddressFinder = binding.addressInputMethodHeader.btnAddressFinder;
        this.btnEnterAddress = binding.addressInputMethodHeader.btnEnterAddress;
        this.rootAddressFinder = binding.addressAddressFinderRoot.rootAddressFinder;
        this.etAddressFinderPostcode = binding.addressAddressFinderRoot.etAddressFinderPostcode;
        this.btnAddressFinderSearch = binding.addressAddressFinderRoot.btnAddressFinderSearch;
        this.rootEnterAddress = binding.addressEnterAddressRoot.rootEnterAddress;
        this.etAddress1 = binding.addressEnterAddressRoot.etAddress1;
        this.etAddress2 = binding.addressEnterAddressRoot.etAddress2;
        this.etTown = binding.addressEnterAddressRoot.etTown;
        this.etPostCode = binding.addressEnterAddressRoot.etPostCode;
        this.etCountry = binding.addressEnterAddressRoot.etCountry;
        this.ivArrowDown = binding.addressEnterAddressRoot.ivArrowDown;
        this.rootFreeDeliveryAddressRoot = binding.rootFreeDeliveryAddressRoot;
        this.etFreeDeliveryAddressFinderPostcode = binding.etFreeDeliveryAddressFinderPostcode;
        this.btnFreeDeliveryAddressFinderSearch = binding.btnFreeDeliveryAddressFinderSearch;
        this.freeDeliverySelectedAddress = binding.freeDeliverySelectedAddress.getRoot();
        this.tvSelectedAddressHeader = binding.freeDeliverySelectedAddress.tvSelectedAddressHeader;
        this.tvSelectedAddressLineOne = binding.freeDeliverySelectedAddress.tvSelectedAddressLineOne;
        this.tvSelectedAddressTown = binding.freeDeliverySelectedAddress.tvSelectedAddressTown;
        this.tvSelectedAddressPostCode = binding.freeDeliverySelectedAddress.tvSelectedAddressPostCode;
        this.etTelephone = binding.etTelephone;
        this.etEmailLabel = binding.tvEmailUserProfileLabel;
        this.etEmail = binding.etEmailUserProfile;
        this.cbMarketingAgree = binding.cbMarketingAgree;
        this.etChoosePassword = binding.etChoosePassword;
        this.etConfirmPassword = binding.etConfirmPassword;
        this.tvAccountProfileInfo = binding.tvAccountProfileInfo;
        this.tvPasswordLabel = binding.tvPasswordLabel;
        this.btnUpdateProfile = binding.btnUpdateProfile;
        this.btnForgetMyAccount = binding.btnForgetMyAccount;


        this.dateOfBirthRoot = binding.dateOfBirthRoot.getRoot();
        this.tvMarketingAgree = binding.tvMarketingAgree;
        this.llAddressInputMethodHeaderRoot = binding.addressInputMethodHeader.llAddressInputMethodHeaderRoot;
        this.marketingChannelsView = binding.marketingChannelsView;
        this.fallbackMarketingPanel = binding.llMarketingAgree;

        // report entry

        analytics.screenHit("Edit Member Profile Fragment");

        // get mode

        Bundle args = this.getArguments();
        // A missing argument bundle or key defaults to edit mode, so the fragment then loads the
        // cached user details.
        if ((args != null) && args.containsKey(MODE_TAG)) {
            mode = (EditMemberMode) args.getSerializable(MODE_TAG);
        } else {
            mode = EditMemberMode.MODE_EDIT_USER;
        }

        // Optional fields are filtered out inside checkFields by identity, so the order here does
        // not matter.
        editTexts = new EditText[]{
                etFirstName,
                etLastName,
                etAddressFinderPostcode,
                etAddress1,
                etAddress2,
                etTown,
                etPostCode,
                etCountry,
                etTelephone,
                etEmail,
                etChoosePassword,
                etConfirmPassword,
                etReferCode,
                etFreeDeliveryAddressFinderPostcode
        };

        // Refer codes, like the postcode fields below, are forced to upper case while the user
        // types, so the code is sent in upper case.
        etReferCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // The refer-a-friend panel appears only for the REFER loyalty system, when the panel is
        // not excluded, when the user has never ordered, and when the user is registering or has
        // no saved phone; for example, an edit-mode user with a saved phone never sees it.
        if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER &&
                !MobileVerificationPresenter.excludeReferFriendPanel(storeCache, businessProfile) &&
                !userDetailsCache.hasPreviouslyOrdered() &&
                (mode == EditMemberMode.MODE_REGISTER_USER || !userDetailsCache.hasPhoneSaved())
        ) {
            llReferRoot.setVisibility(View.VISIBLE);
            tvReferHeader.setText(R.string.user_details_fragment_label_accept_invite);
            tvReferInfo.setText(businessProfile.referFriendNewCustomerText);

        } else {
            llReferRoot.setVisibility(View.GONE);
        }

        // getResID returns one of the three resource ids passed; the same hint is shared by the
        // manual, finder and free-delivery postcode fields.
        int postcodeResId = businessProfile.getResID(
                R.string.user_details_fragment_hint_post_code_UK,
                R.string.user_details_fragment_hint_post_code_CA,
                R.string.user_details_fragment_hint_post_code_US);

        etPostCode.setHint(postcodeResId);
        etPostCode.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });

        etAddressFinderPostcode.setHint(postcodeResId);
        etAddressFinderPostcode.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });

        etFreeDeliveryAddressFinderPostcode.setHint(postcodeResId);
        etFreeDeliveryAddressFinderPostcode.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });

        // save normal background drawable

        editTextNormalBackground = etFirstName.getBackground();

        // style ui elements

        MDTintHelper.setTint(cbMarketingAgree, styleConstants.COLOR_BASE_LIGHTER.get());

        // setup hidden keyboard

        new KeyboardHider(getContext()).setupKeyboardHidingFor(editTexts);

        // setup first toggle button

        btnAddressFinder.setText(R.string.user_details_fragment_toggle_button_address_finder);
        btnEnterAddress.setText(R.string.user_details_fragment_toggle_button_enter_address);
        btnAddressFinderSearch.setText(R.string.user_details_fragment_button_search);
        btnFreeDeliveryAddressFinderSearch.setText(R.string.user_details_fragment_button_search);

        // Both toggles only switch which address sub-panel is shown; the values already entered
        // stay in their fields.
        btnAddressFinder.setOnClickListener(v -> setBillingAddressMode(true));

        // setup second toggle button

        btnEnterAddress.setOnClickListener(v -> setBillingAddressMode(false));

        btnAddressFinderSearch.setOnClickListener(v -> lookupPostcode());
        btnFreeDeliveryAddressFinderSearch.setOnClickListener(v -> lookupPostcodeFreeDelivery());

        // setup ui elements

        tvDefaultBillingDetailsHeader.setText(R.string.user_details_fragment_label_default_billing_details);

        // contact information

        tvContactInformationHeader.setText(R.string.user_details_fragment_label_contact_information);

        ivArrowDown.setCustomIcon(R.drawable.vector_down_arrow);

        // Must exist before readExistingData or clearExistingData runs below, because both call
        // into it.
        dateOfBirthStrategy = new DateOfBirthStrategy(this, dateOfBirthRoot);


        this.etReferCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Entering any refer code shows the default address block and clearing it hides it
                // again, which also changes what checkFields requires.
                referCodeEmpty = editable.toString().isEmpty();
                defaultAddressRoot.setVisibility(referCodeEmpty ? View.GONE : View.VISIBLE);
            }
        });

        // setup ui based on mode

        if (mode == EditMemberMode.MODE_EDIT_USER) {
            // Editing hides email, because email is not editable here and is skipped by
            // checkFields in this mode, and hides the free-delivery address block.
            etEmailLabel.setVisibility(View.GONE);
            etEmail.setVisibility(View.GONE);
            rootFreeDeliveryAddressRoot.setVisibility(View.GONE);

            tvPasswordLabel.setText(R.string.user_details_fragment_label_password_edit_user);
            btnUpdateProfile.setText(R.string.user_details_fragment_button_update_profile);

            // The forget-account button is only offered when no driver is logged in and the
            // business allows members to forget their account.
            btnForgetMyAccount.setVisibility(forgotMyAccountIsVisible() ? View.VISIBLE : View.GONE);

        } else if (mode == EditMemberMode.MODE_REGISTER_USER) {
            // Registration shows email but starts with the default address block hidden; the
            // refer-code watcher can show it again.
            etEmailLabel.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.VISIBLE);
            rootFreeDeliveryAddressRoot.setVisibility(View.GONE);

            defaultAddressRoot.setVisibility(View.GONE);
            tvPasswordLabel.setText(R.string.user_details_fragment_label_password_create_user);
            btnUpdateProfile.setText(R.string.user_details_fragment_button_register);
        } else if (mode == EditMemberMode.MODE_REGISTER_FREE_DELIVERY) {
            // Free-delivery registration keeps the free-delivery address block visible and hides
            // the default address block.
            etEmailLabel.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.VISIBLE);

            defaultAddressRoot.setVisibility(View.GONE);
            tvPasswordLabel.setText(R.string.user_details_fragment_label_password_create_user);
            btnUpdateProfile.setText(R.string.user_details_fragment_button_register);
        }

        if (mode == EditMemberMode.MODE_EDIT_USER) {
            // Data is loaded before the address mode is chosen below, so the manual address fields
            // already hold the cached values when they become visible.
            readExistingData();

            // When the business hides password updates, the label and both password fields are
            // hidden; checkFields treats both as optional while they stay empty.
            tvPasswordLabel.setVisibility(businessProfile.hidePasswordUpdate ? View.GONE : View.VISIBLE);
            etChoosePassword.setVisibility(businessProfile.hidePasswordUpdate ? View.GONE : View.VISIBLE);
            etConfirmPassword.setVisibility(businessProfile.hidePasswordUpdate ? View.GONE : View.VISIBLE);

            if (businessProfile.accountProfileInfo != null && !businessProfile.accountProfileInfo.isEmpty()) {

                tvAccountProfileInfo.setVisibility(View.VISIBLE);
                tvAccountProfileInfo.setMovementMethod(LinkMovementMethod.getInstance()); // make links clickable

                // render the HTML info text without trailing whitespace
                Spanned spanned = Html.fromHtml(businessProfile.accountProfileInfo, null, HtmlTagHandler.instance);
                // HTML paragraphs end in newlines, which would otherwise leave blank space under
                // the info text.
                Spanned trimmed = trimTrailingNewLines(spanned);
                tvAccountProfileInfo.setText(trimmed);

            } else {
                tvAccountProfileInfo.setVisibility(View.GONE);
            }


        } else if (mode == EditMemberMode.MODE_REGISTER_USER) {
            clearExistingData();
        } else if (mode == EditMemberMode.MODE_REGISTER_FREE_DELIVERY) {
            clearExistingData();
        }

        // prepare address field(s)

        selectedStore = storeCache.getSelectedStore();

        // Registration starts on the postcode finder when the selected store enables it; edit and
        // free-delivery modes start on manual entry, and stores without a finder hide the toggle
        // header entirely.
        if (selectedStore != null && selectedStore.isAddressFinderEnabled()) {

            llAddressInputMethodHeaderRoot.setVisibility(View.VISIBLE);

            setBillingAddressMode(mode == EditMemberMode.MODE_REGISTER_USER);
        } else {
            llAddressInputMethodHeaderRoot.setVisibility(View.GONE);

            setBillingAddressMode(false);
        }

        setupToolbar();

        // REFER businesses ask users who have never ordered for a mobile number; everyone else
        // sees the generic telephone hint.
        etTelephone.setHint(
                (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER &&
                        !userDetailsCache.hasPreviouslyOrdered()) ?
                        R.string.user_details_fragment_hint_mobile :
                        R.string.user_details_fragment_hint_telephone
        );

        // Accepts digits and spaces, plus a single leading '+'. For example, typing "+44 7" into
        // an empty field passes, because '+' arrives at position 0 with no '+' already present.
        InputFilter telephoneFilter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);

                if (!Character.isDigit(c) && c != ' ') {
                    // A '+' typed anywhere but the start, or a second '+', fails this test, and a
                    // paste such as "12-34" fails on '-'; returning an empty string then drops the
                    // whole inserted chunk, not just the bad character.
                    if (c == '+' && (dstart == 0) && !dest.toString().contains("+")) {
                        // ok
                    } else {
                        return "";
                    }
                }
            }
            // Null tells the framework to keep the inserted text unchanged.
            return null;
        };

        etTelephone.setFilters(new InputFilter[]{telephoneFilter});

        // marketing channels

        if (iterableManager.areMarketingChannelsEnabled()) {
            // The progress key must match the one removed in onMarketingChannelsRetrieved; the
            // listener is subscribed before the retrieval starts so an early result is not missed.
            progressStack.add(R.string.dialog_retrieving_marketing_channels, "UCGetDisplayedMarketingOptions");
            iterableManager.subscribeRetrieveMarketingChannelsListener(this);
            iterableManager.retrieveMarketingChannelsOptions();
        }

        // The country field opens a picker instead of taking typed input.
        binding.addressEnterAddressRoot.etCountry.setOnClickListener(view1 -> onCountryFieldClicked());
        binding.btnUpdateProfile.setOnClickListener(view1 -> onUpdateProfile());
        binding.btnForgetMyAccount.setOnClickListener(view1 -> onForgetMyAccount());

        analytics.logAppsFlyerViewScreenEvent("edit_member_profile");
    }

    /**
     * Also decides the button's visibility in edit mode.
     */
    public boolean forgotMyAccountIsVisible() {
        return !userDetailsCache.isDriverLoggedIn() && businessProfile.membersHaveForgetOption;
    }

    @Override
    public void onStart() {
        super.onStart();
        marketingChannelsView.onStart();

        // A verification token is started only for the registration modes;
        // sendUserRegistrationRequest reads it, and onStop stops it in every mode.
        if (mode != EditMemberMode.MODE_EDIT_USER) {
            businessProfile.startRecaptchaVerifyToken(getActivity(), "REGISTRATION");
        }
    }

    /**
     * Shows either the channel list from the manager or, when channels are disabled, the single
     * opt-in checkbox panel; exactly one of the two is visible afterwards.
     */
    private void updateMarketingView() {
        if (iterableManager.areMarketingChannelsEnabled()) {
            marketingChannelsView.initializeView(styleConstants, iterableManager.getMarketingChannelsList());
            marketingChannelsView.setHeaderTextView(businessProfile.marketingPreferencesIntro);
            marketingChannelsView.setVisibility(View.VISIBLE);
            fallbackMarketingPanel.setVisibility(View.GONE);

        } else {
            // The checkbox label is replaced only when the business supplies non-empty permission
            // text; otherwise the layout's own text stays.
            if (businessProfile.marketingMessagesPermissionText != null &&
                    !businessProfile.marketingMessagesPermissionText.isEmpty()) {
                tvMarketingAgree.setText(businessProfile.marketingMessagesPermissionText);
            }

            marketingChannelsView.setVisibility(View.GONE);
            fallbackMarketingPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dialog-shown fragments get a full toolbar through the helper, while tab fragments only set
     * the tab's title; free-delivery mode uses the promotion title in both cases.
     */
    private void setupToolbar() {
        //Toolbar
        if (toolbarForDialogHelper != null) {
            if (mode == EditMemberMode.MODE_REGISTER_FREE_DELIVERY) {
                toolbarForDialogHelper.initLayout(getActivityBase(), toolbarForDialog, getString(R.string.promotion_delivery_address_label_title), (getActivity() instanceof StartActivity), true);
            } else {
                toolbarForDialogHelper.initLayout(getActivityBase(), toolbarForDialog, getString(R.string.user_details_fragment_title), (getActivity() instanceof StartActivity), true);
            }
        } else {
            if (mode == EditMemberMode.MODE_REGISTER_FREE_DELIVERY) {
                this.setToolbarTitle(this.getTabIndex(), getString(R.string.promotion_delivery_address_label_title));
            } else {
                this.setToolbarTitle(this.getTabIndex(), getString(R.string.user_details_fragment_title));

            }
        }

    }

    /**
     * Trims whitespace only from the end and keeps all leading text and spans. For example,
     * "Hi\n\n" has length 4; trailing moves from 4 to 3 to 2 and stops at 'i', giving "Hi". Text
     * that is all whitespace gives an empty result.
     */
    private Spanned trimTrailingNewLines(Spanned spanned) {
        int trailing = spanned.length();

        // Walk back over trailing whitespace; `trailing` ends one past the last
        // non-whitespace character (0 if there is none)
        while (trailing > 0 && Character.isWhitespace(spanned.charAt(trailing - 1))) {
            trailing--;
        }

        CharSequence cs = spanned.subSequence(0, trailing);

        // The cast relies on subSequence of the span-carrying text from Html.fromHtml returning
        // span-carrying text as well.
        return ((Spanned) cs);
    }


    /**
     * Shows exactly one of the finder and manual-entry panels and marks the matching toggle as
     * selected.
     */
    private void setBillingAddressMode(boolean finderMode) {
        if (finderMode) {
            rootAddressFinder.setVisibility(View.VISIBLE);
            rootEnterAddress.setVisibility(View.GONE);

            // Both toggle states are set together so the header never shows both or neither
            // selected.
            btnAddressFinder.setState(true, false);
            btnEnterAddress.setState(false, false);
        } else {
            rootAddressFinder.setVisibility(View.GONE);
            rootEnterAddress.setVisibility(View.VISIBLE);

            btnAddressFinder.setState(false, false);
            btnEnterAddress.setState(true, false);
        }
    }

    // lookup postcode

    public void lookupPostcode() {

        // validate postcode

        String postcode = etAddressFinderPostcode.getText().toString();
        // An empty postcode shows the required-postcode dialog instead of starting a lookup; the
        // lookup gets false here and true in the free-delivery variant.
        if (!postcode.isEmpty()) {
            new AddressLookupHelper(this, new AddressLookupHelper.AddressResultListener() {
                @Override
                public void onMemberAddressSelected(MemberDeliveryAddress memberDeliveryAddress) {
                    etAddress1.setText(memberDeliveryAddress.address1);
                    etAddress2.setText(memberDeliveryAddress.address2);
                    etTown.setText(memberDeliveryAddress.city);
                    etPostCode.setText(memberDeliveryAddress.postcode);
                    // The result's country is not used: the country is reset to the helper's
                    // default, and the form switches to manual entry so the filled fields are
                    // visible and editable.
                    setSelectedCountry(countryDataHelper.getDefaultCountry());
                    setBillingAddressMode(false);
                }

                @Override
                public void onNoAddressesFound(String title, String body) {
                    showInfoDialog(title, body, null);
                }

            }).lookupPostcode(postcode, false);
        } else {
            // Title and body each pick one of three region strings through getResID.
            showInfoDialog(businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_title_UK, R.string.user_details_fragment_dialog_postcode_required_title_CA, R.string.user_details_fragment_dialog_postcode_required_title_US), businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_body_UK, R.string.user_details_fragment_dialog_postcode_required_body_CA, R.string.user_details_fragment_dialog_postcode_required_body_US), null);
        }
    }

    /**
     * Works like lookupPostcode, but the chosen address goes into the read-only selected-address
     * card rather than into editable fields.
     */
    public void lookupPostcodeFreeDelivery() {

        // validate postcode

        String postcode = etFreeDeliveryAddressFinderPostcode.getText().toString();
        if (!postcode.isEmpty()) {
            new AddressLookupHelper(this, new AddressLookupHelper.AddressResultListener() {
                @Override
                public void onMemberAddressSelected(MemberDeliveryAddress memberDeliveryAddress) {
                    freeDeliverySelectedAddress.setVisibility(View.VISIBLE);
                    tvSelectedAddressLineOne.setText(memberDeliveryAddress.address1);
                    tvSelectedAddressTown.setText(memberDeliveryAddress.city);
                    tvSelectedAddressPostCode.setText(memberDeliveryAddress.postcode);
                    // The card keeps no country of its own, so this value is stored for
                    // sendUserRegistrationForPromotionRequest.
                    freeDeliveryCountry = memberDeliveryAddress.county;
                }

                @Override
                public void onNoAddressesFound(String title, String body) {
                    showInfoDialog(title, body, null);
                }

            }).lookupPostcode(postcode, true);
        } else {
            showInfoDialog(businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_title_UK, R.string.user_details_fragment_dialog_postcode_required_title_CA, R.string.user_details_fragment_dialog_postcode_required_title_US), businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_body_UK, R.string.user_details_fragment_dialog_postcode_required_body_CA, R.string.user_details_fragment_dialog_postcode_required_body_US), null);
        }

    }

    // clear existing data

    private void clearExistingData() {
        // Used by both registration modes; it also resets the country to the default and clears
        // the date of birth, so a new registration never starts with leftover values.
        etFirstName.setText("");
        etLastName.setText("");
        etAddress1.setText("");
        etAddress2.setText("");
        etTown.setText("");
        tvSelectedAddressLineOne.setText("");
        tvSelectedAddressTown.setText("");
        tvSelectedAddressPostCode.setText("");
        freeDeliveryCountry = null;

        etPostCode.setText("");
        etTelephone.setText("");
        etEmail.setText("");
        cbMarketingAgree.setChecked(false);
        etChoosePassword.setText("");
        etConfirmPassword.setText("");

        setSelectedCountry(countryDataHelper.getDefaultCountry());

        dateOfBirthStrategy.clearAll();
    }

    /**
     * Copies the cached profile into the edit form; a cached country that the helper cannot
     * resolve falls back to the default country.
     */
    private void readExistingData() {
        UserDetailsCache cache = this.userDetailsCache;

        etFirstName.setText(cache.getFirstName());
        etLastName.setText(cache.getLastName());
        etAddress1.setText(cache.getAddressLine1());
        etAddress2.setText(cache.getAddressLine2());
        etTown.setText(cache.getTown());
        etPostCode.setText(cache.getPostcode());
        etTelephone.setText(cache.getTelephone());
        cbMarketingAgree.setChecked(this.userDetailsCache.isMarketingOptIn());

        CountryData data = this.countryDataHelper.getCountry(this.userDetailsCache.getCountry());
        setSelectedCountry(data != null ? data : countryDataHelper.getDefaultCountry());

        // Passes both the stored date of birth and the cached clear-date-of-birth value, so an
        // update can send either one back unchanged.
        dateOfBirthStrategy.init(this.userDetailsCache.getDob(), this.userDetailsCache.getClearDob());
    }

    // country

    public void setSelectedCountry(CountryData country) {

        // A null country clears the field text, which checkFields ignores because country is
        // optional there.
        this.selectedCountry = country;

        if (this.selectedCountry != null) {
            etCountry.setText(selectedCountry.getFullName());
        } else {
            etCountry.setText("");
        }
    }

    void onCountryFieldClicked() {
        // The returned dialog is kept so it can be closed once a country is chosen.
        countriesResultsDialogHelper = CountriesResultsDialogHelper.showDialog(getContext(), this::onCountrySelected);
    }

    void onCountrySelected(CountryData country) {

        // The picker is cancelled before the country is applied; the null check covers a selection
        // arriving after the dialog was already cleared.
        if (countriesResultsDialogHelper != null) {
            countriesResultsDialogHelper.cancel();
            countriesResultsDialogHelper = null;
        }

        setSelectedCountry(country);
    }

    // actions

    void onUpdateProfile() {

        // Validation runs first; only a complete form moves on to the password check and the
        // mode-specific request.
        if (checkFields()) {

            // check password

            String sPassword1 = etChoosePassword.getText().toString();
            String sPassword2 = etConfirmPassword.getText().toString();

            boolean passwordsMatch = etChoosePassword.getText().toString().equals(etConfirmPassword.getText().toString());

            // Matching also covers two empty fields, which means the password is left unchanged or
            // unset; a mismatch shows the password dialog and nothing is sent.
            if ((sPassword1.isEmpty() && sPassword2.isEmpty()) || (passwordsMatch)) {

                switch (mode) {
                    case MODE_REGISTER_USER:
                        sendUserRegistrationRequest();
                        break;
                    case MODE_EDIT_USER:
                        sendUpdateProfileRequest();
                        break;
                    case MODE_REGISTER_FREE_DELIVERY:
                        sendUserRegistrationForPromotionRequest();
                        break;
                    default:
                        break;
                }
            } else {
                showInfoDialog(R.string.user_details_fragment_dialog_password_title, R.string.user_details_fragment_dialog_password_body);
            }
        } else {
            // if any address field is missing, change to address entry mode so the user can fill it in

            if (etAddress1.getText().toString().isEmpty() || etPostCode.getText().toString().isEmpty() || etCountry.getText().toString().isEmpty()) {
                // Address fields can be missing while the finder panel is shown, so the form
                // switches to manual entry to bring the red-tinted fields into view.
                setBillingAddressMode(false);
            }

            // notify user

            showInfoDialog(R.string.user_details_fragment_dialog_complete_title, R.string.user_details_fragment_dialog_complete_body);
        }
    }

    void onForgetMyAccount() {

        // Nothing is sent until the user confirms; continuing starts the email step of the
        // forget-account flow.
        showInfoDialogWithTwoButtonsGDPR(getString(R.string.user_details_fragment_alert_forget_account_confirmation_title),
                getString(R.string.user_details_fragment_alert_forget_account_confirmation_message),
                getString(R.string.user_details_fragment_alert_continue),
                getString(R.string.user_details_fragment_alert_cancel),
                (dialog, which) -> triggerForgetMemberEmailFlow());
    }

    private void triggerForgetMemberEmailFlow() {

        // The request carries no fields and identifies the member from the session.
        UCTriggerForgetMemberEmail.Request request = new UCTriggerForgetMemberEmail.Request();

        progressStack.add(R.string.progress_forget_my_account, "forget_my_account");
        // Both callbacks remove the same progress key, so the indicator is taken down on either
        // path; a true response opens the code-entry dialog and false shows the sending-error
        // dialog.
        triggerForgetMemberEmail.requestAsync(request).subscribe(response -> {
                    progressStack.remove("forget_my_account");
                    if (response) {
                        triggerMemberEmailSuccess();
                    } else {
                        triggerMemberEmailError();
                    }
                },
                true,
                () -> progressStack.remove("forget_my_account"));
    }

    private void triggerMemberEmailSuccess() {
        // Cannot be dismissed by touching outside or going back, so the user must enter a code or
        // cancel. The input callback submits the code, and cancel also clears the stored code.
        DialogHelper.builderWithAppStyleGDPR(requireContext())
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title(getString(R.string.user_details_fragment_alert_forget_confirmation_code_sent_title))
                .content(String.format(getString(R.string.user_details_fragment_alert_forget_confirmation_code_sent_message), userDetailsCache.getEmail()))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input(getString(R.string.user_details_fragment_alert_forget_confirmation_code_sent_hint), "", false, (dialog, input) -> {
                    // Short input is ignored, so the dialog simply closes without a request.
                    confirmationInputLogic(input);
                })
                .positiveText(getString(R.string.user_details_fragment_alert_continue))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                })
                .negativeText(getString(R.string.user_details_fragment_alert_cancel))
                .onNegative((dialog, which) -> {
                    // Clearing the code here means a later retry dialog will not show a code from
                    // an abandoned attempt.
                    dialog.dismiss();
                    setCode("");
                }).show();
    }

    private void triggerMemberEmailError() {
        showInfoDialog(R.string.user_details_fragment_alert_forget_code_sending_error_title,
                R.string.user_details_fragment_alert_forget_code_sending_error_message,
                (dialog, which) -> dialog.dismiss());
    }

    /**
     * Sends the typed code; success clears the stored code and logs out, and failure reopens the
     * entry dialog with the rejected code filled in.
     */
    private void submitForgetMember(String code) {

        UCSubmitForgetMemberCode.Request request = new UCSubmitForgetMemberCode.Request();
        request.code = code;

        progressStack.add(R.string.progress_submit_confirmation_code, "confirmation_code");
        // As in the email step, both callbacks remove the same progress key.
        submitForgetMemberCode.requestAsync(request).subscribe(response -> {
                    progressStack.remove("confirmation_code");
                    if (response) {
                        setCode("");
                        confirmationCodeSuccess();
                    } else {
                        confirmationCodeError();
                    }
                },
                true,
                () -> progressStack.remove("confirmation_code"));
    }

    private void confirmationCodeError() {
        // Same dialog as the first code prompt, but with the invalid-code message and the previous
        // code pre-filled from getCode, so the user can correct it rather than retype it.
        DialogHelper.builderWithAppStyleGDPR(requireContext())
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title(getString(R.string.user_details_fragment_alert_forget_confirmation_code_sent_title))
                .content(String.format(getString(R.string.user_details_fragment_alert_forget_code_invalid_message), userDetailsCache.getEmail()))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("", getCode(), false, (dialog, input) -> {
                    // Submitting again goes through the same length check and request as the first
                    // attempt.
                    confirmationInputLogic(input);
                })
                .positiveText(getString(R.string.user_details_fragment_alert_continue))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                })
                .negativeText(getString(R.string.user_details_fragment_alert_cancel))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    setCode("");
                }).show();
    }

    private void confirmationInputLogic(CharSequence input) {
        // Codes shorter than six characters, or empty input, are ignored. For example, "12345"
        // sends nothing and "123456" is submitted and stored for a possible retry.
        if (!TextUtils.isEmpty(input) && input.length() >= 6) {
            String code = input.toString();
            submitForgetMember(code);
            setCode(code);
        }
    }

    public void confirmationCodeSuccess() {
        // The account is gone once the code is accepted, so the session is ended; the progress key
        // is removed on either path.
        progressStack.add(R.string.progress_logout, "logout");
        ucUserLogout.requestAsync(null).subscribe(result -> progressStack.remove("logout"), true, () -> progressStack.remove("logout"));
    }


    /**
     * Marks each required empty field with a red tint and restores the normal background of each
     * filled one; it returns false if any required field is empty, and checks every field rather
     * than stopping at the first.
     */
    private boolean checkFields() {

        // password fields are optional when both are left empty

        boolean passwordsEmpty = etChoosePassword.getText().toString().isEmpty() && etConfirmPassword.getText().toString().isEmpty();

        // validate text fields

        boolean missingFields = false;
        // An optional field skipped in this pass keeps whatever background it had from an earlier
        // check.
        for (EditText editText : editTexts) {

            // skip optional fields

            boolean isOptionalField =
                    (editText == etReferCode) ||
                    (editText == etAddress2) ||
                    (editText == etTown) ||
                    (editText == etCountry) ||
                    (editText == etAddressFinderPostcode) ||
                            (passwordsEmpty && (editText == etChoosePassword)) ||
                            (passwordsEmpty && (editText == etConfirmPassword));

            // Register mode skips the free-delivery postcode; edit mode also skips email;
            // free-delivery mode instead skips the manual address line and postcode but requires
            // its own finder postcode and email. For example, in free-delivery mode an empty
            // etFreeDeliveryAddressFinderPostcode blocks submission.
            boolean skipCheck = (this.mode == EditMemberMode.MODE_REGISTER_USER) ?
                    (isOptionalField || (editText == etFreeDeliveryAddressFinderPostcode)) :
                    (this.mode == EditMemberMode.MODE_EDIT_USER) ?
                            (isOptionalField || (editText == etFreeDeliveryAddressFinderPostcode) || (editText == etEmail)) :
                            (isOptionalField || (editText == etAddress1) || (editText == etPostCode));
            if (referCodeEmpty) {
                if (businessProfile.getBillingAddressOnlyForCardPayments()) {
                    skipCheck = skipCheck || (editText == etAddress1) || (editText == etPostCode) || (editText == etCountry);
                }
            }

            // Length is measured on the field's current text, so a field holding only spaces
            // counts as filled.
            if (!skipCheck) {
                if (editText.length() == 0) {
                    missingFields = true;
                    setEditTextBackground(editText, false);
                } else {
                    setEditTextBackground(editText, true);
                }
            }
        }

        // success

        return !missingFields;
    }


    /**
     * Valid fields get the saved drawable back, because setBackgroundColor replaces the original
     * background.
     */
    private void setEditTextBackground(EditText editText, boolean valid) {

        if (valid) {
            editText.setBackground(editTextNormalBackground);
        } else {
            // A translucent red fill marks a missing required field.
            editText.setBackgroundColor(Color.argb(120, 200, 50, 50));
        }

    }


    /**
     * Builds a registration request from the form and sends it through the basket address use case
     * with updateUser set to 1.
     */
    public void sendUserRegistrationRequest() {
        UCBasketSetAddress.Request req = new UCBasketSetAddress.Request();

        req.firstName = this.etFirstName.getText().toString();
        req.lastName = this.etLastName.getText().toString();

        req.telephone = this.etTelephone.getText().toString();
        // Only the email is trimmed, and it also becomes the username below, so stray spaces
        // cannot reach the login name.
        req.email = this.etEmail.getText().toString().trim();

        req.addressLine1 = this.etAddress1.getText().toString();
        req.addressLine2 = this.etAddress2.getText().toString();
        req.town = this.etTown.getText().toString();
        req.postcode = this.etPostCode.getText().toString();

        // Always true here, since this method is reached only from register mode; the token comes
        // from the verification started in onStart.
        if (mode != EditMemberMode.MODE_EDIT_USER) {
            req.verifyToken = businessProfile.getVerifyToken();
        }

        if (this.selectedCountry != null) {
            req.country = this.selectedCountry.getIsoCode();
        }

        // The username is tied to the email, so the email is both the contact address and the
        // login name.
        req.updateUser = 1;
        req.username = req.email;

        req.password = this.etChoosePassword.getText().toString();

        req.dob = this.dateOfBirthStrategy.getDob();

        String sInviteCode = this.etReferCode.getText().toString();

        if (!sInviteCode.isEmpty()) {
            req.inviteCode = sInviteCode;
        }

        req.registeringFromScreen = (isFromStartScreen() ?
                RegisteringSource.START_SCREEN :
                RegisteringSource.ACCOUNT_TAB
        ).getServerValue();

        // Marketing menu

        if (iterableManager.areMarketingChannelsEnabled()) {
            // When channels are enabled, the marketing checkbox is ignored and the chosen channels
            // are sent instead.
            JMarketingChannels marketingChannels = marketingChannelsView.getMarketingChannels();

            // The overall opt-in flag is true only when both the Email and SMS channels are
            // selected; for example, Email alone gives false.
            req.marketingChannels = marketingChannels;

            // marketing_opt_in is true only when both "Email" and "SMS" are selected

            req.marketing_opt_in = marketingChannels.getEmail() && marketingChannels.getSms();
        } else {
            req.marketing_opt_in = cbMarketingAgree.isChecked();
        }

        // promoter

        if (promoterManager.getPromoterId() != null) {
            // The promoter dialog context is set before the request so the registration result can
            // show promoter feedback over this activity.
            req.promoterUuid = promoterManager.getPromoterId();
            promoterManager.setPromoterDialogContext(requireActivity());
        }


        // register

        progressStack.add(R.string.user_details_progress_registration, "updateUser");
        // On success the manager and promoter are told about the new member; the fragment itself
        // is not closed here.
        ucBasketSetAddress.requestAsync(req).subscribe(response -> {
                    progressStack.remove("updateUser");
                    if (response.isSuccess) {

                        // Uses the trimmed email from the request rather than reading the field
                        // again.
                        iterableManager.onRegister(req.email);

                        promoterManager.onPromoterUserRegistered(response.verifiedPromoterUuid,
                                response.givenPromoterReward,
                                response.creditApplicationError,
                                null
                        );

                    }

                },
                true,
                () -> progressStack.remove("updateUser"));
    }


    /**
     * Same request shape as normal registration, but it carries the selected free-delivery address
     * card and uses the checkbox for opt-in even when marketing channels are enabled.
     */
    public void sendUserRegistrationForPromotionRequest() {
        UCBasketSetAddress.Request req = new UCBasketSetAddress.Request();

        req.firstName = this.etFirstName.getText().toString();
        req.lastName = this.etLastName.getText().toString();

        req.telephone = this.etTelephone.getText().toString();
        req.email = this.etEmail.getText().toString();

        // The card's text views are read directly, so an address that was never looked up sends
        // empty strings and a null country.
        req.freeDeliveryAddress = new UCBasketSetAddress.FreeDeliveryAddress(
                this.tvSelectedAddressLineOne.getText().toString(),
                this.tvSelectedAddressPostCode.getText().toString(),
                this.tvSelectedAddressTown.getText().toString(),
                this.freeDeliveryCountry);

        if (this.selectedCountry != null) {
            req.country = this.selectedCountry.getIsoCode();
        }

        req.updateUser = 1;
        req.username = req.email;

        req.password = this.etChoosePassword.getText().toString();
        req.marketing_opt_in = this.cbMarketingAgree.isChecked();

        req.dob = this.dateOfBirthStrategy.getDob();

        String sInviteCode = this.etReferCode.getText().toString();

        if (!sInviteCode.isEmpty()) {
            req.inviteCode = sInviteCode;
        }

        req.registeringFromScreen = (isFromStartScreen() ?
                RegisteringSource.START_SCREEN :
                RegisteringSource.ACCOUNT_TAB
        ).getServerValue();

        // register

        progressStack.add(R.string.user_details_progress_registration, "updateUser");
        // The manager is told about the registration whenever this callback runs; a non-null
        // response shows the server's message, and dismissing it pops the back stack set in
        // showDialog.
        ucFreeDeliveryRegistration.requestAsync(req).subscribe(response -> {
                    progressStack.remove("updateUser");

                    iterableManager.onRegister(req.email);

                    if (response != null) {
                        showInfoDialog(response.getMessageTitle(), response.getMessageBody(), (dialog, which) -> fragmentManager.popBackStackImmediate());
                    }
                },
                true,
                () -> progressStack.remove("updateUser"));
    }


    /**
     * Sends the edited profile; the clear-date-of-birth flag from the strategy lets the user
     * remove a stored date.
     */
    public void sendUpdateProfileRequest() {
        UCUpdateProfile.Request req = new UCUpdateProfile.Request();

        req.firstName = this.etFirstName.getText().toString();
        req.lastName = this.etLastName.getText().toString();

        req.addressLine1 = this.etAddress1.getText().toString();
        req.addressLine2 = this.etAddress2.getText().toString();
        req.town = this.etTown.getText().toString();
        req.postcode = this.etPostCode.getText().toString();

        if (this.selectedCountry != null) {
            req.country = this.selectedCountry.getIsoCode();
        }

        req.telephone = this.etTelephone.getText().toString();
        req.marketing_opt_in = this.cbMarketingAgree.isChecked();
        req.dob = this.dateOfBirthStrategy.getDob();
        req.clearDob = this.dateOfBirthStrategy.getClearDob();

        String sPassword = this.etChoosePassword.getText().toString();

        // An empty password field keeps the current password, because the request's password stays
        // unset.
        if (!sPassword.isEmpty()) {
            req.password = sPassword;
        }

        String sInviteCode = this.etReferCode.getText().toString();

        if (!sInviteCode.isEmpty()) {
            req.inviteCode = sInviteCode;
        }

        progressStack.add(R.string.progress_updating_profile, "updateprofile");
        ucUpdateProfile.requestAsync(req).subscribe(response -> {
                    progressStack.remove("updateprofile");
                    // A true response closes the form through onBackPressed, which goes through
                    // the dialog helper when there is one.
                    if (response) {
                        this.onBackPressed();
                    }
                },
                true,
                () -> progressStack.remove("updateprofile"));
    }


    @Override
    public boolean onBackPressed() {
        if (toolbarForDialogHelper != null) {
            toolbarForDialogHelper.onBackPressed();
            // With a dialog helper the helper has already handled back, so false is returned
            // instead of deferring to the base class.
            return false;
        }
        return super.onBackPressed();
    }


    //******************************* MARKETING CHANNELS ****************
    @Override
    public void onMarketingChannelsRetrieved(boolean isSuccess) {

        // A failed retrieval shows the manager's error dialog and leaves the marketing panels as
        // the layout defined them.
        if (isSuccess) {
            updateMarketingView();
        } else {
            iterableManager.displayRetrieveMarketingChannelsErrorDialog(requireActivity());
        }

        // Removed on both outcomes so the progress indicator added in onViewCreated always clears.
        progressStack.remove("UCGetDisplayedMarketingOptions");
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the binding is dropped stops a late result from calling
        // updateMarketingView on views that no longer exist.
        iterableManager.unsubscribeRetrieveMarketingChannelsListener(this);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStop() {
        // Stopped in every mode, including edit mode where onStart never started it.
        businessProfile.stopRecaptchaVerifyToken();
        super.onStop();
    }


    /**
     * Private accessors for the stored confirmation code used between the forget-account dialogs.
     */
    private String getCode() {
        return code;
    }

    private void setCode(String code) {
        this.code = code;
    }

}
