/*
 * update replaces the predictions and redraws everything; getItemCount adds one attribution row
 * after them, and getItemViewType tells that row apart by its position. Place rows get their click
 * listener once at creation and look up the prediction at click time.
 */
package com.garrevio.whitelabel.fragments.autocompleteplaces;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.databinding.AutocompletePlaceAttributionVhBinding;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The Places predictions for the typed address, followed by the "powered by Google" attribution
 * row that Places requires under its results. An empty list shows nothing, attribution included.
 */
final class AutocompletePlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PLACE = 0;
    private static final int TYPE_ATTRIBUTION = 1;

    private final Action1<AutocompletePrediction> onPlaceClicked;
    @ColorInt private final int textColor;
    private final List<AutocompletePrediction> items = new ArrayList<>();

    AutocompletePlaceAdapter(Action1<AutocompletePrediction> onPlaceClicked, @ColorInt int textColor) {
        this.onPlaceClicked = onPlaceClicked;
        this.textColor = textColor;
    }

    void update(List<AutocompletePrediction> predictions) {
        items.clear();
        // Null is treated as no predictions, which also hides the attribution row.
        if (predictions != null) items.addAll(predictions);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The only position at or past items.size() is the extra last row, so it is the
        // attribution.
        return position < items.size() ? TYPE_PLACE : TYPE_ATTRIBUTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ATTRIBUTION) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // attribution view; it has nothing to bind.
            return new RecyclerView.ViewHolder(AutocompletePlaceAttributionVhBinding.inflate(inflater, parent, false).getRoot()) {};
        }
        AutocompletePlaceVH holder = new AutocompletePlaceVH(inflater.inflate(AutocompletePlaceVH.layout, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION occurs while the adapter is changing; the size check also covers a list
            // that shrank after layout.
            if (position != RecyclerView.NO_POSITION && position < items.size()) {
                onPlaceClicked.call(items.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AutocompletePlaceVH) {
            ((AutocompletePlaceVH) holder).bind(items.get(position), textColor);
        }
    }

    @Override
    public int getItemCount() {
        // Three predictions give four rows, the last being attribution; none gives zero.
        return items.isEmpty() ? 0 : items.size() + 1;
    }
}
