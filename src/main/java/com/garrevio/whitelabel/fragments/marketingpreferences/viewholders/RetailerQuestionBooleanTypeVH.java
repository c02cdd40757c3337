/*
 * View holder that shows one retailer question as a tinted check box with a label and passes each
 * user toggle to the callback it was given. bind loads the question's state first and attaches the
 * listener last, so the callback fires only for real user changes to the question now shown.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.retailermembership.RetailerQuestion;

import rx.functions.Action2;

public class RetailerQuestionBooleanTypeVH extends RecyclerView.ViewHolder {

    public static final int layout = R.layout.retailer_question_boolean_type_vh;
    private final CheckBox cbQuestionCheckBox;
    private final TextView tvQuestionLabel;
    /**
     * Receives the bound question and the new checked value on every user toggle.
     */
    private Action2<RetailerQuestion, Boolean> onCheckChanged;
    private final StyleConstants styleConstants;

    public RetailerQuestionBooleanTypeVH(
            final View itemView,
            final StyleConstants styleConstants,
            final Action2<RetailerQuestion, Boolean> onCheckChanged) {
        super(itemView);
        this.cbQuestionCheckBox = (CheckBox) itemView.findViewById(R.id.cbQuestionCheckBox);
        this.tvQuestionLabel = (TextView) itemView.findViewById(R.id.tvQuestionLabel);
        this.styleConstants = styleConstants;
        this.onCheckChanged = onCheckChanged;
    }

    public void bind(final RetailerQuestion retailerQuestion) {
        // reset before making any changes
        cbQuestionCheckBox.setOnCheckedChangeListener(null);

        MDTintHelper.setTint(cbQuestionCheckBox, styleConstants.COLOR_BASE_LIGHTER.get());

        // No callback fires here because the previous listener was removed above; without that, a
        // recycled holder would report this change against the question it showed before.
        cbQuestionCheckBox.setChecked(retailerQuestion.isChecked());
        tvQuestionLabel.setText(retailerQuestion.getQuestion());

        // set listener last
        cbQuestionCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The lambda captures this bind's question, so after a rebind a toggle reports the
            // question now on screen.
            onCheckChanged.call(retailerQuestion, isChecked);
        });
    }
}
