/*
 * Shows one menu item so the user can add it to the basket or change an existing basket line.
 * Arguments are read in onCreate and views are bound in onCreateView. The item then comes from the
 * item cache or an async use case, and initializeStateFromItem sets up quantity, size, options and
 * subscription days. Those values are taken from a basket line, from selections that
 * SteppedOptionsFragment holds statically, or from defaults. updateViews renders the item and the
 * options strategy calls back into updatePrice whenever a selection changes. onAddToOrder checks
 * the options, subscription days, prescription field and pharmacist questionnaire, then sends one
 * UCBasketChangeItemQuantity request. The basket and login observers registered in onResume can
 * navigate away on their own.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.InfoLog;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.ComplexItemFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.ItemMarkersDialogHelper;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.complexitem.itemdetails.ItemDetailsPresenter;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.PrescriptionPatients;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.ItemMarker;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.categories.ItemSize;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Subscription;
import rx.functions.Action0;

import timber.log.Timber;

/**
 * Implements PreviousPharmacistsAnswersListener so that the previous-answers spinner adapter can
 * call answerSelected and fill the pharmacist form from an earlier basket line.
 */
public final class ComplexItemFragment extends FragmentBase implements PreviousPharmacistsAnswersListener {
    /**
     * Bundle keys shared by both prepareBundle overloads and readArguments; renaming one breaks
     * restoring the fragment's state from its arguments.
     */
    private static final String ARG_MODE = "EDIT_MODE";
    private static final String ARG_ITEM_ID = "ITEM_ID";
    private static final String ARG_LINE_ID = "LINE_ID";
    private static final String ARG_LOYALTY_REWARDS_MODE = "LOYALTY_REWARDS_MODE";
    private static final String ARG_ARRIVED_VIA_BANNER_ADVERT_ID = "ARRIVED_VIA_BANNER_ADVERT_ID";
    private static final boolean DEBUG = false;
    /**
     * Values stored under ARG_MODE; readArguments compares against MODE_EDIT, so any other stored
     * value behaves as create mode.
     */
    public static final int MODE_CREATE = 0;
    public static final int MODE_EDIT = 1;

    /**
     * Set once in readArguments and never changed afterwards; it decides button texts, the remove
     * button and which branch initializeStateFromItem takes.
     */
    private int mode;
    private int itemId;
    /**
     * Basket line being edited; it is read only in edit mode, so in create mode it stays 0 and
     * both the basket observer and sendItemChangeRequest treat it as "no line".
     */
    private int lineId;
    /**
     * Any value above 0 puts the screen in loyalty-reward mode: quantity controls are hidden and
     * updatePrice shows only the part of the price above the reward's base price.
     */
    private int loyaltyRewardsMode;
    private int arrivedViaBannerAdvertId;
    /**
     * Instructions copied from the edited basket line, or null in create mode; updateViews writes
     * them into the text field only when they are non-empty.
     */
    private String itemCustomInstructions;
    /**
     * Stays null until the cache or the async request supplies the item; updateViews returns early
     * while it is null.
     */
    private Item item;

    /**
     * Filled by DI.getAppComponent().inject(this) in onCreate, so none of these may be touched
     * before onCreate has run.
     */
    @Inject Basket basket;
    @Inject ImageLoader imageLoader;
    @Inject ProgressStack progressStack;
    @Inject Constants constants;
    @Inject StyleConstants styleConstants;
    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;
    @Inject StoreHelper storeHelper;
    @Inject UserDetailsCache userDetailsCache;
    @Inject ItemCache itemCache;
    @Inject Analytics analytics;

    @Inject UCBasketChangeItemQuantity ucBasketChangeItemQuantity;
    @Inject UCBasketRemoveLine ucBasketRemoveLine;
    @Inject UCItemGetItem ucItemGetItem;

    /**
     * Non-null only between onCreateView and onDestroyView; every cached view field below comes
     * from it and is cleared with it.
     */
    private ComplexItemFragmentBinding binding;
    private ItemDetailsPresenter itemDetailsPresenter;

    public static Bundle prepareBundle(int tabIndex, boolean isEdit, int lineId, int itemId, int loyaltyMode, int bannerAdvertId) {
        Bundle arguments = createBaseArgs(tabIndex);
        arguments.putInt(ARG_MODE, isEdit ? MODE_EDIT : MODE_CREATE);
        arguments.putInt(ARG_LINE_ID, lineId);
        arguments.putInt(ARG_ITEM_ID, itemId);
        arguments.putInt(ARG_LOYALTY_REWARDS_MODE, loyaltyMode);
        arguments.putInt(ARG_ARRIVED_VIA_BANNER_ADVERT_ID, bannerAdvertId);
        return arguments;
    }

    /**
     * Variant without a line id; readArguments still works because it only reads ARG_LINE_ID in
     * edit mode, and Bundle.getInt returns 0 for a missing key.
     */
    public static Bundle prepareBundle(int tabIndex, boolean isEdit, int itemId, int loyaltyMode, int bannerAdvertId) {
        Bundle arguments = createBaseArgs(tabIndex);
        arguments.putInt(ARG_MODE, isEdit ? MODE_EDIT : MODE_CREATE);
        arguments.putInt(ARG_ITEM_ID, itemId);
        arguments.putInt(ARG_LOYALTY_REWARDS_MODE, loyaltyMode);
        arguments.putInt(ARG_ARRIVED_VIA_BANNER_ADVERT_ID, bannerAdvertId);
        return arguments;
    }

    /**
     * Shortcut references into the binding, assigned in onCreateView and nulled in onDestroyView;
     * any callback that fires after the view is destroyed would find them null.
     */
    View layoutRoot;

    View itemImageLayout;
    ImageView itemImageView;
    TextView itemNameView;
    TextView itemDescription;

