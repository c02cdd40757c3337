/*
 * Turns a menu screen's data (banner adverts, discount headers, a category header, allergen info,
 * sub-categories, items and their basket lines) into one flat list of displayable rows for a
 * RecyclerView. update rebuilds that list in a fixed order and calls notifyDataSetChanged.
 * getItemViewType maps each row's class to an int type, onCreateViewHolder inflates the layout and
 * view holder for that type, and onBindViewHolder casts the row and holder back using the same
 * type. The list mItems is the state all these methods share, so every position they receive
 * indexes into it. Stable ids are on, so getItemId must give the same id for the same row across
 * updates.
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
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.menu.controller.MenuController;
import com.garrevio.whitelabel.fragments.menu.list.displayables.AllergenInfoRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.BannerAdvertRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.BannerSubtitleHeaderRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.BasketComplexItemRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.BasketItemRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.CategoryBannerRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.CategoryDescriptionRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.CategoryRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.DiscountHeaderRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.DiscountMissedMultiSectionRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.displayables.ListItemRVDisplayableItem;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.AllergenInfoVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.BannerAdvertVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.BannerSubtitleHeaderVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.BasketComplexItemVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.BasketItemVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.CategoryBannerVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.CategoryDescriptionVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.CategoryVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.DiscountHeaderVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.DiscountMissedMultiSectionVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.ListItemVH;
import com.garrevio.whitelabel.fragments.recyclerviewutils.EmptyVH;
import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.AllergenInfo;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.BasketMissedMultiSection;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.BannerAdvert;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.DiscountHeader;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.Util;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class MenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. They must stay distinct, and a new row kind needs a code here plus a
     * branch in all three methods.
     */
    private static final int VH_TYPE_CATEGORY = 1;
    private static final int VH_TYPE_ITEM = 2;
    private static final int VH_TYPE_BASKET_ITEM = 3;
    private static final int VH_TYPE_BASKET_ITEM_COMPLEX = 4;
    private static final int VH_TYPE_BANNER_CATEGORY = 5;
    private static final int VH_TYPE_BANNER_SUBTITLE_HEADER = 6;
    private static final int VH_TYPE_BANNER_ADVERT = 7;
    private static final int VH_TYPE_DISCOUNT_HEADER = 8;
    private static final int VH_TYPE_DISCOUNT_SECTION_MISSING = 9;
    private static final int VH_TYPE_CATEGORY_DESCRIPTION = 10;
    private static final int VH_TYPE_ALLERGEN = 11;
    /**
     * Zero is the fallback for any row class that getItemViewType does not recognise; such rows
     * get an EmptyVH and bind nothing.
     */
    private static final int VH_TYPE_EMPTY = 0;

    @Inject
    Basket basket;

    @Inject
    ImageLoader imageLoader;

    /**
     * Passed to each view holder constructor that takes it; the adapter itself never calls it.
     */
    private final MenuController controller;

    @Inject
    StyleConstants styleConstants;

    @Inject
    StoreCache storeCache;

    @Inject
    StoreHelper storeHelper;

    /**
     * Rows in display order; index i here is adapter position i. Only update replaces its
     * contents, and it does so together with a notify call.
     */
    private List<RVDisplayableItem> mItems = new ArrayList<>();

    @Inject
    BusinessProfile businessProfile;

    @Inject
    SearchResultsCache searchResultsCache;

    /**
     * Fixed at construction; when true, item rows are bound with their second bind argument set to
     * false.
     */
    private boolean isLoyaltyRewardsMode;

    public MenuListAdapter(final MenuController controller, final boolean isLoyaltyRewardsMode) {
        // Injection comes first so the fields are ready before any update or view holder creation.
        // setHasStableIds may only be changed before the adapter has observers, which calling it
        // in the constructor ensures.
        DI.getAppComponent().inject(this);
        setHasStableIds(true);
        this.controller = controller;
        this.isLoyaltyRewardsMode = isLoyaltyRewardsMode;
    }

    /**
     * Rebuilds all rows from scratch. Any array argument may be null or empty and is then skipped;
     * category and allergenInfo may be null. Order: adverts, discount headers, the category's
     * header image row, allergen info, the category description, then each sub-category and each
     * item, each possibly followed by a missed-discount row. Example: with one advert, no
     * category, and items [A] where A has one simple basket line, the rows are the advert, A, and
     * A's basket line. A missed-discount row follows only if a section's id equals that basket
     * line's itemId.
     */
    public void update(Category category, BannerAdvert[] bannerAdvertsCurrentlyShowing, DiscountHeader[] discountHeadersCurrentlyShowing, BasketMissedMultiSection[] basketMissedMultiSections, Category[] categories, Item[] items, AllergenInfo allergenInfo) {

        // Start by clearing any existing items
        mItems.clear();

        if (bannerAdvertsCurrentlyShowing != null && bannerAdvertsCurrentlyShowing.length > 0) {
            for (BannerAdvert displayBannerAdvert : bannerAdvertsCurrentlyShowing) {
                mItems.add(new BannerAdvertRVDisplayableItem(displayBannerAdvert));
            }
        }

        if (discountHeadersCurrentlyShowing != null && discountHeadersCurrentlyShowing.length > 0) {
            for (DiscountHeader displayDiscountHeader : discountHeadersCurrentlyShowing) {
                mItems.add(new DiscountHeaderRVDisplayableItem(displayDiscountHeader));
            }
        }

        // The header row needs a non-null, non-empty header image reference; an empty string
        // counts as absent.
        if (category != null && category.appHeaderImageForScale != null && !category.appHeaderImageForScale.isEmpty()) {
            mItems.add(new BannerSubtitleHeaderRVDisplayableItem(category));
        }

        if (allergenInfo != null && allergenInfo.isDisplayed(allergenInfo)) {
            mItems.add(new AllergenInfoRVDisplayableItem(allergenInfo));
        }

        if (category != null && category.hasCategoryDescription()) {
            mItems.add(new CategoryDescriptionRVDisplayableItem(category));
        }

        if (categories != null && categories.length > 0) {
            for (Category displayCategory : categories) {
                // showAsBanner picks the banner layout over the plain category row; either way the
                // missed-discount lookup uses the category id.
                if (displayCategory.showAsBanner) {
                    mItems.add(new CategoryBannerRVDisplayableItem(displayCategory));
                } else {
                    mItems.add(new CategoryRVDisplayableItem(displayCategory));
                }
                addPossibleMissedDiscount(mItems, basketMissedMultiSections, displayCategory.id);
            }
        }

        if (items != null && items.length > 0) {
            for (Item item : items) {
                mItems.add(new ListItemRVDisplayableItem(item));
                int itemId = item.itemId;
                // Each item row is followed by one row per basket line for that item id, so basket
                // lines appear directly beneath their item.
                BasketItem[] basketItems = basket.getBasketItemsForId(itemId);
                if (basketItems != null && basketItems.length > 0) {
                    for (BasketItem basketItem : basketItems) {
                        // A basket line gets the complex layout if the line itself is complex, if
                        // the item has default ingredients, or if the selected store has multiple
                        // subscription days for the basket's delivery mode. The checks stop at the
                        // first true one, so the store lookup runs only when the first two are
                        // false.
                        if (basketItem.isComplex() || item.hasDefaultIngredients() || storeHelper.hasMultipleSubscriptionDays(storeCache.getSelectedStore(), basket.isForDelivery())) {
                            mItems.add(new BasketComplexItemRVDisplayableItem(basketItem, item));
                        } else {
                            mItems.add(new BasketItemRVDisplayableItem(basketItem, item));
                        }
                        addPossibleMissedDiscount(mItems, basketMissedMultiSections, basketItem.itemId);
                    }
                }
            }
        }
        // Every row may have moved, so the whole data set is reported changed rather than
        // individual ranges.
        notifyDataSetChanged();
    }

    /**
     * Appends at most one missed-discount row: the first section whose id equals the given
     * category or item id. A null array adds nothing. Example: sections with ids [3, 7, 7] and id
     * 7 add only the first section with id 7.
     */
    private void addPossibleMissedDiscount(List<RVDisplayableItem> items, BasketMissedMultiSection[] basketMissedMultiSections, int id) {
        if (basketMissedMultiSections != null) {
            for (BasketMissedMultiSection missedMultiSection : basketMissedMultiSections) {
                if (missedMultiSection.id == id) {
                    items.add(new DiscountMissedMultiSectionRVDisplayableItem(missedMultiSection));
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {

            case VH_TYPE_CATEGORY:
                View browseCategoryItemView = inflater.inflate(R.layout.category_search_result_vh, parent, false);
                return new CategoryVH(browseCategoryItemView, controller, imageLoader, styleConstants);

            case VH_TYPE_ITEM:
                View menuItemView = inflater.inflate(R.layout.menu_item_viewholder, parent, false);
                return new ListItemVH(menuItemView, controller, imageLoader, styleConstants);

            case VH_TYPE_BASKET_ITEM:
                View basketItemView = inflater.inflate(R.layout.menu_basket_item_viewholder, parent, false);
                return new BasketItemVH(basketItemView, controller);

            case VH_TYPE_BASKET_ITEM_COMPLEX:
                View basketComplexItemView = inflater.inflate(R.layout.menu_basket_complex_item_viewholder, parent, false);
                return new BasketComplexItemVH(basketComplexItemView, controller, businessProfile);

            case VH_TYPE_BANNER_CATEGORY:
                View bannerCategoryItemView = inflater.inflate(R.layout.menu_category_banner_vh, parent, false);
                return new CategoryBannerVH(bannerCategoryItemView, controller, imageLoader, styleConstants);

            case VH_TYPE_BANNER_SUBTITLE_HEADER:
                View bannerImageView = inflater.inflate(R.layout.menu_banner_subtitle_header_vh, parent, false);
                return new BannerSubtitleHeaderVH(bannerImageView, imageLoader);

            case VH_TYPE_BANNER_ADVERT:
                View bannerItemView = inflater.inflate(R.layout.menu_banner_advert_vh, parent, false);
                return new BannerAdvertVH(bannerItemView, controller, imageLoader, styleConstants);

            case VH_TYPE_DISCOUNT_HEADER:
                View discountHeaderView = inflater.inflate(R.layout.menu_discount_header_vh, parent, false);
                return new DiscountHeaderVH(discountHeaderView, imageLoader);

            case VH_TYPE_DISCOUNT_SECTION_MISSING:
                View missingDiscountSectionView = inflater.inflate(R.layout.basket_missed_discount_vh, parent, false);
                return new DiscountMissedMultiSectionVH(missingDiscountSectionView);

            case VH_TYPE_CATEGORY_DESCRIPTION:
                View categoryDescView = inflater.inflate(R.layout.menu_category_description_viewholder, parent, false);
                return new CategoryDescriptionVH(categoryDescView);

            case VH_TYPE_ALLERGEN:
                View allergenInfoView = inflater.inflate(R.layout.allergen_info_vh, parent, false);
                return new AllergenInfoVH(allergenInfoView, controller);

            default:
            case VH_TYPE_EMPTY:
                View emptyView = inflater.inflate(R.layout.empty_vh, parent, false);
                return new EmptyVH(emptyView);

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        RVDisplayableItem item = mItems.get(position);
        switch (getItemViewType(position)) {

            case VH_TYPE_CATEGORY:
                final Category category = ((CategoryRVDisplayableItem) item).getCategory();
                CategoryVH categoryVH = (CategoryVH) holder;
                categoryVH.bind(category);
                break;

            case VH_TYPE_ITEM:
                final Item listItem = ((ListItemRVDisplayableItem) item).getItem();
                ListItemVH listItemVH = (ListItemVH) holder;

                // The second argument is false in loyalty rewards mode; the third marks the row
                // whose item id equals the search cache's currently selected item id.
                listItemVH.bind(listItem, !isLoyaltyRewardsMode, listItem.itemId == searchResultsCache.getCurrentlySelectedItemId());
                break;

            case VH_TYPE_BASKET_ITEM:
                final BasketItem basketItem = ((BasketItemRVDisplayableItem) item).getBasketItem();
                final Item itemForBasketItem = ((BasketItemRVDisplayableItem) item).getItem();
                BasketItemVH basketItemVH = (BasketItemVH) holder;
                basketItemVH.bind(basketItem, itemForBasketItem);
                break;

            case VH_TYPE_BASKET_ITEM_COMPLEX:
                final BasketItem complexBasketItem = ((BasketComplexItemRVDisplayableItem) item).getBasketItem();
                final Item itemForComplexBasketItem = ((BasketComplexItemRVDisplayableItem) item).getItem();
                BasketComplexItemVH complexBasketItemVH = (BasketComplexItemVH) holder;
                complexBasketItemVH.bind(complexBasketItem, itemForComplexBasketItem);
                break;

            case VH_TYPE_BANNER_CATEGORY:
                final Category bannerCategory = ((CategoryBannerRVDisplayableItem) item).getCategory();
                CategoryBannerVH bannerCategoryVH = (CategoryBannerVH) holder;
                bannerCategoryVH.bind(bannerCategory);
                break;

            case VH_TYPE_BANNER_SUBTITLE_HEADER:
                final Category parentCategory = ((BannerSubtitleHeaderRVDisplayableItem) item).getCategory();
                BannerSubtitleHeaderVH bannerSubtitleHeaderVH = (BannerSubtitleHeaderVH) holder;
                bannerSubtitleHeaderVH.bind(parentCategory);
                break;

            case VH_TYPE_BANNER_ADVERT:
                final BannerAdvert displayBannerAdvert = ((BannerAdvertRVDisplayableItem) item).getBannerAdvert();
                BannerAdvertVH bannerAdvertVH = (BannerAdvertVH) holder;
                bannerAdvertVH.bind(displayBannerAdvert);
                break;

            case VH_TYPE_DISCOUNT_HEADER:
                final DiscountHeader displayDiscountHeader = ((DiscountHeaderRVDisplayableItem) item).getDiscountHeader();
                DiscountHeaderVH discountHeaderVH = (DiscountHeaderVH) holder;
                discountHeaderVH.bind(displayDiscountHeader);
                break;

            case VH_TYPE_DISCOUNT_SECTION_MISSING:
                final BasketMissedMultiSection missedMultiSection = ((DiscountMissedMultiSectionRVDisplayableItem) item).getBasketMissedMultiSection();
                DiscountMissedMultiSectionVH missedMultiSectionVH = (DiscountMissedMultiSectionVH) holder;
                missedMultiSectionVH.bind(missedMultiSection);
                break;

            case VH_TYPE_CATEGORY_DESCRIPTION:
                CategoryDescriptionVH categoryDescriptionVH = (CategoryDescriptionVH) holder;
                categoryDescriptionVH.bind(((CategoryDescriptionRVDisplayableItem) item).getCategory());
                break;

            case VH_TYPE_ALLERGEN:
                final AllergenInfo allergenInfo = ((AllergenInfoRVDisplayableItem) item).getAllergenInfo();
                AllergenInfoVH allergenInfoVH = (AllergenInfoVH) holder;
                allergenInfoVH.bind(allergenInfo);
                break;

            default:
            // Empty rows carry nothing to bind.
            case VH_TYPE_EMPTY:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        RVDisplayableItem item = mItems.get(position);
        if (item instanceof CategoryRVDisplayableItem) {
            return VH_TYPE_CATEGORY;
        } else if (item instanceof ListItemRVDisplayableItem) {
            return VH_TYPE_ITEM;
        } else if (item instanceof BasketItemRVDisplayableItem) {
            return VH_TYPE_BASKET_ITEM;
        } else if (item instanceof BasketComplexItemRVDisplayableItem) {
            return VH_TYPE_BASKET_ITEM_COMPLEX;
        } else if (item instanceof CategoryBannerRVDisplayableItem) {
            return VH_TYPE_BANNER_CATEGORY;
        } else if (item instanceof BannerSubtitleHeaderRVDisplayableItem) {
            return VH_TYPE_BANNER_SUBTITLE_HEADER;
        } else if (item instanceof BannerAdvertRVDisplayableItem) {
            return VH_TYPE_BANNER_ADVERT;
        } else if (item instanceof DiscountHeaderRVDisplayableItem) {
            return VH_TYPE_DISCOUNT_HEADER;
        } else if (item instanceof DiscountMissedMultiSectionRVDisplayableItem) {
            return VH_TYPE_DISCOUNT_SECTION_MISSING;
        } else if (item instanceof CategoryDescriptionRVDisplayableItem) {
            return VH_TYPE_CATEGORY_DESCRIPTION;
        } else if (item instanceof AllergenInfoRVDisplayableItem) {
            return VH_TYPE_ALLERGEN;
        } else {
            return VH_TYPE_EMPTY;
        }
    }

    @Override
    public long getItemId(final int position) {
        RVDisplayableItem item = mItems.get(position);
        // The values returned from getId() are only locally unique, so the hash of the class name is added to keep items of different types apart.
        String className = item.getClass().getSimpleName();
        return Util.hash(className) + item.getId();
    }

    /**
     * Returns the position of the first item row whose item id matches, or -1 if none; basket
     * lines and categories with the same id are ignored. Example: rows [advert, item 7, basket
     * line of item 7] give 1 for id 7 and -1 for id 9.
     */
    public int getItemPositionById(int itemId) {
        int position = -1;
        if(mItems!=null && !mItems.isEmpty()){
            for(int i=0; i<mItems.size(); i++){
                RVDisplayableItem itemForPosition = mItems.get(i);
                if(itemForPosition instanceof ListItemRVDisplayableItem && ((ListItemRVDisplayableItem) itemForPosition).getItem().itemId == itemId){
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

}
