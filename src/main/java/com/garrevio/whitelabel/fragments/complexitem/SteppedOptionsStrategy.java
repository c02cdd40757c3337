/*
 * Lets the user fill a fixed number of slots for each option of a complex item. The slots live in
 * optionValues, where each option id maps to an int array holding one value id per slot and 0 for
 * an empty slot. The RecyclerView adapter built in the constructor calls back into onOptionTapped,
 * which opens a single-choice dialog whose OK writes one slot, and into onOptionValueChanged,
 * which fills or clears the first matching slot. After every change checkDependencies recomputes
 * which options are enabled from their valueDependencies, then the adapter is refreshed. setItem,
 * setOptionValues and setSizeId must be called before ensureDependencies or any tap, because those
 * paths read item and optionValues.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

public class SteppedOptionsStrategy implements ComplexItemOptionController {
    private Context context;
    /**
     * Option id to slot array; the arrays are changed in place, so whoever shares this SparseArray
     * sees every pick.
     */
    private SparseArray<int[]> optionValues;
    private Item item;
    /**
     * An option with no entry reads as false here, so it counts as disabled until
     * ensureDependencies or checkDependencies records it.
     */
    private final SparseBooleanArray optionEnabledStatus = new SparseBooleanArray();
    private ComplexItemOptionAdapter adapter;
    /**
     * Fields from here to pickerDialog carry one picker session from the tap to the OK press,
     * because the dialog's lambdas are built once and must see the latest tap.
     */
    private int instanceIdxBeingPickedFor;
    private StandardOptionsStrategy.DialogCallback dialogCallback;
    private ItemOption optionBeingPickedFor;
    private ItemOptionValue desiredValue;
    private ItemOptionValue[] availableValuesArray;
    private int sizeId;
    private MaterialDialog pickerDialog;
    private int optionValueId;

    public SteppedOptionsStrategy(Context context, RecyclerView rvOptions, StandardOptionsStrategy.DialogCallback dialogCallback, int optionValueId) {
        this.context = context;
        rvOptions.setNestedScrollingEnabled(false);
        rvOptions.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given this controller, so its taps and toggles come back into the methods
        // below.
        rvOptions.setAdapter(adapter = new ComplexItemOptionAdapter(this));
        rvOptions.setItemAnimator(new SlideInLeftAnimator());

        this.dialogCallback = dialogCallback;
        this.optionValueId = optionValueId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public void setOptionValues(SparseArray<int[]> optionValues) {
        this.optionValues = optionValues;
    }

    /**
     * Options without dependencies are always enabled; an option with dependencies is enabled only
     * while OptionUtil.hasAnyValues finds one of its dependency values in the current slots.
     */
    public void ensureDependencies() {
        if (item.options != null && item.options.length > 0) {
            for (ItemOption option : item.options) {
                if (option.valueDependencies != null && option.valueDependencies.length > 0) {
                    if (OptionUtil.hasAnyValues(optionValues, option.valueDependencies)) {
                        optionEnabledStatus.put(option.optionId, true);
                    } else {
                        optionEnabledStatus.put(option.optionId, false);
                    }
                } else {
                    optionEnabledStatus.put(option.optionId, true);
                }
            }

            checkDependencies();
        }
    }

    public void updateOptionViews() {
        adapter.update(item, sizeId, optionValues, optionEnabledStatus, optionValueId);
    }

    /**
     * Counts the non-zero slots of each enabled option, treating a missing array as none; the
     * first option below its minSelected triggers the error dialog and returns false. Example:
     * minSelected 2 with slots [5,0,0] gives 1 < 2, so false.
     */
    public boolean minimumOptionsChosen(Item item, StandardOptionsStrategy.Callback callback) {
        if (item.options != null && item.options.length > 0) {
            for (ItemOption option : item.options) {
                if (optionEnabledStatus.get(option.optionId)) {
                    int[] bitSet = optionValues.get(option.optionId);
                    int bitsSet = 0;
                    if (bitSet != null) {
                        for (int bSet : bitSet) {
                            if (bSet != 0)
                                bitsSet++;
                        }
                    }

                    if (bitsSet < option.minSelected) {
                        callback.showErrorDialog(option.name, option.minSelected);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void onOptionCustomiseTapped(ItemOption optionBeingCustomised, ItemOptionValue optionValue, int instanceIdxBeingPickedFor) {

    }

    @Override
    public void onOptionTapped(ItemOption optionBeingPickedFor, ItemOptionValue currentValue, int instanceIdxBeingPickedFor) {
        this.optionBeingPickedFor = optionBeingPickedFor;
        this.instanceIdxBeingPickedFor = instanceIdxBeingPickedFor;

        // Counts the filled slots other than the one being edited. Example: slots [3,0,8] tapping
        // index 1 gives 2.
        int[] currentValues = optionValues.get(optionBeingPickedFor.optionId);
        int selectedValues = 0;
        for (int i = 0; i < currentValues.length; i++)
            if (i != instanceIdxBeingPickedFor && currentValues[i] != 0)
                selectedValues++;

        int itemsForDialog;
        ItemOptionValue[] availableValuesArray;
        String[] namesArray;

        // The slot may be emptied only if the other slots already meet the minimum. Example:
        // minSelected 1 with slots [3,0]: tapping index 0 sees 0 others, so no empty row; tapping
        // index 1 sees 1, so the empty row is offered.
        boolean canDeselect = selectedValues >= optionBeingPickedFor.minSelected;

        // A value already held by any other slot is left out, so no value can be picked twice.
        // This slot's own value stays listed.
        if (optionBeingPickedFor.mutuallyExclusive) {
            List<ItemOptionValue> availableValuesList = new ArrayList<>(optionBeingPickedFor.valuesArray.length);
            // A null entry at the front stands for the "NO SELECTION" row.
            if (canDeselect)
                availableValuesList.add(null);

            for (ItemOptionValue v : optionBeingPickedFor.valuesArray) {
                boolean found = false;
                for (int i = 0; i < currentValues.length; i++) {
                    if (i != instanceIdxBeingPickedFor && v.valueId == currentValues[i]) {
                        found = true;
                        break;
                    }
                }
                if (!found)
                    availableValuesList.add(v);
            }
            itemsForDialog = availableValuesList.size();
            availableValuesArray = new ItemOptionValue[itemsForDialog];
            availableValuesList.toArray(availableValuesArray);
            namesArray = new String[itemsForDialog];
        } else {
            // Every value is offered; when emptying is allowed the values are copied one position
            // down so index 0 stays null for the empty row.
            if (canDeselect)
                itemsForDialog = optionBeingPickedFor.valuesArray.length + 1;
            else
                itemsForDialog = optionBeingPickedFor.valuesArray.length;

            namesArray = new String[itemsForDialog];
            availableValuesArray = new ItemOptionValue[itemsForDialog];
            if (canDeselect)
                System.arraycopy(optionBeingPickedFor.valuesArray, 0, availableValuesArray, 1, itemsForDialog - 1);
            else
                System.arraycopy(optionBeingPickedFor.valuesArray, 0, availableValuesArray, 0, itemsForDialog);
        }
        // Kept in the field because the single-choice lambda, created with the first dialog,
        // indexes into it.
        this.availableValuesArray = availableValuesArray;

        int indexOfCurrentValue = -1;
        for (int i = 0; i < itemsForDialog; i++) {
            ItemOptionValue optionValue = availableValuesArray[i];
            if (optionValue == null) {
                namesArray[i] = "NO SELECTION";
            } else {
                // With sizes and a per-size cost table, the cost for sizeId is used, falling back
                // to extraCost when that size has no entry.
                double price = item.getSizes() != null && optionValue.extraSizeCosts != null
                        ? optionValue.extraSizeCosts.get(sizeId, optionValue.extraCost) : optionValue.extraCost;
                if (price > 0)
                    namesArray[i] = context.getResources().getString(R.string.price_item_option, optionValue.name,
                            PriceFormatter.format(price));
                else
                    namesArray[i] = optionValue.name;

                // Finds the row of the slot's current value so the dialog opens on it.
                if (currentValue != null && optionValue.valueId == currentValue.valueId)
                    indexOfCurrentValue = i;
            }
        }
        // An empty slot that may stay empty opens with the "NO SELECTION" row chosen.
        if (indexOfCurrentValue == -1 && canDeselect)
            indexOfCurrentValue = 0;

        // At -1 nothing is preselected, and desiredValue stays null until a row is tapped, so OK
        // leaves the slot empty.
        desiredValue = null;
        if (indexOfCurrentValue != -1)
            desiredValue = availableValuesArray[indexOfCurrentValue];

        // A dialog from an earlier tap is reused: only its title, rows and selection are replaced.
        if (pickerDialog != null) {
            pickerDialog.setTitle(optionBeingPickedFor.name);
            pickerDialog.setItems(namesArray);
            pickerDialog.setSelectedIndex(indexOfCurrentValue);
            pickerDialog.show();
        } else {
            MaterialDialog.Builder builder
                    = DialogHelper.builderWithAppStyle(context);
            builder.title(optionBeingPickedFor.name);
            builder.positiveText(R.string.complex_item_option_picker_ok);
            // Reads the fields, not this call's parameters, so a reused dialog writes the slot of
            // the latest tap.
            builder.onPositive((md, whichAction) -> setOptionValue(this.optionBeingPickedFor, desiredValue, this.instanceIdxBeingPickedFor));
            builder.negativeText(R.string.complex_item_option_picker_cancel);
            builder.onNegative((md, whichAction) -> {
                if (pickerDialog != null) pickerDialog.cancel();
            });
            builder.items(namesArray);
            // Makes the single-choice callback fire on every row tap, so desiredValue follows the
            // highlighted row before OK.
            builder.alwaysCallSingleChoiceCallback();
            builder.itemsCallbackSingleChoice(indexOfCurrentValue, (dialog, view, which, text) -> {
                desiredValue = this.availableValuesArray[which];
                // Returning true lets the highlighted row change.
                return true;
            });

            pickerDialog = builder.show();
        }
    }

    /**
     * Selecting writes the value id into the first empty slot; with none free it shows the maximum
     * dialog and returns false. Deselecting clears the first slot holding that id and always
     * returns true. Views are refreshed in every case once optionValues exists. Example: [4,0]
     * selecting 7 gives [4,7]; selecting 9 next finds no 0 and returns false.
     */
    @Override
    public boolean onOptionValueChanged(ItemOption option, ItemOptionValue optionValue, boolean selected) {
        if (optionValues == null)
            return false;

        boolean recheckDependencies = false;

        // The option's array must already exist, as set up by the caller or checkDependencies.
        int[] bitSet = optionValues.get(option.optionId);
        if (selected) {
            boolean ok = false;
            for (int i = 0; i < bitSet.length; i++) {
                if (bitSet[i] == 0) {
                    ok = true;
                    recheckDependencies = true;
                    bitSet[i] = optionValue.valueId;
                    break;
                }
            }

            if (!ok && dialogCallback != null)
                dialogCallback.showDialog(R.string.complex_item_options_max, R.string.complex_item_options_max_body);

        } else {
            for (int i = 0; i < bitSet.length; i++) {
                if (bitSet[i] == optionValue.valueId) {
                    bitSet[i] = 0;
                    break;
                }
            }
            recheckDependencies = true;
        }

        if (recheckDependencies) {
            checkDependencies();
        }

        updateOptionViews();

        return recheckDependencies;
    }

    /**
     * Writes straight to the given slot index, storing 0 for the "NO SELECTION" row.
     */
    private void setOptionValue(ItemOption option, ItemOptionValue optionValue, int instanceIdx) {
        int[] bitSet = optionValues.get(option.optionId);
        bitSet[instanceIdx] = optionValue != null ? optionValue.valueId : 0;
        checkDependencies();
        updateOptionViews();
    }

    /**
     * Only options with dependencies change state. An option turning on gets a new array only if
     * it had none, filled with defaults and then autopicks; an existing array keeps its earlier
     * picks. Any option turning off causes a further full pass, which ends once a pass turns
     * nothing off.
     */
    private void checkDependencies() {
        if (item.options == null)
            return;

        boolean recheckDependencies = false;
        for (ItemOption option : item.options) {
            if (option.valueDependencies != null && option.valueDependencies.length > 0) {
                boolean currentStatus = optionEnabledStatus.get(option.optionId);
                boolean newStatus = OptionUtil.hasAnyValues(optionValues, option.valueDependencies);
                if (!currentStatus && newStatus) {
                    optionEnabledStatus.put(option.optionId, true);
                    int[] bitSet = optionValues.get(option.optionId);
                    if (bitSet == null) {
                        bitSet = new int[option.instances];
                        optionValues.put(option.optionId, bitSet);
                        preselectDefaultOptions(option, bitSet);
                        // Autopicking with rechecks can enable options that depend on the values
                        // it just placed, within this same pass.
                        autopickMinSelected(option, bitSet, true);
                    }
                } else if (currentStatus && !newStatus) {
                    optionEnabledStatus.put(option.optionId, false);
                    recheckDependencies = true;
                }
            }
        }

        if (recheckDependencies)
            checkDependencies();
    }

    /**
     * Fills slots from index 0 in valuesArray order and stops once every slot is full. A mutually
     * exclusive value takes one slot whatever its defaultQuantity; any other value takes
     * defaultQuantity slots only if all of them fit, or is skipped. Example: 3 slots with A and B
     * both at quantity 2 gives [A,A,0].
     */
    private void preselectDefaultOptions(ItemOption option, int[] bitset) {
        int insertIdx = 0;
        for (ItemOptionValue value : option.valuesArray) {
            if (insertIdx >= bitset.length)
                return;

            if (value.defaultQuantity > 0) {
                if (option.mutuallyExclusive) {
                    bitset[insertIdx] = value.valueId;
                    insertIdx++;
                } else if (value.defaultQuantity + insertIdx <= bitset.length) {
                    for (int i = 0; i < value.defaultQuantity; i++) {
                        bitset[insertIdx] = value.valueId;
                        insertIdx++;
                    }
                }
            }
        }
    }

    // options displayed as a grid are not autopicked
    private void autopickMinSelected(ItemOption option, int[] bitset, boolean recheckDependencies) {
        // For each of the first minSelected slots, an empty slot gets the value at the same index
        // when mutually exclusive, else the first value; slots already filled by defaults are
        // kept. Example: minSelected 2, exclusive [X,Y], slots [0,0] gives [X,Y].
        if (!option.displayAsGrid) {
            int lastPickedSelection = 0;
            for (int i = 0; i < option.minSelected; i++) {
                ItemOptionValue valueToAutoSelect;
                if (option.mutuallyExclusive)
                    valueToAutoSelect = option.valuesArray[i];
                else
                    valueToAutoSelect = option.valuesArray[0];

                if (bitset[i] == 0) {
                    bitset[i] = valueToAutoSelect.valueId;
                }

                // Reruns dependencies only when the candidate id differs from the previous one, so
                // a repeated first value triggers a single pass.
                if (recheckDependencies && lastPickedSelection != valueToAutoSelect.valueId) {
                    lastPickedSelection = valueToAutoSelect.valueId;
                    checkDependencies();
                }
            }
        }
    }

    /**
     * Reports an option's name and its required minimum count.
     */
    interface Callback {
        void showErrorDialog(String option, int minSelected);
    }
}
