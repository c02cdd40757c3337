package com.garrevio.whitelabel.fragments.complexitem;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.categories.ItemSize;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Controls the option pickers for one item. Each option's choice is held as a row of slots, one
 * per allowed instance, and a slot value of 0 means nothing is picked there.
 */
public class StandardOptionsStrategy implements ComplexItemOptionController {
    /**
     * Keyed by optionId and holds whether the option is currently showing. SparseBooleanArray
     * returns false for an absent key, so an option never written here counts as hidden by
     * minimumOptionsChosen, trimOptionValues and checkDependencies.
     */
    private final SparseBooleanArray optionEnabledStatus = new SparseBooleanArray();
    private Context context;
    private ComplexItemOptionAdapter adapter;
    /**
     * could be null.
     */
    private Action0 onPriceUpdate;
    private Action0 onSizeViewUpdate;
    /**
     * could be null.
     */
    private DialogCallback dialogCallback;
    /**
     * could be null.
     */
    private SteppedOptionCallback steppedOptionCallback;

    private RecyclerView rvOptions;

    private MaterialDialog pickerDialog;
    //Used to temporarily store the option/value pair being picked for, used by onOptionTapped() and called back from the MaterialDialogs.
    private ItemOption optionBeingPickedFor;
    /**
     * These fields are read by the picker dialog's callbacks, which are built only once when the
     * dialog is first created. So each tap must refresh them before the dialog is shown again.
     */
    private int instanceIdxBeingPickedFor;
    private ItemOptionValue desiredValue;
    private ItemOptionValue[] availableValuesArray;
    private Item item;

    private int sizeId;
    /**
     * Maps optionId to an int[] of option.instances slots, until getTrimmedOptionValues replaces
     * it with compacted arrays that have no empty slots.
     */
    private SparseArray<int[]> selectedOptionValues;

    /**
     * Sets up the default option/values for the current item.
     */
    public void initOptionValues() {
        // Without options, selectedOptionValues is left unset, so callers that read it must allow
        // for null.
        if(item.options == null || item.options.length <= 0) { return; }

        //we are initing a blank slate, so lets associate a new SparseArray to hold our option value associations.
        selectedOptionValues = new SparseArray<>(item.options.length);

        for (ItemOption option : item.options) {
            // If the same optionId appears twice in item.options, only its first entry is
            // initialised.
            if(selectedOptionValues.get(option.optionId) != null) {
                continue; //already init'd
            }

            //Init an array to map values for this option.
            int[] values = new int[option.instances];

            //Pre-select the defaults.
            preselectDefaultOptions(option, values);

            //Now enforce the minimum.
            autopickMinSelected(option, values, false);

            //Add our array to the parent map.
            selectedOptionValues.put(option.optionId, values);
        }
    }

    /**
     * Default option/value combination preselection - fills the slots with each value's default quantity.
     */
    private void preselectDefaultOptions(ItemOption option, int[] slot) {
        // Next free slot. Values are placed left to right in the order of valuesArray.
        int columnCount = 0;

        for (ItemOptionValue value : option.valuesArray) {

            //If we ran out of columns, we're done, as far as this algo is concerned.
            if(columnCount >= slot.length) {
                return;
            }

            //Skip over values that aren't defaults.
            if(value.defaultQuantity <= 0) { continue; }

            //Mutually exclusive values take a single slot.
            if(option.mutuallyExclusive) {
                slot[columnCount] = value.valueId;
                columnCount++;
            } else {
                // A default that doesn't fit is skipped whole, not cut short, and later values may
                // still fit. Example: 3 slots with defaults A=2, B=2, C=1 gives [A, A, C].
                if (value.defaultQuantity + columnCount <= slot.length) { //only if it will all fit.
                    for (int k = 0; k < value.defaultQuantity; k++) {

                        slot[columnCount] = value.valueId;
                        columnCount++;
                    }
                }
            }
        }
    }

