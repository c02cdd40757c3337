/*
 * Shows a full-screen store picker with a store list, an expandable map of the user and the picked
 * store, and a store-type filter label. showDialog adds it to a fragment manager's back stack.
 * Once the view exists, injection runs, the list is seeded from the cached selected store and the
 * basket's delivery mode, and a map fragment is added after a short delay. A tapped store,
 * confirmed by a dialog when the basket must be wiped, becomes the pick and a change-store request
 * is sent unless nothing changed. On success the basket and item cache may be cleared, the picker
 * closes and the listener is told.
 */
package com.garrevio.whitelabel.fragments.store.picker.store;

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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.Target;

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
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.StorePickerFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.cuisinepicker.CuisinePickerFragment;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreType;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.List;

import javax.inject.Inject;

public class StorePickerFragment extends DialogFragment implements StorePickerController, OnMapReadyCallback {

    private static final boolean DEBUG = false;

    @Inject
    ImageLoader imageLoader;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    UCUserChangeSelectedStore ucUserChangeSelectedStore;
    @Inject
    UCBasketClear ucBasketClear;
    @Inject
    ProgressStack progressStack;
    @Inject
    ItemCache itemCache;
    @Inject
    Basket basket;
    @Inject
    StoreCache storeCache;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    Analytics analytics;
    @Inject
    AppStyleProvider appStyleProvider;
    @Inject
    StoreHelper storeHelper;
    @Inject
    StyleConstants styleConstants;

    private StorePickerFragmentBinding binding;
    private View mapContainer;
    private ImageView ivArrow;
    private TextView tvLocationName;
    private int statusBarHeight;
    private GoogleMap map;
    private SupportMapFragment mapFragment;
    private Marker storeMarker;
    private StorePickerAdapter adapter;
    /**
     * Set only by showDialog; when the picker was shown another way these stay null, close and the
     * filter fall back to the parent fragment manager, and no listener hears of the pick.
     */
    private FragmentManager fragmentManager;
    private StorePickerListener listener;
    /**
     * Selection captured when the view is created; postChangeSelectedStoreRequest compares the
     * current pick against it to skip a server call when nothing changed.
     */
    private Store startPick;
    private boolean startForDelivery;
    /**
     * Current pick, updated on each accepted tap; the wipe flag decides whether a successful
     * change also clears the basket.
     */
    private Store pickedStoreInfo;
    private boolean pickedForDelivery;
    private boolean pickShouldWipeBasket;
    /**
     * Null unless the user details cache holds both coordinates; when null, the map shows no user
     * marker and frames only the store.
     */
    private LatLng userLocation;
    /**
     * Flipped at the start of each expander tap, before the animation finishes.
     */
    private boolean mapExpanded = false;
    private ImageView toolbarBackArrow;
    private TextView toolbarTitle;
    private FrameLayout storeFilterRoot;
    private TextView tvStoreFilterLabel;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view references below stay valid only until onDestroyView clears the binding.
        binding = StorePickerFragmentBinding.inflate(inflater, container, false);
        ivArrow = binding.ivArrow;
        tvLocationName = binding.tvLocationName;
        mapContainer = binding.mapContainer;
        toolbarTitle = binding.toolbarTitle;
        toolbarBackArrow = binding.toolbarBackArrow;

        statusBarHeight = getResources().getDimensionPixelSize(R.dimen.status_bar_height);
        storeFilterRoot=binding.storeFilterRoot;
        tvStoreFilterLabel=binding.tvStoreFilterLabel;
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection runs here, so no injected field may be read before this line.
        DI.getAppComponent().inject(this);
        toolbarTitle.setText(getString(R.string.store_picker_toolbar_title, getString(businessProfile.getStoreNamePerNameModel(true, true))));
        toolbarBackArrow.setOnClickListener(v -> close());

        int baseColor = styleConstants.COLOR_BASE_DARK.get();
        binding.llMapExpanderLayout.setBackgroundColor(baseColor);

        // Must run before adapter.update below, because it creates the adapter.
        setupRecyclerView(binding.recyclerView);

        // With no delivery information on the basket the picker defaults to delivery mode.
        pickedStoreInfo = storeCache.getSelectedStore();
        if (basket.deliveryInformation != null) {
            pickedForDelivery = basket.deliveryInformation.isForDelivery;
        } else {
            pickedForDelivery = true;
        }
        // Snapshot of the starting selection; later picks are compared against it.
        startPick = pickedStoreInfo;
        startForDelivery = pickedForDelivery;
        invalidateTitle();
        adapter.update(pickedStoreInfo, pickedForDelivery,true);

