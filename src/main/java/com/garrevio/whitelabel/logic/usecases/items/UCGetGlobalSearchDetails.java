/*
 * Fetches the search details for one category and caches each page it returns. requestRaw builds a
 * Request from the session token, the constants and, when menu groups are enabled, the selected
 * store's menuGroupId. It then maps the API response into ItemCache.cacheResponse calls, one per
 * JPages entry. Every page is cached with the same JImagePaths arrays taken from the response. The
 * Single emits true when the result status is true, and false when the status is false or a newer
 * version is required.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

/**
 * The input is the category id. The output Boolean reports whether the server returned a true
 * status, not whether anything was cached.
 */
public class UCGetGlobalSearchDetails extends UseCase<Integer, Boolean> {

    /**
     * All three injected fields stay null until DI.getAppComponent().inject(this) runs in the
     * constructor, so requestRaw must not be reached from a subclass constructor before then.
     */
    @Inject ItemCache itemCache;
    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;

    public UCGetGlobalSearchDetails(UseCaseDependencies dependencies) {
        super(dependencies, "getGlobalSearchDetails.json");
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Boolean> requestRaw(Integer categoryId) {

        final Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = constants.BUSINESS_ID;
        request.platform = "android";
        request.imageScale = constants.SCALE_FACTOR;
        // With menu groups enabled, a selected store is a precondition, and without one the Single
        // fails before any network call is made. With menu groups disabled, menuGroupId keeps its
        // default of 0.
        if (businessProfile.useMenuGroups) {
            Store s = storeCache.getSelectedStore();
            if (s==null) return Single.error(new NullPointerException("selected store delivery information is null!"));
            request.menuGroupId = s.menuGroupId;
        }
        // Unboxing a null Integer here throws NullPointerException synchronously, rather than
        // producing an error Single.
        request.categoryId = categoryId;

        debugRequest(request);

        return api.getGlobalSearchDetails(runtimeUrl(), request).map(response -> {

                debugResponse(response);

                // The version check comes before updateSessionToken, so a response that demands a
                // newer version leaves the stored session token unchanged and emits false.
                if (weNeedNewerVersion(response)) return false;
                updateSessionToken(response);

                if (response.result.status) {

                    final JImagePaths image_paths = response.result.imagePaths;
                    final JPages[] pages = response.result.pages;

                    // Caching needs at least one page and a non-null imagePaths. A true status
                    // with no pages or no image paths caches nothing and still emits true.
                    if (pages != null && pages.length > 0 && image_paths != null) {
                        for (JPages page : pages) {
                            // Each call is keyed by page.categoryId, and the six image-path arrays
                            // are the same for every page. The literal nulls fill parameters that
                            // this response has no data for.
                            itemCache.cacheResponse(
                                    constants,
                                    page.categoryId,
                                    page.categoryTitle,
                                    null,
                                    null,
                                    page.full_path_headerDiscountImage,
                                    page.discountText,
                                    page.bannerAdvertisements,
                                    page.subCategories,
                                    page.items,
                                    image_paths.itemImagePaths,
                                    image_paths.categoryImagePaths,
                                    image_paths.bannerImagePaths,
                                    image_paths.markerImagePaths,
                                    image_paths.listHeaderImagePaths,
                                    image_paths.bannerAdvertisementImagePaths,
                                    page.multibuyDiscounts,
                                    page.multibuySectionDiscounts,
                                    null,
                                    page.buttonTitle,
                                    page.buttonURL);
                        }
                    }

                    // This is reached for every true status, including when the guard above
                    // skipped caching.
                    return true;
                }
                return false;
            });
    }

    // <editor-fold desc="H E L P E R    C L A S S E S">

    public static final class Request {
        /**
         * Each value is set in requestRaw: the session token from sessionLazy, businessId from
         * constants.BUSINESS_ID, platform fixed to "android" and imageScale from
         * constants.SCALE_FACTOR.
         */
        public String sessionToken;
        public int categoryId;
        public int businessId;
        public String platform;
        public double imageScale;
        public int menuGroupId;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    /**
     * The response holds one shared set of image-path arrays, and each is passed unchanged to
     * cacheResponse for every page.
     */
    public static final class JImagePaths {
        public UCGetCategoriesAndItems.JImagePath[] listHeaderImagePaths;
        public UCGetCategoriesAndItems.JImagePath[] categoryImagePaths;
        public UCGetCategoriesAndItems.JImagePath[] itemImagePaths;
        public UCGetCategoriesAndItems.JImagePath[] bannerImagePaths;
        public UCGetCategoriesAndItems.JImagePath[] bannerAdvertisementImagePaths;
        public UCGetCategoriesAndItems.JImagePath[] markerImagePaths;
    }

    public static final class Result extends BaseResult {
        public JPages[] pages;
        public JImagePaths imagePaths;
    }

    /**
     * Each page is one category's content. Its fields map directly onto the cacheResponse
     * arguments, in the order shown in requestRaw.
     */
    public static final class JPages {
        public int categoryId;
        public String categoryTitle;
        public String full_path_headerDiscountImage;
        public String discountText;
        public String buttonTitle; //name of button
        public String buttonURL;   //URL for button
        public UCGetCategoriesAndItems.JMultibuyDiscount[] multibuyDiscounts;
        public UCGetCategoriesAndItems.JMultibuySectionDiscounts[] multibuySectionDiscounts;
        public UCGetCategoriesAndItems.JBannerAdvert[] bannerAdvertisements;
        public UCGetCategoriesAndItems.JCategory[] subCategories;
        public UCGetCategoriesAndItems.JItem[] items;
    }

    // </editor-fold>
}
