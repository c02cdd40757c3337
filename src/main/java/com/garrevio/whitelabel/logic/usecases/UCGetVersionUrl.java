/*
 * Asks the server which API and asset domains this app should use and stores them in constants,
 * which later runtimeUrl-based calls read. Its Single emits null once the update is done, so the
 * emitted value carries no data.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.logic.BaseResult;

import rx.Single;

public class UCGetVersionUrl extends UseCase<Void, Void> {

    public UCGetVersionUrl(UseCaseDependencies dependencies) {
        super(dependencies, "mobile_api/getVersionURL.json");
    }

    @Override
    public Single<Void> requestRaw(Void arg) {
        Request request = new Request();
        request.businessId = constants.BUSINESS_ID;
        debugRequest(request);
        // Unlike the other use cases here, no runtimeUrl() is passed, so this call does not rely
        // on the base that it sets.
        return api.getVersionUrl(request).map(response -> {
            debugResponse(response);
            Response.Result result = response.result;
            constants.setRuntimeApiUrl(result.apiVersionDomain, result.apiVersionURL, result.assetVersionDomain);
            // Void has no instance, so null is the only value the map can return, and RxJava 1
            // allows it.
            return null;
        });
    }

    public static final class Response {
        public Result result;

        public static class Result extends BaseResult {
            String apiVersionDomain;
            String apiVersionURL;
            String assetVersionDomain;

        }
    }

    public static final class Request {
        public int businessId;
        public int apiVersion = 2;
    }

}
