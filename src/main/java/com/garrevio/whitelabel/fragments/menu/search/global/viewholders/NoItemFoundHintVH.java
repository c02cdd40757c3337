/*
 * Shows a "nothing found" hint row whose label comes from a NoItemFoundHint. Tapping the row
 * passes the bound hint's numberToCall to the callback given at construction.
 */
package com.garrevio.whitelabel.fragments.menu.search.global.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.NoItemFoundHintVhBinding;
import com.garrevio.whitelabel.models.search.NoItemFoundHint;

import rx.functions.Action1;

public class NoItemFoundHintVH extends RecyclerView.ViewHolder {

    public final static int layout = R.layout.no_item_found_hint_vh;

    private final NoItemFoundHintVhBinding binding;
    /**
     * Assigned by bind; the click listener dereferences it, so bind must run before the row can be
     * tapped.
     */
    private NoItemFoundHint noItemFoundHint;

    public NoItemFoundHintVH(View itemView, Action1<String> onClick) {
        super(itemView);
        this.binding = NoItemFoundHintVhBinding.bind(itemView);

        // The number is read at click time, so it matches the most recently bound hint.
        itemView.setOnClickListener((view) -> onClick.call(noItemFoundHint.numberToCall));
    }

    public void bind(@NonNull NoItemFoundHint noItemFoundHint) {
        this.noItemFoundHint = noItemFoundHint;

        binding.tvLabel.setText(noItemFoundHint.label);
    }
}
