/*
 * Shows a dialog of table-service stores with a collapsible map, and switches the user's selected
 * store when one is tapped. showDialog stores a listener and a FragmentManager, then adds the
 * fragment over android.R.id.content. onViewCreated injects dependencies, fills the list through
 * the adapter, and adds a map fragment after a short delay. When the map is ready, it places store
 * markers, loads one shared marker icon and expands the map, which then fits the camera. A tapped
 * store may first set the user location, then has its basket checked and possibly cleared before
 * the store change is sent and the dialog closes.
 */
package com.garrevio.whitelabel.fragments.store.picker.store.table;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.Target;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.StorePickerFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts both as the adapter's controller, receiving onStoreTapped, and as the map-ready callback.
 * listener and fragmentManager are only set by showDialog, so they stay null when the fragment is
 * shown some other way.
 */
public class StorePickerFragmentForTable extends DialogFragment implements StorePickerControllerForTable, OnMapReadyCallback {

	@Inject
	BusinessProfile businessProfile;
	@Inject
	StyleConstants styleConstants;
	@Inject
	StoreCache storeCache;
	@Inject
	UserDetailsCache userDetailsCache;
	@Inject
	AppStyleProvider appStyleProvider;
	@Inject
	ImageLoader imageLoader;
	@Inject
	UCUserChangeSelectedStore ucUserChangeSelectedStore;
	@Inject
	ProgressStack progressStack;
	@Inject
	UCBasketGet ucBasketGet;
	@Inject
	UCBasketClear ucBasketClear;
	@Inject
	UCUserSetLocation ucUserSetLocation;
	@Inject
	Basket basket;
	@Inject
	ItemCache itemCache;
	private static final boolean DEBUG = false;
	private StorePickerAdapterForTable adapter;
	private FragmentManager fragmentManager;
	private StorePickerListener listener;

	private TextView tvLocationName;
	private TextView toolbarTitle;
	private ImageView toolbarBackArrow;
	private ImageView ivArrow;
	private View mapContainer;
	/**
	 * Starts collapsed; onMapReady toggles it once, so the map opens as soon as it is ready.
	 */
	private boolean mapExpanded = false;
	private SupportMapFragment mapFragment;
	private GoogleMap map;
	/**
	 * Created in onMapReady and read by the icon loader's onSuccess; it holds only store markers,
	 * not the "You" marker.
	 */
	private List<Marker> storeMarkers;
	/**
	 * Stays null unless the user's coordinates were cached when the map became ready;
	 * focusMapCamera uses it to choose how to frame the camera.
	 */
	private LatLng userCoords;
	private FrameLayout storeFilterRoot;
	private TextView tvStoreFilterLabel;
	/**
	 * Chooses between the plural and singular show/hide labels.
	 */
	private boolean multipleStoresToShow = false;
	private StorePickerFragmentBinding binding;
	private boolean padForStatusBar = false;
	private int statusBarHeight;

	/**
	 * Only has an effect if called before onViewCreated, which is the only place the flag is read.
	 */
	public void padForStatusBar() {
		padForStatusBar = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = StorePickerFragmentBinding.inflate(inflater, container, false);
		ivArrow = binding.ivArrow;
		tvLocationName = binding.tvLocationName;
		mapContainer = binding.mapContainer;
		toolbarTitle = binding.toolbarTitle;
		toolbarBackArrow = binding.toolbarBackArrow;
		statusBarHeight = getResources().getDimensionPixelSize(R.dimen.status_bar_height);
		storeFilterRoot = binding.storeFilterRoot;
		tvStoreFilterLabel = binding.tvStoreFilterLabel;

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		DI.getAppComponent().inject(this);
		if (padForStatusBar) {
			// The cast requires FrameLayout params from the parent; any other parent type would
			// throw ClassCastException.
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
			layoutParams.setMargins(0, statusBarHeight, 0, 0);
			view.setLayoutParams(layoutParams);
		}
		toolbarTitle.setText(getString(R.string.store_picker_toolbar_title, getString(businessProfile.getStoreNamePerNameModel(true, true))));
		toolbarBackArrow.setOnClickListener(v -> close());
		int color = styleConstants.COLOR_BASE_DARK.get();
		binding.llMapExpanderLayout.setBackgroundColor(color);


		RecyclerView list = binding.recyclerView;

		setupRecyclerView(list);
		// The adapter is updated before counting, so multipleStoresToShow reflects the loaded
		// list: with 1 store the singular labels are used, with 2 or more the plural ones.
		adapter.update();

		multipleStoresToShow = adapter.getItemCount() > 1;
		storeFilterRoot.setVisibility(View.GONE);

		// The map fragment is added 40 ms later, so mapFragment and map stay null until then;
		// commitAllowingStateLoss avoids an exception if state was already saved.
		view.postDelayed(() -> {
			final SupportMapFragment fragment = new SupportMapFragment();
			getChildFragmentManager().beginTransaction().add(R.id.mapContainer, fragment).commitAllowingStateLoss();
			mapFragment = fragment;
			mapFragment.getMapAsync(StorePickerFragmentForTable.this);
		}, 40);

		binding.llMapExpanderLayout.setOnClickListener(v -> onMapExpanderTapped());
		if (null != listener) {
			listener.onDialogDisplayed();
		}
	}

