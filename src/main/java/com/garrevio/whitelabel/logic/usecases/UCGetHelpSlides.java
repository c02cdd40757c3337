/*
 * Loads introduction slides for the current business and turns them into CarouselSlide objects.
 * Callers build the request with createRequest and pass it to requestRaw, which adds the session
 * token and business id. The emitted response then goes to convertItems. requestRaw emits null for
 * an outdated version or status false, and convertItems also returns null for null or incomplete
 * data, so a null from either step means no slides.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselSlide;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

import rx.Single;

public final class UCGetHelpSlides extends UseCase<UCGetHelpSlides.Request, UCGetHelpSlides.Response> {

    //region - injected
    @Inject BusinessProfile businessProfile;
    //endregion

    public UCGetHelpSlides(UseCaseDependencies depends) {
        super(depends, "getHelpSlides.json");
        DI.getAppComponent().inject(this);
    }


    //region - request and response
    public static final class Request {
        public String sessionToken;
        public int businessId;
        public String type;
    }

    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public JSlide[] slides;
            /**
             * Passed with the domain to every CarouselSlide; convertItems rejects a null or empty
             * value.
             */
            public String path;
        }
    }

    public static final class JSlide {
        public String image;
        public String title;
    }
    //endregion


    //region - request block
    @Override
    public Single<Response> requestRaw(Request request) {
        // The caller's request object is filled in place, on top of the type set by createRequest.
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = businessProfile.businessId;

        debugRequest(request);
        return api.getHelpSlides(runtimeUrl(), request).map(response -> {
            debugResponse(response);
            if (weNeedNewerVersion(response)) {
                return null;
            } else {
                updateSessionToken(response);
                if (response.result.status) {
                    return response;
                } else {
                    return null;
                }
            }
        });
    }
    //endregion

    //region - public methods
    public CarouselSlide[] convertItems(Response response) {
        // Each check guards the next dereference, so their order matters; an empty slides array
        // gives null rather than an empty array. Example: two slides with a non-empty path give a
        // two-element array.
        if (response != null && response.result != null && response.result.path != null && !response.result.path.isEmpty() && response.result.slides != null && response.result.slides.length > 0) {
            final String domain = constants.getDomain();
            final CarouselSlide[] result = new CarouselSlide[response.result.slides.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = new CarouselSlide(response.result.slides[i], domain, response.result.path);
            }
            return result;
        }
        return null;
    }
    //endregion

    //region - methods
    public static Request createRequest() {
        final Request r = new Request();
        // Only the type is set here; requestRaw adds the session token and business id.
        r.type = "introduction";
        return r;
    }
    //endregion



}
