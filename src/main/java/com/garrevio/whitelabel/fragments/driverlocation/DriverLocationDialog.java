/*
 * Shows a map dialog that tracks a driver on the way to the customer's delivery address. It draws
 * one marker for the delivery point and one for the driver, both read from the injected
 * DeliveryLocationCache. Control runs in this order: onCreateDialog builds the view, onViewCreated
 * adds the map fragment, onMapReady waits for the map to load, and then invalidateDriverLocations
 * redraws the markers. Later redraws come from the cache's observable, which is subscribed between
 * onResume and onPause. Live positions reach the cache through a PusherService listener. If that
 * service fails, a one-off use-case request is made instead.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import static com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds;
import static com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom;
import static com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Property;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.Target;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.databinding.DriverLocationDialogBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Acts as both the map-ready callback and the PusherService listener, so the map and push events
 * both feed back into this instance.
 */
public class DriverLocationDialog extends DialogFragment implements OnMapReadyCallback, PusherService.ActionListener {

    private static final float DEFAULT_ZOOM = 15f;
    /**
     * Padding in pixels around the two-marker bounds, so that neither marker sits on the map edge.
     */
    private static final int MAP_PADDING = 120;
    /**
     * One animation covers every queued waypoint of a driver move within these 10 seconds, not
     * each waypoint on its own.
     */
    private static final int DRIVER_LOCATION_MARKER_MOVEMENT_ANIMATION_MS = 10000;

    private DriverLocationDialogBinding binding;
    private GoogleMap map;
    /**
     * Stays true until a camera move has framed both markers, so single-marker updates keep
     * re-centering the map.
     */
    private boolean initialDrawRequired;
    @NonNull
    private Handler mHandler = new Handler();
    /**
     * Non-null while a camera animation is posted or running; centerMapOnMarker uses it to allow
     * only one at a time.
     */
    private Runnable mAnimateCameraRunnable;
    private Marker deliveryMarker;
    private Marker driverMarker;
    /**
     * Shared instance used by showDialog and closeDialog; onDismiss resets it so the next request
     * builds a fresh dialog.
     */
    private static DriverLocationDialog dialog;
    private SupportMapFragment mapFragment;
    private PusherService mPusherService;
    private LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearFixed();
    private ObjectAnimator driverMarkerObjectAnimator;
    private CompositeSubscription compositeSubscription;
    private View dialogView;

    @Inject
    StyleConstants styleConstants;
    @Inject
    DeliveryLocationCache deliveryLocationCache;
    @Inject
    ImageLoader imageLoader;
    @Inject
    UCGetDriverLocationForOrder ucGetDriverLocationForOrder;
    @Inject
    AppStyleProvider appStyleProvider;
    @Inject
    Constants constants;
    @Inject
    Analytics analytics;

    /**
     * Shows the dialog only for a tracked order whose status is 'En-route', otherwise nothing
     */
    public static void requestDialog(@Nullable ActivityBase activity, @NonNull DeliveryLocationCache deliveryLocationCache) {
        // Needs a positive tracked order id and a live activity before the delivery status is even
        // checked.
        if (deliveryLocationCache.getCurrentlyTrackedBusinessOrderId() > 0 && activity != null) {
            if (deliveryLocationCache.getDeliveryStatus() == DeliveryStatus.EN_ROUTE) {
                showDialog(activity);
            }
        }
    }

    private static void showDialog(@NonNull ActivityBase activity) {

        try {
            // A fragment already registered under this tag means a dialog is showing, so no second
            // one is added.
            Fragment previousFrag = activity.getSupportFragmentManager().findFragmentByTag("DriverLocationDialog");
            if (previousFrag != null) {
                return;
            }
            final DriverLocationDialog chooseDialog = getInstance();
            // Also guards the singleton itself, in case it is attached but not yet found under the
            // tag.
            if (chooseDialog.isAdded() || chooseDialog.isVisible()) {
                return;
            }
            chooseDialog.show(activity.getSupportFragmentManager(), "DriverLocationDialog");
        } catch (IllegalStateException e) {
            Timber.w(e, "DriverLocationDialog: could not show dialog");
        }

    }

    private static DriverLocationDialog getInstance() {
        if (dialog == null) {
            dialog = new DriverLocationDialog();
        }
        return dialog;
    }

