/*
 * Shows the gallery's category list for one tab. When the shared GalleryData has no categories
 * yet, it starts an asynchronous gallery request and shows a progress bar; otherwise it shows the
 * list straight away. The CategoryAdapter reads the same GalleryData and reports taps back to this
 * fragment. A tapped category's position is passed on to GalleryImagesFragment, which resolves it
 * against the same category array.
 */
package com.garrevio.whitelabel.fragments.gallery;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.databinding.GalleryCategoryFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;
import com.garrevio.whitelabel.models.gallery.GalleryData;

import javax.inject.Inject;

/**
 * This fragment show a list of categories, from each category we can see related
 * images.
 */
public final class GalleryCategoryFragment extends FragmentBase implements GalleryCategoryController {

    private GalleryCategoryFragmentBinding binding;
    private CategoryAdapter adapter;

    @Inject StyleConstants styleConstants;
    @Inject Analytics analytics;
    @Inject GalleryData galleryData;
    @Inject UCGalleryGet ucGalleryGet;

    /**
     * Creates the fragment with only the base arguments, which hold the tab index that the toolbar
     * title and navigation read.
     */
    public static GalleryCategoryFragment getInstance(int tabIndex) {
        GalleryCategoryFragment fragment = new GalleryCategoryFragment();
        fragment.setArguments(FragmentBase.createBaseArgs(tabIndex));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate layout.
        binding = GalleryCategoryFragmentBinding.inflate(inflater, container, false);

        // Inject dependences.
        DI.getAppComponent().inject(this);

        // Setup recycler view.
        setupRecyclerView(binding.recyclerView);

        // Customize progress bar.
        int color = styleConstants.COLOR_BASE_LIGHTER.get();
        binding.pbIndeterminate.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // Update tab title.
        setToolbarTitle(getTabIndex(), null);

        // A null array and an empty array are handled the same way: both trigger a fresh request
        // rather than showing an empty list.
        if (galleryData.galleryCategories == null || galleryData.galleryCategories.length == 0) {
            binding.llProgressBarContainer.setVisibility(View.VISIBLE);
            postGetGalleryRequest();
        } else {
            binding.llProgressBarContainer.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }

        // Analytics screenhit.
        analytics.screenHit("Gallery Categories List");

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late request callbacks can tell the view is gone and skip touching it.
        binding = null;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {

        // Create linear layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // Set layout manager.
        recyclerView.setLayoutManager(layoutManager);

        // Setup adapter.
        adapter = new CategoryAdapter(getContext(), galleryData, this);
        recyclerView.setAdapter(adapter);
    }

    private void postGetGalleryRequest() {
        // The result value is never read. On success the list is only told to redraw from the
        // shared GalleryData. The third callback hides the progress bar.
        ucGalleryGet.requestAsync(null)
                .subscribe(result -> {
                    // The request can finish after onDestroyView has set binding to null, so both
                    // callbacks check for that first.
                    if (binding == null) {
                        return;
                    }
                    binding.llProgressBarContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                },true, () -> {
                    if (binding != null) {
                        binding.llProgressBarContainer.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onCategoryTapped(GalleryCategory category, int categoryIdx) {

        // Gallery category detailed.
        performUiEvent(GalleryImagesFragment.class,
                GalleryImagesFragment.prepareBundle(getTabIndex(), categoryIdx));
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
