/*
 * Builds a request carrying the device's coordinates plus session, business, push-registration
 * token, previous-order flag and dismissed campaign ids, posts it to the location-matching
 * campaign endpoint and returns the server's campaign reply. Callers first make a Request with
 * createRequest and then pass it to the use case. requestRaw fills in every other field just
 * before sending, so values set earlier on those fields are overwritten. The reply carries a
 * display message and a deep link whose campaignId identifies the campaign.
 */
package com.garrevio.whitelabel.logic.usecases.newuserpopup;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public final class UCGetLocationMatchingCampaign extends UseCase<UCGetLocationMatchingCampaign.Request, UCGetLocationMatchingCampaign.Response> {

    @Inject WhitelabelApp app;
    @Inject BusinessProfile businessProfile;
    @Inject Basket basket;
    @Inject NotificationActionCache notificationActionCache;
    @Inject UserDetailsCache userDetailsCache;
    @Inject StoreCache storeCache;
    @Inject ItemCache itemCache;
    @Inject DismissedCampaignProvider dismissedCampaignProvider;

    public UCGetLocationMatchingCampaign(UseCaseDependencies dependencies) {
        super(dependencies, "getLocationMatchingCampaign.json");

        // The @Inject fields are filled only by this call, after the super constructor has run, so
        // they are null until the constructor returns.
        DI.getAppComponent().inject(this);
    }

    /**
     * Only the coordinates are set here. The doubles are boxed into the nullable Double fields,
     * which stay null on a Request built any other way.
     */
    public static Request createRequest(double longitude, double latitude) {
        Request request = new Request();
        request.longitude = longitude;
        request.latitude = latitude;
        return request;
    }

    @Override public Single<Response> requestRaw(final Request request) {
        // Overwrites whatever the caller put in these fields, so a resent Request picks up the
        // current session token and dismissed ids each time.
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = constants.BUSINESS_ID;
        request.appWhiteLabelProfileId = 0;
        request.registerId = userDetailsCache.getFcmToken();
        request.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();
        request.dismissedCampaignIds = dismissedCampaignProvider.getDismissedAndLastCampaignIds();
        debugRequest(request);
        // When weNeedNewerVersion reports true, the Single emits null instead of a response, so
        // subscribers must treat null as no result. Otherwise the session token from the reply is
        // stored before the reply is passed on.
        return api.getLocationMatchingCampaign(runtimeUrl(), request).map(new Func1<Response, Response>() {
            @Override public Response call(Response response) {
                debugResponse(response);
                if (weNeedNewerVersion(response)) { return null; }
                updateSessionToken(response);
                return response;
            }
        });
    }

    public static final class Request {
        public int appVersion = 3000603;
        public int businessId;
        public int appWhiteLabelProfileId;
        /**
         * Gson writes these two under the JSON keys long and lat rather than under the field
         * names.
         */
        @SerializedName("long") public Double longitude;
        @SerializedName("lat") public Double latitude;
        public String sessionToken;
        public String registerId;
        boolean orderPlacedPreviously;
        public Integer[] dismissedCampaignIds;
    }

    public static final class JDeepLink {
        public String action;
        public String image;
        public UCGetCategoriesAndItems.JImagePath[] imagePaths;
        /**
         * Read from the JSON key campaign_id. A missing key leaves it at 0.
         */
        @SerializedName("campaign_id") public int campaignId;
    }

    public static final class Result extends BaseResult {
        public String displayMessage;
        public JDeepLink deepLink;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }
}
