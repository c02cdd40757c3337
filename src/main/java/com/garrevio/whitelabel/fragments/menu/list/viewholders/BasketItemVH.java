/*
 * Renders a simple basket line as a quantity label and a price, and sends the minus-button tap to
 * the controller with the bound item and basket line.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.MenuBasketItemViewholderBinding;
import com.garrevio.whitelabel.fragments.menu.controller.MenuController;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.util.PriceFormatter;

public final class BasketItemVH extends RecyclerView.ViewHolder {

    public static final int layout = R.layout.menu_basket_item_viewholder;

    private final MenuBasketItemViewholderBinding binding;
    private BasketItem boundBasketItem;
    private Item boundItem;

    public BasketItemVH(@NonNull View itemView, MenuController controller) {
        super(itemView);
        this.binding = MenuBasketItemViewholderBinding.bind(itemView);
        // The listener is set once and reads the bound fields when tapped, so after recycling it
        // acts on the line from the latest bind.
        binding.btMinus.setOnClickListener((v) -> controller.onBasketItemRemove(boundItem, boundBasketItem));
    }

    public void bind(BasketItem basketItem, Item item) {
        this.boundBasketItem = basketItem;
        this.boundItem = item;

        // Builds the label directly, so quantity 3 shows "Qty 3" with no localisation.
        String quantity = "Qty " + basketItem.quantity;
        binding.tvQuantity.setText(quantity);

        // hide the price for rewards
        if (basketItem.reward > 0 && basketItem.unitPrice == 0.00) {
            // A line counts as a reward only when reward is positive and the unit price is exactly
            // zero.
            binding.tvPrice.setText("Reward");
        } else {
            // Shows the line total rather than the unit price; for example, 1.20 with quantity 2
            // formats 2.40.
            String price = PriceFormatter.format(basketItem.unitPrice * basketItem.quantity);
            binding.tvPrice.setText(price);
        }
    }

}
