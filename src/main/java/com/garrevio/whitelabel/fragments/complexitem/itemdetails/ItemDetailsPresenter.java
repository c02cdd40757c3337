/*
 * Connects the item-details RecyclerView in an inflated complex-item layout to an
 * ItemDetailsRVAdapter, then refreshes it per Item. The constructor must run first to attach the
 * adapter. After that, invalidateLayout feeds the item's detail sections to the adapter and hides
 * the list when they produce no rows.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.databinding.ComplexItemFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.categories.Item;

public class ItemDetailsPresenter {
    private final ItemDetailsRVAdapter mItemDetailsRVAdapter;
    RecyclerView rvItemDetails;

    public ItemDetailsPresenter(Context context, View parentView) {
        DI.getAppComponent().inject(this);
        ComplexItemFragmentBinding binding = ComplexItemFragmentBinding.bind(parentView);
        rvItemDetails = binding.rvItemDetails;
        // Turns off nested scrolling, so this list does not hand its scroll events to a
        // nested-scrolling parent.
        rvItemDetails.setNestedScrollingEnabled(false);
        rvItemDetails.setLayoutManager(new LinearLayoutManager(context));
        mItemDetailsRVAdapter = new ItemDetailsRVAdapter();
        rvItemDetails.setAdapter(mItemDetailsRVAdapter);
    }

    public void invalidateLayout(Item item) {
        // The update has to come before the count check, because getItemCount reads the list that
        // update just rebuilt.
        mItemDetailsRVAdapter.update(item.getItemDetails());
        if (mItemDetailsRVAdapter.getItemCount() > 0) {
            rvItemDetails.setVisibility(View.VISIBLE);
        } else {
            rvItemDetails.setVisibility(View.GONE);
        }
    }
}
