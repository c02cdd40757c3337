/*
 * Feeds a menu category's content into a RecyclerView grid. update rebuilds a flat list of
 * displayable wrappers in a fixed order. getItemViewType maps each wrapper's class to a view type,
 * onCreateViewHolder builds the matching view holder, and onBindViewHolder casts both back and
 * binds the model. Stable ids come from the wrapper's class name plus its id. getColumnSpanSize
 * lets a grid layout give header-like rows the full width while items take one column.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.menu.controller.MenuController;
import com.garrevio.whitelabel.fragments.menu.grid.displayables.GridItemRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.grid.viewholders.GridItemVH;
import com.garrevio.whitelabel.fragments.menu.grid.viewholders.ItemHolderFactory;
import com.garrevio.whitelabel.fragments.menu.list.displayables.AllergenInfoRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.BannerAdvertRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.CategoryDescriptionRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.DiscountHeaderRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.AllergenInfoVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.BannerAdvertVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.CategoryDescriptionVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.DiscountHeaderVH;
import com.garrevio.whitelabel.fragments.recyclerviewutils.EmptyVH;
import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.AllergenInfo;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.categories.BannerAdvert;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.DiscountHeader;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.util.Util;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class MenuGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by the DI call in the constructor, so these are null until it runs and must not be read
     * by any field initializer.
     */
    @Inject Basket basket;
    @Inject ImageLoader imageLoader;
    @Inject StyleConstants styleConstants;
    @Inject SearchResultsCache searchResultsCache;

    /**
     * Passed inverted as the last argument to ItemHolderFactory.getInstance when item holders are
     * created.
     */
    private boolean isLoyaltyRewardsMode;

    /**
     * View type codes; getItemViewType, onCreateViewHolder, onBindViewHolder and getColumnSpanSize
     * must all agree on them. Any wrapper that is not recognised falls back to 0 and gets the
     * empty placeholder.
     */
    private static final int VH_TYPE_EMPTY = 0; // used as placeholder
    private static final int VH_TYPE_ITEM = 1;
    private static final int VH_TYPE_BANNER_ADVERT = 2;
    private static final int VH_TYPE_CATEGORY_DESCRIPTION = 3;
    private static final int VH_TYPE_DISCOUNT_HEADER = 4;
    private static final int VH_TYPE_ALLERGEN = 5;

    private final MenuController controller;

    private List<RVDisplayableItem> mItems;

    private boolean isSingleColumn;

    public MenuGridAdapter(MenuController controller, boolean isLoyaltyRewardsMode, boolean isSingleColumn) {
        // Runs first, so the injected fields are set before anything else in the adapter can use
        // them.
        DI.getAppComponent().inject(this);
        mItems = new ArrayList<>();
        // Set before any data is shown; getItemId must then return the same id for the same row
        // across updates.
        setHasStableIds(true);
        this.controller = controller;
        this.isLoyaltyRewardsMode = isLoyaltyRewardsMode;
        this.isSingleColumn = isSingleColumn;
    }

    /**
     * Replaces the whole list, so each call must pass everything that should be shown. Rows go in
     * this order: banners, discount headers, allergen info, category description, then items. Null
     * or empty arrays and a null category simply add nothing.
     */
    public void update(Category category, BannerAdvert[] bannerAdverts, DiscountHeader[] discountHeaders, Item[] items, AllergenInfo allergenInfo) {
        mItems.clear();

        // Add banner advert items
        if (bannerAdverts != null && bannerAdverts.length > 0) {
            for (BannerAdvert bannerAdvert : bannerAdverts)
                mItems.add(new BannerAdvertRVDisplayableItem(bannerAdvert));
        }

        // Add discount section items
        if (discountHeaders != null && discountHeaders.length > 0) {
            for (DiscountHeader discountHeader : discountHeaders) {
                mItems.add(new DiscountHeaderRVDisplayableItem(discountHeader));
            }
        }

        // Allergen Info
        if (allergenInfo != null && allergenInfo.isDisplayed(allergenInfo)) {
            mItems.add(new AllergenInfoRVDisplayableItem(allergenInfo));
        }
        // Display category description
        if (category != null && category.hasCategoryDescription()) {
            mItems.add(new CategoryDescriptionRVDisplayableItem(category));
        }

        // Add category items
        if (items != null && items.length > 0) {
            for (Item item : items) {
                mItems.add(new GridItemRVDisplayableItem(item));
            }
        }

        // Full refresh: no per-item change events are sent, and the stable ids are what let
        // RecyclerView match old rows to new ones.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VH_TYPE_BANNER_ADVERT: {
                View view = inflater.inflate(R.layout.menu_banner_advert_vh, parent, false);
                return new BannerAdvertVH(view, controller, imageLoader, styleConstants);
            }
            case VH_TYPE_CATEGORY_DESCRIPTION: {
                View view = inflater.inflate(R.layout.menu_category_description_viewholder, parent, false);
                return new CategoryDescriptionVH(view);
            }
            case VH_TYPE_ALLERGEN: {
                View view = inflater.inflate(R.layout.allergen_info_vh, parent, false);
                return new AllergenInfoVH(view, controller);
            }
            case VH_TYPE_DISCOUNT_HEADER: {
                View view = inflater.inflate(R.layout.menu_discount_header_vh, parent, false);
                return new DiscountHeaderVH(view, imageLoader);
            }
            case VH_TYPE_ITEM:
                // Item holders come from ItemHolderFactory, which receives the single-column flag
                // and the inverted loyalty mode along with the shared dependencies.
                return ItemHolderFactory.getInstance(inflater, parent, isSingleColumn, false, styleConstants, basket, imageLoader, controller, !isLoyaltyRewardsMode);
            case VH_TYPE_EMPTY:
            default:
                // Any unmapped type inflates the empty placeholder layout.
                return new EmptyVH(inflater.inflate(R.layout.empty_vh, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The casts in each case rely on getItemViewType having chosen the type from this same
        // wrapper's class, so a new wrapper type needs a matching case in both methods.
        RVDisplayableItem rvItem = mItems.get(position);

        switch (getItemViewType(position)) {
            case VH_TYPE_CATEGORY_DESCRIPTION: {
                CategoryDescriptionRVDisplayableItem rvCategoryDescriptionItem = (CategoryDescriptionRVDisplayableItem) rvItem;
                CategoryDescriptionVH categoryDescriptionVH = (CategoryDescriptionVH) viewHolder;
                categoryDescriptionVH.bind(rvCategoryDescriptionItem.getCategory());
                break;
            }
            case VH_TYPE_BANNER_ADVERT: {
                BannerAdvertRVDisplayableItem rvBannerAdvertItem = (BannerAdvertRVDisplayableItem) rvItem;
                BannerAdvertVH bannerAdvertVH = (BannerAdvertVH) viewHolder;
                bannerAdvertVH.bind(rvBannerAdvertItem.getBannerAdvert());
                break;
            }
            case VH_TYPE_ALLERGEN: {
                AllergenInfoRVDisplayableItem rvAllergenItem = (AllergenInfoRVDisplayableItem) rvItem;
                AllergenInfoVH allergenInfoVH = (AllergenInfoVH) viewHolder;
                allergenInfoVH.bind(rvAllergenItem.getAllergenInfo());
                break;
            }
            case VH_TYPE_DISCOUNT_HEADER: {
                DiscountHeaderRVDisplayableItem rvDiscountHeaderItem = (DiscountHeaderRVDisplayableItem) rvItem;
                DiscountHeaderVH discountHeaderVH = (DiscountHeaderVH) viewHolder;
                discountHeaderVH.bind(rvDiscountHeaderItem.getDiscountHeader());
                break;
            }
            case VH_TYPE_ITEM: {
                GridItemRVDisplayableItem gridItem = (GridItemRVDisplayableItem) rvItem;
                GridItemVH gridItemVH = (GridItemVH) viewHolder;
                final Item item = gridItem.getItem();
                // The cache's selected id is read at bind time, so a change in the cache only
                // shows once the row is bound again.
                final boolean isCurrentlySelected = item.itemId == searchResultsCache.getCurrentlySelectedItemId();
                gridItemVH.bind(item, isCurrentlySelected);
                break;
            }
            case VH_TYPE_EMPTY:
            default:
                // ignore
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Tests the wrapper class in this order and returns VH_TYPE_EMPTY for any other
        // RVDisplayableItem.
        RVDisplayableItem item = mItems.get(position);
        if (item instanceof GridItemRVDisplayableItem)
            return VH_TYPE_ITEM;
        else if (item instanceof BannerAdvertRVDisplayableItem)
            return VH_TYPE_BANNER_ADVERT;
        else if (item instanceof CategoryDescriptionRVDisplayableItem)
            return VH_TYPE_CATEGORY_DESCRIPTION;
        else if (item instanceof AllergenInfoRVDisplayableItem)
            return VH_TYPE_ALLERGEN;
        else if (item instanceof DiscountHeaderRVDisplayableItem)
            return VH_TYPE_DISCOUNT_HEADER;
        else
            return VH_TYPE_EMPTY;
    }

    @Override
    public long getItemId(int position) {
        RVDisplayableItem item = mItems.get(position);
        // Adds a hash of the wrapper's class name to its own id. For example, a banner and an item
        // that both have id 7 get hash("BannerAdvertRVDisplayableItem") + 7 and
        // hash("GridItemRVDisplayableItem") + 7, which keeps rows of different kinds apart.
        return Util.hash(item.getClass().getSimpleName()) + item.getId();
    }

    /**
     * Returns the position of the first grid item whose itemId matches, or -1 when there is none.
     * Banners, headers and other rows are skipped even when their own id matches.
     */
    public int getItemPositionById(int itemId) {
        if (mItems != null) {
            for (int i = 0; i < mItems.size(); i++) {
                RVDisplayableItem rvItem = mItems.get(i);
                if (rvItem instanceof GridItemRVDisplayableItem) {
                    Item item = ((GridItemRVDisplayableItem) rvItem).getItem();
                    if (item.itemId == itemId)
                        return i;
                }
            }
        }
        return -1;
    }

    /**
     * defaultColumnSize is expected to be the grid's span count. Banner, discount header,
     * description and allergen rows take the full width, and item and placeholder rows take one
     * column. With 3 columns, each banner fills a row, and items sit three to a row.
     */
    public int getColumnSpanSize(int position, int defaultColumnSize){
        // In single-column mode every row spans 1, so defaultColumnSize is ignored.
        if(isSingleColumn)
            return 1;

        int viewType = getItemViewType(position);
        switch(viewType){
            case VH_TYPE_BANNER_ADVERT:
            case VH_TYPE_DISCOUNT_HEADER:
            case VH_TYPE_CATEGORY_DESCRIPTION:
            case VH_TYPE_ALLERGEN: return defaultColumnSize;
            case VH_TYPE_ITEM:
            default: return 1;
        }
    }
}
