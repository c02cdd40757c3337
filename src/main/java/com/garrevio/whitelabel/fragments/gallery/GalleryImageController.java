/*
 * Callback for a tapped gallery image and its index.
 */
package com.garrevio.whitelabel.fragments.gallery;

import com.garrevio.whitelabel.models.gallery.GalleryImage;

public interface GalleryImageController {

    void onGalleryImageTapped(GalleryImage image, int imageIdx);
}
