/*
 * Picks one colour out of the app style reply and returns it as a packed Android colour int. It
 * posts the same static-data request as UCGetAppStyle but parses the reply into a narrower
 * Response that holds only colours. The mapped Single emits the colour whose id is
 * NOTIFICATION_COLOR_ID. It emits null on a version mismatch, a failed status, a missing colours
 * array or no matching entry.
 */
package com.garrevio.whitelabel.logic.usecases.appstyle;

import android.graphics.Color;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import rx.Single;

public final class UCGetNotificationColor
        extends UseCase<Void, Integer> {

    /**
     * Key matched against colour_id to choose which colour entry to return.
     */
    private static final int NOTIFICATION_COLOR_ID = 2;

    public static final class Request {
        public int businessId;
        public int staticData;
    }

    public static final class JColour {
        public int colour_id;
        public int red;
        public int green;
        public int blue;
        public int alpha;
    }

    public static final class Result extends BaseResult {
        public JColour[] colours;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public UCGetNotificationColor(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "getAppStyle.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Integer> requestRaw(Void aVoid) {
        Request request = new Request();
        request.businessId = constants.BUSINESS_ID;
        // Ask the API for static data only
        request.staticData = 1;

        debugRequest(request);
        return api.getNotificationColor(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            if (weNeedNewerVersion(response)) {
                return null;
            }

            updateSessionToken(response);

            if (response.result.status && response.result.colours != null) {
                // Scans in array order and returns on the first match, so any later entry with the
                // same id is ignored.
                for (JColour colour : response.result.colours) {
                    if (colour.colour_id == NOTIFICATION_COLOR_ID) {
                        // Color.argb packs alpha, red, green and blue into one int with alpha in
                        // the top byte; for example, 255, 255, 0, 0 gives 0xFFFF0000, opaque red.
                        // Each component is expected in the range 0 to 255.
                        return Color.argb(colour.alpha, colour.red, colour.green, colour.blue);
                    }
                }
            }

            return null;
        });
    }
}
