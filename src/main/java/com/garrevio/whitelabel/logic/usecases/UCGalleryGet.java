/*
 * Downloads gallery metadata for the current business and rebuilds the shared GalleryData from it.
 * A current-version response with status true has its id-keyed image map turned into GalleryImage
 * objects with full image and thumbnail URLs. Each GalleryCategory is then built from its JSON
 * entry plus the full image array. The Single emits true only when the categories were replaced;
 * false leaves the old ones in place.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.gallery.GalleryImage;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Single;
import rx.schedulers.Schedulers;

public final class UCGalleryGet extends UseCase<Void, Boolean> {

    //region - injected
    @Inject BusinessProfile businessProfile;
    @Inject GalleryData galleryData;
    //endregion

    public UCGalleryGet(UseCaseDependencies di) {
        super(di, "getGallery.json");
        DI.getAppComponent().inject(this);
    }


    //region - request and response
    public static final class Request {
        // required for all requests
        public int businessId;
    }

    public static final class Response extends BaseResponse {
        public Result result = null;

        public static final class Result extends BaseResult {
            public String thumbNailsPath;
            public String imagesPath;
            public JGalleryCategory[] categories;
            /**
             * Keyed by the image id as a decimal string, for example "12", which is parsed back to
             * an int when GalleryImage objects are built.
             */
            public HashMap<String, JGalleryImage> images;
        }
    }

    public static final class JGalleryCategory {
        public String name;
        public int[] imageIds;
    }

    public static final class JGalleryImage {
        public String filename;
        public String comment;
    }
    //endregion


    //region - request block
    @Override
    public Single<Boolean> requestRaw(Void rawRequest) {

        final Request r = new Request();
        r.businessId = businessProfile.businessId;
        debugRequest(r);

        return api.galleryGet(runtimeUrl(), r)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    debugResponse(response);

                    if (weNeedNewerVersion(response)){

                        return false;

                    }else{

                        updateSessionToken(response);

                        if (response.result.status){

                            final String assetDomain = constants.getAssetDomain();
                            // URLs are plain concatenation: domain "A/" and path "thumbs/" give
                            // "A/thumbs/", so any separator must come from the domain or the
                            // server's path.
                            final String thumbNailUrl = assetDomain + response.result.thumbNailsPath;
                            final String imagesUrl = assetDomain + response.result.imagesPath;
                            final GalleryImage[] images = new GalleryImage[response.result.images.size()];
                            int i = 0;
                            for (Map.Entry<String, JGalleryImage> entry : response.result.images.entrySet()){
                                // A non-numeric key makes Integer.parseInt throw
                                // NumberFormatException, which fails the Single instead of
                                // emitting false.
                                final GalleryImage image = new GalleryImage(Integer.parseInt(entry.getKey()), entry.getValue(), imagesUrl, thumbNailUrl);
                                images[i++] = image;
                            }

                            final GalleryCategory[] categories = new GalleryCategory[response.result.categories.length];
                            for (i = 0; i < categories.length; i++){
                                final JGalleryCategory c = response.result.categories[i];
                                // Every category receives the full image array rather than a
                                // filtered subset.
                                categories[i] = new GalleryCategory(c, images);
                            }

                            // The array is replaced as a whole, so code that still holds the old
                            // array reference keeps seeing the old categories.
                            galleryData.galleryCategories = categories;

                            return true;

                        }else{

                            return false;

                        }

                    }
                });
    }
    //endregion

}