    /**
     * auto pick min selected values selection.
     *
     * @param option                         the option to fill
     * @param selectedValues                 the slots for this option
     * @param allowProgressiveDepedencyCheck whether to re-run dependency checks when a value is picked
     */
    private void autopickMinSelected(ItemOption option, int[] selectedValues, boolean allowProgressiveDepedencyCheck) {

        // Fills the first minSelected slots that are still empty. Slots that already hold a
        // default keep it.
        if(option.displayAsGrid) { return; } //don't do this for grids as they handle themselves.

        int autoPicked = 0;

        for(int i = 0; i < option.minSelected; i++) {

            if(i >= selectedValues.length) { break; }

            ItemOptionValue value;

            // Exclusive options take a different value per slot, valuesArray[i] for slot i. Other
            // options repeat the first value in every slot.
            if(option.mutuallyExclusive) {
                value = option.valuesArray[i];
            } else {
                value = option.valuesArray[0];
            }

            //Only fill slots that aren't already populated.
            if(selectedValues[i] == 0) {
                selectedValues[i] = value.valueId;
            }

            // Dependencies are re-run only when the picked value id changes. autoPicked starts at
            // 0, so the first slot always triggers a check. This runs for every counted slot,
            // whether or not that slot was filled here.
            if(allowProgressiveDepedencyCheck && autoPicked != value.valueId) {
                autoPicked = value.valueId;
                checkDependencies();
            }
        }
    }

    public StandardOptionsStrategy(Context context, RecyclerView rvOptions, View sizeButton, Action0 onPriceUpdate, Action0 onSizeViewUpdate, DialogCallback dialogCallback, SteppedOptionCallback steppedOptionCallback) {
        this.context = context;
        // The options list has nested scrolling turned off.
        rvOptions.setNestedScrollingEnabled(false);
        rvOptions.setLayoutManager(new LinearLayoutManager(context));
        rvOptions.setAdapter(this.adapter = new ComplexItemOptionAdapter(this));
        rvOptions.setItemAnimator(new SlideInLeftAnimator() );
        if (sizeButton != null) {
            sizeButton.setOnClickListener(view -> {
                onSizeTapped();
            });
        }
        this.onPriceUpdate = onPriceUpdate;
        this.onSizeViewUpdate = onSizeViewUpdate;
        this.dialogCallback = dialogCallback;
        this.steppedOptionCallback = steppedOptionCallback;

        this.rvOptions = rvOptions;
    }

