/*
 * Turns a click at an adapter-wide position into a DriverOrder for the subclass hook
 * onDriverOrderClicked, using the shared SectionedRecyclerViewAdapter to find the row's index
 * inside its OrderItemsSection.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public abstract class SectionItemOnClickListener {
    private SectionedRecyclerViewAdapter mAdapter;

    public SectionItemOnClickListener(SectionedRecyclerViewAdapter adapter) {
        mAdapter = adapter;
    }

    public void onItemClick(OrderItemsSection section, int itemAdapterPosition) {

        try {
            DriverOrderVHItem driverOrderVHItem = section.getDriverOrderVHItems()
                    .get(mAdapter.getPositionInSection(itemAdapterPosition));

            // Rows of any other type, and order rows without an order, produce no callback.
            if (driverOrderVHItem.getType() == DriverOrderVHItem.Type.ORDER && driverOrderVHItem.getDriverOrder() != null) {
                onDriverOrderClicked(driverOrderVHItem.getDriverOrder());
            }

        } catch (Exception e) {
            // A failed lookup, such as an index outside the section's item list, is printed and
            // swallowed, so the click is dropped.
            e.printStackTrace();
        }

    }

    protected abstract void onDriverOrderClicked(DriverOrder driverOrder);
}
