/*
 * Shows one section header row by placing the header string unchanged into the layout's header
 * TextView, obtained through view binding.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.ItemDetailHeaderVhBinding;

public final class HeaderVH extends RecyclerView.ViewHolder {
    /**
     * Used by the adapter's onCreateViewHolder to inflate this holder's view.
     */
    public static final int layout = R.layout.item_detail_header_vh;

    TextView tvHeader;

    public HeaderVH(@NonNull View itemView) {
        super(itemView);
        ItemDetailHeaderVhBinding binding = ItemDetailHeaderVhBinding.bind(itemView);
        // The TextView is looked up once when the holder is built, so bind only has to set text on
        // each reuse.
        tvHeader = binding.tvHeader;
    }

    public void bind(String header) {
        tvHeader.setText(header);
    }
}
