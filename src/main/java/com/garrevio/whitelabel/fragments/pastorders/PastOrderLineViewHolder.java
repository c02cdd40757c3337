/*
 * Renders one line of a past order as a list row: a name with markers for substitution and return,
 * a quantity, a cost, an optional options description and an optional store note. bind composes
 * styled text through append, which colours each added piece by its label type and strikes through
 * removed ones. It uses the whole order only to look up the parent of a substitute line. Colours
 * are read once in the constructor and reused for every bind.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.orders.PastOrderLine;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.SpannableText;
import com.garrevio.whitelabel.youmesushistyling.models.OrderItemPickerState;

import javax.inject.Inject;

public final class PastOrderLineViewHolder extends RecyclerView.ViewHolder {

    final static public int layout = R.layout.past_order_line_vh;

    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;

    private final TextView tvName;
    private final TextView tvCount;
    private final TextView tvCost;
    private final TextView tvOptionsDescription;
    private final TextView tvItemNote;
    private final View view;

    private final int mColorDefaultSummaryLine, mColorAuxiliarySummaryLine, mColorSubstituteSummaryLine, mColorStrikeThrough;

    public PastOrderLineViewHolder(View view) {
        super(view);

        // Injection happens before any bind, which needs businessProfile for item notes.
        DI.getAppComponent().inject(this);

        tvName = view.findViewById(R.id.tvName);
        tvCount = view.findViewById(R.id.tvCount);
        tvCost = view.findViewById(R.id.tvCost);
        tvOptionsDescription = view.findViewById(R.id.tvOptionsDescription);
        tvItemNote = view.findViewById(R.id.tvItemNote);
        this.view = view;

        mColorDefaultSummaryLine = ContextCompat.getColor(view.getContext(), R.color.defaultSummaryLine);
        mColorAuxiliarySummaryLine = ContextCompat.getColor(view.getContext(), R.color.auxiliarySummaryLine);
        mColorSubstituteSummaryLine = ContextCompat.getColor(view.getContext(), R.color.substituteSummaryLine);
        mColorStrikeThrough = ContextCompat.getColor(view.getContext(), R.color.strikeThrough);

    }

    public void bind(PastOrder order, PastOrderLine line, boolean getShortItemName) {
        OrderItemPickerState itemPickerState = line.getPickerState();

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Substitute lines start with the localized substituted label followed by ": ", in
        // standard style.
        if (line.isSubstitute()) {
            sb = append(sb, new SpannableText(
                view.getContext().getString(R.string.past_order_line_substituted) + ": ",
                SpannableText.Type.STANDARD_LABEL
            ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The name is struck through and recoloured for any picker state other than AVAILABLE, for
        // example RETURNED.
        sb = append(sb, new SpannableText(
            line.itemName.toString(),
            (itemPickerState == OrderItemPickerState.AVAILABLE) ? SpannableText.Type.STANDARD_LABEL : SpannableText.Type.REMOVED_LABEL
        ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Returned lines also get the returned label in brackets after the name, in standard style
        // so the label itself is not struck through.
        if (itemPickerState == OrderItemPickerState.RETURNED) {
            sb = append(sb, new SpannableText(
                " [" + view.getContext().getString(R.string.past_order_line_returned) + "]",
                SpannableText.Type.STANDARD_LABEL
            ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvName.setText(sb);

        // The count is hidden only for a substitute with quantity 1 or less: a substitute with
        // quantity 1 shows no count, one with 2 shows "2", and a non-substitute always shows its
        // count. INVISIBLE keeps the column width, and the text is set either way.
        boolean showCount = !(line.isSubstitute() && line.quantity <= 1);
        tvCount.setVisibility(showCount ? View.VISIBLE : View.INVISIBLE);
        tvCount.setText(String.valueOf(line.quantity));

        String cost = null;

        // A substitute whose parent line is marked SUBSTITUTED shows a single space as its cost;
        // when no parent is found or the parent is in any other state, it shows its own total
        // paid.
        if (line.isSubstitute()) {
            PastOrderLine parentLine = order.getParentLine(line.substitutesLineId);
            if (parentLine != null && parentLine.getPickerState() == OrderItemPickerState.SUBSTITUTED) {
                cost = " ";
            } else {
                cost = PriceFormatter.format(line.getTotalPaid());
            }
        } else {
            // A non-substitute line with reward points and nothing paid, for example rewardPoints
            // 50 and a total of 0, shows the fixed text "Reward" instead of a price.
            if (line.rewardPoints > 0 && line.getTotalPaid() == 0) {
                cost = "Reward";
            } else {
                cost = PriceFormatter.format(line.getTotalPaid());
            }
        }

        // A fresh builder is used, so the cost does not carry the name's spans; the same
        // strikethrough rule as for the name applies.
        sb = new SpannableStringBuilder();
        sb = append(sb, new SpannableText(
            cost,
            (itemPickerState == OrderItemPickerState.AVAILABLE) ? SpannableText.Type.STANDARD_LABEL : SpannableText.Type.REMOVED_LABEL
        ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCost.setText(sb);

        // GONE rather than INVISIBLE, so a missing description or note takes no space in the row.
        if (line.descriptionParsed != null) {
            tvOptionsDescription.setText(line.descriptionParsed);
            tvOptionsDescription.setVisibility(View.VISIBLE);
        } else {
            tvOptionsDescription.setVisibility(View.GONE);
        }

        // The note is wrapped in a string resource together with the store-name resource chosen by
        // the business profile.
        if (line.note != null) {
            tvItemNote.setText(
                itemView.getContext().getString(
                    R.string.past_order_store_notes,
                    itemView.getContext().getString(businessProfile.getStoreNamePerNameModel(true)),
                    line.note
                )
            );
            tvItemNote.setVisibility(View.VISIBLE);
        } else {
            tvItemNote.setVisibility(View.GONE);
        }

    }

    /**
     * Appends the label and spans only the newly added range, from the old length to the new one;
     * a type not matched below gets no span. It changes the builder it is given and returns that
     * same builder.
     */
    private SpannableStringBuilder append(SpannableStringBuilder sb, SpannableText spannableText, int flags) {
        int start = sb.length();
        sb.append(spannableText.getLabel());
        if (spannableText.getType() == SpannableText.Type.REMOVED_LABEL) {
            sb.setSpan(new ForegroundColorSpan(mColorStrikeThrough), start, sb.length(), flags);
            sb.setSpan(new StrikethroughSpan(), start, sb.length(), flags);
        } else if (spannableText.getType() == SpannableText.Type.SUBSTITUTE_LABEL) {
            sb.setSpan(new ForegroundColorSpan(mColorSubstituteSummaryLine), start, sb.length(), flags);
        } else if (spannableText.getType() == SpannableText.Type.AUXILIARY_LABEL) {
            sb.setSpan(new ForegroundColorSpan(mColorAuxiliarySummaryLine), start, sb.length(), flags);
        } else if (spannableText.getType() == SpannableText.Type.STANDARD_LABEL) {
            sb.setSpan(new ForegroundColorSpan(mColorDefaultSummaryLine), start, sb.length(), flags);
        }
        return sb;
    }
}
