/*
 * Shows one category's images in a two-column grid. The category is picked in onCreate by the
 * index stored in the fragment arguments, and onCreateView hands it to an ImagesAdapter. When an
 * image is tapped, ImageDetailActivity starts with the image's index and the category's position
 * in the shared array.
 */
package com.garrevio.whitelabel.fragments.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ImageDetailActivity;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.gallery.GalleryImage;

import javax.inject.Inject;

/**
 * This fragment show a list of gallery images.
 */
public final class GalleryImagesFragment extends FragmentBase implements GalleryImageController {

    public static final String ARG_GALLERY_CATEGORY_IDX = "galCatIdx";

    @Inject GalleryData galleryData;
    @Inject ImageLoader imageLoader;

    private GalleryCategory category;

    /**
     * Builds the arguments this fragment expects. Without ARG_GALLERY_CATEGORY_IDX, getInt returns
     * 0 and the first category would be shown.
     */
    public static Bundle prepareBundle(int tabIndex, int categoryIdx) {
        Bundle bundle = FragmentBase.createBaseArgs(tabIndex);
        bundle.putInt(ARG_GALLERY_CATEGORY_IDX, categoryIdx);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject dependencies.
        DI.getAppComponent().inject(this);

        // Get category.
        Bundle args = getArguments();
        int galleryCatIdx = args.getInt(ARG_GALLERY_CATEGORY_IDX);
        // Throws if the index is outside the shared array, for example if the categories changed
        // after the index was taken.
        category = galleryData.galleryCategories[galleryCatIdx];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate layout.
        View view = inflater.inflate(R.layout.gallery_images_fragment, container, false);

        // Initialize recycler view and related controls.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // The grid has two columns, so position 3 falls in the second row, right column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ImagesAdapter adapter = new ImagesAdapter(getContext(), imageLoader, this);
        recyclerView.setAdapter(adapter);
        // update does not notify the adapter. This works only because it runs before the
        // RecyclerView's first layout.
        adapter.update(category);

        // Update toolbar.
        setToolbarTitle(getTabIndex(), category.name);

        return view;
    }

    @Override
    public void onGalleryImageTapped(GalleryImage image, int imageIndex) {
        Intent intent = new Intent(getContext(), ImageDetailActivity.class);
        intent.putExtra("imgIdx", imageIndex);
        GalleryCategory galleryCategory[] = galleryData.galleryCategories;
        // Matches by reference, not by content. There is no break, so the last matching entry
        // wins. If nothing matches, galleryIdx is left out of the intent.
        for (int i = 0; i < galleryCategory.length; i++) {
            if (category == galleryCategory[i]) {
                intent.putExtra("galleryIdx", i);
            }
        }
        startActivity(intent);
    }
}
