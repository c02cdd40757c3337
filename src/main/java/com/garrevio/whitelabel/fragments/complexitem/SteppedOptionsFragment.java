/*
 * Shows a screen where the user customises the sub-options under one chosen option value of an
 * item, with a SteppedOptionsStrategy drawing them into a RecyclerView. The selections live in
 * static SparseArrays that outlive any one fragment. setOptionValues stores the live map and a
 * deep snapshot of it. onBackPressed restores the live map from that snapshot, so leaving by back
 * drops the edits, while the update button returns to ComplexItemFragment and keeps them. onCreate
 * reads the arguments built by fillBundle, onCreateView builds the view and the strategy and then
 * loads the item, and onResume watches the basket and the login state to navigate away.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.databinding.SteppedOptionsFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.functions.Action0;

import timber.log.Timber;

public final class SteppedOptionsFragment extends FragmentBase {

    private static final boolean DEBUG = false;

    public static final int MODE_CREATE = 0;
    public static final int MODE_EDIT = 1;

    private static final String ARG_MODE = "EDIT_MODE";
    private static final String ARG_OPTION = "ARG_OPTION_STEPPED";
    private static final String ARG_ITEM_OPTION_VALUE = "ARG_ITEM_OPTION_VALUE_STEPPED";
    private static final String ARG_INSTANCE_IDX = "ARG_INSTANCE_IDX_STEPPED";
    private static final String ARG_ITEM_ID = "ITEM_ID_STEPPED";
    private static final String ARG_SIZE_ID = "SIZE_ID_STEPPED";
    private static final String ARG_LINE_ID = "LINE_ID";
    private static final String ARG_LOYALTY_REWARDS_MODE = "LOYALTY_REWARDS_MODE";
    public static final String ARG_COMING_FROM_STEPPED_OPTIONS = "ARG_COMING_FROM_STEPPED_OPTIONS_STEPPED";
    private static final String ARG_OPTION_VALUES = "ARG_OPTION_VALUES_STEPPED";

    /**
     * Live selections, keyed by option id, each holding an array of chosen value ids. The same
     * instance is handed to the strategy, so edits made there are what getOptionValues returns.
     */
    static private SparseArray<int[]> optionValues;
    /**
     * Static, so it is kept across fragment instances; this class only stores and returns it.
     */
    static private int retainedSizeId;
    private int sizeId;

    /**
     * Deep copy taken by setOptionValues, used only by onBackPressed to roll back edits.
     */
    static private SparseArray<int[]> originalOptionValues;

    public static void setRetainedSizeId(int newRetainedSizeId) {
        SteppedOptionsFragment.retainedSizeId = newRetainedSizeId;
    }

    public static int getRetainedSizeId() {
        return retainedSizeId;
    }

    /**
     * Keeps the passed array itself as the live map and snapshots only keys with a non-empty
     * array. For example, {5:[12,12], 7:[]} snapshots as {5:[12,12]}, so key 7 is absent after a
     * revert. Passing null clears both maps.
     */
    public static void setOptionValues(SparseArray<int[]> newOptionValuesArray) {
        if (newOptionValuesArray != null) {
            originalOptionValues = new SparseArray<>(newOptionValuesArray.size());
            for (int i = 0, z = newOptionValuesArray.size(); i < z; i++) {
                int key = newOptionValuesArray.keyAt(i);
                int[] valArray = newOptionValuesArray.valueAt(i);

                if (valArray != null && valArray.length > 0) {
                    // Copied element by element so that later in-place edits of the live array
                    // cannot change the snapshot.
                    int[] clone = new int[valArray.length];
                    System.arraycopy(valArray, 0, clone, 0, valArray.length);
                    originalOptionValues.put(key, clone);
                }
            }
        } else {
            originalOptionValues = null;
        }

        optionValues = newOptionValuesArray;
    }

    public static SparseArray<int[]> getOptionValues() {
        return optionValues;
    }

    @Inject
    Analytics analytics;

    @Inject
    ItemCache itemCache;

    @Inject
    Basket basket;

    @Inject
    UserDetailsCache userDetailsCache;

    @Inject
    UCItemGetItem ucItemGetItem;

    private SteppedOptionsFragmentBinding binding;

    View layoutRoot;

    RecyclerView rvOptions;

    Button btnUpdateOptions;

    private ItemOption option;
    private ItemOptionValue existingValue;
    private Item item;

    private int mode;
    private int itemId;
    private int quantity = 1;
    private String itemCustomInstructions;
    private int lineId;
    private int loyaltyRewardsMode;

    private SteppedOptionsStrategy optionsStrategy;

    /**
     * Starts from createBaseArgs(launchBackFrag) and then merges args, so base keys in args
     * replace those values. The explicit parameters are written last and win over same-named keys
     * in args. The loyalty mode is not set here; it arrives only if args carries it.
     */
    public static Bundle fillBundle(Bundle args, int launchBackFrag, ItemOption option, ItemOptionValue itemOptionValue, int instanceIdx, int itemId, int sizeId, int lineId) {
        Bundle bundle = createBaseArgs(launchBackFrag);
        bundle.putAll(args);
        bundle.putParcelable(ARG_OPTION, option);
        bundle.putParcelable(ARG_ITEM_OPTION_VALUE, itemOptionValue);
        bundle.putInt(ARG_INSTANCE_IDX, instanceIdx);
        bundle.putInt(ARG_ITEM_ID, itemId);
        bundle.putInt(ARG_SIZE_ID, sizeId);
        bundle.putInt(ARG_LINE_ID, lineId);

        return bundle;
    }

    /**
     * Missing int keys read as 0. A lineId of 0 turns off the basket check in onResume, and a
     * loyaltyRewardsMode of 0 turns off the login check.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.option = bundle.getParcelable(ARG_OPTION);
            existingValue = bundle.getParcelable(ARG_ITEM_OPTION_VALUE);
            bundle.getInt(ARG_INSTANCE_IDX);
            itemId = bundle.getInt(ARG_ITEM_ID);
            sizeId = bundle.getInt(ARG_SIZE_ID);
            lineId = bundle.getInt(ARG_LINE_ID);
            loyaltyRewardsMode = bundle.getInt(ARG_LOYALTY_REWARDS_MODE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before any use of itemCache, basket or the use case further down the
        // lifecycle.
        DI.getAppComponent().inject(this);

        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SteppedOptionsFragmentBinding.inflate(inflater, container, false);

        layoutRoot = binding.llRoot;
        rvOptions = binding.rvOptions;
        btnUpdateOptions = binding.btnUpdateOptions;
        btnUpdateOptions.setText(R.string.edit_complex_item_fragment_button_update_options);

        // Reads existingValue.valueId, so the arguments must carry ARG_ITEM_OPTION_VALUE.
        optionsStrategy = new SteppedOptionsStrategy(getContext(), rvOptions, this::showInfoDialog, existingValue.valueId);

        setToolbarTitle(getTabIndex(), "Customise: " + option.name);

        btnUpdateOptions.setOnClickListener(view -> onUpdateOptions());

        // Called after the strategy exists, because initializeStateFromItem configures it.
        requestItemData();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        layoutRoot = null;
        rvOptions = null;
        btnUpdateOptions = null;
    }

    /**
     * A cached item is applied at once. Otherwise the item is fetched asynchronously, and a null
     * result or a failure logs the item id and leaves through onBackPressed, which also reverts
     * the selections.
     */
    private void requestItemData() {
        Item item = itemCache.getItem(itemId);
        if (item != null) {
            initializeStateFromItem(item);
            optionsStrategy.updateOptionViews();
        } else {
            Action0 failureHandler = () -> {
                Timber.e("no item was retrieved for the given itemId[%d]!", itemId);

                onBackPressed();
            };

            ucItemGetItem.requestAsync(itemId).subscribe(item1 -> {
                if (item1 != null) {
                    initializeStateFromItem(item1);
                    optionsStrategy.updateOptionViews();
                } else
                    failureHandler.call();
            }, true, failureHandler);
        }
    }

    @Override
    public boolean onBackPressed() {
        // revert the option values to the copy taken when they were last set
        if (originalOptionValues != null) {
            // SparseArray.clone copies only the container, so each int[] is cloned too. Without
            // this, edits after a revert would write into the snapshot and spoil the next back
            // press.
            optionValues = originalOptionValues.clone();
            for (int i = 0, z = optionValues.size(); i < z; i++)
                optionValues.setValueAt(i, optionValues.valueAt(i).clone());
        } else
            optionValues = null;

        return super.onBackPressed();
    }

    /**
     * Sets the item and size before handing over the shared selections, then calls
     * ensureDependencies last, once the strategy has all three.
     */
    private void initializeStateFromItem(Item item) {
        this.item = item;

        optionsStrategy.setItem(item);
        optionsStrategy.setSizeId(sizeId);
        optionsStrategy.setOptionValues(optionValues);

        optionsStrategy.ensureDependencies();
    }

    void onUpdateOptions() {
        // Leaves the live selections as edited, unlike onBackPressed.
        performUiEventToHistoryFrag(ComplexItemFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // When editing an existing basket line (lineId > 0), the screen drops back to the menu as
        // soon as the basket stops containing that line.
        compositeSubscription.add(basket.obsOnMain().subscribe(basket -> {
            if (lineId > 0 && !basket.containsBasketItem(lineId))
                performUiEventToHistoryFrag(MenuFragment.class);
        }));

        // In loyalty rewards mode on tab 1, any login-state emission sends the user to the basket.
        compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain().subscribe(loggedInInfo -> {
            if (loyaltyRewardsMode > 0 && getTabIndex() == 1)
                performUiEventToHistoryFrag(BasketFragment.class);
        }));
    }
}
