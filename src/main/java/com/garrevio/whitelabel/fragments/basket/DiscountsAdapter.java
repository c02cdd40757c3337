/*
 * Lists the basket's applied discounts, one row per entry of basket.discountsArray. The adapter
 * snapshots that array at construction and again in update(), which also tells the RecyclerView to
 * redraw. Each row shows the discount name and its amount prefixed with a minus sign.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.BasketDiscountVhBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketDiscount;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

final public class DiscountsAdapter extends RecyclerView.Adapter<DiscountsAdapter.BasketDiscountViewHolder> {
	public final static int basketDiscountLayout = R.layout.basket_discount_vh;

	@Inject
	BusinessProfile businessProfile;
	@Inject
	StyleConstants styleConstants;
	@Inject
	StoreCache storeCache;
	@Inject
	OrdersCache ordersCache;
	@Inject
	Basket basket;

	/**
	 * Snapshot of the basket's array; changes to the basket appear only after update() is called.
	 */
	private BasketDiscount[] basketDiscounts;

	/**
	 * Injection must run first because basket is read immediately afterwards.
	 */
	public DiscountsAdapter() {
		DI.getAppComponent().inject(this);
		basketDiscounts = basket.discountsArray;
	}

	/**
	 * Re-reads the array and redraws every row, since no per-item change information is available.
	 */
	public void update() {
		basketDiscounts = basket.discountsArray;
		notifyDataSetChanged();
	}

	@Override
	public BasketDiscountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final BasketDiscountVhBinding binding = BasketDiscountVhBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new BasketDiscountViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(BasketDiscountViewHolder holder, int position) {
		holder.bind(basketDiscounts[position]);
	}

	@Override
	public int getItemCount() {
		// A null array is treated as an empty list.
		return basketDiscounts != null ? basketDiscounts.length : 0;
	}

	/**
	 * Inner, non-static class, so each holder keeps a reference to its adapter.
	 */
	final class BasketDiscountViewHolder extends RecyclerView.ViewHolder {

		private final BasketDiscountVhBinding binding;

		public BasketDiscountViewHolder(@NonNull BasketDiscountVhBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		void bind(BasketDiscount basketDiscount) {
			// Builds the amount text, e.g. a formatted 2.00 becomes " - " followed by that string.
			final String rewardString = " - " + PriceFormatter.format(basketDiscount.discountAmount);

			this.binding.tvName.setText(basketDiscount.discountName);
			this.binding.tvAmount.setText(rewardString);
		}
	}
}
