/*
 * View holder for the grey divider row; it keeps no view references and has no bind step, only a
 * layout id.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;

public class DividerGreyLineVH extends RecyclerView.ViewHolder {

    public static final int layout = R.layout.divider_grey_line_vh;

    public DividerGreyLineVH(final View itemView) {
        super(itemView);
    }
}