    public void setItem(Item item) {
        this.item = item;
        // A null item is accepted here, but most other methods dereference item and need it set.
        if (item != null) { adapter.setSteppedOptions(item.steppedDependencies); }
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    /**
     * Sets up the option/values from those of an existing basket item.
     */
    public void initOptionValues(BasketItem item) {
        // Restores slots from a basket entry without applying defaults or minSelected. Extra
        // basket values beyond option.instances are dropped, and missing ones stay 0.
        if(this.item.options == null || this.item.options.length <= 0) { return; }

        //Init an array to hold the selected option/values.
        int optionCount = this.item.options.length;
        selectedOptionValues = new SparseArray<>(optionCount);

        for (int i = 0; i < optionCount; i++) {

            ItemOption option = this.item.options[i];

            int optionId = option.optionId;

            //Init an array to map values for this option.
            int[] pickedValues = new int[option.instances];

            //Now, get the values we have for this option.
            int[] basketItemValues = (item.optionValues != null) ? item.optionValues.get(optionId) : null;

            if(basketItemValues != null && basketItemValues.length > 0) {
                for (int j = 0; j < basketItemValues.length && j < pickedValues.length; j++) {
                    pickedValues[j] = basketItemValues[j];
                }
            }

            //Add our array to the parent map.
            selectedOptionValues.put(optionId, pickedValues);
        }
    }

    /**
     * Sets the selected option values.
     */
    public void setOptionValues(SparseArray<int[]> selectedOptionValues) {
        // Stores the given array by reference, so later picks write into the caller's arrays.
        this.selectedOptionValues = selectedOptionValues;
    }

    /**
     * Pre-selects the default size for the item.
     */
    public void initializeSizeId() {
        ItemSize[] itemSizes = item.getSizes();
        if (itemSizes != null && itemSizes.length > 0) {
            // The last size marked default wins. A default whose sizeId is not positive is treated
            // as absent and the first size is used. With no sizes, sizeId is left unchanged.
            int defaultSizeId = -1;
            for (ItemSize itemSize : itemSizes) {
                if (itemSize.isDefault) {
                    defaultSizeId = itemSize.sizeId;
                }
            }

            if(defaultSizeId > 0) {
                sizeId = defaultSizeId;
            } else {
                sizeId = itemSizes[0].sizeId;
            }
        }
    }

    /**
     * Checks item dependencies before being shown. Updates interface if necessary, and reveals/hides dependent item groups as applicable.
     */
    public void ensureDependencies() {
        // Sets the visibility cache directly and does no preselection, so options revealed here
        // keep whatever slot values they already hold. It must run before checkDependencies,
        // otherwise every dependent option looks newly unlocked and gets its defaults filled in.
        if(item.options == null || item.options.length <= 0) {
            rvOptions.setVisibility(View.GONE);
            return;
        }

        rvOptions.setVisibility(View.VISIBLE);

        for(ItemOption option : item.options) {
            if(option.valueDependencies != null && option.valueDependencies.length > 0) {

                //Do we have any of the dependent values? If yes, then show. If no, then hide.
                if(OptionUtil.hasAnyValues(selectedOptionValues, option.valueDependencies)) {
                    optionEnabledStatus.put(option.optionId, true);
                } else {
                    optionEnabledStatus.put(option.optionId, false);
                }
            } else {
                //No dependencies, just put it in the cache as true, and we're done.
                optionEnabledStatus.put(option.optionId, true);
            }
        }

        checkDependencies();
    }

    /**
     * Compares each dependent option's cached visibility with what the current selections allow.
     * It may re-enter itself through autopickMinSelected, because defaults filled into a newly
     * shown option can unlock further options.
     */
    private void checkDependencies() {
        if(item.options == null) { return; }

        boolean loop = false;

        int optionCount = item.options.length;
        for (int i = 0; i < optionCount; i++) {

            ItemOption option = item.options[i];

            if(option.valueDependencies == null || option.valueDependencies.length <= 0) {
                //No dependencies, nothing to check.
            } else {
                //Does the cache contain the previous dependency status?
                boolean wasShowing = optionEnabledStatus.get(option.optionId);

                //Do we have any of the dependent values? If yes, then show. If no, then hide.
                boolean unlockedNow = OptionUtil.hasAnyValues(selectedOptionValues, option.valueDependencies);

                // Only a hidden-to-shown change fills in defaults. An option that already has a
                // non-zero slot, such as one restored from the basket, keeps its values.
                if (!wasShowing && unlockedNow) {
                    optionEnabledStatus.put(option.optionId, true);

                    //Now since we are NEWLY unlocked, lets see what we want to do about defaults and minSelected.
                    int[] values = selectedOptionValues.get(option.optionId);

                    //If we are blank, we'll auto select defaults and minSelected.
                    boolean blank = true;
                    if(values != null) {
                        for(int value : values) {
                            if(value != 0) {
                                blank = false;
                                break;
                            }
                        }
                    }

                    if(values == null || blank) {
                        values = new int[option.instances];

                        //Update the return value.
                        selectedOptionValues.put(option.optionId, values);

                        //Run our default preselector again.
                        preselectDefaultOptions(option, values);

                        //Finally, autopick the minSelected.
                        autopickMinSelected(option, values, true);
                    }

                } else if (wasShowing && !unlockedNow) {
                    // Hiding does not clear the option's slots. Its values stay in
                    // selectedOptionValues until trimOptionValues drops disabled options.
                    optionEnabledStatus.put(option.optionId, false);
                    // A hidden option's values may have been the only thing unlocking another
                    // option, so one more full pass is needed.
                    loop = true;
                }
            }
        }

        //If we hid an option/value pair, we need to recheck everything again.
        if(loop) { checkDependencies(); }
    }

    public void updateOptionViews() {
        adapter.update(item, sizeId, selectedOptionValues, optionEnabledStatus);
    }

    public SparseArray<int[]> getSelectedOptionValues() {
        return selectedOptionValues;
    }

    /**
     * Gets the extra options cost that will be added atop the base price of an item.
     *
     * @return the total extra cost of the selected option values
     */
    public double getOptionsValue() {

        double additionalCost;
        double totalAdditionalCost = 0;

        boolean hasSizes = item.getSizes() != null && item.getSizes().length > 0;

        if (selectedOptionValues != null) {
            int optionCount = selectedOptionValues.size();

            for (int i = 0; i < optionCount; i++) {

                ItemOption option = item.findOptionForId(selectedOptionValues.keyAt(i));
                if (option == null)
                    continue;

                int selectedCount = 0;

                int[] values = selectedOptionValues.valueAt(i);

                // Slots are counted per option in order, and only those at or past
                // extraCostInstancesThreshold are charged. Example: threshold 3 with four picks at
                // 0.50 charges the 3rd and 4th, giving 1.00. A threshold of 0 or 1 charges every
                // pick.
                for (int valueId : values) {

                    ItemOptionValue value = option.valuesMap.get(valueId);
                    if(value == null) { continue; } //value of zero means no value picked for that slot.

                    selectedCount++;

                    if (selectedCount >= option.extraCostInstancesThreshold) {

                        if (hasSizes && value.extraSizeCosts != null) {
                            // A per-size price is used when one exists for the current sizeId, and
                            // otherwise the value's flat extraCost.
                            additionalCost = value.extraSizeCosts.get(sizeId, value.extraCost);
                        } else {
                            additionalCost = value.extraCost;
                        }

                        totalAdditionalCost += additionalCost;
                    }
                }
            }
        }

        return totalAdditionalCost;
    }

    public ItemSize getCurrentItemSize() {
        return item.getSizeById(sizeId);
    }

    /**
     * Checks to see if the minimum number of item/option combinations are chosen.
     *
     * @param item     the item whose options are checked
     * @param callback shows an error for the first option below its minimum
     * @return true if every enabled option has its minimum selected
     */
    public boolean minimumOptionsChosen(Item item, Callback callback) {
        if(item.options == null || item.options.length <= 0) {
            return true;
        }

        // Reports only the first option that falls short, then stops.
        for(ItemOption option : item.options) {

            //Skip over options that arent yet showing due to dependencies not being met.
            if(!optionEnabledStatus.get(option.optionId)) { continue; }

            //Let's grab the selected values for this option.
            int[] values = selectedOptionValues.get(option.optionId);

            //Let's count how many vales we have.
            int valuesCount = 0;
            if(values != null) {
                for(int value : values) {
                    //0 means no value picked for slot.
                    if(value != 0) {
                        valuesCount++;
                    }
                }
            }

            //Are we satisfied?
            if(valuesCount >= option.minSelected) { continue; }

            //If we make it down here, we have not met minimum requirements, so lets show a relevant error.
            callback.showErrorDialog(option.name, option.minSelected);

            //Also, lets exit with false.
            return false;
        }

        //We've iterated over everything and all is good, so exit with true.
        return true;
    }

    /**
     * Called by getTrimmedOptionValues() to drop empty slots and disabled options.
     */
    private void trimOptionValues(Item item) {
        // Replaces selectedOptionValues itself, so after this the slot arrays are compacted and no
        // longer option.instances long.
        if(item.options == null) { return; }

        SparseArray<int[]> trimmed = new SparseArray<>();

        for (ItemOption option : item.options) {

            int optionId = option.optionId;

            int[] values = selectedOptionValues.get(optionId);

            List<Integer> tmp = new ArrayList<>();

            if(values != null) {
                for (int value : values) {
                    if(value != 0) {
                        tmp.add(value);
                    }
                }
            }

            int[] newOpts = new int[tmp.size()];
            for(int i = 0; i < tmp.size(); i++) {
                newOpts[i] = tmp.get(i);
            }

            // Disabled options are left out entirely, even if they still hold values.
            if(!optionEnabledStatus.get(optionId)) { continue; } //skip over options that arent enabled.

            // A blank option that has defaults is kept as an empty array instead of being omitted.
            // A blank option without defaults is omitted.
            if(newOpts.length > 0) {
                trimmed.put(optionId, newOpts);

            } else if (option.hasAnyDefaults()) {
                //A blank option with defaults is kept as an explicit empty selection.
                trimmed.put(optionId, new int[0]);
            }
        }

        //Update our instance.
        selectedOptionValues = trimmed;
    }

    /**
     * Gets the final list of values, with empty values trimmed out.
     *
     * @param item the item whose options are trimmed
     * @return the trimmed values, or null if there are none
     */
    public SparseArray<int[]> getTrimmedOptionValues(Item item) {
        //First up, deter if we even need to bother.
        if(item.options == null || item.options.length <= 0) { return null; }

        //Trim the selectedOptionValues.
        trimOptionValues(item);
        // Returns null, not an empty map, when every option was dropped.
        if(selectedOptionValues.size() <= 0) { return null; }

        //Update our return value.
        return selectedOptionValues;
    }

    public Integer getSizeIdForRequest() {
        // An empty but non-null sizes array still sends sizeId.
        if (item.getSizes() != null) {
            return sizeId;
        } else {
            return null;
        }
    }

    public int getSizeId() {
        return sizeId;
    }

    /**
     * Gets called when an item option view is tapped. Shows a picker for the user to select a value.
     *
     * @param option                    the option being picked for
     * @param selectedValue             the value currently in the slot, if any
     * @param instanceIdxBeingPickedFor the slot being picked for
     */
    @Override
    public void onOptionTapped(ItemOption option, ItemOptionValue selectedValue, int instanceIdxBeingPickedFor) {


        this.optionBeingPickedFor = option;
        this.instanceIdxBeingPickedFor = instanceIdxBeingPickedFor;

        //Check to see how this option is being used.
        int[] values = selectedOptionValues.get(option.optionId);

        //If the other slots already meet the minimum count, then we will allow no selection.
        //Figure out how many column's we have selected.
        int minRequirementsCount = 0;
        // Counts only the other slots, to see whether this one may be left empty. Example:
        // minSelected 1 with slots [5, 0]: tapping slot 1 offers no selection, while tapping slot
        // 0 does not.
        for(int j = 0; j < values.length; j++) {
            if(j == instanceIdxBeingPickedFor) { continue; }

            //If the column already has a selection, then increase our count.
            if(values[j] != 0) {
                minRequirementsCount++;
            }
        }

        boolean metMinRequirements = minRequirementsCount >= option.minSelected;

        //Alright, we know enough, let's setup our values.
        ItemOptionValue[] tmp;
        // On this path a null entry at the front of the list stands for no selection.
        if(option.mutuallyExclusive) {

            //To allow a no selection, we will use Arraylists and filter out previously selected values.

            int baseCount = option.valuesArray.length;
            ArrayList<ItemOptionValue> exclusiveValues = new ArrayList<>(baseCount);

            //If we have met the min requirements, we can allow a no selection by adding NULL to our base.
            if(metMinRequirements) {
                exclusiveValues.add(null);
            }

            //MutuallyExclusive, cant pick same as we have anywhere else.
            for(int optionValueIdx = 0; optionValueIdx < baseCount; optionValueIdx++) {

                ItemOptionValue value = option.valuesArray[optionValueIdx];

                //No point in adding this value, if we've already got it we'll just skip ahead.
                boolean selectedElsewhere = false;
                // Values found in any other slot are left out of the list; the tapped slot's own value stays.
                for(int j = 0; j < values.length; j++) {
                    if(j != instanceIdxBeingPickedFor && value.valueId == values[j]) {
                        selectedElsewhere = true;
                    }
                }

                if(!selectedElsewhere) {
                    exclusiveValues.add(value);
                }
            }

            tmp = new ItemOptionValue[exclusiveValues.size()];
            exclusiveValues.toArray(tmp); //populate the array object.
        } else {
            //Not mutually exclusive, we can have options in multiple columns.
            //A 'no selection' entry is added first if the min requirements are met.
            int baseCount = (metMinRequirements) ? option.valuesArray.length + 1 : option.valuesArray.length;
            // The null entry at index 0 is the slot System.arraycopy leaves unfilled when offset
            // by one.
            tmp = new ItemOptionValue[baseCount];
            if(metMinRequirements) {
                System.arraycopy(option.valuesArray, 0, tmp, 1, tmp.length - 1);
            } else {
                System.arraycopy(option.valuesArray, 0, tmp, 0, tmp.length);
            }
        }

        //Assign the final product to our instance.
        availableValuesArray = tmp;

        //Just as well, lets make a stringArray for the dialog.
        String[] stringArray = new String[availableValuesArray.length];

        //Let's find the currently selected value while building the string array.
        //-1 being no selection.
        int indexOfSelectedValue = -1;
        for(int i = 0; i < stringArray.length; i++) {
            ItemOptionValue value = availableValuesArray[i];

            if(value == null) { //we are doing a no selection
                stringArray[i] = "NO SELECTION";
                continue;
            }

            double extraCost;
            if (item.getSizes() != null && value.extraSizeCosts != null) {
                extraCost = value.extraSizeCosts.get(sizeId, value.extraCost);
            } else {
                extraCost = value.extraCost;
            }

            if (extraCost > 0) {
                stringArray[i] =
                        context.getResources().getString(R.string.price_item_option, value.name, PriceFormatter.format(extraCost));
            } else {
                stringArray[i] = value.name;
            }
            if (selectedValue != null && value.valueId == selectedValue.valueId) {
                indexOfSelectedValue = i;
            }
        }

        //If we have no selection and the min requirements are met, default to the no selection entry.
        if(indexOfSelectedValue == -1 && metMinRequirements) {
            indexOfSelectedValue = 0;
        }
        //Assuming we have a defined selection, let's set our holding value.
        desiredValue = null;
        if(indexOfSelectedValue != -1) {
            // Without a match, desiredValue stays null, so OK leaves the slot empty.
            desiredValue = availableValuesArray[indexOfSelectedValue];
        }

        //Alright, now let's show the picker!
        if(pickerDialog != null) {

            //Reuse the dialog, configured to fit the values available.
            pickerDialog.setTitle(option.name);
            // The reused dialog keeps the callbacks it was built with, which read the fields set
            // above.
            pickerDialog.setItems(stringArray);
            pickerDialog.setSelectedIndex(indexOfSelectedValue);
            pickerDialog.setOnShowListener(dialogInterface -> {
                View contentView = pickerDialog.getContentView();
                if (contentView != null) {
                    contentView.setFocusable(true);
                    contentView.setFocusableInTouchMode(true);
                    contentView.requestFocus();
                }
            });

            pickerDialog.show();

        } else {
            //Create the dialog.
            MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);
            builder.title(option.name);

            builder.positiveText(R.string.complex_item_option_picker_ok);
            // The field is named explicitly because the method parameter of the same name would
            // otherwise be captured from the first call.
            builder.onPositive((dialog, which) -> setOptionValue(optionBeingPickedFor, desiredValue, StandardOptionsStrategy.this.instanceIdxBeingPickedFor));

            builder.negativeText(R.string.complex_item_option_picker_cancel);
            builder.onNegative((dialog, which) -> {
                if (pickerDialog != null) {
                    pickerDialog.cancel();
                }
            });

            builder.items(stringArray);
            // Every tap in the list updates desiredValue, so OK writes the last highlighted entry.
            builder.alwaysCallSingleChoiceCallback();
            builder.itemsCallbackSingleChoice(indexOfSelectedValue, (dialog, itemView, index, text) -> {
                desiredValue = availableValuesArray[index];
                return true;
            });
            pickerDialog = builder.show();
        }
    }

