/*
 * Binds one row of the complex-item option list for an option that has stepped sub-options. The
 * row shows the option name, the chosen value with its size-specific extra cost, and a styled,
 * multi-line summary of the sub-options chosen under that value. Taps on the row and on the
 * customise button pass the bound option, value and instance index to the
 * ComplexItemOptionController. bind stores the state that cookSteppedOptionsDescription reads, and
 * append styles each summary entry by its type.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.ComplexItemSteppedOptionsViewHolderBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.SpannableText;
import com.garrevio.whitelabel.util.SpannableTextDetailed;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledResourceFinder;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SteppedOptionsInstanceViewHolder extends OptionViewHolder {

    static final int layout = R.layout.complex_item_stepped_options_view_holder;

    TextView tvSteppedOptionsDesc;

    @Inject
    BusinessProfile businessProfile;

    TextView nameView;
    TextViewTwoLabels tvNamePrice;
    LinearLayout llSelectItemRoot;
    Button btnCustomise;
    ImageViewStyled ivSizeArrowDown;

    private ItemOptionValue boundOptionValue;
    private ItemOption boundOption;
    private Item item;
    private int instanceIdx;
    private int sizeId;
    private SparseArray<int[]> optionValues;

    /**
     * The listeners read the bound fields when tapped, so a recycled holder reports whatever was
     * bound last.
     */
    public SteppedOptionsInstanceViewHolder(View itemView, ComplexItemOptionController controller) {
        super(itemView, controller);

        ComplexItemSteppedOptionsViewHolderBinding binding = ComplexItemSteppedOptionsViewHolderBinding.bind(itemView);
        nameView = binding.tvName;
        tvNamePrice = binding.tvNamePrice;
        llSelectItemRoot = binding.llSelectItemRoot;
        btnCustomise = binding.btnCustomise;
        tvSteppedOptionsDesc = binding.tvSteppedOptionsDesc;
        ivSizeArrowDown = binding.ivSizeArrowDown;

        // Must run before bind, which reads businessProfile.
        DI.getAppComponent().inject(this);

        btnCustomise.setText(R.string.complex_item_fragment_customise);
        ivSizeArrowDown.setCustomIcon(R.drawable.vector_down_arrow);

        llSelectItemRoot.setOnClickListener(view -> controller.onOptionTapped(boundOption, boundOptionValue, instanceIdx));
        btnCustomise.setOnClickListener(view -> controller.onOptionCustomiseTapped(boundOption, boundOptionValue, instanceIdx));
    }

    void bind(Item item, OptionItemPointer pointer, int sizeId, SparseArray<int[]> optionValues) {
        ItemOption option = pointer.itemOption;
        ItemOptionValue value = pointer.value;
        this.boundOption = option;
        this.boundOptionValue = value;
        this.item = item;
        this.instanceIdx = pointer.instanceIdx;
        this.sizeId = sizeId;
        this.optionValues = optionValues;

        nameView.setText(option.name);

        if (option.placeholder != null)
            tvNamePrice.setHint(option.placeholder);
        else
            tvNamePrice.setHint("");

        if (value != null) {
            // Uses the size-specific cost when the value has a size map, passing the flat
            // extraCost as the default for the lookup. For example, extraCost 0.5 with
            // extraSizeCosts {3:1.0} gives 1.0 for sizeId 3 and 0.5 for sizeId 4.
            double extraCost = value.extraSizeCosts != null ? value.extraSizeCosts.get(sizeId, value.extraCost) : value.extraCost;
            // Only a positive cost gets a "plus price" label; zero or less leaves the second label
            // empty.
            String strExtraCost = (extraCost > 0 ? tvNamePrice.getResources().getString(R.string.price_item_plus_price, PriceFormatter.format(extraCost)) : "");
            tvNamePrice.setLabels(value.name, strExtraCost);
        } else {
            tvNamePrice.setText("");
        }

        // The remove colour comes from a resource-configured style index, with red as the
        // fallback.
        int removeColor = StyledResourceFinder.getColor(itemView.getResources().getInteger(R.integer.color_remove_icon), Color.RED);
        CharSequence description = cookSteppedOptionsDescription(businessProfile.show_removed_defaults_only, removeColor);

        // An empty summary hides the view and clears its text, so a recycled row does not show a
        // stale summary.
        if (description == null || description.length() <= 0) {
            tvSteppedOptionsDesc.setVisibility(View.GONE);
            tvSteppedOptionsDesc.setText("");
        } else {
            tvSteppedOptionsDesc.setVisibility(View.VISIBLE);
            tvSteppedOptionsDesc.setText(description);
        }
    }

    @Override
    void bind(OptionItemPointer pointer, int sizeId, int[] userValues) {

    }

    /**
     * Builds the summary in two passes over item.options: the first works out which options are
     * visible, and the second collects header and label entries, which are then joined into one
     * styled string. Without an item or options, it returns an empty builder.
     */
    public SpannableStringBuilder cookSteppedOptionsDescription(boolean showRemovedDefaultsOnly, int removeColor) {
        List<SpannableText> descriptionItems = new ArrayList<>();

        if (item != null && item.options != null && item.options.length > 0) {
            // An option without dependencies is visible. An option with dependencies is visible
            // only when OptionUtil.hasAnyValues returns true for the current selections and its
            // dependency ids.
            SparseBooleanArray visibleByOptionId = new SparseBooleanArray();

            for (ItemOption option : item.options) {
                // check which options are visible for the selected values
                if (option.valueDependencies != null && option.valueDependencies.length > 0) {
                    if (OptionUtil.hasAnyValues(optionValues, option.valueDependencies))
                        visibleByOptionId.put(option.optionId, true);
                    else
                        visibleByOptionId.put(option.optionId, false);
                } else {
                    visibleByOptionId.put(option.optionId, true);
                }
            }

            // only visible options depending on the bound value are described
            for (ItemOption option : item.options) {
                // An option is described only if one of its dependency ids equals the bound
                // value's id and it is visible. Options without dependencies are skipped, and so
                // is every option when nothing is bound.
                if (option.valueDependencies != null && option.valueDependencies.length > 0) {
                    boolean continueOuter = false;
                    for (int parentId : option.valueDependencies) {

                        boolean isDependant = false;
                        if(boundOptionValue != null && boundOptionValue.valueId == parentId)
                            isDependant = true;

                        if (isDependant && visibleByOptionId.get(option.optionId)) {
                            continueOuter = true;
                            break;
                        }
                    }
                    if (!continueOuter)
                        continue;
                } else {
                    continue;
                }

                // For ingredient options in removed-defaults mode, lists each value with a nonzero
                // defaultQuantity that the user has not selected, as a struck-through entry with
                // the option header before the first one. For example, defaults A and B with
                // selection [A] yield a header and then B.
                if (showRemovedDefaultsOnly && option.is_ingredients) {
                    int[] optionValueIds = optionValues != null ? optionValues.get(option.optionId) : null;
                    List<Integer> userValues = new ArrayList<>();

                    if (optionValueIds != null) {
                        for (int optionValueId : optionValueIds)
                            userValues.add(optionValueId);
                    }

                    boolean firstRow = true;
                    for (ItemOptionValue itemOptionValue : option.valuesArray) {
                        if (itemOptionValue.defaultQuantity != 0) {
                            if (!userValues.contains(itemOptionValue.valueId)) {
                                if (firstRow) {
                                    descriptionItems.add(new SpannableText(option.name, SpannableText.Type.HEADER));
                                    firstRow = false;
                                }

                                descriptionItems.add(new SpannableText(itemOptionValue.name, SpannableText.Type.REMOVED_LABEL));
                            }
                        }
                    }
                }

                // Ingredient options never reach this block, so when removed-defaults mode is off
                // they add nothing at all.
                if (!option.is_ingredients) {
                    int[] optionValueIds = optionValues != null ? optionValues.get(option.optionId) : null;
                    if (optionValueIds != null && optionValueIds.length > 0) {

                        // Groups selections by value id, so a repeated id increments a count
                        // instead of adding a row. For example, [15,12,12] gives 12 with count 2
                        // and 15 with count 1. The SparseArray iterates in ascending key order, so
                        // rows follow value id, not selection order.
                        SparseArray<SpannableTextDetailed> spannableTextArray = new SparseArray<>();

                        for (int optionValueId : optionValueIds) {
                            ItemOptionValue value = option.valuesMap.get(optionValueId);
                            // Skips id 0 and ids that are not in valuesMap.
                            if (optionValueId != 0 && value != null) {
                                double extraCost = value.extraSizeCosts != null ? value.extraSizeCosts.get(sizeId, value.extraCost) : value.extraCost;
                                if (spannableTextArray.get(optionValueId) != null)
                                    spannableTextArray.get(optionValueId).incrementCount();
                                else
                                    spannableTextArray.put(optionValueId, new SpannableTextDetailed(value.name, SpannableText.Type.STANDARD_LABEL, extraCost));
                            }
                        }

                        // A header is added only when at least one selected value produced a row.
                        boolean firstRow = true;
                        for (int i = 0; i < spannableTextArray.size(); i++) {
                            if (firstRow) {
                                descriptionItems.add(new SpannableText(option.name, SpannableText.Type.HEADER));
                                firstRow = false;
                            }

                            SpannableText data = spannableTextArray.valueAt(i);
                            descriptionItems.add(data);
                        }
                    }
                }
            }
        }

        // Puts a newline between entries and an extra one before every header except the first,
        // which leaves a blank line between option groups.
        SpannableStringBuilder descriptionView = new SpannableStringBuilder();
        for (int i = 0; i < descriptionItems.size(); ++i) {
            if (i != 0) {
                descriptionView.append("\n");
            }

            SpannableText sText = descriptionItems.get(i);

            if (i != 0 && sText.getType() == SpannableText.Type.HEADER)
                descriptionView.append("\n");

            append(descriptionView, sText, removeColor, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return descriptionView;
    }

    /**
     * Appends the label, then styles the range from the old length to the new length: headers
     * bold, removed labels coloured and struck through. It returns the same builder it was given.
     */
    public static SpannableStringBuilder append(SpannableStringBuilder str, SpannableText text, int removeColor, int flags) {
        int length = str.length();
        str.append(text.getLabel());
        if (text.getType() == SpannableText.Type.HEADER) {
            str.setSpan(new StyleSpan(Typeface.BOLD), length, str.length(), flags);
        } else if (text.getType() == SpannableText.Type.REMOVED_LABEL) {
            str.setSpan(new ForegroundColorSpan(removeColor), length, str.length(), flags);
            str.setSpan(new StrikethroughSpan(), length, str.length(), flags);
        } else
        if (text.getType() == SpannableText.Type.STANDARD_LABEL) {

        }

        return str;
    }
}
