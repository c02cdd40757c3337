package com.garrevio.whitelabel.fragments.complexitem;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemOption;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * Generate a list of distinct option views. This must be able to handler single and multi instance options along with
 * grid boxes. We do this by analysing the ItemOptions and converting them into multiple OptionItemPointers. This
 * ensures that each OptionItemPointer corresponds to a single button. We do this since a user can choose different
 * combinations. Note: valuesMap for an Option is a sparse array keyed by value id, NOT Index.
 * <p>
 * Each OptionItemPointer has an itemOption attached to it as the pointer value.
 * <p>
 * We cache the selection array map so we only trigger views when values have actually changed.
 * <p>
 * In terms of updating, we simply pass in the ItemOptions sparse array that holds all the saved values for this
 * complex item.
 */

final class ComplexItemOptionAdapter extends RecyclerView.Adapter<OptionViewHolder>
{
    private static final int VH_TYPE_SINGLE_INSTANCE = 0;
    private static final int VH_TYPE_MULTI_INSTANCE = 1;
    private static final int VH_TYPE_MULTI_HEADER = 2;
    private static final int VH_TYPE_GRID_CHECKBOX = 3;
    private static final int VH_TYPE_GRID_ADDERS = 4;
    private static final int VH_TYPE_SINGLE_INSTANCE_STEPPED_OPTIONS = 5;
    /**
     * Invariant: the pointers for one option form a single contiguous block, and blocks follow the
     * option order in item.options. A single-instance option has 1 entry. A multi-instance option
     * has a header plus one entry per instance. A grid option has a header plus one entry per
     * valuesMap entry.
     */
    private final ArrayList<OptionItemPointer> dataSet = new ArrayList<>(10);
    private Item item;
    private int sizeId;
    private SparseArray<int[]> optionValues;
    private final ComplexItemOptionController controller;
    private boolean steppedOptions;

    ComplexItemOptionAdapter(@NonNull final ComplexItemOptionController controller)
    {
        this.controller = controller;
    }

    public void setSteppedOptions(boolean steppedOptions)
    {
        this.steppedOptions = steppedOptions;
    }