    StyledButton btnRemoveItem;
    ViewGroup llSubscriptionDaysRoot;
    LinearLayout llQuantityRoot;
    TextView tvQuantityLabel;
    /**
     * Null when no store is selected or the selected store has no weekday subscription; every use
     * checks for null first.
     */
    private SubscriptionDayStrategy subscriptionDayStrategy;
    /**
     * Starts at 1 and onQuantityMinus never lets it fall below 1; in edit mode it is replaced with
     * the basket line's quantity.
     */
    private int quantity = 1;
    private QuantityButtonsStrategy quantityButtonsStrategy;

    View sizePickerLayout;
    TextView tvSizeLabel;
    TextView tvSizeName;
    TextView tvSizePrice;
    ImageViewStyled ivSizeArrowDown;

    LinearLayout llPrescriptionQuestionsContainer;
    EditText tvPrescriptionItemTypeField;
    /**
     * Spinner adapter holding earlier pharmacist answers; it is given this fragment so a chosen
     * entry ends up in answerSelected.
     */
    private PreviousPharmacistsAnswersAdapter adapter;

    View pharmacistQuestionsContainer;
    TextView tvPharmacistReuseLabel;
    Spinner tvPharmacistReuseSpinner;
    CheckBox ckbPharmacistOwnUseYes;
    CheckBox ckbPharmacistOwnUseNo;

    TextView tvPharmacistUserNameLabel;
    EditText etPharmacistUserNameField;

    TextView etPharmacistDateOfBirth;
    Button btnPharmacistDateOfBirth;

    CheckBox ckbPharmacistUserSexMale;
    CheckBox ckbPharmacistUserSexFemale;

    EditText tvPharmacistUserAllergiesField;
    EditText tvPharmacistUserSymptomsField;
    CheckBox ckbPharmacistContactYes;
    CheckBox ckbPharmacistContactNo;

    NestedScrollView svItemMarkersContainer;
    LinearLayout llItemMarkersGroup;
    LinearLayout llItemSuitabilityMarkers;
    LinearLayout llItemAllergenMarkers;
    LinearLayout llItemCustomInstructions;
    EditTextSimple etItemCustomInstructions;
    TextView priceView;
    StyledButton addToOrderButton;
    RecyclerView rvOptions;
    /**
     * Holds the selected size and option values; this fragment reads the price parts and the
     * request values from it rather than keeping its own copy.
     */
    private StandardOptionsStrategy optionsStrategy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before onCreateView, which reads styleConstants and starts
        // loading through itemCache.
        DI.getAppComponent().inject(this);
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        binding = ComplexItemFragmentBinding.inflate(inflater, container, false);

        layoutRoot = binding.llRoot;

        itemImageLayout = binding.rlItemImageLayout;
        itemImageView = binding.ivItemImage;
        itemNameView = binding.tvItemName;
        itemDescription = binding.tvItemDescription;

        btnRemoveItem = binding.btnRemoveItem;
        llSubscriptionDaysRoot = binding.llSubscriptionDaysRoot;

        llQuantityRoot = binding.llQuantityRoot;
        tvQuantityLabel = binding.tvQuantityLabel;

        sizePickerLayout = binding.llSizePicker;
        tvSizeLabel = binding.tvSizeLabel;
        tvSizeName = binding.tvSizeName;
        tvSizePrice = binding.tvSizePrice;
        ivSizeArrowDown = binding.ivSizeArrowDown;

        llPrescriptionQuestionsContainer = binding.llPrescriptionQuestionsContainer;
        tvPrescriptionItemTypeField = binding.tvPrescriptionItemTypeField;

        pharmacistQuestionsContainer = binding.pharmacistQuestionsContainer.llPharmacistQuestionsContainer;
        tvPharmacistReuseLabel = binding.pharmacistQuestionsContainer.tvPharmacistReuseLabel;
        tvPharmacistReuseSpinner = binding.pharmacistQuestionsContainer.tvPharmacistReuseSpinner;
        ckbPharmacistOwnUseYes = binding.pharmacistQuestionsContainer.ckbPharmacistOwnUseYes;
        ckbPharmacistOwnUseNo = binding.pharmacistQuestionsContainer.ckbPharmacistOwnUseNo;

        tvPharmacistUserNameLabel = binding.pharmacistQuestionsContainer.tvPharmacistUserNameLabel;
        etPharmacistUserNameField = binding.pharmacistQuestionsContainer.etPharmacistUserNameField;

        etPharmacistDateOfBirth = binding.pharmacistQuestionsContainer.etPharmacistDateOfBirth;
        btnPharmacistDateOfBirth = binding.pharmacistQuestionsContainer.btnPharmacistDateOfBirth;

        ckbPharmacistUserSexMale = binding.pharmacistQuestionsContainer.ckbPharmacistUserSexMale;
        ckbPharmacistUserSexFemale = binding.pharmacistQuestionsContainer.ckbPharmacistUserSexFemale;

        tvPharmacistUserAllergiesField = binding.pharmacistQuestionsContainer.tvPharmacistUserAllergiesField;
        tvPharmacistUserSymptomsField = binding.pharmacistQuestionsContainer.tvPharmacistUserSymptomsField;

        ckbPharmacistContactYes = binding.pharmacistQuestionsContainer.ckbPharmacistContactYes;
        ckbPharmacistContactNo = binding.pharmacistQuestionsContainer.ckbPharmacistContactNo;

        svItemMarkersContainer = binding.menuItemMarkersContainer.svItemMarkersContainer;
        llItemMarkersGroup = binding.menuItemMarkersContainer.llItemMarkersGroup;
        llItemSuitabilityMarkers = binding.menuItemMarkersContainer.llItemSuitabilityMarkers;
        llItemAllergenMarkers = binding.menuItemMarkersContainer.llItemAllergenMarkers;


        llItemCustomInstructions = binding.llItemCustomInstructions;
        etItemCustomInstructions = binding.etItemCustomInstructions;


        priceView = binding.tvPrice;
        addToOrderButton = binding.cbAddToOrder;
        rvOptions = binding.rvOptions;

        // Hooks keyboard hiding onto the custom-instructions field.
        new KeyboardHider(getContext()).setupKeyboardHidingFor(etItemCustomInstructions);
        adapter = new PreviousPharmacistsAnswersAdapter(getContext(), this);
        tvPharmacistReuseSpinner.setAdapter(adapter);

