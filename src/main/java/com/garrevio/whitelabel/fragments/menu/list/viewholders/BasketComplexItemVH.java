/*
 * Renders a basket line of a complex item as a built description plus a price, and sends the
 * minus-button tap to the controller with the bound item and line. The description uses a
 * remove-icon colour from resources and the business profile's subscription model.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.MenuBasketComplexItemViewholderBinding;
import com.garrevio.whitelabel.fragments.menu.controller.MenuController;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.StyledResourceFinder;

public final class BasketComplexItemVH extends RecyclerView.ViewHolder {

    public static final int layout = R.layout.menu_basket_complex_item_viewholder;

    private final MenuBasketComplexItemViewholderBinding binding;
    private final BusinessProfile businessProfile;
    /**
     * This field and boundItem are replaced on every bind and read by the minus listener, so a tap
     * acts on the current line.
     */
    private BasketItem boundBasketItem;
    private Item boundItem;

    public BasketComplexItemVH(@NonNull View itemView, MenuController controller, BusinessProfile businessProfile) {
        super(itemView);
        this.binding = MenuBasketComplexItemViewholderBinding.bind(itemView);
        this.businessProfile = businessProfile;
        // Passes the item first and the basket line second, the same order as BasketItemVH.
        binding.btMinus.setOnClickListener((v) -> controller.onBasketItemRemove(boundItem, boundBasketItem));
    }

    public void bind(BasketItem basketItem, Item item) {
        boundBasketItem = basketItem;
        boundItem = item;

        Resources resources = itemView.getResources();
        // The integer resource is not a colour itself; StyledResourceFinder turns it into one and
        // falls back to Color.RED.
        int removeIconColor = resources.getInteger(R.integer.color_remove_icon);
        @ColorInt int color = StyledResourceFinder.getColor(removeIconColor, Color.RED);

        // True only when the model is SUBSCRIPTION; a null model counts as not a subscription.
        boolean isSubscription = (businessProfile.orderTimeModel != null && businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION);

        // Util.cookDescription builds the whole description text from the item, the line, the
        // show-removed-defaults-only setting, the icon colour and the subscription flag.
        binding.tvDescription.setText(Util.cookDescription(item, basketItem, businessProfile.show_removed_defaults_only, color, isSubscription));

        // hide the price for rewards
        if (basketItem.reward > 0 && basketItem.unitPrice == 0.00) {
            // Both conditions must hold: a reward line that still has a non-zero unit price falls
            // through and shows its price.
            binding.tvPrice.setText("Reward");
        } else {
            // The line total is unit price times quantity; for example, 2.50 with quantity 3
            // formats the value 7.50 through PriceFormatter.
            String price = PriceFormatter.format(basketItem.unitPrice * basketItem.quantity);
            binding.tvPrice.setText(price);
        }

    }

}
