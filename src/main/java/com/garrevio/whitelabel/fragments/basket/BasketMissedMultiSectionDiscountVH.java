/*
 * Shows a highlighted row for a missed multi-section discount and sends taps to the controller's
 * multi-section handler. It is built like the single-discount holder, using the same layout and
 * binding class, so the two differ only in the item type and the callback invoked.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.BasketMissedDiscountVhBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.basket.BasketMissedMultiSectionDiscount;
import com.garrevio.whitelabel.util.KotlinExtensionsKt;

import javax.inject.Inject;

public final class BasketMissedMultiSectionDiscountVH extends RecyclerView.ViewHolder {
	/**
	 * Shares its layout resource with the single-discount holder, which is why
	 * BasketMissedDiscountVhBinding is used here.
	 */
	public static final int layout = R.layout.basket_missed_discount_vh;

	private final BasketMissedDiscountVhBinding binding;

	private BasketMissedMultiSectionDiscount boundBasketMissedMultiSectionDiscount;
	private BasketController controller;

	@Inject
	StyleConstants styleConstants;


	/**
	 * Injection precedes bind(), which needs styleConstants; taps before the first bind() are
	 * ignored because controller is still null.
	 */
	BasketMissedMultiSectionDiscountVH(@NonNull View itemView) {
		super(itemView);

		this.binding = BasketMissedDiscountVhBinding.bind(itemView);
		DI.getAppComponent().inject(this);

		binding.getRoot().setOnClickListener(view -> {
			if (controller != null)
				controller.onMissedMultiSectionDiscountClicked(boundBasketMissedMultiSectionDiscount);
		});
	}

	/**
	 * Always applies the incompatible-item highlight and fills the label from item.name through
	 * the shared string resource.
	 */
	public void bind(BasketMissedMultiSectionDiscount item, BasketController controller) {
		this.boundBasketMissedMultiSectionDiscount = item;
		this.controller = controller;


		KotlinExtensionsKt.setCustomBackGround(itemView, styleConstants, styleConstants.HIGHLIGHT_INCOMPATIBLE_ITEM, false);
		binding.tvLabel.setText(binding.tvLabel.getResources().getString(R.string.basket_missed_discount_label, item.name));

	}
}
