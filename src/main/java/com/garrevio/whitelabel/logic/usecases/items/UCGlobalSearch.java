/*
 * Runs a free-text search and stores the outcome in SearchResultsCache. requestRaw sends the
 * session token, the business id, the search term and, when menu groups are enabled, the selected
 * store's menuGroupId. On a true status it replaces the cached results with SearchResult objects
 * built from the response and the asset-path prefixes. It then replaces the no-item hint and logs
 * an analytics event only for non-empty results. The Single emits true on a true status and false
 * otherwise.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.search.NoItemFoundHint;
import com.garrevio.whitelabel.models.search.SearchResult;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

/**
 * The input is the raw search term, and the output Boolean is the server's status.
 */
public class UCGlobalSearch extends UseCase<String, Boolean> {

    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;
    @Inject SearchResultsCache searchResultsCache;
    @Inject Analytics analytics;

    public UCGlobalSearch(UseCaseDependencies dependencies) {
        super(dependencies, "globalSearch.json");
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Boolean> requestRaw(String searchTerm) {

        final Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = constants.BUSINESS_ID;
        if (businessProfile.useMenuGroups) {
            Store s = storeCache.getSelectedStore();
            // A missing selected store fails the Single before the request is sent. menuGroupId is
            // only filled when menu groups are on.
            if (s==null) return Single.error(new NullPointerException("selected store delivery information is null!"));
            request.menuGroupId = s.menuGroupId;
        }
        request.searchTerm = searchTerm;

        debugRequest(request);

        return api.globalSearch(runtimeUrl(), request).map(response -> {

                debugResponse(response);

                // When a newer version is needed, false is emitted before the session token or
                // either cache is touched.
                if (weNeedNewerVersion(response)) return false;
                updateSessionToken(response);

                if (response.result.status) {

                    // A null or empty result array stores null in the cache rather than an empty
                    // array, so readers of the cache must handle null. No analytics event is
                    // logged in this case.
                    if (response.result.searchResult == null || response.result.searchResult.length == 0) {
                        searchResultsCache.cacheSearchResults(null);

                    } else {

                        // The prefixes are built once from the asset domain plus the path scaled
                        // for SCALE_FACTOR (null without one), and every SearchResult shares them.
                        String itemImagePathPrefix = ItemCache.getAssetPath(constants.getAssetDomain(), response.result.itemImagePaths, constants.SCALE_FACTOR);
                        String categoryImagePathPrefix = ItemCache.getAssetPath(constants.getAssetDomain(), response.result.categoryImagePaths, constants.SCALE_FACTOR);

                        // The results keep the server's order, with index i of the response
                        // mapping to index i of realResults.
                        int len = response.result.searchResult.length;
                        SearchResult[] realResults = new SearchResult[len];
                        for (int i=0; i<len; i++) {
                            JSearchResult jsr = response.result.searchResult[i];
                            realResults[i] = new SearchResult(jsr, itemImagePathPrefix, categoryImagePathPrefix);
                        }

                        searchResultsCache.cacheSearchResults(realResults);

                        // The event uses the term captured in the outgoing request, not the
                        // searchTerm field echoed back in the response.
                        analytics.logAppsFlyerSearchEvent(request.searchTerm, realResults);
                    }

                    // The hint is set on every successful search, so a hint left over from an
                    // earlier search is cleared when this response has none.
                    if (response.result.noItemFoundHint != null) {
                        searchResultsCache.setNoItemFoundHint(new NoItemFoundHint(response.result.noItemFoundHint));
                    } else {
                        searchResultsCache.setNoItemFoundHint(null);
                    }

                    return true;
                }
                return false;
            });
    }

    // <editor-fold desc="H E L P E R    C L A S S E S">

    public static final class Request {
        /**
         * menuGroupId keeps its default of 0 when menu groups are disabled.
         */
        public String sessionToken;
        public int businessId;
        public String searchTerm;
        public int menuGroupId;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final class Result extends BaseResult {
        public String searchTerm;
        public JSearchResult[] searchResult;
        public UCGetCategoriesAndItems.JImagePath[] itemImagePaths;
        public UCGetCategoriesAndItems.JImagePath[] categoryImagePaths;
        public JNoItemFoundHint noItemFoundHint;
    }

    /**
     * Each entry is passed whole to the SearchResult constructor, together with the two shared
     * path prefixes.
     */
    public static final class JSearchResult {
        public int id;
        public String name;
        public double price;
        public double menu_price;
        public String menuSearchResultType;
        public int cat_id;
        public String app_image;
        public String appGridImage;
        public int item_id;
        public String item_type;
    }

    public static final class JNoItemFoundHint {
        public String label;
        public String numberToCall;
    }

    // </editor-fold>
}
