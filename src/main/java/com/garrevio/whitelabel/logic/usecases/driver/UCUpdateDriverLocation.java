/*
 * Sends a batch of driver locations and the orders marked en route to the server. requestRaw adds
 * the session token, posts the request to the updateDriverLocation endpoint and, when the reply's
 * status is true, tells the location update cache the send worked and passes the confirmed
 * en-route order ids to the presenter. The presenter gets a callback that forwards the same ids to
 * DriverOrdersCache, so that cache changes only if the presenter runs it.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.location.LocationData;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class UCUpdateDriverLocation extends UseCase<UCUpdateDriverLocation.Request, Boolean>  {


    /**
     * Here status sits on the response itself, not inside a result object as in the other use
     * cases.
     */
    public static final class Response extends BaseResponse {
        public boolean status;
        public Integer[] confirmedEnRoutes;
        public String message;
    }

    public static final class Request {

        public String sessionToken;
        public List<LocationData> locations;
        /**
         * Orders the app treats as en route; the reply's confirmedEnRoutes holds the ones the
         * server accepted.
         */
        public Integer[] enRouteOrders;
    }

    @Inject DriverLocationUpdatesCache driverLocationUpdatesCache;
    @Inject DriverOrdersCache driverOrdersCache;
    @Inject EnRouteOrderCheckPresenter enRouteOrderCheckPresenter;
    @Inject UserDetailsCache userDetails;

    public UCUpdateDriverLocation(UseCaseDependencies dependencies) {
        super(dependencies, "updateDriverLocation.json");

        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request request) {
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);

        return api.updateDriverLocation(runtimeUrl(), request).map(
                response -> {
                    debugResponse(response);

                    if (weNeedNewerVersion(response)) {
                        return false;
                    }
                    updateSessionToken(response);

                    // A false status skips the cache and presenter calls, but the session token
                    // has already been updated above.
                    if (response.status) {

                        // Runs before the presenter is called, so the update counts as sent even
                        // if the presenter does nothing with the ids.
                        driverLocationUpdatesCache.onLocationUpdateSuccess();

                        // The lambda captures response, so when it runs later it still reads the
                        // same confirmedEnRoutes array.
                        enRouteOrderCheckPresenter.onEnRouteOrdersConfirmed(
                                response.confirmedEnRoutes,
                                () -> driverOrdersCache.onEnRouteOrdersConfirmed(response.confirmedEnRoutes));

                        return true;
                    } else {
                        return false;
                    }
                });
    }

    /**
     * The caller supplies the locations and en-route ids; the session token is set later in
     * requestRaw.
     */
    public static Request createRequest(
            List<LocationData> locations,
            Integer[] enRouteOrders) {

        Request request = new Request();
        request.locations = locations;
        request.enRouteOrders = enRouteOrders;

        return request;
    }
}
