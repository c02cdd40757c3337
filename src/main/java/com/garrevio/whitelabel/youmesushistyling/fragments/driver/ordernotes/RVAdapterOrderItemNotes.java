/*
 * Shows order line items with their name, quantity, cost and optional notes in a RecyclerView,
 * tints each row by its edit state, and reports row taps to a Controller. The list is replaced as
 * a whole through update, which redraws every row. Before the first update the adapter reports
 * zero items. The inner ViewHolder is non-static, so it reads the adapter's current list and
 * context directly when it is bound or clicked.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.VhDriverOrderNotesItemBinding;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrderNotesItem;

import java.util.List;

/**
 * For order line item notes.
 */
public class RVAdapterOrderItemNotes extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final Controller controller;

    /**
     * Stored by reference as passed to update; stays null until the first update, which
     * getItemCount treats as an empty list.
     */
    private List<DriverOrderNotesItem> orderedItems;

    public RVAdapterOrderItemNotes(Context context, Controller controller) {
        this.context = context;
        this.controller = controller;
    }

    public void update(@NonNull List<DriverOrderNotesItem> data) {
        orderedItems = data;
        // Refreshes the whole data set with no per-row diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public List<DriverOrderNotesItem> getOrderedItems() {
        return orderedItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(ViewHolder.layout, parent, false);
        return new ViewHolder(view, controller);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own ViewHolder is bound; any other holder type is left as it is.
        if(holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(orderedItems.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return orderedItems != null ? orderedItems.size() : 0;
    }


    public interface Controller {
        /**
         * Called when a list item is clicked.
         */
        void onItemClicked(@NonNull DriverOrderNotesItem item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Layout id kept on the holder so onCreateViewHolder inflates exactly the view this
         * holder's binding expects.
         */
        public static final int layout = R.layout.vh_driver_order_notes_item;
        TextView tvItemName;
        TextView tvItemQuantity;
        TextView tvItemCost;
        TextView tvItemNotes;

        ViewHolder(View itemView, Controller controller) {
            super(itemView);

            VhDriverOrderNotesItemBinding binding = VhDriverOrderNotesItemBinding.bind(itemView);

            tvItemName = binding.tvItemName;
            tvItemQuantity = binding.tvItemQuantity;
            tvItemCost = binding.tvItemCost;
            tvItemNotes = binding.tvItemNotes;

            // The position is read at click time rather than captured at bind time, so it follows
            // items inserted or removed since the row was bound.
            itemView.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an adapter row, for example
                // while it is being removed, and the click is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Reads the adapter's current list, so after an update a click reports the item
                // from the new data.
                controller.onItemClicked(orderedItems.get(adapterPosition));
            });
        }

        public void bind(DriverOrderNotesItem data) {
            tvItemName.setText(data.getName());
            tvItemQuantity.setText(data.getQuantity());
            tvItemCost.setText(data.getCost());

            // Null or empty notes hide the notes view with GONE so it takes no space; the else
            // branch matters because a recycled holder may still show an earlier row's notes.
            if (data.getNotes() != null && data.getNotes().length() > 0) {
                tvItemNotes.setVisibility(View.VISIBLE);
                tvItemNotes.setText(data.getNotes());
            } else {
                tvItemNotes.setVisibility(View.GONE);
            }

            int bgColor;

            // CANNOT_EDIT and UNSAVED_CHANGE get their own colors; every other edit state falls
            // through to the editable color.
            switch (data.getEditState()) {

                case CANNOT_EDIT:
                    bgColor = ContextCompat.getColor(
                            context,
                            R.color.driver_note_cell_uneditable
                    );
                    break;
                case UNSAVED_CHANGE:
                    bgColor = ContextCompat.getColor(
                            context,
                            R.color.driver_note_cell_unsaved
                    );
                    break;
                default:
                    bgColor = ContextCompat.getColor(
                            context,
                            R.color.driver_note_cell_editable
                    );
                    break;
            }

            // Set on every bind, so a recycled row never keeps the previous item's background.
            itemView.setBackgroundColor(bgColor);

        }
    }
}