    @Override
    public @ViewHolderType int getItemViewType(final int position)
    {
        return dataSet.get(position).type;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final @ViewHolderType int viewType)
    {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any viewType not matched above falls through to the grid adders holder.
        if(viewType == VH_TYPE_SINGLE_INSTANCE)
        {
            final View singleInstanceView =
                    inflater.inflate(R.layout.complex_item_single_view_holder, parent, false);
            return new SingleInstanceViewHolder(singleInstanceView, controller);
        }
        else if(viewType == VH_TYPE_SINGLE_INSTANCE_STEPPED_OPTIONS)
        {
            final View singleInstanceView =
                        inflater.inflate(R.layout.complex_item_stepped_options_view_holder, parent, false);
                return new SteppedOptionsInstanceViewHolder(singleInstanceView, controller);
        }
        else if(viewType == VH_TYPE_MULTI_HEADER)
        {
            final View multiInstanceNameView =
                    inflater.inflate(R.layout.complex_item_multi_name_holder, parent, false);
            return new MultiInstanceNameHolder(multiInstanceNameView, controller);
        }
        else if(viewType == VH_TYPE_MULTI_INSTANCE)
        {
            final View multiInstanceValueView =
                    inflater.inflate(R.layout.complex_item_multi_value_holder, parent, false);
            return new MultiInstanceValueHolder(multiInstanceValueView, controller);
        }
        else if(viewType == VH_TYPE_GRID_CHECKBOX)
        {
            final View gridCheckboxView = inflater.inflate(R.layout.complex_item_grid_checkbox_vh, parent, false);
            return new GridCheckboxHolder(gridCheckboxView, controller);
        }
        else
        {
            final View gridAddersView = inflater.inflate(R.layout.complex_item_grid_adders_vh, parent, false);
            return new GridAddersHolder(gridAddersView, controller);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final OptionViewHolder holder, final int position)
    {
        final OptionItemPointer oip = dataSet.get(position);
        // Stepped holders receive the item and the whole optionValues map. Every other holder
        // receives only the array for its own option.
        if(holder instanceof SteppedOptionsInstanceViewHolder)
        {
            ((SteppedOptionsInstanceViewHolder)holder).bind(item, oip, sizeId, optionValues);
        }
        else
        {
            holder.bind(oip, sizeId, optionValues.get(oip.itemOption.optionId));
        }
    }

    @Override
    public int getItemCount()
    {
        return dataSet.size();
    }

    /**
     * Returns null when the option has no pointers in dataSet yet. Otherwise the array length
     * equals the size of the option's block, and the removal loop in update relies on that length.
     */
    private OptionItemPointer[] findPointersForOption(final ItemOption option)
    {
        // find the optionPointers that correspond to this ItemOption
        final int size = dataSet.size();
        OptionItemPointer[] optionPointers = null;

        for(int ii = 0; ii < size; ii++)
        {
            final OptionItemPointer pointer = dataSet.get(ii);
            // Pointers are matched by reference, not by equality. The ItemOption objects in
            // item.options must be the same instances the pointers were built from.
            if(pointer.itemOption == option)
            {
                if(!option.displayAsGrid)
                {
                    if(option.instances == 1)
                    {
                        optionPointers = new OptionItemPointer[option.instances];
                        optionPointers[0] = pointer;
                    }
                    else
                    {
                        optionPointers = new OptionItemPointer[option.instances + 1];
                        for(int jj = 0; jj < (option.instances + 1); jj++)
                        {
                            optionPointers[jj] = dataSet.get(ii + jj);
                        }
                    }
                }
                else
                {
                    final int valueSize = option.valuesMap.size();
                    optionPointers = new OptionItemPointer[valueSize + 1];
                    optionPointers[0] = pointer;
                    for(int jj = 0; jj < valueSize; jj++)
                    {
                        optionPointers[jj + 1] = dataSet.get(jj + ii + 1);
                    }
                }

                break;
            }
        }
        return optionPointers;
    }

    /**
     * Find the index of this option in the ioptions list
     *
     * @param option option we want to find
     * @return index in item option list
     */
    private int findIoPositionInItem(final ItemOption option)
    {
        // Search by reference. It throws if a pointer in dataSet refers to an option that is not
        // in the current item.
        for(int ii = 0; ii < item.options.length; ii++)
        {
            if(item.options[ii] == option)
            {
                return ii;
            }
        }

        throw new IllegalStateException("ItemOption not attached to Item");
    }

    /**
     * Find start position of the  pointers for an itemOption
     * Note: Subsequent pointers will have an index 1 larger than
     * the returned value. Normal options have 1 pointer, multiple
     * have as many pointers as are required by the instances value
     *
     * @param option The option we want to search for
     * @return the index in the dataSet for thios option
     */
    private int findDataSetStartPosition(final ItemOption option)
    {
        // Example: options are [A, B, C]. A holds 1 entry and C holds 3 entries (a header plus 2
        // instances). For B, position is 1. A at index 0 has position 0, C at index 1 has position
        // 2 > 1, so B is inserted at index 1.
        final int size = dataSet.size();
        if(size > 0)
        {
            // First option of the item, so it always goes at the start
            final int position = findIoPositionInItem(option);
            if(position == 0)
            {
                return 0;
            }

            ItemOption itemOption = null;
            for(int ii = 0; ii < size; ii++)
            {
                // Compare the dataSet for this pointer with the last found item option
                // if it is different then we have a new option to search for
                final OptionItemPointer pointer = dataSet.get(ii);
                if(pointer.itemOption != itemOption)
                {
                    // We have a new pointer, where does it live in the options list?
                    final int dpPos = findIoPositionInItem(pointer.itemOption);

                    // Record this itemOption as we will need it as the key for next comparison
                    itemOption = pointer.itemOption;
                    if(dpPos > position)
                    {
                        return ii;
                    }
                }
            }
            // No option that comes later is present, so the new block is appended.
            return size;
        }
        return 0;
    }

    public void update(final Item item,
                       final int sizeId,
                       final @NonNull SparseArray<int[]> optionValues,
                       final @NonNull SparseBooleanArray selectedOptions)
    {
        update(item, sizeId, optionValues, selectedOptions, -1);
    }

    /**
     * A dependencyValueId of 0 or below handles every option. A positive id handles only the
     * options whose valueDependencies contain that id.
     */
    public void update(final Item item,
                       final int sizeId,
                       final @NonNull SparseArray<int[]> optionValues,
                       final @NonNull SparseBooleanArray selectedOptions,
                       int dependencyValueId)
    {
        if(item.options == null || item.options.length == 0)
        {
            // no options to display
            return;
        }

        if(optionValues == null)
        {
            // We should have set up the option values
            Timber.e("item has options, but no option values have been created for it!");
            return;
        }

        this.item = item;
        this.optionValues = optionValues;
        // Compared before the field is overwritten. sizeId starts at 0, so the first update with a
        // non-zero size counts as a size change.
        final boolean sizeHasChanged = this.sizeId != sizeId;
        this.sizeId = sizeId;

        // find the optionPointers that correspond to this ItemOption
        // the we either update the value, or add/remove the pointer
        for(final ItemOption option : item.options)
        {
            // In stepped mode, options that have value dependencies are never added, removed or
            // updated by this adapter.
            if(steppedOptions && (option.valueDependencies != null && option.valueDependencies.length > 0))
            {
                continue;
            }
            if(dependencyValueId > 0)
            {
                // Only options that depend on the given value are handled
                if (option.valueDependencies == null || option.valueDependencies.length <= 0) {
                    continue;
                }
                boolean skipOption = true;
                for (int value : option.valueDependencies) {
                    if (dependencyValueId == value) {
                        skipOption = false;
                    }
                }
                if (skipOption) {
                    continue;
                }
            }

            // An option missing from selectedOptions reads as false, so its pointers are removed,
            // or never created.
            final boolean shouldDisplay = selectedOptions.get(option.optionId);
            final OptionItemPointer[] optionItemPointers = findPointersForOption(option);
            if((optionItemPointers == null) && shouldDisplay)
            {
                // We want to add this option hence we need to generate pointers
                final OptionItemPointer[] pointers;
                if(!option.displayAsGrid)
                {
                    if(option.instances == 1)
                    {
                        pointers = new OptionItemPointer[1];
                        if (steppedOptions) {
                            pointers[0] = new OptionItemPointer(VH_TYPE_SINGLE_INSTANCE_STEPPED_OPTIONS, option);
                        } else {
                            pointers[0] = new OptionItemPointer(VH_TYPE_SINGLE_INSTANCE, option);
                        }
                        // optionValues must contain an array for this option, with at least as
                        // many entries as instances. A value id with no entry in valuesMap leaves
                        // the pointer's value null.
                        pointers[0].value = option.valuesMap.get(optionValues.get(option.optionId)[0]);
                    }
                    else
                    {
                        // Entry 0 is the header. Pointer ii holds instance ii - 1 and takes its
                        // value from values[ii - 1].
                        pointers = new OptionItemPointer[option.instances + 1];
                        pointers[0] = new OptionItemPointer(VH_TYPE_MULTI_HEADER, option);
                        for(int ii = 1; ii < pointers.length; ii++)
                        {
                            pointers[ii] = new OptionItemPointer(VH_TYPE_MULTI_INSTANCE, option, ii - 1);
                            pointers[ii].value =
                                    option.valuesMap.get(optionValues.get(option.optionId)[ii - 1]);
                        }
                    }
                }
                else
                {
                    // This is a grid type option
                    pointers = new OptionItemPointer[option.valuesMap.size() + 1];
                    // Value pointers follow valuesMap order, not selection order. The block length
                    // here must match the grid length in findPointersForOption.
                    pointers[0] = new OptionItemPointer(VH_TYPE_MULTI_HEADER, option);
                    final int viewHolderType =
                            option.mutuallyExclusive ? VH_TYPE_GRID_CHECKBOX : VH_TYPE_GRID_ADDERS;
                    for(int ii = 1; ii < pointers.length; ii++)
                    {
                        pointers[ii] = new OptionItemPointer(viewHolderType, option);
                        pointers[ii].value = option.valuesMap.valueAt(ii - 1);
                    }
                }

                // We need to insert these after the correct previous options.
                // The position depends on the index defined in the item options array
                final int position = findDataSetStartPosition(option);

                // Insert the new pointers
                for(int ii = 0; ii < pointers.length; ii++)
                {
                    // Each insert is notified at its own position right away, so the adapter's
                    // positions always match dataSet.
                    dataSet.add(position + ii, pointers[ii]);
                    notifyItemInserted(position + ii);
                }
            }
            else if(optionItemPointers != null && !shouldDisplay)
            {
                // Remove this particular option
                final int size = dataSet.size();

                // size is read before removal. This does not matter because the loop breaks right
                // after removing the block.
                for(int ii = 0; ii < size; ii++)
                {
                    final OptionItemPointer pointer = dataSet.get(ii);
                    if(pointer.itemOption == option)
                    {
                        // Since we can have multiple instances to remove, we remove starting
                        // from the end and work our way back to the start. This ensures we
                        // always remove the correct thing.
                        for(int jj = optionItemPointers.length - 1; jj >= 0; jj--)
                        {
                            dataSet.remove(ii + jj);
                            notifyItemRemoved(ii + jj);
                        }

                        break;
                    }
                }
            }
            else if(optionItemPointers != null)
            {
                // Need to remove/add a value to a collection or update an existing option
                // no addition or subtraction required
                final int[] values = optionValues.get(option.optionId);
                final int size = dataSet.size();

                int index = 0;
                // index becomes the start of this option's block. Pointer ii is therefore at
                // adapter position index + ii.
                for(; index < size; index++)
                {
                    if(dataSet.get(index).itemOption == option)
                    {
                        break;
                    }
                }

                if(!option.displayAsGrid)
                {
                    for(int ii = 0; ii < optionItemPointers.length; ii++)
                    {
                        final int valueIndex;
                        // In a multi-instance block, entry 0 is the header and has no value of its
                        // own.
                        if(option.instances > 1)
                        {
                            // ignore this one, as it is the holder for this option.
                            if(ii == 0)
                            {
                                continue;
                            }
                            valueIndex = ii - 1;
                        }
                        else
                        {
                            valueIndex = ii;
                        }

                        final OptionItemPointer pointer = optionItemPointers[ii];
                        final int value = values[valueIndex];
                        // A value id of 0 means this instance has nothing selected.
                        if(value != 0)
                        {
                            // A row is rebound only when its value id changed, or when the size
                            // changed and the value has per-size costs. Otherwise rows are left
                            // alone.
                            if(pointer.value == null || pointer.value.valueId != value)
                            {
                                pointer.value =
                                        option.valuesMap.get(value);
                                notifyItemChanged(index + ii);
                            }
                            else if(sizeHasChanged && pointer.value.extraSizeCosts != null)
                            {
                                // Size has changed and this option has size dependent costs,
                                // notify our adapter to draw the correct values
                                notifyItemChanged(index + ii);
                            }
                        }
                        else if(pointer.value != null)
                        {
                            // value has been deselected
                            pointer.value = null;
                            notifyItemChanged(index + ii);
                        }
                    }
                }
                else if(sizeHasChanged)
                {
                    // This is a grid option type, which does not require value changes (checked only)
                    // however, if the size has changed, then we need to draw different costs for the
                    // options that have values associated.
                    for(int ii = 1; ii < optionItemPointers.length; ii++)
                    {
                        notifyItemChanged(index + ii);
                    }
                }
            }
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {VH_TYPE_SINGLE_INSTANCE, VH_TYPE_MULTI_INSTANCE, VH_TYPE_MULTI_HEADER, VH_TYPE_GRID_CHECKBOX, VH_TYPE_GRID_ADDERS, VH_TYPE_SINGLE_INSTANCE_STEPPED_OPTIONS})
    @interface ViewHolderType
    {
    }
}
