/*
 * Holds an item view and does nothing else; `layout` gives the resource id to inflate for that
 * view.
 */
package com.garrevio.whitelabel.fragments.recyclerviewutils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;

public class EmptyVH extends RecyclerView.ViewHolder {

    public static final int layout = R.layout.empty_vh;

    public EmptyVH(View itemView) {
        super(itemView);
    }

}
