/*
 * Shows past orders from an OrdersCache as rows and gives each view holder the MyOrdersController
 * that handles taps.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;

/**
 * The member's past orders as the cache holds them, newest first as the server sends them.
 * update() takes a fresh copy after each fetch.
 */
final class MyOrdersAdapter extends RecyclerView.Adapter<PastOrderViewHolder> {

    private final OrdersCache ordersCache;
    private final MyOrdersController controller;
    private PastOrder[] orders = new PastOrder[0];

    MyOrdersAdapter(OrdersCache ordersCache, MyOrdersController controller) {
        this.ordersCache = ordersCache;
        this.controller = controller;
        // Calling update here fills the array before the first layout, so the list shows the
        // cached orders at once.
        update();
    }

    void update() {
        PastOrder[] myOrders = ordersCache.myOrders;
        // A null myOrders becomes an empty array, so getItemCount and onBindViewHolder never have
        // to check for null.
        orders = myOrders != null ? myOrders : new PastOrder[0];
        notifyDataSetChanged();
    }

    @Override
    public PastOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PastOrderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.past_order_vh, parent, false), controller);
    }

    @Override
    public void onBindViewHolder(PastOrderViewHolder holder, int position) {
        // Reads from the array taken at the last update, so a new array assigned to
        // ordersCache.myOrders shows only after update is called again.
        holder.bind(orders[position], position);
    }

    @Override
    public int getItemCount() {
        return orders.length;
    }
}
