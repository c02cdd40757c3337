/*
 * Asks the server to remove one subscription holiday, identified by its id, and reports the
 * outcome as a Boolean. createRequest wraps the id, and requestRaw adds the current session token
 * and posts the request. A successful reply's holidays array goes into the shared
 * SubscriptionHolidaysCache, which the add and get use cases also fill. A failed reply or a
 * newer-version reply leaves the cache untouched and yields false.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Delete a holiday from a subscription
 */
public final class UCDeleteSubscriptionHoliday extends UseCase<UCDeleteSubscriptionHoliday.Request, Boolean> {

    @Inject
    SubscriptionHolidaysCache subscriptionHolidaysCache;

    public UCDeleteSubscriptionHoliday(UseCaseDependencies dependencies) {
        super(dependencies, "deleteSubscriptionHoliday.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request requestData) {
        // Mutates the caller's Request, so the token is always the one current when the call is
        // made.
        requestData.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(requestData);
        return api.deleteSubscriptionHoliday(runtimeUrl(), requestData)
                .map(response -> {
                    debugResponse(response);

                    final boolean returnValue;
                    // The version check comes before updateSessionToken, so a version-blocked
                    // reply never replaces the stored token.
                    if (weNeedNewerVersion(response)) {
                        returnValue = false;
                    } else {
                        updateSessionToken(response);
                        if (response.result.status) {
                            // The cache is refilled from the array in the reply, not by removing
                            // the id locally.
                            subscriptionHolidaysCache.setFromJson(response.result.holidays);
                            returnValue = true;
                        } else {
                            returnValue = false;
                        }
                    }
                    return returnValue;
                });
    }

    /**
     * Creates a request object for deleting a holiday.
     */
    public static Request createRequest(Integer holidayId) {
        Request request = new Request();
        // The id is boxed, so a null passed in stays null in the request.
        request.holidayId = holidayId;
        return request;
    }

    /*-------------------------------------------

    REQUEST / RESPONSE

    -------------------------------------------*/

    public static final class Request {

        public String sessionToken;

        /**
         * Must match the numeric id that UCGetSubscriptionHolidays returns for each holiday.
         */
        public Integer holidayId;
    }

    public static final class Response extends BaseResponse {
        public UCGetSubscriptionHolidays.Result result;
    }

}