	@Override
	public void onDestroyView() {
		// Fires whenever the view is torn down, including after close(), not only when the user
		// dismisses the dialog; binding is cleared after super so views stay reachable until then.
		if (null != listener) {
			listener.onDismiss();
		}
		super.onDestroyView();
		binding = null;
	}

	/**
	 * Loads the basket, then clears it only when the store's menu group differs and the basket
	 * holds items. Example: store group 7, basket group 5, non-empty basket → clear basket and
	 * item cache, then change store. With an empty basket the switch goes straight through. One
	 * tag is reused, and each step removes it before the next step adds it again; the last
	 * subscribe argument also removes it.
	 */
	void postChangeSelectedStoreRequest(final Store store) {
		final String tag = "changeStore";
		progressStack.add(R.string.progress_check_basket, tag);
		ucBasketGet.requestAsync(null).subscribe(basketResult -> {
			progressStack.remove(tag);


			if (store.menuGroupId != basket.menuGroupId && basket.isNotEmpty()) {


				progressStack.add(R.string.progress_clear_basket, tag);

				ucBasketClear.requestAsync(null).subscribe(clearResult -> {
					progressStack.remove(tag);
					// Cached items are dropped together with the basket, before the store switch
					// is sent.
					itemCache.clear();
					sendChangeStoreRequest(store);

				}, true, () -> progressStack.remove(tag));
			} else {
				sendChangeStoreRequest(store);
			}
		}, false, () -> progressStack.remove(tag));


	}

	/**
	 * Sends a table-service store change for store.storeId and shows progress under its own tag;
	 * on success onStorePicked closes the dialog and notifies the listener.
	 */
	public void sendChangeStoreRequest(final Store store) {

		UCUserChangeSelectedStore.RequestWrapper changeStoreRequest = UCUserChangeSelectedStore.createRequestForTableService(store.storeId);

		String progressMessage = getString(R.string.progress_selecting_store, getString(businessProfile.getStoreNamePerNameModel(false)));
		progressStack.add(progressMessage, "sendChangeStoreRequest");

		ucUserChangeSelectedStore.requestAsync(changeStoreRequest).subscribe(changeResult -> {
			progressStack.remove("sendChangeStoreRequest");
			onStorePicked();
		}, true, () -> progressStack.remove("sendChangeStoreRequest"));
	}

	/**
	 * The dialog closes before the listener hears of the pick.
	 */
	void onStorePicked() {
		close();
		if (listener != null) {
			listener.onStorePicked();
		}
	}

	private void setupRecyclerView(RecyclerView list) {
		list.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new StorePickerAdapterForTable(getContext(), this);
		list.setAdapter(adapter);
	}

	/**
	 * Must be used to show the dialog if the listener callbacks and close() through the given
	 * manager are wanted; the transaction is named "storePicker" on the back stack.
	 */
	public void showDialog(StorePickerListener listener, FragmentManager fragmentManager) {
		this.listener = listener;
		this.fragmentManager = fragmentManager;
		fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(android.R.id.content, this).addToBackStack("storePicker").commitAllowingStateLoss();
	}

	public void close() {
		(fragmentManager != null ? fragmentManager : getParentFragmentManager()).popBackStackImmediate();
		dismiss();
	}

	@Override
	public void onMapReady(GoogleMap map) {
		this.map = map;
		storeMarkers = new ArrayList<>();
		// Null entries in the adapter's list are skipped; each remaining store gets a marker
		// titled with its name.
		for (Store store : adapter.getTableStores()) {
			if (store != null) {
				LatLng storePos = new LatLng(store.latitude, store.longitude);
				Marker marker = map.addMarker(new MarkerOptions().position(storePos));
				marker.setTitle(store.name);
				storeMarkers.add(marker);
			}
		}

		if (userDetailsCache.latitude != null && userDetailsCache.longitude != null) {
			userCoords = new LatLng(userDetailsCache.latitude, userDetailsCache.longitude);
			map.addMarker(new MarkerOptions().position(userCoords).title("You"));
		}

		// Needs at least four scaled paths, since index 3 is read.
		String imageUrl = appStyleProvider.imageScaledPaths.get(3);
		ImageRequest request = new ImageRequest.Builder(requireContext())
				.data(imageUrl)
				.target(new Target() {
					@Override
					public void onError(@Nullable Drawable error) {
						// A stack trace is printed only when Coil passes an error drawable; the
						// markers then keep the default icon.
						if (error != null) {
							new Exception("Failed to load marker image").printStackTrace();
						}
					}

					@Override
					public void onStart(@Nullable Drawable placeholder) {

					}

					@Override
					public void onSuccess(@NonNull Drawable result) {
						// The cast assumes Coil delivers a BitmapDrawable; one bitmap is reused
						// for every store marker.
						Bitmap marker = ((BitmapDrawable) result).getBitmap();
						for (Marker storeMarker : storeMarkers) {
							storeMarker.setIcon(BitmapDescriptorFactory.fromBitmap(marker));
						}
					}
				}).build();

		imageLoader.enqueue(request);
		// Expands the map because mapExpanded is still false here; the expansion's end callback
		// then fits the camera.
		onMapExpanderTapped();
	}