        // The strategy calls back into this fragment: updatePrice and updateSizeView when a
        // selection changes, showInfoDialog for option information, and onOptionCustomiseTapped to
        // open the stepped option editor.
        optionsStrategy = new StandardOptionsStrategy(getContext(), rvOptions, sizePickerLayout, this::updatePrice, this::updateSizeView,
                this::showInfoDialog, this::onOptionCustomiseTapped);

        // The plus and minus buttons inside the root view are routed to onQuantityPlus and
        // onQuantityMinus, which keep the quantity field in step.
        quantityButtonsStrategy = new QuantityButtonsStrategy(binding.getRoot(), this::onQuantityPlus, this::onQuantityMinus);

        itemDetailsPresenter = new ItemDetailsPresenter(getContext(), binding.getRoot());

        btnRemoveItem.applyBackgroundTint(styleConstants.REMOVE_ITEM_BUTTON.get());

        tvQuantityLabel.setText(R.string.complex_item_fragment_quantity);
        tvSizeLabel.setText(R.string.complex_item_fragment_size);
        ivSizeArrowDown.setCustomIcon(R.drawable.vector_down_arrow);
        etItemCustomInstructions.setHint(getString(R.string.complex_item_fragment_custom_instructions_default_hint));

        btnRemoveItem.setOnClickListener(v -> onRemoveItem());
        addToOrderButton.setOnClickListener(v -> onAddToOrder());

        // The root stays hidden until updatePrice first runs, which only happens after an item has
        // been loaded, so the user never sees an empty form.
        layoutRoot.setVisibility(View.GONE);

