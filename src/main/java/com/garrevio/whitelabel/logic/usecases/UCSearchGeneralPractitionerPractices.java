/*
 * Searches general practitioner practices by name within the current session. requestRaw
 * overwrites the caller's session token, posts the request to the runtimeUrl endpoint and maps the
 * reply to its Result. Each practice in the Result carries an id, a name, address lines, a city, a
 * postcode and coordinates.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;

import java.util.List;

import rx.Single;

public class UCSearchGeneralPractitionerPractices extends UseCase<UCSearchGeneralPractitionerPractices.Request, UCSearchGeneralPractitionerPractices.Result> {

    public UCSearchGeneralPractitionerPractices(UseCaseDependencies dependencies) {
        super(dependencies, "searchGeneralPractitionerPractices.json");
        DI.getAppComponent().inject(this);

    }

    @Override
    public Single<Result> requestRaw(Request arg) {
        arg.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(arg);
        return api.searchGeneralPractitionerPractices(runtimeUrl(), arg).map(response -> {
            debugResponse(response);
            // On a forced upgrade the Single emits null before any token update, so callers must
            // treat a null Result as no data.
            if (weNeedNewerVersion(response)) return null;
            updateSessionToken(response);
            // Returned even when its status is false; callers check status themselves.
            return response.result;
        });
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final class Result extends BaseResult {
        public List<GeneralPractitioner> practices;
    }

    public static final class GeneralPractitioner {
        public int id;
        public String name;
        public String address1;
        public String address2;
        public String city;
        public String postcode;
        /**
         * Primitive doubles, so a practice's coordinates are never null.
         */
        public double lng;
        public double lat;
    }

    public static final class Request {
        public String sessionToken;
        public String searchName;
    }

}
