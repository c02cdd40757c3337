/*
 * Lists the discounts of one past order, showing each as its name and its formatted amount with a
 * leading minus sign. update swaps in the order's discount array and tells the RecyclerView to
 * rebind everything; until the first update the list is empty.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.BasketDiscountVhPastOrderBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.orders.PastOrderDiscount;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

public final class PastOrderDiscountsAdapter extends RecyclerView.Adapter<PastOrderDiscountsAdapter.DiscountViewHolder> {

    @Inject OrdersCache ordersCache;
    @Inject Basket basket;
    @Inject StoreCache storeCache;
    @Inject StyleConstants styleConstants;
    @Inject BusinessProfile businessProfile;

    private PastOrderDiscount[] pastOrderDiscounts;


    public PastOrderDiscountsAdapter() {
        // The adapter fills its injected fields at construction, so it can be made with a plain
        // new.
        DI.getAppComponent().inject(this);
    }


    public void update(PastOrder order) {
        // The order's own array reference is kept rather than a copy, and a null array counts as
        // zero items.
        this.pastOrderDiscounts = order.pastOrderDiscounts;

        // The whole list is refreshed, because the old and new arrays are not compared.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public DiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        BasketDiscountVhPastOrderBinding binding = BasketDiscountVhPastOrderBinding.inflate(inflater, parent, false);
        return new DiscountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountViewHolder holder, int position) {
        holder.bind(pastOrderDiscounts[position]);
    }

    @Override
    public int getItemCount() {
        // The array is null before the first update, or when the order carries a null array; both
        // give an empty list.
        return (pastOrderDiscounts != null) ? pastOrderDiscounts.length : 0;
    }


    final class DiscountViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvAmount;

        public DiscountViewHolder(BasketDiscountVhPastOrderBinding binding) {
            super(binding.getRoot());

            tvName = binding.tvName;
            tvAmount = binding.tvAmount;
        }

        void bind(PastOrderDiscount discount) {
            // The text is " - " plus whatever PriceFormatter returns, so the minus sign and spaces
            // come from here, not from the sign of the value.
            String amount = " - " + PriceFormatter.format(discount.value);

            tvName.setText(discount.name);
            tvAmount.setText(amount);
        }
    }
}