    public static void closeDialog() {
        if (dialog != null) {
            dialog.cancelDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        binding = DriverLocationDialogBinding.inflate(getActivity().getLayoutInflater());

        // Injection must happen before styleConstants and deliveryLocationCache are read below,
        // because both fields are null until then.
        DI.getAppComponent().inject(this);

        initialDrawRequired = true;
        int progressColor = styleConstants.COLOR_BASE_LIGHTER.get();
        binding.pbIndeterminate.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);

        int headerBgColor = styleConstants.COLOR_BASE_LIGHTER.get();
        int headerFgColor = styleConstants.COLOR_BASE_DARK.get();
        int closeFgColor = styleConstants.COLOR_FOREGROUND.get();

        binding.tvDriverLocationHeader.setBackgroundColor(headerBgColor);
        binding.tvDriverLocationHeader.setTextColor(headerFgColor);

        binding.tvDriverLocationClose.setBackgroundColor(headerBgColor);
        binding.tvDriverLocationClose.setTextColor(closeFgColor);

        String driverFirstName = deliveryLocationCache.getDriverFirstName();
        if (driverFirstName != null && !driverFirstName.isEmpty()) {
            binding.tvDriverLocationHeader.setText(getString(R.string.driver_location_dialog_header_with_name, driverFirstName));
        } else {
            binding.tvDriverLocationHeader.setText(getString(R.string.driver_location_dialog_header_no_name));
        }

        // Clears the push service and markers, so a recreated dialog rebuilds them against its new
        // map.
        this.mPusherService = null;
        this.deliveryMarker = null;
        this.driverMarker = null;

        dialogView = binding.getRoot();

        binding.tvDriverLocationClose.setOnClickListener(v -> cancelDialog());

        builder.setView(dialogView);

        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the same root that the AlertDialog already holds, so that onViewCreated gets a
        // view and the map container can be looked up in it.
        return dialogView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // the map is added 40ms after the view is created
        dialogView.postDelayed(() -> {
            // commitAllowingStateLoss lets the map be added even if state was already saved, and
            // getMapAsync will later call onMapReady on this instance.
            SupportMapFragment frag = new SupportMapFragment();
            getChildFragmentManager().beginTransaction().add(R.id.mapContainer, frag).commitAllowingStateLoss();
            mapFragment = frag;
            mapFragment.getMapAsync(this);
        }, 40);
    }

    public void cancelDialog() {
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Disconnects live updates and drops the static reference on every dismissal, whether from
        // the close button, closeDialog or a status change.
        super.onDismiss(dialog);

        if (mPusherService != null) {
            mPusherService.disconnect();
            mPusherService = null;
        }
        DriverLocationDialog.dialog = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped here, which is why the async callbacks below check it for null
        // before touching views.
        binding = null;
    }

    @Override
    public void onResume() {
        final Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // Sizes the window to 90% of the display on each side, for example a 1080x1920 display
        // gives a 972x1728 window.
        int width = (int) (size.x * 0.9);
        int height = (int) (size.y * 0.9);
        window.setLayout(width, height);

        window.setGravity(Gravity.CENTER);

        super.onResume();

        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }

