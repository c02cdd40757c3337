/*
 * View holder for the header row: it finds its single text view once in the constructor, and bind
 * only copies the given string into it.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;

public class RetailerQuestionsHeaderVH extends RecyclerView.ViewHolder {
    /*
    Get our layout reference
     */
    public static final int layout = R.layout.retailer_questions_header_vh;

    /*
    Views
     */
    private final TextView tvRetailerQuestionsHeader;

    public RetailerQuestionsHeaderVH(final View view) {
        super(view);

        tvRetailerQuestionsHeader = (TextView) view.findViewById(R.id.tvRetailerQuestionsHeader);
    }

    /**
     * Runs on every bind and keeps no other state.
     */
    public void bind(final String retailerQuestionHeader) {
        tvRetailerQuestionsHeader.setText(retailerQuestionHeader);
    }
}