	@Override
	public void onStoreTapped(final Store store, boolean hasUserBeenNearby) {

		if (!storeCache.hasStoresUserLocationData() || !userDetailsCache.hasUserLocation()) {
			final String tag = "setlocation";
			progressStack.add(R.string.progress_set_location, tag);

			// createRequest takes longitude before latitude; if success is false, nothing further
			// happens.
			ucUserSetLocation.requestAsync(UCUserSetLocation.createRequest(store.longitude, store.latitude)).subscribe(success -> {
				progressStack.remove(tag);
				if (success) {
					userDetailsCache.longitude = store.longitude;
					userDetailsCache.latitude = store.latitude;
					postChangeSelectedStoreRequest(store);
				}
			}, true, () -> progressStack.remove(tag));

		} else {
			if (hasUserBeenNearby) {
				DialogHelper.showInfoDialogWithTwoButtons(getContext(), getString(R.string.table_order_select_query_distance_title),
						getString(R.string.table_order_select_query_distance_body, getString(businessProfile.getStoreNamePerNameModel(false))),
						getString(R.string.table_order_select_query_distance_select_button, store.name),
						getString(R.string.cancel),
						new MaterialDialog.ButtonCallback() {
							@Override
							public void onPositive(MaterialDialog dialog) {
								super.onPositive(dialog);
								postChangeSelectedStoreRequest(store);
							}
						});

			} else {
				postChangeSelectedStoreRequest(store);
			}

		}
	}

	/**
	 * Collapsing flips the arrow and animates weight 1→0; expanding animates 0→1. The flag is
	 * toggled only after the labels are chosen from its old value.
	 */
	void onMapExpanderTapped() {
		if (mapExpanded) {
			ivArrow.setScaleY(-1);
			animateMapExpansion(1, 0);
			tvLocationName.setText(multipleStoresToShow ? R.string.store_picker_show_locations : R.string.store_picker_show_location);
		} else {
			ivArrow.setScaleY(1);
			animateMapExpansion(0, 1);
			tvLocationName.setText(multipleStoresToShow ? R.string.store_picker_hide_locations : R.string.store_picker_hide_location);
		}
		mapExpanded = !mapExpanded;
	}

	/**
	 * Animates the map container's LinearLayout weight, so the cast needs LinearLayout params. The
	 * map fragment is paused at the start of each run, but it is resumed, and the camera refitted,
	 * only when expanding, for example 0→1.
	 */
	private void animateMapExpansion(final float startVal, final float endVal) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mapContainer.getLayoutParams();

		final ValueAnimator animator = ValueAnimator.ofFloat(startVal, endVal);

		animator.addUpdateListener(animation -> {
			layoutParams.weight = (float) animation.getAnimatedValue();
			mapContainer.setLayoutParams(layoutParams);
		});

		animator.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
				if (mapFragment != null) {
					mapFragment.onPause();
				}
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (endVal > startVal) {
					if (mapFragment != null) {
						mapFragment.onResume();
					}
					focusMapCamera();
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});

		animator.start();
	}

	private void focusMapCamera() {
		LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

		// With known user coordinates, the frame covers the user plus the closest store; without
		// them, it covers every non-null store. With no user coordinates and an empty list, the
		// camera is left alone.
		if (userCoords != null) {
			boundsBuilder.include(userCoords);

			Store closest = adapter.getClosestStore();

			if (closest != null) {
				boundsBuilder.include(new LatLng(closest.latitude, closest.longitude));
			}
			tryMovingCamera(boundsBuilder);

		} else if (adapter.getItemCount() > 0) {
			for (Store store : adapter.getTableStores()) {
				if (store != null) {
					boundsBuilder.include(new LatLng(store.latitude, store.longitude));
				}
			}
			tryMovingCamera(boundsBuilder);

		}
	}

	// Retries with less padding until the bounds can be applied to the map.
	public void tryMovingCamera(LatLngBounds.Builder boundsBuilder) {
		// Any exception from build or moveCamera is caught and the padding shrinks by 5: 60, 55,
		// …, 0 gives 13 attempts, after which the camera stays unchanged and nothing is reported.
		int padding = 60;
		while (padding >= 0) {
			try {
				map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding));
				return;
			} catch (Exception e) {
				padding -= 5;
				continue;
			}
		}
	}


	/**
	 * Receives callbacks when the view is created, when a store change succeeds, and when the view
	 * is destroyed.
	 */
	public interface StorePickerListener {
		void onDialogDisplayed();

		void onStorePicked();

		void onDismiss();

	}

}
