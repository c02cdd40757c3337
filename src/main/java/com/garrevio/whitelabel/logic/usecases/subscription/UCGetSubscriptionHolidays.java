/*
 * Fetches the current subscription holidays and loads them into the shared
 * SubscriptionHolidaysCache, returning true when the server reports success. Unlike the add and
 * delete use cases it takes no input: requestRaw builds its own Request holding only the session
 * token. Its nested Result and JSubscriptionHoliday types also define the reply shape that the add
 * and delete use cases reuse.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Get the current holidays for the subscription
 */
public final class UCGetSubscriptionHolidays extends UseCase<Void, Boolean> {

    @Inject
    SubscriptionHolidaysCache subscriptionHolidaysCache;

    public UCGetSubscriptionHolidays(UseCaseDependencies dependencies) {
        super(dependencies, "getSubscriptionHolidays.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void nothing) {
        // A fresh Request is built on every call, because the Void parameter gives the caller
        // nothing to pass in.
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);
        return api.getSubscriptionHolidays(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);

                    final boolean returnValue;
                    // A newer-version reply gives false and skips both the token update and the
                    // cache.
                    if (weNeedNewerVersion(response)) {
                        returnValue = false;
                    } else {
                        updateSessionToken(response);
                        if (response.result.status) {
                            // Only a reply whose status is true touches the cache; otherwise the
                            // previously cached holidays stay as they were.
                            subscriptionHolidaysCache.setFromJson(response.result.holidays);
                            returnValue = true;
                        } else {
                            returnValue = false;
                        }
                    }
                    return returnValue;
                });
    }

    /*-------------------------------------------

    REQUEST / RESPONSE

    -------------------------------------------*/

    public static final class Request {

        public String sessionToken;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final class Result extends BaseResult {

        /**
         * Each entry has a numeric id and start and end strings; that id is the value
         * UCDeleteSubscriptionHoliday.createRequest expects.
         */
        public JSubscriptionHoliday[] holidays;
    }

    public static final class JSubscriptionHoliday {

        public int id;
        public String start;
        public String end;
    }
}
