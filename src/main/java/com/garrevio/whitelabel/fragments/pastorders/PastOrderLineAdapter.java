/*
 * Turns one PastOrder into a flat list of rows and binds each row together with the order itself.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.orders.PastOrderLine;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of one past order: each ordered line followed by the lines that substituted it.
 */
final class PastOrderLineAdapter extends RecyclerView.Adapter<PastOrderLineViewHolder> {

    private final LayoutInflater inflater;
    private final List<PastOrderLine> lines = new ArrayList<>();
    private PastOrder order;

    PastOrderLineAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Until this runs, lines is empty, so no row is bound while order is still null. Each call
     * clears and rebuilds the rows, so a second order replaces the first rather than being
     * appended to it.
     */
    void setContent(PastOrder pastOrder) {
        order = pastOrder;
        lines.clear();
        for (PastOrderLine parent : pastOrder.getParentLines()) {
            lines.add(parent);
            // Substitutes go straight after their parent. For parents A and B, with A replaced by
            // A1 and A2, the rows read A, A1, A2, B.
            lines.addAll(pastOrder.getSubstitutesForParentLine(parent.lineId));
        }
        notifyDataSetChanged();
    }

    @Override
    public PastOrderLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PastOrderLineViewHolder(inflater.inflate(PastOrderLineViewHolder.layout, parent, false));
    }

    @Override
    public void onBindViewHolder(PastOrderLineViewHolder holder, int position) {
        holder.bind(order, lines.get(position), false);
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }
}
