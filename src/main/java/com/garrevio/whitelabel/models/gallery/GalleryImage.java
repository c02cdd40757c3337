package com.garrevio.whitelabel.models.gallery;

import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;

/**
 * One gallery picture: its id, full-size and thumbnail URLs (the given base URLs followed by the
 * file name) and its caption.
 */
public final class GalleryImage {
    public final int id;
    public final String imagePath;
    public final String thumbnailPath;
    public final String caption;

    public GalleryImage(int id, UCGalleryGet.JGalleryImage jImage, String imagesUrl, String thumbnailsUrl) {
        this.id = id;
        this.imagePath = imagesUrl + jImage.filename;
        this.thumbnailPath = thumbnailsUrl + jImage.filename;
        this.caption = jImage.comment;
    }
}
