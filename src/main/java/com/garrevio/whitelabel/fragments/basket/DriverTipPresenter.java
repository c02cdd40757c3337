/*
 * Inflates the driver tip row into a given parent and shows or hides it according to the checkout
 * state. The constructor adds the row and calls resetLayout(), which hides it; later invalidate()
 * calls decide visibility and text. When built with applyStrikeThrough, a shown tip value is
 * rendered with a strikethrough span.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.BasketDriverTipBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.SpannableText;

import javax.inject.Inject;

public class DriverTipPresenter {
    private static final int layout = R.layout.basket_driver_tip;
    private final BasketDriverTipBinding binding;
    private final boolean mApplyStrikeThrough;

    @Inject
    UCSetDriverTip ucSetDriverTip;
    @Inject
    ProgressStack progressStack;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreCache storeCache;
    @Inject
    Basket basket;

    /**
     * The inflated row is attached to the parent here, so each construction adds another row; the
     * root is disabled so the row is not interactive.
     */
    public DriverTipPresenter(Context context, ViewGroup parent, boolean applyStrikeThrough) {
        DI.getAppComponent().inject(this);
        mApplyStrikeThrough = applyStrikeThrough;
        binding= BasketDriverTipBinding.inflate(LayoutInflater.from(context), parent, false);
        parent.addView(binding.getRoot());

        binding.vgDriverTipRoot.setEnabled(false);

        resetLayout();

    }

    /**
     * Passing false flags and 0.0 routes through invalidate() to the hidden state with a zero
     * value.
     */
    private void resetLayout() {
        invalidate(false, false, 0.0);
    }

    /**
     * The row is shown only when both flags are true and the tip is positive, e.g. (true, true,
     * 3.5) shows 3.5 formatted; a tip of 0 or any false flag hides it and resets the text to a
     * formatted zero.
     */
    public void invalidate(boolean hadNoDeliveryOptionsAtCheckoutConfirmation, boolean requiresDelivery, double currentValue) {
        if (hadNoDeliveryOptionsAtCheckoutConfirmation && requiresDelivery) {
            if(currentValue > 0){
                binding.vgDriverTipRoot.setVisibility(View.VISIBLE);
                binding.tvDriverTipValue.setText(getSpannedLabel(PriceFormatter.format(currentValue),mApplyStrikeThrough));
            }else{
                binding.vgDriverTipRoot.setVisibility(View.GONE);
                binding.tvDriverTipValue.setText(PriceFormatter.format(0.00));
            }



        } else {
            binding.vgDriverTipRoot.setVisibility(View.GONE);
            binding.tvDriverTipValue.setText(PriceFormatter.format(0.00));
        }

    }

    /**
     * Wraps the formatted price in a single span segment, marked as removed when strikethrough was
     * requested.
     */
    private SpannableStringBuilder getSpannedLabel(String label, boolean applyStrikeThrough) {
        SpannableStringBuilder spn = new SpannableStringBuilder();

        SpannableText text = new SpannableText(label, applyStrikeThrough ? SpannableText.Type.REMOVED_STANDARD_LABEL : SpannableText.Type.STANDARD_LABEL);

        append(spn, text, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spn;
    }

    /**
     * Appends at the builder's current end and spans only the new text, so repeated calls would
     * style each segment independently.
     */
    private void append(SpannableStringBuilder spn, SpannableText text, int flags) {
        int start = spn.length();
        spn.append(text.getLabel());
        final SpannableText.Type type = text.getType();
        if (type == SpannableText.Type.REMOVED_STANDARD_LABEL) {
            StrikethroughSpan span = new StrikethroughSpan();
            spn.setSpan(span, start, spn.length(), flags);
        }


    }

}