    @Override
    public void onOptionCustomiseTapped(ItemOption option, ItemOptionValue selectedValue, int instanceIdxBeingPickedFor) {
        if (steppedOptionCallback != null) steppedOptionCallback.onOptionCustomiseTapped(option, selectedValue, instanceIdxBeingPickedFor);
    }

    @Override
    public boolean onOptionValueChanged(ItemOption option, ItemOptionValue value, boolean isChecked) {
        if (selectedOptionValues == null) {
            return false;
        }
        int[] values = selectedOptionValues.get(option.optionId);

        boolean lockedIn = false; //true once the value has taken a free slot.
        if (isChecked) {
            // A checked value takes the first empty slot. When none is free, the max dialog is
            // shown and false is returned.
            for (int i = 0; i < values.length; i++) {
                //if there is a free column, take it.
                if (values[i] == 0) {
                    lockedIn = true;
                    values[i] = value.valueId;

                    //re-runs the dependencies.
                    checkDependencies();

                    //Runs a callback if present.
                    if (onPriceUpdate != null) {
                        // Price is recalculated after dependencies are re-run, since hiding an
                        // option can change which values count.
                        onPriceUpdate.call();
                    }

                    break;
                }
            }

            //If we aren't locked in, then there is an error of sorts.
            //We'll assume to show a general error about max.
            if (!lockedIn && dialogCallback != null) {
                dialogCallback.showDialog(
                        R.string.complex_item_options_max,
                        R.string.complex_item_options_max_body
                );
            }

            //update the views contents.
            updateOptionViews();

        } else {

            //Remove the first slot holding this value.
            for (int i = 0; i < values.length; i++) {
                // Unchecking clears only the first slot holding this value, and always returns
                // true.
                if (values[i] == value.valueId) {
                    values[i] = 0;
                    break;
                }
            }

            //re-runs the dependencies.
            checkDependencies();

            //update the views contents.
            updateOptionViews();

            //Runs a callback if present.
            if (onPriceUpdate != null) {
                onPriceUpdate.call();
            }
            return true;
        }
        return lockedIn;
    }



