/*
 * Callback for a tapped gallery category and its index in the category array.
 */
package com.garrevio.whitelabel.fragments.gallery;

import com.garrevio.whitelabel.models.gallery.GalleryCategory;

public interface GalleryCategoryController {

    void onCategoryTapped(GalleryCategory category, int categoryIdx);
}
