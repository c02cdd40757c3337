/*
 * Builds a flat RecyclerView list from a Basket, placing each basket line first and then the
 * missed-discount notices that name that line. update() rebuilds that list from the basket's
 * arrays, using two lookup maps keyed by line id, and then refreshes the whole view. The type of
 * each entry picks its view type, its view holder and its stable id. Settings changed through the
 * setters take effect only at the next update() or the next view-holder creation.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.BasketItemDisplayable;
import com.garrevio.whitelabel.models.basket.BasketMissedDiscount;
import com.garrevio.whitelabel.models.basket.BasketMissedMultiSectionDiscount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists three entry kinds, basket lines and two kinds of missed-discount notice, each with its own
 * view type and view holder.
 */
public final class BasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final int TYPE_NO_INFO = -1;
	private static final int TYPE_BASKET_ITEM = 0;
	private static final int TYPE_MISSED_DISCOUNT = 1;
	private static final int TYPE_MISSED_MULTI_SECTION_DISCOUNT = 2;

	/**
	 * The {@link LayoutInflater} for the context passed to the constructor.
	 */
	private final LayoutInflater inflater;

	/**
	 * Passed to every bind call so the view holders can report user actions back.
	 */
	private BasketController controller;

	/**
	 * Rebuilt in place by update(); positions in this list are the adapter positions.
	 */
	private List<BasketItemDisplayable> items;
	private boolean usePlainViewHolders = false;


	private boolean showMissedMultiBuyDiscounts = true;

	private final Basket basket;

	public BasketAdapter(Context context, Basket basket, BasketController controller) {
		// Stable ids make RecyclerView rely on getItemId giving each entry its own id.
		this.setHasStableIds(true);
		this.inflater = LayoutInflater.from(context);
		this.basket = basket;
		this.controller = controller;
		this.items = new ArrayList<>();
	}

	/**
	 * Call this after the basket changes; without it the adapter keeps showing the old list.
	 */
	public void update() {
		this.items.clear();

		// Add basket items and missed discounts
		BasketItem[] basketItems = basket.basketItemsArray;
		// A null or empty basket leaves the list empty, so no discounts are shown even if the
		// discount arrays have entries.
		if (basketItems != null && basketItems.length > 0) {
			if (showMissedMultiBuyDiscounts) {
				SparseArray<List<BasketMissedDiscount>> missedDiscounts = getMissedDiscounts();
				SparseArray<Set<BasketMissedMultiSectionDiscount>> missedMultiSectionDiscounts = getMissedMultiSectionDiscounts();

				for (BasketItem item : basketItems) {
					items.add(item);
					List<BasketMissedDiscount> discounts = missedDiscounts.get(item.lineId);
					if (discounts != null && !discounts.isEmpty())
						items.addAll(discounts);
					// These come from a HashSet, so their order within one line is not fixed.
					Set<BasketMissedMultiSectionDiscount> multiDiscounts = missedMultiSectionDiscounts.get(item.lineId);
					if (multiDiscounts != null && !multiDiscounts.isEmpty())
						items.addAll(multiDiscounts);
				}
			} else {
				items.addAll(Arrays.asList(basketItems));
			}
		}

		notifyDataSetChanged();
	}

	/**
	 * Maps each line id to every missed discount naming it, so a discount that lists two line ids
	 * appears under both lines.
	 */
	private SparseArray<List<BasketMissedDiscount>> getMissedDiscounts() {
		SparseArray<List<BasketMissedDiscount>> missedDiscounts = new SparseArray<>();
		BasketMissedDiscount[] discounts = basket.missedDiscountsArray;
		if (discounts != null) {
			for (BasketMissedDiscount discount : discounts) {
				if (discount.lineIds != null) {
					// A line id repeated inside one discount adds that discount to the line's list
					// twice.
					for (Integer id : discount.lineIds) {
						if (missedDiscounts.get(id) == null)
							missedDiscounts.put(id, new ArrayList<>());
						missedDiscounts.get(id).add(discount);
					}
				}
			}
		}
		return missedDiscounts;
	}

	/**
	 * Same grouping as getMissedDiscounts, but a set drops a discount added twice for one line.
	 */
	private SparseArray<Set<BasketMissedMultiSectionDiscount>> getMissedMultiSectionDiscounts() {
		SparseArray<Set<BasketMissedMultiSectionDiscount>> missedMultiSectionDiscounts = new SparseArray<>();
		BasketMissedMultiSectionDiscount[] discounts = basket.missedMultiSectionDiscountsArray;
		if (discounts != null) {
			for (BasketMissedMultiSectionDiscount discount : discounts) {
				if (discount.lineIds != null) {
					for (Integer id : discount.lineIds) {
						if (missedMultiSectionDiscounts.get(id) == null)
							missedMultiSectionDiscounts.put(id, new HashSet<>());
						missedMultiSectionDiscounts.get(id).add(discount);
					}
				}
			}
		}
		return missedMultiSectionDiscounts;
	}

	/**
	 * Makes the basket item view holders use their plain form.
	 *
	 * @see {@link BasketItemVH#BasketItemVH(View, boolean)}
	 */
	public void usePlainViewHolders() {
		// Read only in onCreateViewHolder, so call this before the holders are created.
		this.usePlainViewHolders = true;
	}

	/** <b>This is set to true by default</b>
	 * @param showMissedMultiBuyDiscounts pass in false if you don't want to show the 'you missed a multi buy discount' info
	 */
	public void setShowMissedMultiBuyDiscounts(boolean showMissedMultiBuyDiscounts) {
		// Read only in update(), so call update() afterwards to apply it.
		this.showMissedMultiBuyDiscounts = showMissedMultiBuyDiscounts;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == TYPE_BASKET_ITEM) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_item_vh, parent, false);
			return new BasketItemVH(v, usePlainViewHolders);
		} else if (viewType == TYPE_MISSED_DISCOUNT) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_missed_discount_vh, parent, false);
			return new BasketMissedDiscountVH(v);
		} else if (viewType == TYPE_MISSED_MULTI_SECTION_DISCOUNT) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_missed_discount_vh, parent, false);
			return new BasketMissedMultiSectionDiscountVH(v);
		}
		// An entry whose kind is not one of the three known types gets TYPE_NO_INFO and no holder.
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final BasketItemDisplayable item = this.items.get(position);

		int itemViewType = holder.getItemViewType();
		if (itemViewType == TYPE_BASKET_ITEM) {
			((BasketItemVH)holder).bind((BasketItem) item, basket.deliveryInformation, controller);
		} else if (itemViewType == TYPE_MISSED_DISCOUNT) {
			((BasketMissedDiscountVH) holder).bind((BasketMissedDiscount) item, controller);
		} else if (itemViewType == TYPE_MISSED_MULTI_SECTION_DISCOUNT) {
			((BasketMissedMultiSectionDiscountVH) holder).bind((BasketMissedMultiSectionDiscount)item, controller);
		}
	}

	@Override
	public int getItemCount() {
		return this.items != null ? this.items.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		final BasketItemDisplayable item = this.items.get(position);

		// Order of the checks sets the type; anything else falls through to TYPE_NO_INFO.
		return (item instanceof BasketItem) ? TYPE_BASKET_ITEM : ((item instanceof BasketMissedDiscount) ? TYPE_MISSED_DISCOUNT : ((item instanceof BasketMissedMultiSectionDiscount ? TYPE_MISSED_MULTI_SECTION_DISCOUNT : TYPE_NO_INFO)));
	}

	@Override
	public long getItemId(int position) {
		BasketItemDisplayable item = items.get(position);

		// Offsets each item type into its own id range
		long maxIntValue = Integer.MAX_VALUE;
		// A basket line's id is its line id shifted up by Integer.MAX_VALUE.
		if (item instanceof BasketItem)
			return ((BasketItem) item).lineId + maxIntValue;
		// Discount ids pack a kind tag in the top bits, the position in bits 32 up, and the
		// discount id in the low 32 bits. The position keeps apart copies of one discount shown
		// under several lines. For a missed discount with id 5 at position 3 this gives
		// 0x2000000300000005.
		if (item instanceof BasketMissedDiscount)
			return (1L << 61) | ((long) position << 32) | (((BasketMissedDiscount) item).id & 0xFFFFFFFFL);
		// 2L << 61 sets bit 62, a different tag from the 1L << 61 used for plain missed discounts.
		if (item instanceof BasketMissedMultiSectionDiscount)
			return (2L << 61) | ((long) position << 32) | (((BasketMissedMultiSectionDiscount) item).id & 0xFFFFFFFFL);

		return super.getItemId(position);
	}

}
