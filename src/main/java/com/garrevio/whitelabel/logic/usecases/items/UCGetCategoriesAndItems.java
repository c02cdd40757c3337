package com.garrevio.whitelabel.logic.usecases.items;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.menu.MenuCommand;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Given a category and potentially a control parameter, retrieves all the items for the given category.
 */
public final class UCGetCategoriesAndItems extends UseCase<UCGetCategoriesAndItems.Request, Boolean> {

    /**
     * Fields are injected in the constructor, so they are set before requestRaw can run.
     */
    public UCGetCategoriesAndItems(UseCaseDependencies d) {
        super(d, "getCategoriesAndItems.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request r) {
        // Session token, platform and image scale are overwritten on every call, whatever the
        // factory set.
        r.sessionToken = sessionLazy.get().getSessionToken();
        r.platform = "android";
        r.imageScale = constants.SCALE_FACTOR;
        // Only one of menuGroupId and businessId is set here. With menu groups on and no selected
        // store, the call fails with an error and no request is sent.
        if (businessProfile.useMenuGroups) {
            Store selectedStore = storeCache.getSelectedStore();
            if (selectedStore==null) return Single.error(new NullPointerException("selected store delivery information is null!"));
            r.menuGroupId = selectedStore.menuGroupId;
        } else {
            r.businessId = businessProfile.businessId;
        }
        debugRequest(r);
        return api.itemGetCategories(runtimeUrl(), r).map(r1 -> {
            debugResponse(r1);
            // On a newer-version reply, nothing is cached and the session token is not updated.
            if (weNeedNewerVersion(r1)) return false;
            updateSessionToken(r1);
            // On a false status the session token has already been updated, but the item cache and
            // analytics are left alone.
            if (r1.result.status) {
                // The cache key depends on the request type: discountId for CATEGORY_DISCOUNT,
                // discountSectionId for CATEGORY_DISCOUNT_SECTION, and categoryId otherwise. That
                // categoryId can be null, for example on DISCOUNT and BANNER_ADVERT requests.
                itemCache.cacheResponse(
                        constants,
                        (r.type== MenuCommand.Type.CATEGORY_DISCOUNT) ? r.discountId :
                                (r.type== MenuCommand.Type.CATEGORY_DISCOUNT_SECTION) ? r.discountSectionId :
                                        r.categoryId,
                        null, r.discountId, r.bannerAdvertId, r1.result.full_path_headerDiscountImage, r1.result.discountText,
                        r1.result.bannerAdvertisements,
                        r1.result.subCategories, r1.result.items, r1.result.itemImagePaths, r1.result.categoryImagePaths,
                        r1.result.bannerImagePaths, r1.result.markerImagePaths, r1.result.listHeaderImagePaths,
                        r1.result.bannerAdvertisementImagePaths,
                        r1.result.multibuyDiscounts, r1.result.multibuySectionDiscounts, r1.result.itemImageOverlays,
                        r1.result.importantButtonTitle, r1.result.importantButtonURL
                );
                // analytics
                logFirebaseViewListEvents(r1, r);
                logAppsFlyerEvent(r, r1);
                return true;
            } else {
                return false;
            }
        });
    }

    @Inject
    BusinessProfile businessProfile;
    @Inject
    ItemCache itemCache;
    @Inject
    StoreCache storeCache;
    @Inject
    Analytics analytics;
    @Inject
    UserDetailsCache userDetailsCache;

    /**
     * Image path entry; scale runs from 0 to 1.
     */
    public static final class JImagePath {
        /**
         * string URL without server-path prefix
         */
        public String path;
        /**
         * 0 - 1
         */
        public double scale;
    }

    /**
     * Category or subcategory entry as sent by the server. The id fields are boxed, so they may be
     * null.
     */
    public static final class JCategory {
        public Integer id;
        public Integer discountId;
        public Integer discountSectionId;
        public String name;
        public String description;
        /** Sub-title for banner item and category, optional. */
        public String subtitle;
        // when true, and subcategories exist display in grid mode
        public boolean gridMode;
        public String gridStyle;
        @SerializedName("app_image")
        public String appImage;
        /** Image for the list header. */
        @SerializedName("list_header_image")
        public String listHeaderImage;

        /**
         * Backend JSON for showing category banner "subtitle" text in the list header.
         */
        @SerializedName("show_banner_subtitle_in_list_header")
        public boolean showBannerSubtitleInListHeader;

        public JBannerData bannerData;
    }

    public static final class JOptionValue {
        public int id;
        public String name;
        @SerializedName("default")
        public int defaultQuantity;
        /**
         * zero if no cost for this value.
         * */
        public double extraCost;
        /**
         * extra cost of this option value per size.
         * */
        public JExtraSizeCost[] extraSizeCosts;
    }

    public static final class JExtraSizeCost {
        public int sizeId;
        public double extraCost;
    }

    public static final class JItemOption {
        public int id;
        public String name;
        public String placeholder;
        /**
         * min number of selected values from this option
         * */
        public int minSelected;
        /**
         * whether the values of this option are mutually exclusive.
         * */
        public boolean mutuallyExclusive;
        /**
         * whether this is the top "Ingredients" option list
         * */
        public boolean is_ingredients;
        public int instances;
        public int extraCostInstancesThreshold;
        /**
         * array of indexes
         * */
        public int[] dependencies;
        public JOptionValue[] values;

        /**
         * Options may be displayed in grid mode.
         */
        public boolean displayAsGrid;

    }

    public static final class JItemSize {
        public int id;
        public double price;
        @SerializedName("default")
        public boolean isDefault;
        public String name;
    }

    public static final class JItemMarker {
        public String image;
        /**
         * marker text
         * */
        public String letter;
        public String short_name;
        public String description;
        /**
         * whether this marker is an allergen
         * */
        public boolean allergen;
    }

    public static final class JItemImageOverlay {
        public Integer[] itemIds;
        public String overlayImage;
    }

    public static class JMultibuyDiscount {
        public Integer discountId;
        public String overlayImage;
        public String overlayText;
        public Integer[] itemIds;
    }

    /**
     * Same shape as JMultibuyDiscount; a separate type only so section discounts come in their own
     * array.
     */
    public static final class JMultibuySectionDiscounts extends JMultibuyDiscount {}

    public static final class JItemDetailElement {
        /** header, note, table or footer*/
        public String type;
        /** displayed for header, note and footer types */
        public String text;
        /** for table types, each element is a row */
        public JItemDetailElementRow[] rows;
    }

    public static final class JItemDetailElementRow {
        public String[] columns;
    }

    public static final class JItemDetails {
        public String header;
        public JItemDetailElement[] elements;
    }

    public static final class JItem {
        public int id;
        public String name;
        public String description;
        public String appImage;

        /** image for the grid cell in grid mode */
        public String appGridImage;
        /** large image for the grid cell in grid mode */
        public String appGridLargeImage;
        /** "calorie statement" text */
        @SerializedName("calorie_statement")
        public String calorieStatement;

        public double menuPrice;
        public double price;
        public double wasPrice;
        public JItemOption[] options;
        public JItemSize[] sizes;
        public JItemMarker[] markers;
        public int age_restriction_years_old;
        /**
         * When set to true, we should allow substitutions when delivering this item
         */
        public boolean allowSubstitution;
        public String availability_description;
        /**
         * - 0 indicates item not sold out
         * - 1 indicates item sold out
         * */
        public int sold_out;
        /**
         * the compatible fulfilment methods
         * */
        public String compatibleMethods;
        /**
         * if true, quick add dialog can be presented when this item is touched
         * */
        public boolean quickAdd;
        /**
         * indicates this item has a variable price, in this case prompt the user to enter a variable value
         * */
        public boolean variablePrice;
        public boolean timeSaleRestriction;
        public boolean steppedDependencies;
        /**
         * whether this represents a pizza
         * */
        public boolean isPizza;

        /** If true indicates accepting special instructions. */
        public boolean acceptInstructions;

        //region Pharmacist and prescription statefulness indicators...

        /** When true, indicates the item needs pharmacist approval; NULL or False means no restriction, so no need to check. */
        public Boolean pharmacistItem;
        /** When true, indicates the item needs NHS Prescription approval; NULL or False means no restriction, so no need to check. */
        public Boolean prescriptionItem;

        //endregion

        //region EPOS fields

        /** The EPOS code of the item. */
        public String epos_code;
        /** EPOS Unit Size; optional property to specify customer friendly descriptions for units i.e Kg, L, ML etc. */
        public String unitMetric;
        /** EPOS Size of the volume unit; optional field. */
        public Double unitVolume;
        /** The number of units in a pack; optional property used for EPOS purposes. */
        public Integer unitsInPack;

        //endregion

        //region Dashboard metadata fields...

        /** JSON of the item details, if available */
        @SerializedName("jsonDetails")
        public String itemDetails;

        //endregion

    }

    public static final class JBannerData {
        public String image;
        public boolean clickable;
        public String voucherCode;
        public int fontRed;
        public int fontGreen;
        public int fontBlue;
        public int fontAlpha;
        public int itemId;
    }

    public static final class JBannerAdvert {
        public int id;
        public String name;
        public String image;
        public String type;
        public double heightRatio;
        public String discountType;
        public String discountName;
        public Integer discountId;

        public Boolean noneClickable;
        public Integer transitionTimeSeconds;
        public String overlayText;
    }

    /**
     * Reply from the server; the result must be present, because its status is read before
     * anything else.
     */
    public static final class Response extends BaseResponse {

        public static final class Result extends BaseResult {
            public String full_path_headerDiscountImage;
            /**
             * eg 20% or £1.00
             */
            public String discountText;
            public JBannerAdvert[] bannerAdvertisements;
            public JImagePath[] listHeaderImagePaths;
            public JImagePath[] itemImagePaths;
            public JImagePath[] categoryImagePaths;
            public JImagePath[] bannerImagePaths;
            public JImagePath[] markerImagePaths;
            public JImagePath[] bannerAdvertisementImagePaths;

            public JCategory[] subCategories;
            public JItem[] items;
            public JItemImageOverlay[] itemImageOverlays;
            public JMultibuyDiscount[] multibuyDiscounts;
            public JMultibuySectionDiscounts[] multibuySectionDiscounts;
            /**
             * Title of the button label to display on the bottom of the screen.
             */
            public String importantButtonTitle;
            /**
             * URL of the page to load for the important button.
             */
            public String importantButtonURL;
        }

        public Result result;
    }

    /**
     * Request body. Null fields are left out by Gson, which is how the factories omit ids.
     */
    public static final class Request {
        public String sessionToken;
        public Integer businessId;
        public String platform;
        /** From constants... */
        public Double imageScale;

        /**
         * Menu group fetch flag.
         */
        public Integer menuGroupId = null;

        public Integer categoryId = null;
        public Integer discountId = null;
        public Integer discountSectionId = null;
        /**
         * Used to request categories and aggregate items for particular banner advert.
         */
        public Integer bannerAdvertId = null;

        /**
         * Transient, so Gson does not send it. It is only read locally to choose the cache key.
         */
        public transient MenuCommand.Type type;
    }

    /**
     * Each factory sets the type and copies the id only when it is positive. For example,
     * createRequestForCategory(0) or createRequestForCategory(null) sends no categoryId.
     */
    public static Request createRequestForCategory(Integer categoryId) {
        final Request r = new Request();
        r.type = MenuCommand.Type.CATEGORY;
        if (categoryId !=null && categoryId >0) r.categoryId = categoryId;
        return r;
    }

    public static Request createRequestForCategoryDiscount(Integer discountId) {
        final Request r = new Request();
        r.type = MenuCommand.Type.CATEGORY_DISCOUNT;
        if (discountId!=null && discountId>0) r.discountId = discountId;
        return r;
    }

    public static Request createRequestForCategoryDiscountSection(Integer discountSectionId) {
        final Request r = new Request();
        r.type = MenuCommand.Type.CATEGORY_DISCOUNT_SECTION;
        if (discountSectionId!=null && discountSectionId>0) r.discountSectionId = discountSectionId;
        return r;
    }

    public static Request createRequestForMultiDiscounts(Integer discountId) {
        final Request r = new Request();
        r.type = MenuCommand.Type.DISCOUNT;
        if (discountId!=null && discountId>0) r.discountId = discountId;
        return r;
    }

    public static Request createRequestForBannerAdvert(Integer bannerAdvertId) {
        final Request r = new Request();
        r.type = MenuCommand.Type.BANNER_ADVERT;
        if (bannerAdvertId!=null && bannerAdvertId>0) r.bannerAdvertId = bannerAdvertId;
        return r;
    }

    /**
     * Logs a Firebase list event only when the requested category is found in the item cache with
     * a name. The id falls back to 0 when the cached category has none. A reply with subcategories
     * counts as a category list; otherwise it counts as a product list.
     */
    private void logFirebaseViewListEvents(Response r, Request request) {

        // firebase
        String categoryName = null;
        int categoryId = 0;
        if (request.categoryId !=null) {
            Category category = itemCache.getCategory(request.categoryId);
            if (category!=null) {
                if (category.name!=null) categoryName = category.name;
                if (category.id !=null) categoryId = category.id;
            }
        }
        if (categoryName!=null) {

            if (r.result.subCategories!=null && r.result.subCategories.length>0) {
                analytics.logFirebaseViewCategoryListEvent(categoryName, categoryId);
            } else {
                analytics.logFirebaseViewProductListEvent(categoryName, categoryId);
            }
        }
    }

    private void logAppsFlyerEvent(Request request, Response r1) {
        // Logged only for a positive categoryId and when userDetailsCache.isItemOrChild() holds.
        // The id and name logged come from userDetailsCache, not from the request.
        if (request.categoryId ==null || request.categoryId <=0 || !userDetailsCache.isItemOrChild()) return;
        JCategory[] subCategories = r1.result.subCategories;
        JItem[] items = r1.result.items;
        // The count is subcategories plus items, e.g. 3 + 5 = 8. It is an item list only when
        // items exist and no subcategories do, so 0 subcategories and 5 items gives true, while 3
        // and 5 gives false.
        int contentCount = 0;
        if (subCategories!=null && subCategories.length > 0) contentCount+=subCategories.length;
        if (items!=null && items.length > 0) contentCount+=items.length;
        boolean isItemList = items!=null && items.length > 0 && (subCategories==null || subCategories.length==0);
        analytics.logAppsFlyerViewContentListEvent(userDetailsCache.getCategoryID(), userDetailsCache.getCategoryName(), contentCount, isItemList);
    }

}
