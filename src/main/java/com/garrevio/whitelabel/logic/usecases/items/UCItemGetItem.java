/*
 * Fetches one item by id and returns it as an Item through ItemCache. requestRaw sends the item
 * id, the session token and businessProfile.businessId. On a true status it passes the item JSON
 * and both image-path arrays to itemCache.cacheResponse and emits that call's return value. It
 * emits null when a newer version is required or the status is false.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Callers get null rather than an error for a rejected request, so they must check the emitted
 * Item.
 */
public final class UCItemGetItem extends UseCase<Integer, Item> {

    @Inject ItemCache itemCache;
    @Inject BusinessProfile businessProfile;

    public UCItemGetItem(UseCaseDependencies dependencies) {
        super(dependencies, "getItem.json");
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Item> requestRaw(Integer itemId) {

        final Request request = new Request();
        request.itemId = itemId;
        request.sessionToken = sessionLazy.get().getSessionToken();
        // The business id comes from the injected BusinessProfile, whereas the search use cases in
        // this package read constants.BUSINESS_ID.
        request.businessId = businessProfile.businessId;

        debugRequest(request);

        return api.itemGetItem(runtimeUrl(), request).map(response -> {

                debugResponse(response);

                // Null is emitted before updateSessionToken runs, so the session token is left as
                // it was.
                if (weNeedNewerVersion(response)) return null;
                updateSessionToken(response);

                if (response.result.status) {
                    return itemCache.cacheResponse(constants, response.result.item, response.result.imagePaths, response.result.markerImagePaths);
                }
                else return null;
            });
    }

    // <editor-fold desc="H E L P E R    C L A S S E S">

    public static final class Request {
        String sessionToken;
        int businessId;
        int itemId;
    }

    public static final class Response extends BaseResponse {
        public Result result;

        /**
         * Result is nested inside Response here, while the other use cases in this package declare
         * it as a sibling class.
         */
        public static final class Result extends BaseResult {
            public UCGetCategoriesAndItems.JItem item;
            public UCGetCategoriesAndItems.JImagePath[] imagePaths;
            public UCGetCategoriesAndItems.JImagePath[] markerImagePaths;
        }
    }

    // </editor-fold>
}
