/*
 * Downloads the full app style for this business: colours, texts, settings, images and image
 * paths, along with a lastUpdated stamp. requestRaw builds its own Request from
 * constants.BUSINESS_ID with staticData set and posts it. It emits the whole Response, or null on
 * a version mismatch, in which case no session-token update happens. UCAppStyleCheckUpdate fetches
 * the lastUpdated field on its own. UCGetNotificationColor reads only the colours, using the same
 * JSON name.
 */
package com.garrevio.whitelabel.logic.usecases.appstyle;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import rx.Single;

public final class UCGetAppStyle
        extends UseCase<Void, UCGetAppStyle.Response> {

    public static final class Request {
        public int businessId;
        public int staticData;
    }

    public static final class JImagePath {
        public String path;
        public double scale;
    }

    /**
     * Holds per-density availability as ints next to filename; this class passes them through
     * without reading them.
     */
    public static final class JImage {
        public int image_id;
        public String filename;
        public int mdpi_1x_available;
        public int hdpi_1_5x_available;
        public int xhdpi_2x_available;
        public int xxhdpi_3x_available;
    }

    /**
     * Each setting carries one value slot per type, and this class reads none of them, so choosing
     * the slot for a given setting_id is left to the consumer.
     */
    public static final class JSetting {
        public int setting_id;
        public boolean bool_value;
        public int integer_value;
        public double double_value;
        public String string_value;
    }

    public static final class JText {
        public int text_id;
        public String title;
        public String contentHTMLString;
    }

    /**
     * The components stay as separate ints here; UCGetNotificationColor shows one way to pack
     * them, with Color.argb.
     */
    public static final class JColour {
        public int colour_id;
        public int red;
        public int green;
        public int blue;
        public int alpha;
    }

    public static final class Result extends BaseResult {
        public String lastUpdated;
        public JColour[] colours;
        public JText[] texts;
        public JSetting[] settings;
        public JImage[] images;
        public JImagePath[] imagePaths;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public UCGetAppStyle(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "getAppStyle.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Void aVoid) {
        Request request = new Request();
        request.businessId = constants.BUSINESS_ID;
        // Ask the API for static data only
        request.staticData = 1;

        debugRequest(request);
        return api.getAppStyle(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            if (weNeedNewerVersion(response)) {
                return null;
            }

            updateSessionToken(response);

            return response;
        });
    }
}