    private void setOptionValue(ItemOption option, ItemOptionValue value, int instanceIdxBeingPickedFor) {
        int[] slot = selectedOptionValues.get(option.optionId);
        // A null value from the no-selection entry empties the slot.
        slot[instanceIdxBeingPickedFor] = (value != null) ? value.valueId : 0;

        //re-runs the dependencies.
        checkDependencies();

        //update the views contents.
        updateOptionViews();

        //Runs a callback if present.
        if (onPriceUpdate != null) {
            onPriceUpdate.call();
        }
    }

    /**
     * Called when size is tapped. Shows a picker for the item's sizes.
     */
    void onSizeTapped() {
        //Only do next code when we have item sizes.
        if (item.getSizes() == null) {
            Timber.e("onSizesTapped() called, yet item has no sizes.");
            return;
        }

        //Create the array of sizes for the picker.
        ItemSize[] tmpSizes = new ItemSize[item.getSizes().length];
        String[] stringArray = new String[tmpSizes.length];

        //Initial value as just -1, which means failure to find an applicable index.
        int initialSizeIdx = -1;

        // initialSizeIdx stays -1 when the current sizeId is not among the sizes, so nothing is
        // pre-highlighted.
        for (int i = 0; i < tmpSizes.length; i++) {
            tmpSizes[i] = item.getSizes()[i];

            stringArray[i] = context.getString(R.string.price_item_size, tmpSizes[i].name, PriceFormatter.format(tmpSizes[i].price));
            if (tmpSizes[i].sizeId == sizeId) {
                initialSizeIdx = i;
            }
        }

        DialogHelper.builderWithAppStyle(context)
                .title(R.string.complex_item_fragment_size)
                .items(stringArray)
                .positiveText(R.string.complex_item_option_picker_ok)
                .onPositive((dialog, which) -> {
                    int position = dialog.getSelectedIndex();
                    if (position >= 0)
                        pickItemSize(tmpSizes[position].sizeId);
                })
                .negativeText(R.string.complex_item_option_picker_cancel)
                .onNegative((dialog, which) -> {
                    if (pickerDialog != null) {
                        pickerDialog.cancel();
                    }
                })
                .itemsCallbackSingleChoice(initialSizeIdx, (dialog, itemView, which, text) -> true).show();
    }

    /**
     * pick item size. called from the size picker dialog.
     *
     * @param sizeId the picked size
     */
    private void pickItemSize(int sizeId) {
        // Dependencies are not re-run for a size change. Only views and price are refreshed, since
        // per-size option costs depend on sizeId.
        this.sizeId = sizeId;

        //Callback to update the views that need sizeId.
        if (onSizeViewUpdate != null) {
            onSizeViewUpdate.call();
        }

        //update the views contents.
        updateOptionViews();
        //Runs a callback if present.
        if (onPriceUpdate != null) {
            onPriceUpdate.call();
        }
    }

    /**
     * Callback interface to handle min error, during "can add to basket" checks.
     */
    interface Callback {
        /**
         * Receives the option's name and its required minimum for the error message.
         */
        void showErrorDialog(String optionName, int minSelected);
    }

    interface SteppedOptionCallback {
        void onOptionCustomiseTapped(ItemOption option, ItemOptionValue selectedValue, int instanceIdxBeingPickedFor);
    }

    interface DialogCallback {
        void showDialog(int title, int body);
    }

}
