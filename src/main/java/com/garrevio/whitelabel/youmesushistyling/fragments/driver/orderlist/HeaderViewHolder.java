/*
 * Holds the title TextView of a section header row. It is looked up once when the holder is
 * created, so binding code can set the title without a findViewById call each time.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;

/**
 * Section header row of the driver order list.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView headerTitle;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        headerTitle = itemView.findViewById(R.id.tvHeaderTitle);
    }

    public TextView getHeaderTitle() {
        return headerTitle;
    }
}
