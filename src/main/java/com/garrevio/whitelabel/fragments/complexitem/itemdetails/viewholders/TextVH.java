/*
 * Shows one plain-text row by placing the element's text unchanged into the layout's TextView,
 * obtained through view binding.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.ItemDetailTextVhBinding;

public final class TextVH extends RecyclerView.ViewHolder {
    /**
     * Used by the adapter's onCreateViewHolder to inflate this holder's view.
     */
    public static final int layout = R.layout.item_detail_text_vh;

    TextView tvText;

    public TextVH(@NonNull View itemView) {
        super(itemView);
        ItemDetailTextVhBinding binding = ItemDetailTextVhBinding.bind(itemView);
        // The TextView is looked up once when the holder is built, so bind only has to set text on
        // each reuse.
        tvText = binding.tvText;
    }

    public void bind(String text) {
        tvText.setText(text);
    }
}
