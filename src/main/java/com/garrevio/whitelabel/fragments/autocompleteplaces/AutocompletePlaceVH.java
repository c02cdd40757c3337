/*
 * Holds the two text views of one autocomplete row and fills them from a Places prediction.
 */
package com.garrevio.whitelabel.fragments.autocompleteplaces;

import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.garrevio.whitelabel.R;

public class AutocompletePlaceVH extends RecyclerView.ViewHolder {
    /**
     * Package-visible layout id for rows that use this holder.
     */
    static final int layout = R.layout.autocomplete_place_vh;

    private TextView tvTextPrimary, tvTextSecondary;

    public AutocompletePlaceVH(@NonNull View itemView) {
        super(itemView);
        tvTextPrimary = itemView.findViewById(R.id.tvTextPrimary);
        tvTextSecondary = itemView.findViewById(R.id.tvTextSecondary);
    }

    /**
     * A null prediction leaves the row's earlier text in place. The primary text gets the given
     * colour as a span on the parts that match the query. The secondary text is given a null
     * style, so it is unstyled.
     */
    void bind(AutocompletePrediction data, @ColorInt int textColor) {
        if (data != null) {
            tvTextPrimary.setText(data.getPrimaryText(new ForegroundColorSpan(textColor)));
            tvTextSecondary.setText(data.getSecondaryText(null));
        }
    }
}
