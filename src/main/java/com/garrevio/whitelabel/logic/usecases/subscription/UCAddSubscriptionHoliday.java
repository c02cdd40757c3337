/*
 * Sends a date range for a new subscription holiday to the server and reports the outcome as a
 * Boolean. A caller builds the request with createRequest, which turns both dates into day-only
 * strings. requestRaw then stamps the current session token on that request and posts it through
 * the api. It maps the reply to true only when the server reports success, and in that case hands
 * the returned holidays array to the shared SubscriptionHolidaysCache.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Single;

/**
 * Add a holiday for a subscription
 */
public final class UCAddSubscriptionHoliday extends UseCase<UCAddSubscriptionHoliday.Request, Boolean> {

    @Inject
    SubscriptionHolidaysCache subscriptionHolidaysCache;

    public UCAddSubscriptionHoliday(UseCaseDependencies dependencies) {
        super(dependencies, "addSubscriptionHoliday.json");
        // Field injection fills subscriptionHolidaysCache here, so the constructor must finish
        // before requestRaw runs or the success branch would have no cache to write to.
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request requestData) {
        // The caller's Request is changed in place, so it carries whatever session token is
        // current at the moment requestRaw runs.
        requestData.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(requestData);
        return api.addSubscriptionHoliday(runtimeUrl(), requestData)
                .map(response -> {
                    debugResponse(response);

                    final boolean returnValue;
                    // A reply asking for a newer app version yields false straight away, without
                    // updating the session token or the cache.
                    if (weNeedNewerVersion(response)) {
                        returnValue = false;
                    } else {
                        updateSessionToken(response);
                        if (response.result.status) {
                            // The reply reuses the get-holidays Result shape, so the cache is
                            // loaded from the holidays array the server sends back rather than
                            // from the dates that were sent.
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
     * Creates a request object for adding a holiday.
     */
    public static Request createRequest(DateTime start, DateTime end) {
        // The pattern prints a four-digit year, two-digit month and two-digit day joined by
        // hyphens, such as 2024-03-05, in the DateTime's own zone; the time of day is dropped.
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd");
        Request request = new Request();
        request.start = format.print(start);
        request.end = format.print(end);
        return request;
    }

    /*-------------------------------------------

    REQUEST / RESPONSE

    -------------------------------------------*/

    public static final class Request {

        public String sessionToken;

        public String start;
        public String end;
    }

    public static final class Response extends BaseResponse {
        /**
         * Shares UCGetSubscriptionHolidays.Result, so a reply carries the base status plus a
         * holidays array.
         */
        public UCGetSubscriptionHolidays.Result result;
    }

}
