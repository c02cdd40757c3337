/*
 * Shows one store on a map next to the user's cached position, with the store address, a call
 * button and a directions link. onCreate reads the store id from the arguments and loads the store
 * from StoreCache. onViewCreated fills the static views and, shortly after, adds a child
 * SupportMapFragment. Its getMapAsync callback, onMapReady, places both markers, loads a custom
 * store icon asynchronously and fits the camera around both points.
 */
package com.garrevio.whitelabel.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.databinding.MapFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

public final class MapFragment extends FragmentBase implements OnMapReadyCallback {
    private static final String ARG_STORE_ID = "STORE_ID";

    @Inject UserDetailsCache userDetailsCache;
    @Inject StoreCache storeCache;
    @Inject AppStyleProvider appStyleProvider;
    @Inject ImageLoader imageLoader;
    @Inject Analytics analytics;
    @Inject
    StoreHelper storeHelper;


    private Store store;
    /**
     * Path taken from appStyleProvider.imageScaledPaths at index 3; used both for the banner image
     * and for the map marker icon.
     */
    private String markerPath;
    private MapFragmentBinding binding;

    /**
     * Adds the store id to the base tab arguments; onCreate reads it back with getInt, which
     * yields 0 if the key is missing.
     */
    public static Bundle prepareBundle(final int tabIndex, final int storeId) {
        final Bundle bundle = FragmentBase.createBaseArgs(tabIndex);
        bundle.putInt(ARG_STORE_ID, storeId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so the tab-index check happens first, and before
        // storeCache is used on the next lines.
        DI.getAppComponent().inject(this);

        final Bundle args = getArguments();
        final int storeId = args.getInt(ARG_STORE_ID);
        store = storeCache.getStore(storeId);

        analytics.screenHit("Store Map: " + store.name);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MapFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        markerPath = appStyleProvider.imageScaledPaths.get(3);

        //Setup base view
        binding.cbTelephone.setText(getString(R.string.call_store));
        binding.tvStoreAddress.setText(generateAddress(store));
        ImageLoaderHelper.loadImageSimple(imageLoader, binding.ivMarker, markerPath, null, null);
        setToolbarTitle(getTabIndex(), store.name);

        // Runs 10 ms later on the view's handler. commitAllowingStateLoss lets the child
        // transaction go through even if state has already been saved. getMapAsync then calls
        // onMapReady on this fragment.
        view.postDelayed(() -> {
            SupportMapFragment mapFragment = new SupportMapFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.mapContainer, mapFragment)
                    .commitAllowingStateLoss();
            mapFragment.getMapAsync(MapFragment.this);
        }, 10);

        binding.tvGetDirections.setOnClickListener(v -> onGetDirections());
        binding.cbTelephone.setOnClickListener(v -> onPhoneNumberPressed());
    }

    private StringBuilder generateAddress(Store store) {
        // Joins the non-empty parts with ", ". For example, line1 "A", line2 null, line3 "", city
        // "B" and postCode "C" give "A, B, C".
        StringBuilder builder = new StringBuilder();

        addToAddress(builder, store.addressLine1);
        addToAddress(builder, store.addressLine2);
        addToAddress(builder, store.addressLine3);
        addToAddress(builder, store.city);
        addToAddress(builder, store.postCode);

        return builder;
    }

    private void addToAddress(StringBuilder builder, String value) {
        if (value != null && !value.isEmpty()) {
            if (builder.length() > 0) {
                builder.append(", ");
            }

            builder.append(value);
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        final LatLng userLatLng = new LatLng(userDetailsCache.latitude, userDetailsCache.longitude);
        final LatLng storeLatLng = new LatLng(store.latitude, store.longitude);

        map.addMarker(new MarkerOptions()
                .position(userLatLng)
                .title("You"));

        final Marker marker = map.addMarker(new MarkerOptions()
                .position(storeLatLng)
                .title(store.name)
        );

        // The default marker shows until Coil delivers the image. A successful result is cast to
        // BitmapDrawable to get a Bitmap for the icon.
        final ImageRequest imageRequest = new ImageRequest.Builder(requireContext())
                .data(markerPath)
                .target(new Target() {
                    @Override
                    public void onSuccess(Drawable result) {
                        final Bitmap bitmap = ((BitmapDrawable) result).getBitmap();
                        if(marker != null) {
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        }
                    }

                    @Override
                    public void onError(Drawable error) {
                        if(error != null) {
                            new Exception("Failed to load marker image").printStackTrace();
                        }
                    }
                }).build();

        imageLoader.enqueue(imageRequest);

        // Fits both points on screen with 60 px padding around the bounds.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(
                new LatLngBounds.Builder()
                        .include(userLatLng)
                        .include(storeLatLng)
                        .build(),
                60)
        );
    }

    void onGetDirections() {
        final String label = store.name;
        // Builds a geo query with a label, for example latitude 51.5, longitude -0.1 and name "My
        // Store" give geo:0,0?q=51.5,-0.1(My%20Store).
        final Uri geoUri = Uri.parse("geo:0,0?q=" + store.latitude + "," + store.longitude + "(" + Uri.encode(label) + ")");
        final Intent intent = new Intent(Intent.ACTION_VIEW, geoUri);
        // The intent is restricted to the Google Maps package; if no activity there can handle it,
        // a not-found dialog is shown instead of launching.
        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(intent);
        } else {
            showDialog(getString(R.string.map_fragment_google_maps_not_found_title),
                    getString(R.string.map_fragment_google_maps_not_found_body), null);
        }
    }

    void onPhoneNumberPressed() {
        storeHelper.callStore(getContext(), store);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view; onMapReady and the delayed map setup do not use
        // it.
        binding = null;
    }
}
