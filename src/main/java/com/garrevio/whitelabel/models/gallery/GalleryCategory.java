package com.garrevio.whitelabel.models.gallery;

import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of gallery pictures, in the order the category lists their ids. Ids with no
 * matching picture are left out.
 */
public final class GalleryCategory {
    public final String name;
    public final GalleryImage[] images;

    public GalleryCategory(UCGalleryGet.JGalleryCategory jCategory, GalleryImage[] allImages) {
        this.name = jCategory.name;
        List<GalleryImage> found = new ArrayList<>();
        if (jCategory.imageIds != null) {
            for (int imageId : jCategory.imageIds) {
                for (GalleryImage image : allImages) {
                    if (image.id == imageId) {
                        found.add(image);
                        break;
                    }
                }
            }
        }
        this.images = found.toArray(new GalleryImage[0]);
    }
}
