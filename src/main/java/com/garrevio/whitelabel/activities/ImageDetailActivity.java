/*
 * Shows the images of one gallery category as swipeable pages. onCreate reads a category index and
 * a starting image index from the intent, picks that category from the injected GalleryData and
 * gives the pager an adapter that makes one ImageDetailFragment per image. Each fragment loads its
 * image path through the injected ImageLoader and shows its caption. The category field is shared:
 * the adapter and any restored fragment read it from the activity, so it must be set before the
 * pager is attached.
 */
package com.garrevio.whitelabel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.ActivityImageDetailBinding;
import com.garrevio.whitelabel.databinding.GalleryImageDetailBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.gallery.GalleryImage;

import javax.inject.Inject;

public final class ImageDetailActivity extends ActivityBase {

	@Inject GalleryData galleryData;

	public static final String ARG_IMAGE_IDX = "imgIdx";
	public static final String ARG_GALLERY_IDX = "galleryIdx";
	/**
	 * Set only when the index is valid; it stays null when onCreate finishes early.
	 */
	private GalleryCategory category;

	TextView toolbarTitle;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityImageDetailBinding binding = ActivityImageDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		toolbarTitle = binding.toolbarTitle;

		// Runs with this class's own type so galleryData can be filled, since the bounds check
		// below reads it.
		DI.getAppComponent().inject(this);

		Intent extras = getIntent();
		// Missing extras default to 0, the first category and first image. With 3 categories, an
		// index of 3 or -1 fails the check below and the activity finishes.
		int category = extras.getIntExtra(ARG_GALLERY_IDX, 0);
		int image = extras.getIntExtra(ARG_IMAGE_IDX, 0);

		// if the gallery data is not present or the category doesn't exist finish
		if (galleryData == null || galleryData.galleryCategories == null || category >= galleryData.galleryCategories.length || category < 0) {
			finish();
		} else {

			this.category = galleryData.galleryCategories[category];

			toolbarTitle.setText(this.category.name);
			setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

			ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager());
			ViewPager viewPager = findViewById(R.id.container);
			viewPager.setAdapter(pagerAdapter);
			viewPager.setCurrentItem(image);
		}
	}

	private class ImagePagerAdapter extends FragmentPagerAdapter {

		ImagePagerAdapter(FragmentManager manager) {
			super(manager);
		}

		@Override public Fragment getItem(int position) {
			ImageDetailFragment fragment = new ImageDetailFragment();
			// Each page receives its image through a setter before its view is created. Its index
			// also goes in the arguments, so a page rebuilt after a restore finds it again.
			fragment.showImage(category.images[position]);
			Bundle args = new Bundle();
			args.putInt(ARG_IMAGE_IDX, position);
			fragment.setArguments(args);
			return fragment;
		}

		/**
		 * One page per image of the chosen category; getItem and getPageTitle index the same array
		 * with the page position.
		 */
		@Override public int getCount() {
			return category.images.length;
		}

		@Override public CharSequence getPageTitle(int position) {
			return category.images[position].caption;
		}
	}

	/**
	 * Static, so the fragment manager can recreate it on its own without an enclosing activity
	 * instance.
	 */
	public static class ImageDetailFragment extends Fragment {

		private GalleryImage image;

		ImageView ivGalleryImage;
		TextView tvCaption;

		@Inject ImageLoader imageLoader;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			GalleryImageDetailBinding binding = GalleryImageDetailBinding.inflate(inflater, container, false);

			ivGalleryImage = binding.ivGalleryImage;
			tvCaption = binding.tvCaption;

			// Injected here so imageLoader is set before onViewCreated, which runs after this
			// method and uses it.
			DI.getAppComponent().inject(this);

			return binding.getRoot();
		}

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			// A page rebuilt by the system after a restore never had showImage called: its image
			// is taken from the host's category at the index in its arguments.
			if (image == null) {
				image = ((ImageDetailActivity) requireActivity()).category.images[requireArguments().getInt(ARG_IMAGE_IDX)];
			}
			ImageLoaderHelper.loadImageSimple(imageLoader, ivGalleryImage, image.imagePath, null, null);
			tvCaption.setText(image.caption);
		}

		/**
		 * Takes effect only if called before the view is created; a later call changes the field
		 * but not the shown image.
		 */
		public void showImage(GalleryImage image) {
			this.image = image;
		}
	}
}
