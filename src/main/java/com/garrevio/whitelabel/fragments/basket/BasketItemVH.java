/*
 * Renders one basket line in a RecyclerView row and forwards row taps and quantity plus/minus
 * presses to a BasketController. The constructor injects shared dependencies and wires click
 * callbacks once, while bind() stores the current item and controller and redraws every view the
 * row uses. The callbacks read those stored fields, so a reused holder always reports the item it
 * was last bound to. In plain mode the row is read-only: the quantity panel is hidden, a quantity
 * text is shown and no compatibility highlighting is applied.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.BasketItemVhBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.complexitem.QuantityButtonsStrategy;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.DeliveryInformation;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.KotlinExtensionsKt;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

public final class BasketItemVH extends RecyclerView.ViewHolder {
	public static final int layout = R.layout.basket_item_vh;

	private final BasketItemVhBinding binding;

	private BasketController controller;
	private QuantityButtonsStrategy quantityButtonsStrategy;
	private BasketItem boundBasketItem;
	/**
	 * When true, the row is a read-only summary: quantity buttons are disabled and hidden, and a
	 * quantity label replaces them.
	 */
	private final boolean usePlainViewHolders;
	@Inject
	BusinessProfile businessProfile;
	@Inject
	StoreCache storeCache;
	@Inject
	StyleConstants styleConstants;
	@Inject
	Basket basket;
	private static final String REWARD_LABEL = "Reward";

	/**
	 * Injection must run before bind(), which reads basket and styleConstants; clicks before the
	 * first bind() are ignored because controller is still null.
	 */
	BasketItemVH(@NonNull View itemView, boolean usePlainViewHolders) {
		super(itemView);

		this.binding = BasketItemVhBinding.bind(itemView);
		DI.getAppComponent().inject(this);
		this.usePlainViewHolders = usePlainViewHolders;

		binding.getRoot().setOnClickListener(view -> {
			if (controller != null) controller.onItemEdit(boundBasketItem);
		});

		this.quantityButtonsStrategy = new QuantityButtonsStrategy(binding.getRoot(),
				() -> {
					if (controller != null) controller.onItemQuantityAdd(boundBasketItem);
				},
				() -> {
					if (controller != null) controller.onItemQuantitySubtract(boundBasketItem);
				}
		);
	}

	/**
	 * Every visibility and background is set on each call, because RecyclerView reuses holders and
	 * stale state from a previous item would otherwise remain.
	 */
	public void bind(BasketItem item, DeliveryInformation deliveryInformation, BasketController controller) {
		this.boundBasketItem = item;
		this.controller = controller;

		this.binding.tvName.setText(item.shortDescription);

		this.quantityButtonsStrategy.setQuantityValue(item.quantity);
		// A reward line with no price shows the label instead of a price, e.g. reward 1 and
		// unitPrice 0.00 gives "Reward", while quantity 3 at unitPrice 2.5 formats 7.5.
		if ((item.reward > 0) && (item.unitPrice == 0.00)) {
			this.binding.tvCost.setText(REWARD_LABEL);
		} else {
			this.binding.tvCost.setText(PriceFormatter.format(item.quantity * item.unitPrice, false, true));
		}

		if (item.descriptionSpanned != null) {
			this.binding.tvOptionsDescription.setText(item.descriptionSpanned);
			this.binding.tvOptionsDescription.setVisibility(View.VISIBLE);
		} else {
			this.binding.tvOptionsDescription.setVisibility(View.GONE);
		}

		// Prescription items cannot have their quantity raised or edited; reward items cannot be
		// incremented either, and only non-plain rows enable the plus button.
		this.quantityButtonsStrategy.setMinusButtonState(!usePlainViewHolders);
        if (item.isPrescriptionItem()) {
            this.quantityButtonsStrategy.setPlusButtonState(false);
            this.quantityButtonsStrategy.setQuantityValueState(false);
        } else {
            this.quantityButtonsStrategy.setPlusButtonState((!usePlainViewHolders) && (item.reward <= 0));
            this.quantityButtonsStrategy.setQuantityValueState(item.reward <= 0);
        }

		if (usePlainViewHolders) {
			this.quantityButtonsStrategy.setPanelVisibility(false);
		}

		// The conflict message is hidden first so that only the incompatible branch below can show
		// it.
		this.binding.tvBasketConflictMessage.setVisibility(View.GONE);
		if (!usePlainViewHolders) {
			// Compatible, conflict-free items get the normal foreground; otherwise the row is
			// highlighted and any non-empty conflict message from the basket is displayed.
			if (item.isCompatibleWith(deliveryInformation) && !basket.hasCheckoutConflict(item.lineId)) {
				KotlinExtensionsKt.setCustomBackGround(itemView, styleConstants, styleConstants.COLOR_FOREGROUND, false);
			} else {
				KotlinExtensionsKt.setCustomBackGround(itemView, styleConstants, styleConstants.HIGHLIGHT_INCOMPATIBLE_ITEM, false);
				String message = basket.getCheckoutConflictMessage(item.lineId);
				if (!message.isEmpty()) {
					this.binding.tvBasketConflictMessage.setVisibility(View.VISIBLE);
					this.binding.tvBasketConflictMessage.setText(message);

				}
			}
		}

        // Plain rows show the quantity through a formatted string resource because the quantity
        // buttons are hidden.
        if (usePlainViewHolders) {
            binding.tvBasketItemQuantity.setVisibility(View.VISIBLE);
			binding.tvBasketItemQuantity.setText(binding.tvBasketItemQuantity.getResources().getString(R.string.order_complete_quantity, String.valueOf(item.quantity)));
        } else {
            binding.tvBasketItemQuantity.setVisibility(View.GONE);
        }
	}
}
