/*
 * Asks the server for the action tied to a notification campaign and applies a successful reply to
 * several shared caches. requestRaw fills the device, session, business and location-compatibility
 * fields of a Request built by createRequest, then sends it to the getNotificationAction endpoint.
 * A successful result replaces the basket, may update the user's coordinates and the store lists,
 * caches each returned item page, and finally stores the deep-link data in
 * NotificationActionCache. A failed result only clears the stored notification action. The
 * injected caches are set in the constructor, so they are ready before requestRaw runs.
 */
package com.garrevio.whitelabel.logic.usecases.deeplink;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.user.JLocation;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCGetNotificationAction extends UseCase<UCGetNotificationAction.Request, UCGetNotificationAction.Response> {

    /**
     * Request body for the endpoint; the caller sets campaignId, ignoreConflicts and the
     * coordinates, and requestRaw overwrites the device and session fields on each call.
     */
    public static final class Request {

        public int campaignId;

        /**
         * Package-private, so callers outside this package cannot set these fields; requestRaw
         * sets both.
         */
        String deviceIdentifier;
        boolean orderPlacedPreviously;

        public int businessId;
        public int appVersion = 3000603;
        public boolean daysAheadCompatible = true;
        public boolean radiusBasedCompatible;
        public int appWhiteLabelProfileId;
        public double imageScale;
        public String registerId;
        public String platform;
        public String sessionToken;

        /**
         * Copied from createRequest; the flag is only passed to the server here, and the reply can
         * list what it found in Result.conflicts.
         */
        public boolean ignoreConflicts;

        /**
         * Gson writes this as "lat" and the next field as "long"; both are boxed, so null is a
         * valid value.
         */
        @SerializedName("lat")
        public Double latitude;
        @SerializedName("long")
        public Double longitude;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    /**
     * Carries the basket, optional location search data, item pages with their image path tables,
     * and the deep-link targets later read from NotificationActionCache.
     */
    public static final class Result extends BaseResult {
        public JBasket basket;
        public Integer addedItemId;
        public String[] conflicts;

        public UCUserSetLocation.Result locationSearch;
        public String locationPostcode;
        public UCGetGlobalSearchDetails.JPages[] pages;
        public UCGetGlobalSearchDetails.JImagePaths imagePaths;
        public Integer deepLinkCatId;
        public Integer deepLinkItemId;
        public String deepLinkCouponCode;
        public String deepLinkDelayedCouponCode;
    }

    @Inject UserDetailsCache userDetailsCache;
    @Inject Basket basket;
    @Inject StoreCache storeCache;
    @Inject ItemCache itemCache;
    @Inject NotificationActionCache notificationActionCache;

    public UCGetNotificationAction(UseCaseDependencies dependencies) {
        super(dependencies, "getNotificationAction.json");

        // Fills the @Inject fields below; requestRaw reads them, so they must be set before it
        // runs.
        DI.getAppComponent().inject(this);
    }


    @Override
    public Single<Response> requestRaw(Request request) {

        // Overwrites any session token the caller set with the current one, so a Request object
        // can be sent again without stale values.
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        request.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();
        request.businessId = constants.BUSINESS_ID;
        request.appWhiteLabelProfileId = 0;
        request.imageScale = constants.SCALE_FACTOR;
        request.registerId = userDetailsCache.getFcmToken();
        request.platform = "android";

        // Taken from the store cache at send time rather than set by the caller.
        request.radiusBasedCompatible = storeCache.isRadiusBasedCompatible();

        debugRequest(request);

        return
                api.getNotificationAction(
                        runtimeUrl(),
                        request)
                        .map(response -> {
                            debugResponse(response);

                            // When the version check fails, the map yields null and returns before
                            // updateSessionToken or any cache write.
                            if (weNeedNewerVersion(response))
                                return null;

                            // Runs only after the version check has passed, so a reply rejected
                            // there never changes the token.
                            updateSessionToken(response);

                            if (response.result.status) {
                                // The server basket replaces the local one on every successful
                                // reply, before any location or item data is applied.
                                basket.setFromJson(response.result.basket);

                                if (response.result.locationSearch != null) {

                                    JLocation location = response.result.locationSearch.location;
                                    // Coordinates are written only when the location is present,
                                    // but storeCache.update below still runs whenever
                                    // locationSearch exists.
                                    if (location != null) {

                                        userDetailsCache.latitude = location.lat;
                                        userDetailsCache.longitude = location.lng;
                                    }
                                    storeCache.update(
                                            response.result.locationSearch.storeDeliveryInfos,
                                            response.result.locationSearch.storeProfiles);
                                }
                                // These lines sit outside the locationSearch check, so they run on
                                // every successful reply and pass on a null postcode as it is.
                                userDetailsCache.postcodeForSearching = response.result.locationPostcode;
                                userDetailsCache.setLastSearchedPostCode(response.result.locationPostcode);

                                UCGetGlobalSearchDetails.JImagePaths imagePaths = response.result.imagePaths;
                                UCGetGlobalSearchDetails.JPages[] pages = response.result.pages;
                                // Pages are cached only when at least one is present and
                                // imagePaths is not null, because every page reads its image
                                // tables from that one shared object.
                                if (pages != null && pages.length > 0 && imagePaths != null) {

                                    for (UCGetGlobalSearchDetails.JPages page : pages) {

                                        // Each page is cached under its own categoryId with the
                                        // same shared image path arrays; the null arguments fill
                                        // slots that this reply does not supply.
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
                                                imagePaths.itemImagePaths,
                                                imagePaths.categoryImagePaths,
                                                imagePaths.bannerImagePaths,
                                                imagePaths.markerImagePaths,
                                                imagePaths.listHeaderImagePaths,
                                                imagePaths.bannerAdvertisementImagePaths,

                                                page.multibuyDiscounts,
                                                page.multibuySectionDiscounts,
                                                null,

                                                page.buttonTitle,
                                                page.buttonURL);
                                    }
                                }

                                // Runs after the basket, location and item pages are stored, so
                                // the deep-link category and item ids it keeps can already be
                                // found in those caches.
                                notificationActionCache.setFromJson(response.result);

                            } else {
                                // A reply with a false status clears the earlier action but leaves
                                // the basket, location and item caches unchanged.
                                notificationActionCache.clearNotificationAction();
                            }
                            return response;
                        });
    }

    public static Request createRequest(int campaignId) {
        // Same as the four-argument form with ignoreConflicts false and no coordinates, so both
        // lat and long stay null.
        return createRequest(campaignId, false, null, null);
    }

    /**
     * The longitude comes before the latitude here; each value goes to the field of the same name,
     * so swapping the arguments swaps the coordinates.
     */
    public static Request createRequest(
            int campaignId,
            boolean ignoreConflicts,
            Double longitude,
            Double latitude) {

        Request request = new Request();
        request.campaignId = campaignId;
        request.ignoreConflicts = ignoreConflicts;
        request.longitude = longitude;
        request.latitude = latitude;
        return request;
    }
}