        // Uses the cache's main-thread observable, and drops events that arrive faster than they
        // can be handled instead of queueing them.
        compositeSubscription.add(deliveryLocationCache.obsOnMain()
                .onBackpressureDrop()
                .subscribe(event -> {
                    // Only an event equal to 0 triggers a redraw; any other value is ignored here.
                    if (event.equals(0)) {
                        invalidateDriverLocations();
                    }
                }));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }

    private void invalidateDriverLocations() {
        // Only an order with status 'En-route' is shown here
        if (deliveryLocationCache.getDeliveryStatus() == DeliveryStatus.EN_ROUTE) {

            // The service is created once per dialog, and only when the cache has a cluster and a
            // non-empty app key; otherwise the map shows only what is cached.
            if (mPusherService == null) {
                if (deliveryLocationCache.getPusherClusterServer() != null && deliveryLocationCache.getPusherAppKey() != null && !deliveryLocationCache.getPusherAppKey().isEmpty()) {
                    mPusherService = new PusherService(deliveryLocationCache.getOrderId(), deliveryLocationCache.getPusherClusterServer(), deliveryLocationCache.getPusherAppKey(), this);
                }
            }
            // Runs on every invalidation, even with no push service, so cached positions still
            // draw.
            updateMarkerPositions();
            analytics.logAppsFlyerViewScreenEvent("driver_location_map");
        } else {
            // any other status closes the dialog
            cancelDialog();
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.map = googleMap;
        // Clears anything left on the map, and the progress bar stays up until the tiles finish
        // loading.
        this.map.clear();
        binding.llProgressBarContainer.setVisibility(View.VISIBLE);

        // The first invalidation waits for the map to load, so the camera moves are made on a
        // laid-out map.
        this.map.setOnMapLoadedCallback(() -> {
            invalidateDriverLocations();
            binding.llProgressBarContainer.setVisibility(View.GONE);
        });
    }

    private void updateMarkerPositions() {
        // Markers wait until the map exists; onMapReady triggers a later invalidation.
        if (map == null) {
            return;
        }
        // The same image URL (entry 3 of imageScaledPaths) is used for both marker icons.
        String mapMarkerUrl = appStyleProvider.imageScaledPaths.get(3);
        Context context = dialogView.getContext();

        // Falls back to the application context when the view has none, and image loading is
        // skipped if neither exists.
        if (context == null && getActivity() != null) {
            context = getActivity().getApplicationContext();
        }

        //Update the delivery position and image
        LatLng latLng = deliveryLocationCache.getDeliveryLatLng();
        if (latLng != null) {
            // An existing delivery marker only moves; the icon request is made just once, when the
            // marker is first created.
            if (deliveryMarker != null) {
                deliveryMarker.setPosition(latLng);

            } else {
                deliveryMarker = map.addMarker(new MarkerOptions().position(latLng).title("You"));

                if (context != null) {
                    ImageRequest request = new ImageRequest.Builder(context)
                            .data(mapMarkerUrl)
                            .target(deliveryMarkerTarget)
                            .build();

                    imageLoader.enqueue(request);
                }
            }
        }

        //Update the driver position and image
        latLng = deliveryLocationCache.getDriverLatLng();
        if (latLng != null) {
            // An existing driver marker is animated along the cached movement path instead of
            // jumping to the new position.
            if (driverMarker != null) {
                List<LatLng> locationMovementList = deliveryLocationCache.getDriverLocationMovementLatLngList();

                animateDriverMarkerLocation(locationMovementList, latLng, latLngInterpolator);

            } else {
                driverMarker = map.addMarker(new MarkerOptions().position(latLng).title("Driver"));
                // This business id uses the bundled driver marker
                if (constants.isSnappyShopperBusinessId() && driverMarker != null) {
                    driverMarker.setIcon(fromResource(R.drawable.drivermarker));
                } else {
                    if (context != null) {
                        ImageRequest request2 = new ImageRequest.Builder(context)
                                .data(mapMarkerUrl)
                                .target(driverMarkerTarget)
                                .build();

                        imageLoader.enqueue(request2);
                    }
                }

            }
        }

        if (initialDrawRequired) {
            try {
                // Framing both markers clears initialDrawRequired, while framing a single marker
                // leaves it set so a later update can still fit both.
                if (driverMarker != null && deliveryMarker != null) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(driverMarker.getPosition());
                    builder.include(deliveryMarker.getPosition());

                    LatLngBounds bounds = builder.build();
                    map.moveCamera(newLatLngBounds(bounds, MAP_PADDING));

                    initialDrawRequired = false;

                } else if (driverMarker != null) {
                    map.moveCamera(newLatLngZoom(driverMarker.getPosition(), DEFAULT_ZOOM));
                } else if (deliveryMarker != null) {
                    map.moveCamera(newLatLngZoom(deliveryMarker.getPosition(), DEFAULT_ZOOM));
                }

            } catch (Exception e) {
                // If building or applying the bounds update throws, the camera falls back to
                // centering on one marker at the default zoom.
                if (driverMarker != null) {
                    map.moveCamera(newLatLngZoom(driverMarker.getPosition(), DEFAULT_ZOOM));
                } else if (deliveryMarker != null) {
                    map.moveCamera(newLatLngZoom(deliveryMarker.getPosition(), DEFAULT_ZOOM));
                }
            }
        }
    }

    private void centerMapOnMarker(final Marker marker) {
        // Skips the call while a previous centering animation is still pending, because the
        // animator calls this on every frame.
        if (mAnimateCameraRunnable != null)
            return;

        try {
            if (marker != null) {
                LatLngBounds mapContent = map.getProjection().getVisibleRegion().latLngBounds;
                // The camera only moves once the marker has left the visible region, not on every
                // position change.
                if (!mapContent.contains(marker.getPosition())) {
                    // Keeps the user's current zoom level and only pans to the marker.
                    final float zoom = map.getCameraPosition().zoom;
                    mAnimateCameraRunnable = () -> {
                        map.animateCamera(newLatLngZoom(marker.getPosition(), zoom), new GoogleMap.CancelableCallback() {
                            @Override
                            public void onFinish() {
                                mAnimateCameraRunnable = null;
                            }

                            @Override
                            public void onCancel() {
                                mAnimateCameraRunnable = null;
                            }
                        });
                    };
                    // Posted to the handler rather than run here, because this is called from
                    // inside the animator's update callback.
                    mHandler.post(mAnimateCameraRunnable);
                }
            }
        } catch (Exception e) {
            mAnimateCameraRunnable = null;
        }
    }

    @Override
    public void onPusherConnectionFailed() {
        // Drops the failed service, so a later invalidation can try to create a new one if the
        // cache still has its settings.
        mPusherService = null;

        Activity activity = this.getActivity();

        if (activity != null) {
            activity.runOnUiThread(() -> {
                // The view may have been destroyed before this runnable runs.
                if (binding == null) {
                    return;
                }
                int orderId = deliveryLocationCache.getOrderId();
                // Without a positive order id there is nothing to fetch, and the spinner is never
                // shown.
                if (orderId > 0) {
                    binding.llProgressBarContainer.setVisibility(View.VISIBLE);

                    // Both the result callback and the second callback hide the spinner, so it
                    // does not stay visible after the request ends.
                    ucGetDriverLocationForOrder.requestAsync(UCGetDriverLocationForOrder.createRequestForRenew(orderId))
                            .subscribe(b -> {
                                if (binding != null) {
                                    binding.llProgressBarContainer.setVisibility(View.GONE);
                                }
                            }, true, () -> {
                                if (binding != null) {
                                    binding.llProgressBarContainer.setVisibility(View.GONE);
                                }
                            });
                }
            });
        }

    }

    @Override
    public void onPusherEvent(@NotNull PusherEvent pusherEvent) {
        // Only writes to the cache, and any redraw comes through the cache subscription set up in
        // onResume.
        deliveryLocationCache.setFromPusherEvent(pusherEvent);
    }

    @NonNull
    private final Target deliveryMarkerTarget = new Target() {
        @Override
        public void onSuccess(@NonNull Drawable result) {
            if (deliveryMarker != null) {
                // Assumes the loaded drawable is a BitmapDrawable, and the icon is applied only if
                // the marker still exists.
                Bitmap bitmap = ((BitmapDrawable) result).getBitmap();
                deliveryMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
        }

        @Override
        public void onError(@Nullable Drawable error) {
            if (error != null) {
                Exception e = new Exception("Failed to load delivery marker");
                e.printStackTrace();
            }
        }
    };

    @NonNull
    private final Target driverMarkerTarget = new Target() {
        @Override
        public void onSuccess(@NonNull Drawable result) {
            if (driverMarker != null) {
                Bitmap bitmap = ((BitmapDrawable) result).getBitmap();
                driverMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
        }

        @Override
        public void onError(@Nullable Drawable error) {
            if (error != null) {
                Exception e = new Exception("Failed to load driver marker");
                e.printStackTrace();
            }
        }
    };

    private void animateDriverMarkerLocation(@Nullable List<LatLng> locationMovementList, @NotNull LatLng driverLatLng, @NotNull LatLngInterpolator latLngInterpolator) {
        // Cancels any running move, so the new animation starts from wherever the marker currently
        // is.
        if (driverMarkerObjectAnimator != null) {
            driverMarkerObjectAnimator.cancel();
        }

        // Keyframes run from the current position through each cached waypoint to the new
        // position; for example, two waypoints give four keyframes, spread evenly over the 10
        // seconds.
        final List<LatLng> animatorToList = new ArrayList<>();
        animatorToList.add(driverMarker.getPosition());
        if (locationMovementList != null && !locationMovementList.isEmpty()) {
            animatorToList.addAll(locationMovementList);
        }
        if (driverLatLng != null) {
            animatorToList.add(driverLatLng);
        }

        // Animates the marker through its position property, with each frame's value coming from
        // latLngInterpolator.
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
        driverMarkerObjectAnimator = ObjectAnimator.ofObject(
                driverMarker, property, latLngInterpolator::interpolate,
                animatorToList.toArray(new LatLng[0]));

        // Every frame checks whether the moving marker has left the screen and pans the camera
        // after it if so.
        driverMarkerObjectAnimator.addUpdateListener(animation -> centerMapOnMarker(driverMarker));
        driverMarkerObjectAnimator.setDuration(DRIVER_LOCATION_MARKER_MOVEMENT_ANIMATION_MS);
        driverMarkerObjectAnimator.start();
    }

}
