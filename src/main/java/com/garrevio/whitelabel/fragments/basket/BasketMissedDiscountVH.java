/*
 * Shows a highlighted row naming a discount the basket missed and reports taps on it to a
 * BasketController. The constructor injects the style and installs the click listener; bind()
 * stores the item and controller that the listener then uses.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.BasketMissedDiscountVhBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.basket.BasketMissedDiscount;
import com.garrevio.whitelabel.util.KotlinExtensionsKt;

import javax.inject.Inject;

public final class BasketMissedDiscountVH extends RecyclerView.ViewHolder {
	public static final int layout = R.layout.basket_missed_discount_vh;

	private final BasketMissedDiscountVhBinding binding;

	private BasketMissedDiscount boundBasketMissedDiscount;
	private BasketController controller;

	@Inject
	StyleConstants styleConstants;


	/**
	 * Injection precedes bind(), which needs styleConstants; taps before the first bind() do
	 * nothing because controller is null.
	 */
	BasketMissedDiscountVH(@NonNull View itemView) {
		super(itemView);

		this.binding = BasketMissedDiscountVhBinding.bind(itemView);
		DI.getAppComponent().inject(this);

		binding.getRoot().setOnClickListener(view -> {
			if (controller != null) controller.onMissedDiscountClicked(boundBasketMissedDiscount);
		});
	}

	/**
	 * The background is always the incompatible-item highlight, and the label inserts item.name
	 * into a formatted string resource.
	 */
	public void bind(BasketMissedDiscount item, BasketController controller) {
		this.boundBasketMissedDiscount = item;
		this.controller = controller;


		KotlinExtensionsKt.setCustomBackGround(itemView, styleConstants, styleConstants.HIGHLIGHT_INCOMPATIBLE_ITEM, false);
		binding.tvLabel.setText(binding.tvLabel.getResources().getString(R.string.basket_missed_discount_label, item.name));

	}
}
