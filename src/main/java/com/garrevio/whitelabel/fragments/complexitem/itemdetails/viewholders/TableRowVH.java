/*
 * Shows one table row by filling the row view, at bind time, with one inflated TextView per
 * column. Since holders are recycled, the cells are rebuilt on every bind and are never kept in
 * fields.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.categories.itemdetails.ItemDetailRow;
import com.garrevio.whitelabel.util.Util;

public final class TableRowVH extends RecyclerView.ViewHolder {
    public static final int layout = R.layout.item_detail_table_row_vh;

    public TableRowVH(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(ItemDetailRow row) {
        // A recycled holder still holds the previous row's cells. Clearing them first stops the
        // columns from piling up.
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).removeAllViews();
        }
        for (String column : row.getColumns()) {
            // Inflating with a null root drops the XML layout attributes. That is why the width,
            // height, weight and margin are set in code below.
            TextView textView = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_detail_table_row_item, null);
            textView.setText(column);

            if (itemView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) itemView;
                viewGroup.addView(textView);

                // After addView the cell carries the parent's default layout params. The cast
                // assumes the row layout's root is a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                // Equal weight on every cell splits the row's space between the columns.
                // Util.dpToPx turns the 16 dp end margin into pixels.
                layoutParams.weight = 1.0f;
                layoutParams.setMarginEnd(Util.dpToPx(itemView.getContext(), 16));
                textView.setLayoutParams(layoutParams);
            }
        }
    }
}
