package com.garrevio.whitelabel.models.gallery;

/**
 * The gallery last fetched from the server; null until the first successful fetch.
 */
public final class GalleryData {
    public volatile GalleryCategory[] galleryCategories;
}