        // Must come after every view and strategy above is set up, because a cache hit calls
        // initializeStateFromItem and updateViews synchronously from here.
        requestItemData();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding and every view reference so the destroyed view hierarchy is not held
        // by the fragment.
        binding = null;
        layoutRoot = null;
        itemImageLayout = null;
        itemImageView = null;
        itemNameView = null;
        itemDescription = null;
        btnRemoveItem = null;
        llSubscriptionDaysRoot = null;
        llQuantityRoot = null;
        tvQuantityLabel = null;
        sizePickerLayout = null;
        tvSizeLabel = null;
        tvSizeName = null;
        tvSizePrice = null;
        ivSizeArrowDown = null;
        llPrescriptionQuestionsContainer = null;
        tvPrescriptionItemTypeField = null;
        pharmacistQuestionsContainer = null;
        tvPharmacistReuseLabel = null;
        tvPharmacistReuseSpinner = null;
        ckbPharmacistOwnUseYes = null;
        ckbPharmacistOwnUseNo = null;
        tvPharmacistUserNameLabel = null;
        etPharmacistUserNameField = null;
        etPharmacistDateOfBirth = null;
        btnPharmacistDateOfBirth = null;
        ckbPharmacistUserSexMale = null;
        ckbPharmacistUserSexFemale = null;
        tvPharmacistUserAllergiesField = null;
        tvPharmacistUserSymptomsField = null;
        ckbPharmacistContactYes = null;
        ckbPharmacistContactNo = null;
        svItemMarkersContainer = null;
        llItemMarkersGroup = null;
        llItemSuitabilityMarkers = null;
        llItemAllergenMarkers = null;
        llItemCustomInstructions = null;
        etItemCustomInstructions = null;
        priceView = null;
        addToOrderButton = null;
        rvOptions = null;
    }

    /**
     * Stores the current option values and size id in SteppedOptionsFragment's static fields
     * before navigating. When this screen is built again, initializeStateFromItem picks those
     * values up and clears them. Without an option value it only shows a toast.
     */
    public void onOptionCustomiseTapped(ItemOption option, ItemOptionValue optionValue, int optionPosition) {

        if (optionValue != null) {
            SteppedOptionsFragment.setOptionValues(optionsStrategy.getSelectedOptionValues());
            SteppedOptionsFragment.setRetainedSizeId(optionsStrategy.getSizeId());
            performUiEvent(SteppedOptionsFragment.class, SteppedOptionsFragment.fillBundle(getArguments(), getTabIndex(), option, optionValue, optionPosition, itemId, optionsStrategy.getSizeId(), lineId));
        } else {
            Toast.makeText(getContext(), "Please select option to customize", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        {
            // Only an edit screen has lineId above 0; if that line is no longer in the basket, for
            // example after onRemoveItem succeeds, the user is sent to the menu.
            Subscription basketSubscription = basket.obsOnMain().subscribe(basket -> {
                if (lineId > 0 && !basket.containsBasketItem(lineId)) {
                    performUiEventToHistoryFrag(MenuFragment.class);
                }
            });
            // Added to the compositeSubscription inherited from FragmentBase together with the
            // login observer below.
            compositeSubscription.add(basketSubscription);
        }
        {
            // Reacts to every emission of the login state whatever its value; in loyalty mode on
            // tab index 1 it sends the user to the basket screen.
            Subscription userSubscription = userDetailsCache.loggedInStateObservableOnMain().subscribe(isLoggedIn -> {
                if (loyaltyRewardsMode > 0 && getTabIndex() == 1) {
                    performUiEventToHistoryFrag(BasketFragment.class);
                }
            });
            compositeSubscription.add(userSubscription);
        }
    }

    /**
     * |***********************************************************************************************************************************************************************************************************************************|
     * |*************************************************************************************************************** Creation  ***********************************************************************************************|
     * |***********************************************************************************************************************************************************************************************************************************|
     */

    private void readArguments() {
        // Expects the bundle built by prepareBundle; loyalty mode and banner advert id default to
        // 0 when absent.
        Bundle arguments = getArguments();
        mode = arguments.getInt(ARG_MODE);
        itemId = arguments.getInt(ARG_ITEM_ID);
        loyaltyRewardsMode = arguments.getInt(ARG_LOYALTY_REWARDS_MODE, 0);
        arrivedViaBannerAdvertId = arguments.getInt(ARG_ARRIVED_VIA_BANNER_ADVERT_ID, 0);

        // lineId is only meaningful when editing, so in create mode the field keeps its default of
        // 0.
        if (mode == MODE_EDIT) {
            lineId = arguments.getInt(ARG_LINE_ID);
        }
    }

    private void requestItemData() {
        // A cache hit fills the screen at once; otherwise the item is requested asynchronously and
        // the screen stays hidden until it arrives.
        Item cachedItem = itemCache.getItem(itemId);
        if (cachedItem != null) {
            initializeStateFromItem(cachedItem);
            updateViews();
        } else {
            // Shared by the null-result branch and the error callback below: it logs the id and
            // leaves the screen through onBackPressed.
            final Action0 reportError = () -> {
                Timber.e("no item was retrieved for the given itemId[%d]!", itemId);
                onBackPressed();
            };

            ucItemGetItem.requestAsync(itemId)
                    .subscribe(retrievedItem -> {
                        if (retrievedItem != null) {
                            initializeStateFromItem(retrievedItem);
                            updateViews();
                        } else {
                            reportError.call();
                        }
                    }, true, reportError);
        }
    }

    /**
     * The order matters: the strategy receives the item before any size or option is set, and
     * ensureDependencies runs only after all selections are in place.
     */
    private void initializeStateFromItem(Item item) {
        this.item = item;
        optionsStrategy.setItem(item);
        Store selectedStore = storeCache.getSelectedStore();
        if (selectedStore != null) {
            // A subscription strategy is built only for a selected store that has a weekday
            // subscription; its price changes also end up in updatePrice.
            StoreSubscription storeSubscription = storeHelper.getStoreSubscription(selectedStore, StoreSubscription.CycleType.WEEKDAYS);
            if (null != storeSubscription) {
                subscriptionDayStrategy = new SubscriptionDayStrategy(getContext(), storeSubscription, basket.isForDelivery(),
                        mode == MODE_EDIT, llSubscriptionDaysRoot, this::updatePrice);
            } else {
                subscriptionDayStrategy = null;
            }
        } else {
            subscriptionDayStrategy = null;
        }

        // Logs the viewed item along with whether it is being edited.
        InfoLog.itemLookedAt(item, mode == MODE_EDIT);

        if (mode == MODE_EDIT) {
            // ========================================================================
            // ============= configure the GUI with values from current line ==========
            // ========================================================================
            BasketItem basketItem = basket.getItemForLineId(lineId);
            quantity = basketItem.quantity;

            itemCustomInstructions = basketItem.customerInstructions;

            // A size retained by SteppedOptionsFragment wins over the line's stored size and is
            // reset to 0 so it is used only once; the option values below follow the same rule
            // with null.
            if (SteppedOptionsFragment.getRetainedSizeId() > 0) {
                optionsStrategy.setSizeId(SteppedOptionsFragment.getRetainedSizeId());
                SteppedOptionsFragment.setRetainedSizeId(0);
            } else {
                optionsStrategy.setSizeId(basketItem.sizeId);
            }

            if (SteppedOptionsFragment.getOptionValues() != null) {
                optionsStrategy.setOptionValues(SteppedOptionsFragment.getOptionValues());
                SteppedOptionsFragment.setOptionValues(null);
            } else {
                optionsStrategy.initOptionValues(basketItem);
            }

            // Selected subscription days are restored from the line only when the store offers a
            // weekday subscription.
            if (subscriptionDayStrategy != null) {
                subscriptionDayStrategy.initSubscriptionDay(basketItem);
            }

        } else {
            // ========================================================================
            // ================== configure the GUI with defaults =====================
            // ========================================================================
            itemCustomInstructions = null;

            if (SteppedOptionsFragment.getRetainedSizeId() > 0) {
                optionsStrategy.setSizeId(SteppedOptionsFragment.getRetainedSizeId());
                SteppedOptionsFragment.setRetainedSizeId(0);
            } else {
                optionsStrategy.initializeSizeId();
            }

            // options
            if (SteppedOptionsFragment.getOptionValues() != null) {
                optionsStrategy.setOptionValues(SteppedOptionsFragment.getOptionValues());
                SteppedOptionsFragment.setOptionValues(null);
            } else {
                optionsStrategy.initOptionValues();
            }
        }

        // Runs after every size and option value is set, so it sees the final selection.
        optionsStrategy.ensureDependencies();
        analytics.logViewItemEvent(item, selectedStore);
    }

    /**
     * Renders the loaded item and can run again later; the marker rows are cleared first so
     * repeated calls do not add duplicate markers.
     */
    private void updateViews() {
        if (item == null) {
            // return because data for item is still loading
            return;
        }

        // The screen-hit event is sent only while the fragment is flagged as visible to the user.
        if (getUserVisibleHint()) {
            analytics.screenHit("Menu item: " + item.name);
        }
        setToolbarTitle(getTabIndex(), item.name);

        btnRemoveItem.setVisibility(mode == MODE_EDIT ? View.VISIBLE : View.GONE);
        addToOrderButton.setText(mode == MODE_EDIT ? R.string.complex_item_fragment_update_order : R.string.edit_complex_item_fragment_button_add);

        boolean isInLoyaltyRewardsMode = loyaltyRewardsMode > 0;

        {
            // manage subscription quantity setup
            boolean hideQuantityLayout = isInLoyaltyRewardsMode || (mode == ComplexItemFragment.MODE_CREATE && subscriptionDayStrategy != null && subscriptionDayStrategy.getSubscriptionDaysCount() > 1);
            llQuantityRoot.setVisibility(hideQuantityLayout ? View.GONE : View.VISIBLE);
            // Shows the current quantity; the minus button is enabled only above 1.
            quantityButtonsStrategy.setQuantityValue(quantity);
            quantityButtonsStrategy.setMinusButtonState(quantity > 1);
        }

        // image
        {
            if (item.appImageForScale != null) {
                itemImageLayout.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadImage(imageLoader, itemImageView, item.appImageForScale, null, null);
                // The item name is only written when an image exists, because the name view
                // belongs to the image layout.
                itemNameView.setText(item.name);
            } else {
                itemImageLayout.setVisibility(View.GONE);
            }
        }

        // description
        {
            // Description is shown only when it has at least one character.
            if (item.descriptionSpanned != null && item.descriptionSpanned.length() > 0) {
                itemDescription.setText(item.descriptionSpanned);
                itemDescription.setVisibility(View.VISIBLE);
            } else {
                itemDescription.setVisibility(View.GONE);
            }
        }

        // markers
        {
            // Marker rows are rebuilt from scratch each time; tapping either row opens the dialog
            // for that marker type.
            if (item.markers != null) {
                svItemMarkersContainer.setVisibility(View.VISIBLE);
                llItemAllergenMarkers.removeAllViews();
                llItemSuitabilityMarkers.removeAllViews();

                llItemAllergenMarkers.setOnClickListener(v -> ItemMarkersDialogHelper.showDialog(getContext(), ItemMarkersDialogHelper.TYPE_ALLERGEN_MARKERS, imageLoader, item));
                llItemSuitabilityMarkers.setOnClickListener(v -> ItemMarkersDialogHelper.showDialog(getContext(), ItemMarkersDialogHelper.TYPE_SUITABILITY_MARKERS, imageLoader, item));

                int marginsRight = getResources().getDimensionPixelOffset(R.dimen.padding_small);
                // One LayoutParams object is shared by every marker view, so the right margin set
                // inside the loop applies to all of them.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                for (int i = 0; i < item.markers.length; i++) {
                    ItemMarker marker = item.markers[i];
                    ImageView markerImageView = (ImageView) getLayoutInflater().inflate(R.layout.menu_item_marker_image_view, null);
                    markerImageView.setLayoutParams(params);
                    params.setMargins(0, 0, marginsRight, 0);

                    // Once a marker's row holds 10 children, every later marker for that row is
                    // skipped and no image is loaded for it.
                    if (marker.allergen && llItemAllergenMarkers.getChildCount() < 10) {
                        llItemAllergenMarkers.addView(markerImageView);
                    } else if (!marker.allergen && llItemSuitabilityMarkers.getChildCount() < 10) {
                        llItemSuitabilityMarkers.addView(markerImageView);
                    } else {
                        continue;
                    }

                    ImageLoaderHelper.loadImage(imageLoader, markerImageView, marker.imageForScale, styleConstants.IMAGE_STORE_LOGO_PLACEHOLDER.get());
                }
            } else {
                svItemMarkersContainer.setVisibility(View.GONE);
            }
        }

        // The subscription day layout is refreshed after the quantity row, so both reflect the
        // current state.
        if (subscriptionDayStrategy != null) {
            subscriptionDayStrategy.invalidateLayout();
        }

        // size
        updateSizeView();

        optionsStrategy.updateOptionViews();

        // custom instructions
        if (item.acceptInstructions) {
            llItemCustomInstructions.setVisibility(View.VISIBLE);
            Store store = storeCache.getSelectedStore();
            if (null != store) {
                String placeholderText = store.customerItemInstructionsPlaceholderText;
                if (placeholderText != null && !placeholderText.isEmpty()) {
                    etItemCustomInstructions.setHint(placeholderText);
                }
            }
            if (itemCustomInstructions != null && !itemCustomInstructions.isEmpty()) {
                etItemCustomInstructions.setText(itemCustomInstructions);
            }
        } else {
            llItemCustomInstructions.setVisibility(View.GONE);
        }

        // Also makes the root visible, so the screen first appears here after the first load.
        updatePrice();

        itemDetailsPresenter.invalidateLayout(item);

        // PRESCRIPTIONS
        if (itemIsPrescription()) {
            llQuantityRoot.setVisibility(View.GONE);
            tvQuantityLabel.setVisibility(View.GONE);
            llPrescriptionQuestionsContainer.setVisibility(View.VISIBLE);
        }

        // PHARMACISTS

        // This view will display if the Item is a pharmacist's item.
        if (isPharmacistItem()) {
            // Make the questionnaire visible to user
            pharmacistQuestionsContainer.setVisibility(View.VISIBLE);

            // Each pair of checkboxes acts like a radio group: a click clears the partner.
            // Clicking an already checked box unchecks it, which leaves neither box checked, and
            // onAddToOrder flags that. The name field is shown only for "not own use".
            ckbPharmacistOwnUseYes.setOnClickListener(v -> {
                ckbPharmacistOwnUseNo.setChecked(false);
                tvPharmacistUserNameLabel.setVisibility(View.GONE);
                etPharmacistUserNameField.setVisibility(View.GONE);
            });

            ckbPharmacistOwnUseNo.setOnClickListener(v -> {
                ckbPharmacistOwnUseYes.setChecked(false);
                tvPharmacistUserNameLabel.setVisibility(View.VISIBLE);
                etPharmacistUserNameField.setVisibility(View.VISIBLE);
            });

            // user gender
            ckbPharmacistUserSexMale.setOnClickListener(v -> ckbPharmacistUserSexFemale.setChecked(false));
            ckbPharmacistUserSexFemale.setOnClickListener(v -> ckbPharmacistUserSexMale.setChecked(false));

            // contact yes or no
            ckbPharmacistContactYes.setOnClickListener(v -> ckbPharmacistContactNo.setChecked(false));
            ckbPharmacistContactNo.setOnClickListener(v -> ckbPharmacistContactYes.setChecked(false));

            // date of birth picker dialog
            btnPharmacistDateOfBirth.setOnClickListener(v -> showDateOfBirthDialog());

            // Checks whether the user has previous answers, if not, hide the previous answers container.
            List<BasketItem> previousQuestions = getPreviousQuestions();
            if (previousQuestions.isEmpty()) {
            // Hide previous answers
                tvPharmacistReuseLabel.setVisibility(View.GONE);
                tvPharmacistReuseSpinner.setVisibility(View.GONE);
            // Clear the previous answers in the adapter
                adapter.updateData(new ArrayList<>());
            } else {
            // Make previous answers container visible
                tvPharmacistReuseLabel.setVisibility(View.VISIBLE);
                tvPharmacistReuseSpinner.setVisibility(View.VISIBLE);
            // Assign previous questions in the Spinner for the user
                adapter.updateData(previousQuestions);
            }
        }

        // PRESCRIPTION/PHARMACIST
        BasketItem[] basketList = basket.getBasketItemsForId(itemId);
        if (basketList != null && basketList.length > 0) {
            BasketItem basketItem = basketList[0];
            if (itemIsPrescription()) {
                tvPrescriptionItemTypeField.setText(basketItem.prescriptionDescription);
            }
            if (isPharmacistItem()) {
                answerSelected(basketItem);
            }
        }
    }

    /**
     * Collects every basket line whose pharmacistItem is Boolean.TRUE; a null flag or a null
     * basket array yields no entries, and an empty list is returned rather than null.
     */
    private List<BasketItem> getPreviousQuestions() {
        List<BasketItem> previousQuestions = new ArrayList<>();
        BasketItem[] items = basket.basketItemsArray;
        if (items != null) {
            for (BasketItem item : items) {
                if (null != item.pharmacistItem && item.pharmacistItem) {
                    previousQuestions.add(item);
                }
            }
        }
        return previousQuestions;
    }

    @Override
    public void answerSelected(BasketItem item) {
        // Own use no
        if (item.medicineUserName != null && !item.medicineUserName.isEmpty()) {
            ckbPharmacistOwnUseNo.setChecked(true);
            ckbPharmacistOwnUseYes.setChecked(false);
            etPharmacistUserNameField.setText(item.medicineUserName);
            tvPharmacistUserNameLabel.setVisibility(View.VISIBLE);
            etPharmacistUserNameField.setVisibility(View.VISIBLE);
        } else {
            ckbPharmacistOwnUseNo.setChecked(false);
            ckbPharmacistOwnUseYes.setChecked(true);
            etPharmacistUserNameField.setText(null);
            tvPharmacistUserNameLabel.setVisibility(View.GONE);
            etPharmacistUserNameField.setVisibility(View.GONE);
        }
        // User gender
        switch (item.medicineUserGender) {
            case "female":
                ckbPharmacistUserSexFemale.setChecked(true);
                ckbPharmacistUserSexMale.setChecked(false);
                break;
            case "male":
                ckbPharmacistUserSexMale.setChecked(true);
                ckbPharmacistUserSexFemale.setChecked(false);
                break;
            default:
                Timber.e("BasketItem gender ('" + item.medicineUserGender + "') is unknown.");
                break;
        }
        // Symptoms
        tvPharmacistUserSymptomsField.setText(item.medicineUserSymptoms);
        // Medical conditions
        tvPharmacistUserAllergiesField.setText(item.medicineUserKnownConditions);
        // DOB
        etPharmacistDateOfBirth.setText(item.medicineUserDOB);
        // Would like to contact pharmacist
        if (Boolean.TRUE.equals(item.questionsForPharmacist)) {
            ckbPharmacistContactYes.setChecked(true);
            ckbPharmacistContactNo.setChecked(false);
        } else {
            ckbPharmacistContactYes.setChecked(false);
            ckbPharmacistContactNo.setChecked(true);
        }
    }

    /**
     * Shows the size row with name and formatted price when the strategy has a current size, and
     * hides it otherwise.
     */
    private void updateSizeView() {
        ItemSize itemSize = optionsStrategy.getCurrentItemSize();
        if (itemSize != null) {
            sizePickerLayout.setVisibility(View.VISIBLE);
            tvSizeName.setText(itemSize.name);
            tvSizePrice.setText(getString(R.string.price_item_plus_price, PriceFormatter.format(itemSize.price, false, true)));
        } else {
            sizePickerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * In loyalty mode the reward covers the item's minimal base price. With a base of 5.00 and a
     * computed 6.50 the label reads 1.50; with 5.00 or less it reads "REWARD".
     */
    private void updatePrice() {
        layoutRoot.setVisibility(View.VISIBLE);
        String price;
        if (loyaltyRewardsMode > 0) {
            double baseLoyaltyPrice = item.getMinimalBasePrice();
            double computedPrice = calculatePrice();
            if (computedPrice > baseLoyaltyPrice) {
                price = PriceFormatter.format(computedPrice - baseLoyaltyPrice, false, true);
            } else {
                price = "REWARD";
            }
        } else {
            price = PriceFormatter.format(calculatePrice(), false, true);
        }
        priceView.setText(price);
    }

    /**
     * Unit price is the base price for the selected size plus the options' value, then scaled by
     * quantity and by the subscription multiplier. For example (4.00 + 1.50) × 2 × 3 gives 33.00.
     */
    private double calculatePrice() {
        double calculatedPrice = item.getCurrentBasePrice(optionsStrategy.getSizeId()) + optionsStrategy.getOptionsValue();
        calculatedPrice *= quantity;
        if (null != subscriptionDayStrategy) {
            calculatedPrice *= subscriptionDayStrategy.getPriceMultiplier();
        }
        return calculatedPrice;
    }

    /**
     * |***********************************************************************************************************************************************************************************************************************************|
     * |*************************************************************************************************************** Click Handlers  *****************************************************************************************|
     * |***********************************************************************************************************************************************************************************************************************************|
     */

    void onQuantityMinus() {
        // Clamps at 1; reaching 1 disables the minus button, and onQuantityPlus enables it again.
        quantity--;
        if (quantity < 1) quantity = 1;
        if (quantity == 1) {
            quantityButtonsStrategy.setMinusButtonState(false);
        }
        quantityButtonsStrategy.setQuantityValue(quantity);
        updatePrice();
        analytics.actionHit("item_quantity", -1);
    }

    /**
     * No upper limit is applied here; the minus button is enabled because quantity is now at least
     * 2.
     */
    void onQuantityPlus() {
        quantity++;
        quantityButtonsStrategy.setMinusButtonState(true);
        quantityButtonsStrategy.setQuantityValue(quantity);
        updatePrice();
        analytics.actionHit("item_quantity", 1);
    }

    /**
     * The "updatingBasket" progress entry is removed on both success and error. The screen goes
     * back only when the server processed the removal, and the basket observer may also move to
     * the menu once the line disappears.
     */
    void onRemoveItem() {
        progressStack.add(R.string.progress_basket_change, "updatingBasket");
        ucBasketRemoveLine.requestAsync(lineId)
                .subscribe(hasBeenServerProcessed -> {
                    progressStack.remove("updatingBasket");
                    if (hasBeenServerProcessed) onBackPressed();
                }, true, () -> progressStack.remove("updatingBasket"));

        analytics.actionHit("remove_from_basket");
    }

    void onAddToOrder() {
        // The options check only records its result here and shows its own dialog on failure. The
        // remaining checks still run, and the request is sent only when isOptionsValid is true at
        // the end.
        boolean isOptionsValid = optionsStrategy.minimumOptionsChosen(item, (optionName, minValue) -> {
            String title = getString(R.string.complex_item_options_min);
            String body = getString(R.string.complex_item_options_min_body, optionName, minValue);
            showInfoDialog(title, body, null);
        });
        // Missing subscription days stop the flow before any prescription or pharmacist checks.
        if (null != subscriptionDayStrategy && !subscriptionDayStrategy.minimumDaysSelected()) {
            showInfoDialog(R.string.subscription_missing_day_selection_title, R.string.subscription_missing_day_selection_message, null);
            return;
        }
        if (itemIsPrescription()) {
            String itemTypeValue = tvPrescriptionItemTypeField.getText().toString();
            // The prescription description needs at least 6 characters; a short value turns the
            // field red, and a valid one clears the highlight.
            if (itemTypeValue == null || itemTypeValue.length() < 6) {
                tvPrescriptionItemTypeField.setBackgroundResource(R.drawable.background_light_red_borderless_square);
                showInfoDialog(R.string.complex_prescription_question_item_type_error_title, R.string.complex_prescription_question_item_type_error_body, null);
                return;
            }
            tvPrescriptionItemTypeField.setBackground(null);
        }
        // Errors are gathered rather than returned at once, so every invalid pharmacist field is
        // highlighted before the single error dialog.
        boolean hasErrors = false;
        if (isPharmacistItem()) {
            if (!ckbPharmacistOwnUseYes.isChecked() && !ckbPharmacistOwnUseNo.isChecked()) {
                ckbPharmacistOwnUseYes.setBackgroundResource(R.drawable.background_light_red_borderless_square);
                ckbPharmacistOwnUseNo.setBackgroundResource(R.drawable.background_light_red_borderless_square);
                hasErrors = true;
            } else {
                ckbPharmacistOwnUseYes.setBackground(null);
                ckbPharmacistOwnUseNo.setBackground(null);
            }

            // A user name of at least 5 characters is required only when the medicine is for
            // someone else.
            if (ckbPharmacistOwnUseNo.isChecked() && etPharmacistUserNameField.getText().toString().length() < 5) {
                etPharmacistUserNameField.setBackgroundResource(R.drawable.background_light_red_borderless_square);
                hasErrors = true;
            } else {
                etPharmacistUserNameField.setBackground(null);
            }

            // The date of birth text, normally filled by showDateOfBirthDialog, must be at least 5
            // characters.
            if (etPharmacistDateOfBirth.getText().toString().length() < 5) {
                etPharmacistDateOfBirth.setBackgroundResource(R.drawable.background_light_red_borderless_square);
                hasErrors = true;
            } else {
                etPharmacistDateOfBirth.setBackground(null);
            }

            if (!ckbPharmacistUserSexMale.isChecked() && !ckbPharmacistUserSexFemale.isChecked()) {
                ckbPharmacistUserSexMale.setBackgroundResource(R.drawable.background_light_red_borderless_square);
                ckbPharmacistUserSexFemale.setBackgroundResource(R.drawable.background_light_red_borderless_square);
                hasErrors = true;
            } else {
                ckbPharmacistUserSexMale.setBackground(null);
                ckbPharmacistUserSexFemale.setBackground(null);
            }

            // Symptoms need at least 5 characters; the allergies field is not checked.
            if (tvPharmacistUserSymptomsField.getText().toString().length() < 5) {
                tvPharmacistUserSymptomsField.setBackgroundResource(R.drawable.background_light_red_borderless_square);
                hasErrors = true;
            } else {
                tvPharmacistUserSymptomsField.setBackground(null);
            }

            if (!ckbPharmacistContactYes.isChecked() && !ckbPharmacistContactNo.isChecked()) {
                ckbPharmacistContactYes.setBackgroundResource(R.drawable.background_light_red_borderless_square);
                ckbPharmacistContactNo.setBackgroundResource(R.drawable.background_light_red_borderless_square);
                hasErrors = true;
            } else {
                ckbPharmacistContactYes.setBackground(null);
                ckbPharmacistContactNo.setBackground(null);
            }
        }
        if (hasErrors) {
            pharmacistsError();
            return;
        }
        if (isOptionsValid) {
            sendItemChangeRequest();
            analytics.actionHit((mode == MODE_CREATE) ? "add_item_to_basket" : "update_item_in_basket");
        }
    }

    private void pharmacistsError() {
        showInfoDialog(R.string.pharmacist_item_question_item_type_error_title,
                R.string.pharmacist_item_question_item_type_error_body, null);
    }

    private void sendItemChangeRequest() {
        // Built from the current fields. lineId is set only when non-zero, so a request whose
        // lineId stays null creates a new line and isUpdate below is false.
        UCBasketChangeItemQuantity.Request request = new UCBasketChangeItemQuantity.Request(itemId, quantity, loyaltyRewardsMode, arrivedViaBannerAdvertId);
        request.sizeId = optionsStrategy.getSizeIdForRequest();
        request.options = optionsStrategy.getTrimmedOptionValues(item);
        if (lineId != 0) request.lineId = lineId;

        // get user entered custom instructions
        String customInstructions = etItemCustomInstructions.getText().toString();
        if (customInstructions != null && !customInstructions.isEmpty()) {
            request.instructions = customInstructions;
        }

        if (null != subscriptionDayStrategy) {
            subscriptionDayStrategy.fillRequest(request);
        }

        // The prescription description is sent whenever the field holds text, whatever the item
        // type.
        if (tvPrescriptionItemTypeField.getText() != null && !tvPrescriptionItemTypeField.getText().toString().isEmpty()) {
            request.prescriptionDescription = tvPrescriptionItemTypeField.getText().toString();
        }

        if (isPharmacistItem()) {
            // isMedicineUser is true unless "not own use" is checked.
            request.isMedicineUser = !ckbPharmacistOwnUseNo.isChecked();

            if (ckbPharmacistOwnUseNo.isChecked()) {
                request.medicineUserName = etPharmacistUserNameField.getText().toString();
            }

            request.medicineUserDOB = etPharmacistDateOfBirth.getText().toString();

            // Male when the male box is checked, otherwise female; the validation in onAddToOrder
            // made sure one box is checked.
            request.medicineUserGender = ckbPharmacistUserSexMale.isChecked() ? "male" : "female";

            request.medicineUserKnownConditions = tvPharmacistUserAllergiesField.getText().toString();

            request.medicineUserSymptoms = tvPharmacistUserSymptomsField.getText().toString();

            request.questionsForPharmacist = ckbPharmacistContactYes.isChecked();
        }

        // These values are captured before the async call so the callback uses the state at the
        // moment of the request.
        boolean isUpdate = request.lineId != null;
        int requestedQuantity = quantity;
        Integer sizeId = request.sizeId;
        progressStack.add(R.string.progress_basket_change, "basket");
        ucBasketChangeItemQuantity.requestAsync(request)
                .subscribe(hasBeenServerProcessed -> {
                    progressStack.remove("basket");
                    if (hasBeenServerProcessed) {
                        // Analytics fire only when the basket's count for this item equals the
                        // requested quantity. For example, adding 2 when one unit was already in
                        // the basket gives 3, and nothing is logged.
                        if (basket.getItemsCountByItemId(itemId) == requestedQuantity) {
                            analytics.logChangeItemQuantityEvent(item, quantity, storeCache.getSelectedStore(), loyaltyRewardsMode,
                                    sizeId != null ? sizeId : 0, calculatePrice(), isUpdate);
                            if (quantity < 0) {
                                analytics.logAppsFlyerRemoveFromCartEvent(item.itemId, userDetailsCache.getCategoryName(),
                                        this.item.name, item.eposCode);
                            } else {
                                double totalCost = Util.getTotalCost(calculatePrice());
                                analytics.logAppsFlyerUpdateCartEvent(totalCost, item.itemId, userDetailsCache.getCategoryName(), requestedQuantity, this.item.name, item.eposCode);
                            }
                        }
                        // After success a loyalty flow on tab index 1 goes to the basket screen,
                        // and every other case returns to the previous screen.
                        if (loyaltyRewardsMode > 0 && getTabIndex() == 1) {
                            performUiEventToHistoryFrag(BasketFragment.class);
                        } else {
                            onBackPressed();
                        }
                    }
                }, true, () -> progressStack.remove("basket"));
    }

    /**
     * The picker cannot go past today and starts one year before the current date; DatePicker
     * months count from 0 while Joda months count from 1.
     */
    private void showDateOfBirthDialog() {
        //Set date picker to be inflated from a custom XML
        View view = View.inflate(requireActivity(), R.layout.date_of_birth_date_picker, null);

        DateTime dateTime = DateTime.now();
        DatePicker bottom = view.findViewById(R.id.dpDateOfBirth);
        bottom.setMaxDate(System.currentTimeMillis());
        // DatePicker months are zero-based
        bottom.init(dateTime.getYear() - 1, dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth(), null);

        DialogHelper.builderWithAppStyle(requireActivity())
                //Pass in the custom XML for the date picker
                .customView(view, true)
                .title(R.string.user_details_fragment_label_date_of_birth_dialog_header)
                //Negative button is for cancel
                .negativeText(R.string.cancel)
                //Pass in the positive button text which is "Select"
                .positiveText(R.string.user_details_fragment_label_date_of_birth_dialog_select)
                //Positive button will populate the etPharmacistDateOfBirth.setText(result) with the new dateOfBirth
                .onPositive((dialog, which) -> {
                    // Year, month and day are applied to the current date one after another. For
                    // 31 March with 15 February 1990 picked: withYear gives 31 March 1990,
                    // withMonthOfYear clamps to 28 February 1990, and withDayOfMonth gives 15
                    // February 1990. The time of day stays the current time.
                    DateTime parsedDate = new DateTime();
                    parsedDate = parsedDate.withYear(bottom.getYear());
                    parsedDate = parsedDate.withMonthOfYear(bottom.getMonth() + 1);
                    parsedDate = parsedDate.withDayOfMonth(bottom.getDayOfMonth());
                    String result = PrescriptionPatients.formatDateOfBirth(parsedDate);
                    etPharmacistDateOfBirth.setText(result);
                }).show();
    }

    /**
     * |***********************************************************************************************************************************************************************************************************************************|
     * |********************************************************************************************** helper functions  *********************************************************************************************************|
     * |***********************************************************************************************************************************************************************************************************************************|
     */

    private boolean itemIsPrescription() {
        // Null-safe check on a Boolean flag: a null prescriptionItem counts as false, and item
        // must already be loaded.
        return null != item.prescriptionItem && item.prescriptionItem;
    }
    /**
     * Same null-safe rule for pharmacistItem; used both to render the questionnaire and to decide
     * which fields go into the request.
     */
    private boolean isPharmacistItem() {
        return null != item.pharmacistItem && item.pharmacistItem;
    }
}
