/*
 * RecyclerView adapter with one row per RefundOptionButton, in list order. Each bind sets a new
 * click listener that sends that button's refund state, including the null state of cancel, to the
 * Controller.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;

import java.util.List;

/**
 * Shows the refund option buttons and reports the tapped button's state to the controller.
 */
public class RefundOptionsRVAdapter extends RecyclerView.Adapter<RefundOptionButtonVH> {

    public interface Controller {
        void onRefundStateSelected(@Nullable DriverNoteRefundState newState);
    }

    /**
     * The list is used as given and not copied, so any change to it must be followed by a notify
     * call on the adapter.
     */
    private final List<RefundOptionButton> buttons;
    private final Controller controller;

    public RefundOptionsRVAdapter(List<RefundOptionButton> buttons, Controller controller) {
        this.buttons = buttons;
        this.controller = controller;
    }

    @NonNull
    @Override
    public RefundOptionButtonVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(RefundOptionButtonVH.layout, parent, false);
        return new RefundOptionButtonVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RefundOptionButtonVH holder, int position) {
        RefundOptionButton button = buttons.get(position);
        holder.bind(button);
        // The listener captures the button bound at this moment, so a recycled holder reports the
        // state of its current row and not an earlier one.
        holder.btnRefundOptionAction.setOnClickListener(v -> controller.onRefundStateSelected(button.getRefundState()));
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }
}