        // The map fragment is created 40 ms after the view in the child fragment manager; until
        // then mapFragment is null, and until onMapReady fires map stays null, so lookAtStoreInMap
        // does nothing.
        view.postDelayed(() -> {
            // Read here so the user position is ready when onMapReady adds its marker.
            invalidateUserLocation();
            SupportMapFragment fragment = new SupportMapFragment();
            getChildFragmentManager().beginTransaction().add(R.id.mapContainer, fragment).commitAllowingStateLoss();
            mapFragment = fragment;
            fragment.getMapAsync(StorePickerFragment.this);
        }, 40);

        binding.llMapExpanderLayout.setOnClickListener(v -> onMapExpanderTapped());
        storeFilterRoot.setOnClickListener(v->onStoreFilterClicked());
        analytics.logAppsFlyerViewScreenEvent("store_list_selection");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void invalidateUserLocation() {
        // Both coordinates must be present; with either missing the user point is left off the map
        // and out of the camera bounds.
        if (userDetailsCache.latitude != null && userDetailsCache.longitude != null) {
            this.userLocation = new LatLng(userDetailsCache.latitude, userDetailsCache.longitude);
        } else {
            this.userLocation = null;
        }
    }

    private void setupToolbar(View view, int backgroundColor) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(backgroundColor);
        toolbar.setNavigationOnClickListener(btnv -> close());
    }

    /** posts request to the server to change the currently selected store, triggers store picked call when done*/
    private void postChangeSelectedStoreRequest() {
        // The store check uses reference equality, so only the same cached Store object with the
        // same delivery flag counts as unchanged; a null starting store always sends the request.
        if (startPick != null && startPick == pickedStoreInfo && startForDelivery == pickedForDelivery) {
            //no point requesting store change on server if it not in fact changed
            onStorePicked(pickedStoreInfo, pickedForDelivery);
            return;
        }
        // pickedStoreInfo must be non-null here; its id, the delivery flag and a subscription
        // cycle from storeHelper make up the request.
        UCUserChangeSelectedStore.RequestWrapper wrapper = UCUserChangeSelectedStore.createRequest(pickedStoreInfo.storeId, pickedForDelivery, storeHelper.getAnySubscriptionCycle(pickedStoreInfo));
        String progressMessage = getString(R.string.progress_selecting_store, getString(businessProfile.getStoreNamePerNameModel(false)));
        // The "selectingStore" tag is removed in both callbacks below, so the progress entry is
        // cleared on either outcome.
        progressStack.add(progressMessage, "selectingStore");
        ucUserChangeSelectedStore.requestAsync(wrapper).subscribe(success -> {
            progressStack.remove("selectingStore");
            // When success is false the progress is cleared but the picker stays open with the new
            // pick already highlighted.
            if (success) {
                if (pickShouldWipeBasket) {
                    wipeBasketAndItemCache(pickedStoreInfo, pickedForDelivery);
                } else {
                    // Only a different menu group clears the item cache; e.g. starting group 3 and
                    // picked group 5 clears it, while a null starting store keeps it.
                    if (this.startPick!=null&&this.startPick.menuGroupId != pickedStoreInfo.menuGroupId) {
                        //make sure we clean stale data from the cache if the menu group is different
                        itemCache.clear();
                    }
                    onStorePicked(pickedStoreInfo, pickedForDelivery);
                }
            }
        }, true, () -> progressStack.remove("selectingStore"));
    }

    /**
     * Closes before notifying, so the listener runs after the picker has been popped and
     * dismissed.
     */
    void onStorePicked(Store store, boolean pickedForDelivery) {
        close();

        if (listener != null) {
            listener.onStorePicked(store, pickedForDelivery);
        }
    }

    void wipeBasketAndItemCache(Store store, boolean forDelivery) {
        // The "wipanBasket" tag must match both removals below.
        progressStack.add(R.string.progress_basket_change, "wipanBasket");
        // The basket is cleared with a null request; after it returns the item cache is cleared
        // and the pick finishes, without looking at result.
        ucBasketClear.requestAsync(null).subscribe(result -> {
            progressStack.remove("wipanBasket");
            itemCache.clear();
            onStorePicked(store, forDelivery);
        }, true, () -> progressStack.remove("wipanBasket"));
    }

    private void setupRecyclerView(RecyclerView view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        view.setLayoutManager(linearLayoutManager);
        // The adapter gets this fragment as its controller, so store taps come back through
        // onStoreTapped.
        adapter = new StorePickerAdapter(getContext(), this);
        view.setAdapter(adapter);
    }

    /**
     * Adds the picker over android.R.id.content and puts it on the back stack as "storePicker",
     * which close later pops.
     */
    public void showDialog(StorePickerListener listener, FragmentManager fragmentManager) {
        this.listener = listener;
        this.fragmentManager = fragmentManager;

        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, this)
                .addToBackStack("storePicker")
                .commitAllowingStateLoss();
    }

    private void close() {
        (fragmentManager != null ? fragmentManager : getParentFragmentManager()).popBackStackImmediate();
        dismiss();
    }

    /**
     * Places the markers but leaves the camera alone; framing happens only in lookAtStoreInMap.
     */
    @Override public void onMapReady(@NonNull GoogleMap googleMap) {
        this.map = googleMap;
        if (userLocation != null) {
            googleMap.addMarker(new MarkerOptions().position(userLocation).title("You"));
        }
        if (pickedStoreInfo != null) {
            LatLng storePos = new LatLng(pickedStoreInfo.latitude, pickedStoreInfo.longitude);

            this.storeMarker = googleMap.addMarker(new MarkerOptions()
                    .position(storePos));

            //load up store google map pin
            ImageRequest imageRequest = new ImageRequest.Builder(requireContext())
                    .data(appStyleProvider.imageScaledPaths.get(3))
                    .target(new Target() {
                        @Override
                        public void onSuccess(Drawable result) {
                            Bitmap bitmap = ((BitmapDrawable) result).getBitmap();
                            storeMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        }

                        @Override
                        public void onError(Drawable error) {
                            // On failure the marker keeps its default icon; a stack trace is
                            // printed only when an error drawable is supplied.
                            if (error != null)
                                new Exception("Failed to load marker image").printStackTrace();
                        }
                    })
                    .build();
            imageLoader.enqueue(imageRequest);
        }
    }

    /**
     * Both branches apply the same steps; a pick that wipes the basket only takes effect after the
     * user confirms, and cancelling leaves the previous pick untouched.
     */
    @Override public void onStoreTapped(Store storeInfo, boolean forDelivery, boolean shouldWipeBasket) {
        if (shouldWipeBasket) {
            String msg = getString(R.string.store_picker_incompatible, getString(businessProfile.getStoreNamePerNameModel(true)));
            DialogHelper
                    .builderWithAppStyle(getContext())
                    .title(R.string.store_picker_incompatible_basket_selection)
                    .content(msg)
                    .positiveText(R.string.ok)
                    .onPositive((dialog, which) -> {
                        pickedStoreInfo = storeInfo;
                        pickedForDelivery = forDelivery;
                        pickShouldWipeBasket = shouldWipeBasket;
                        adapter.update(this.pickedStoreInfo, this.pickedForDelivery,true);
                        // The map follows the pick only while expanded; otherwise it is refocused
                        // when next expanded, in onAnimationEnd.
                        if(mapExpanded){
                            tvLocationName.setText(pickedStoreInfo.name);
                            lookAtStoreInMap(storeInfo);
                        }
                        postChangeSelectedStoreRequest();
                        dialog.dismiss();
                    })
                    .negativeText(R.string.cancel)
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .canceledOnTouchOutside(true)
                    .cancelable(true)
                    .show();
        } else {
            pickedStoreInfo = storeInfo;
            pickedForDelivery = forDelivery;
            pickShouldWipeBasket = shouldWipeBasket;
            // Highlights the new pick in the list before the server request is sent.
            adapter.update(this.pickedStoreInfo, this.pickedForDelivery,true);
            if(mapExpanded){
                tvLocationName.setText(pickedStoreInfo.name);
                lookAtStoreInMap(storeInfo);
            }
            postChangeSelectedStoreRequest();
        }
    }

    /** called when the map expander is tapped, toggles it visibility */
    void onMapExpanderTapped() {
        // Expanded collapses (arrow flipped, weight 1 to 0, label reset); collapsed expands
        // (weight 0 to 1) and shows the picked store's name when there is one.
        if (mapExpanded) {
            ivArrow.setScaleY(-1.0f);
            animateMapExpansion(1, 0);
            tvLocationName.setText(R.string.store_picker_show_location);
        } else {
            ivArrow.setScaleY(1.0f);
            animateMapExpansion(0, 1);
            if(pickedStoreInfo!=null)
            tvLocationName.setText(pickedStoreInfo.name);
        }
        mapExpanded = !mapExpanded;
    }

    private void animateMapExpansion(float startVal, float endVal) {
        // Animates the map container's LinearLayout weight, e.g. expanding runs it from 0 to 1;
        // each frame reapplies the params so the layout redraws.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mapContainer.getLayoutParams();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startVal, endVal);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            layoutParams.weight = (float) valueAnimator1.getAnimatedValue();
            mapContainer.setLayoutParams(layoutParams);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {

            // The map fragment is paused at the start of every animation and resumed only after an
            // expansion, so a collapsed map stays paused.
            @Override public void onAnimationStart(Animator animation) {
                mapFragment.onPause();
            }

            @Override public void onAnimationEnd(Animator animation) {
                if (endVal > startVal) {
                    mapFragment.onResume();
                    lookAtStoreInMap(pickedStoreInfo);
                }
            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    private void lookAtStoreInMap(Store storeInfo) {
        // Does nothing until the map is ready or when no store is picked.
        if (storeInfo == null || map == null) {
            return;
        }
        LatLng storePos = new LatLng(storeInfo.latitude, storeInfo.longitude);
        // Creates the marker here when onMapReady had no pick to place; otherwise the existing
        // marker is moved and renamed.
        if (storeMarker == null) {
            this.storeMarker = map.addMarker(new MarkerOptions()
                    .position(storePos));

            //load up store google map pin
            ImageRequest imageRequest = new ImageRequest.Builder(requireContext())
                    .data(appStyleProvider.imageScaledPaths.get(3))
                    .target(new Target() {
                        @Override
                        public void onSuccess(Drawable result) {
                            Bitmap bitmap = ((BitmapDrawable) result).getBitmap();
                            storeMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        }

                        @Override
                        public void onError(Drawable error) {
                            if (error != null)
                                new Exception("Failed to load marker image").printStackTrace();
                        }
                    })
                    .build();
            imageLoader.enqueue(imageRequest);
        }
        storeMarker.setPosition(storePos);
        storeMarker.setTitle(storeInfo.name);

        // Bounds hold the store and, when known, the user; with only the store they shrink to a
        // single point.
        LatLngBounds.Builder allowedBoundsBuilder = new LatLngBounds.Builder()
                .include(storePos);

        if (userLocation != null) {
            allowedBoundsBuilder.include(userLocation);
        }

        LatLngBounds latLngBounds = allowedBoundsBuilder.build();

        // If moving with 60 px padding throws, the move is retried with no padding.
        try {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 60));
        } catch (Exception e) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0));
        }
    }

    void onStoreFilterClicked() {
        CuisinePickerFragment cuisinePickerFragment=new CuisinePickerFragment();
        // The filter dialog reports back through onStoreTypesSelected and uses the same fragment
        // manager fallback as close.
        cuisinePickerFragment.showDialog(this::onStoreTypesSelected,fragmentManager != null ? fragmentManager : getParentFragmentManager());
    }

    /**
     * Redraws the list with the current pick and refreshes the filter label after the filter
     * changes.
     */
    public void onStoreTypesSelected() {
        adapter.update(this.pickedStoreInfo, this.pickedForDelivery,true);
        invalidateTitle();
    }

    /**
     * Hides the filter row when there are no store types. Otherwise more than one selected id
     * shows the count header, e.g. 3 ids gives the customized header with 3; exactly one shows
     * that type's name, or empty text if no type has that id; none shows the all-types header.
     */
    public void invalidateTitle(){
        List<StoreType> storeTypes = storeCache.getStoreTypes();
        if (storeTypes == null || storeTypes.isEmpty()) {
            storeFilterRoot.setVisibility(View.GONE);
        }else{
            storeFilterRoot.setVisibility(View.VISIBLE);
            List<Integer> selectedTypesIDs=storeCache.getSelectedTypesIDs();
            int selectedTypesIDsCount = selectedTypesIDs.size();
            String string=null;
            if(selectedTypesIDsCount>1){
                string=getString(R.string.store_picker_header_customized, selectedTypesIDsCount);
            }else if(selectedTypesIDsCount==1){
                int selectedTypeID=selectedTypesIDs.get(0);
                for(int i = 0; i< storeTypes.size(); i++){
                    if(storeTypes.get(i).getId()== selectedTypeID){
                        string=storeTypes.get(i).getName();
                        break;
                    }
                }
            }else{
                string=getString(R.string.store_picker_header_all_store_types);
            }
            tvStoreFilterLabel.setText(string);
        }
    }

    /**
     * Told once a store change has finished and the picker has closed.
     */
    public interface StorePickerListener {
        void onStorePicked(Store store, boolean forDelivery);
    }
}
