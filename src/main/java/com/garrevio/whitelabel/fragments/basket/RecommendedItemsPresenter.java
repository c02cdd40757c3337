/*
 * Shows a row of recommended menu items under a label in the basket, and hides the whole block
 * when there are none. The constructor inflates and attaches the view and builds a
 * MenuControllerImpl with null for most of its handlers, keeping the overlay tap, the dropdown
 * callback and a supplier that always gives 0. update rebuilds the row from scratch on each call,
 * using item holders from ItemHolderFactory that are tied to that controller. Tapping an item's
 * discount overlay opens MenuFragment for that discount.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.RecommendedItemsBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.fragments.menu.controller.MenuControllerImpl;
import com.garrevio.whitelabel.fragments.menu.grid.viewholders.GridItemVH;
import com.garrevio.whitelabel.fragments.menu.grid.viewholders.ItemHolderFactory;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

public class RecommendedItemsPresenter {
    public static final int layout = R.layout.recommended_items;

    @Inject
    StoreCache storeCache;

    @Inject
    Basket basket;

    @Inject
    ImageLoader imageLoader;

    @Inject
    StyleConstants styleConstants;

    @Inject
    Constants constants;

    private final RecommendedItemsBinding binding;

    private MenuControllerImpl mMenuControllerImpl;
    private final FragmentBase fragmentBase;

    public RecommendedItemsPresenter(FragmentBase fragmentBase, ViewGroup root, Action0 onDropDownItemSelectedCallback) {
        DI.getAppComponent().inject(this);
        this.fragmentBase = fragmentBase;

        // Inflated with attachToParent false, so the view is added to root explicitly below.
        this.binding = RecommendedItemsBinding.inflate(LayoutInflater.from(fragmentBase.getContext()), root, false);

        // setup label
        binding.tvRecommendedItemsLabel.setText(R.string.recommended_items_label);

        root.addView(binding.getRoot());

        // The overlay handler is passed as a method reference, so taps on an item's discount
        // overlay reach onItemOverlayTapped.
        mMenuControllerImpl = new MenuControllerImpl(fragmentBase, null, null, null, null, null, this::onItemOverlayTapped, null, null, null, onDropDownItemSelectedCallback, () -> 0);
    }

    public void update(Item[] recommendedItems) {
        // A null array is treated as an empty list, which leaves the row empty and hides the
        // block.
        List<Item> items = recommendedItems != null ? Arrays.asList(recommendedItems) : new ArrayList<>();

        // Clearing first keeps repeated updates from piling up old item views.
        binding.llRecommendedItemsContent.removeAllViews();

        // The same true value is passed to every holder built in this call.
        boolean singleItemSelectionMode = true;

        LayoutInflater inflater = LayoutInflater.from(binding.llRecommendedItemsContent.getContext());

        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            GridItemVH itemVH = ItemHolderFactory.getInstance(inflater, binding.llRecommendedItemsContent, false, true, styleConstants, basket, imageLoader, mMenuControllerImpl, singleItemSelectionMode);
            binding.llRecommendedItemsContent.addView(itemVH.itemView);
            // Each holder is added to the row before it is bound to its item.
            itemVH.bind(item, false);
        }

        // hide if needed
        boolean anyItems = items.size() > 0;
        binding.vgRecommendedItems.setVisibility(anyItems ? View.VISIBLE : View.GONE);
    }

    private void onItemOverlayTapped(Item mItem) {
        // Navigation happens only for a positive discountId; a null item, a null id or an id of 0
        // is ignored.
        if (mItem != null && mItem.discountId != null && mItem.discountId > 0) {
            fragmentBase.performUiEvent(MenuFragment.class, MenuFragment.prepareBundle(fragmentBase.getTabIndex(), null, null, mItem.discountId, mItem.discountOverlayText, null));
        }
    }
}
