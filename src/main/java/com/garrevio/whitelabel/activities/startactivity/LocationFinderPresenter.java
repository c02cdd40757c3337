/*
 * Drives the start screen's location search: it wires a postcode or address field, a search button
 * and a location arrow, and turns their input into a user location request followed by a
 * best-store pick. Typed text is debounced through a Handler before it reaches the host's postcode
 * callback. Explicit searches are length-checked before the location use case runs. The location
 * arrow geocodes a device fix on an IO thread and feeds the result into the same flow. Results and
 * loading state go back to the host only through the callbacks given to initCallbacks, and
 * initViews must run before any method that touches the views.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.content.res.Resources;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerFragmentForTable;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.garrevio.whitelabel.util.KotlinExtensionsKt;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.util.gps.LocationHelper;
import com.garrevio.whitelabel.util.gps.UserLocationCallback;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class LocationFinderPresenter {
    private final ActivityBase activity;
    private final Resources res;
    @Inject ProgressStack progressStack;
    @Inject StyleConstants styleConstants;

    @Inject Lazy<GeocoderWrapper> geocoderWrapperLazy;
    @Inject Lazy<BusinessProfile> businessProfileLazy;
    @Inject Lazy<Basket> basketLazy;
    @Inject Lazy<Analytics> analyticsLazy;
    @Inject Lazy<StoreCache> storeCacheLazy;
    @Inject Lazy<UserDetailsCache> userDetailsLazy;

    @Inject StoreHelper storeHelper;

    @Inject Lazy<UCUserSetLocation> ucUserSetLocationLazy;
    @Inject Lazy<UCUserPickBestStore> ucUserPickBestStoreLazy;

    /**
     * Main-thread handler that holds the pending debounced postcode callback; the same instance
     * must post and remove it so a newer keystroke can cancel the older one.
     */
    private Handler handler = new Handler();
    /**
     * Pending debounced task, or null once a programmatic submit has suppressed it;
     * removeCallbacks with null is a no-op, so clearing it is harmless.
     */
    private Runnable postcodeSubmitRunnable;
    /**
     * Set just before onSubmitPostcode writes the field, so the resulting afterTextChanged skips
     * the debounced callback once and then clears the flag.
     */
    private boolean fromSubmittedPostcode;
    private int oldMenuGroupId = 0;

    TextView tvFindNearestTakeaway;
    EditTextSimple etPostcode;
    ImageViewStyled ivLocationArrow;
    LinearLayout llSearchButton;
    TextView tvSearchButton;

    /**
     * Debounce window: after each edit, onPostcodeInputChanged fires only if no further edit lands
     * within 100 ms.
     */
    private static final int ON_TEXT_CHANGED_DELAY_MS = 100;
    /**
     * Text longer than this hides the location arrow; for example, 20 characters keeps it visible
     * and 21 hides it.
     */
    private static final int LOCATION_ARROW_HIDE_ON_CHAR_COUNT = 20;

    // callbacks
    private Action1<LoadingProgress> onSetLoadingProgress;
    private Action1<String> onPostcodeInputChanged;
    private Action1<Action0> onSetOnSessionRestored;
    private Action2<UCUserPickBestStore.Outcome, Boolean> onBestStoreSelected;
    private Action0 onStorePicked;
    private Action0 onRequestLayoutReset;

    LocationFinderPresenter(ActivityBase activity) {
        DI.getAppComponent().inject(this);
        this.activity = activity;
        res = activity.getResources();
        fromSubmittedPostcode = false;

        onSetLoadingProgress = s -> {};
        onPostcodeInputChanged = s -> {};
        onSetOnSessionRestored = a -> {};
        onBestStoreSelected = (outcome, v) -> {};
        onStorePicked = () -> {};
        onRequestLayoutReset = () -> {};
    }

    public void onResume(CompositeSubscription sub) {
    }

    /**
     * Replaces the no-op callbacks with the host's handlers. Any callback passed as null would
     * fail on its first call, because no call site checks for null.
     */
    void initCallbacks(Action1<LoadingProgress> onSetLoadingProgress, Action1<String> onPostcodeInputChanged,
                       Action1<Action0> onSetOnSessionRestored, Action2<UCUserPickBestStore.Outcome, Boolean> onBestStoreSelected,
                       Action0 onStorePicked, Action0 onRequestLayoutReset) {
        this.onSetLoadingProgress = onSetLoadingProgress;
        this.onPostcodeInputChanged = onPostcodeInputChanged;
        this.onSetOnSessionRestored = onSetOnSessionRestored;
        this.onBestStoreSelected = onBestStoreSelected;
        this.onStorePicked = onStorePicked;
        this.onRequestLayoutReset = onRequestLayoutReset;
    }

    /**
     * Binds the views, sets texts and hints from the business profile, and attaches the listeners.
     * resetLayout runs last because it reads etPostcode and the visibility-controlled views, which
     * must all be assigned by then.
     */
    void initViews(View rootView, String initialPostcodeInput) {
        tvFindNearestTakeaway = rootView.findViewById(R.id.tvFindNearestTakeaway);
        etPostcode = rootView.findViewById(R.id.etPostcode);
        ivLocationArrow = rootView.findViewById(R.id.ivLocationArrow);
        llSearchButton = rootView.findViewById(R.id.llSearchButton);
        tvSearchButton = rootView.findViewById(R.id.tvSearchButton);
        BusinessProfile businessProfile = businessProfileLazy.get();
        if (businessProfile.useFullAddressStoreSearch()) {
            tvFindNearestTakeaway.setText(R.string.startup_enter_your_full_location);
        } else {
            tvFindNearestTakeaway.setText(res.getString(R.string.startup_find_nearest, res.getString(businessProfile.getStoreNamePerNameModel(false))));
        }

        String customPlaceHolder = businessProfile.fullLocationPlaceholder;
        // A non-empty custom placeholder wins; otherwise the regional postcode hint is picked from
        // the UK, CA and US variants.
        String postcodePlaceholder = customPlaceHolder != null && !customPlaceHolder.isEmpty() ? customPlaceHolder : res.getString(businessProfileLazy.get().getResID(R.string.startup_enter_your_postcode_UK, R.string.startup_enter_your_postcode_CA, R.string.startup_enter_your_postcode_US));
        etPostcode.setHint(postcodePlaceholder);

        if (initialPostcodeInput != null) {
            etPostcode.setText(initialPostcodeInput);
        }

        new KeyboardHider(activity).setupKeyboardHidingFor(etPostcode);
        // Pressing the keyboard's Done key runs the same search as the button. Returning false
        // leaves the event unconsumed, so the IME's default handling still happens.
        etPostcode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSearchForPostcode();
            }
            return false;
        });

        etPostcode.addTextChangedListener(new TextWatcher() {
            // Any edit cancels the search queued by the previous edit; this is the cancelling half
            // of the debounce.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                handler.removeCallbacks(postcodeSubmitRunnable);
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void afterTextChanged(Editable s) {
                String text = s.toString();
                invalidateLocationArrow();

                // Programmatic text from onSubmitPostcode is already being searched, so queuing
                // the input callback as well would report it twice.
                if (fromSubmittedPostcode) {
                    fromSubmittedPostcode = false;
                    postcodeSubmitRunnable = null;
                } else {
                    // will be executed in {@link #ON_TEXT_CHANGED_DELAY_MS}
                    postcodeSubmitRunnable = () -> onPostcodeInputChanged.call(text);
                    handler.postDelayed(postcodeSubmitRunnable, ON_TEXT_CHANGED_DELAY_MS);
                }
            }
        });

        // Full-address search takes free text with each word capitalised; postcode search forces
        // capitals instead.
        if (businessProfile.useFullAddressStoreSearch()) {
            etPostcode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        } else {
            etPostcode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        }

        ivLocationArrow.setCustomIcon(R.drawable.vector_location_2);
        ivLocationArrow.setOnClickListener(v -> onLocationArrowTapped());

        String searchButton = businessProfile.postcodeSearchButton;
        String s = res.getString(R.string.startup_search);
        tvSearchButton.setText(searchButton == null || searchButton.isEmpty() ? s : searchButton);
        llSearchButton.setOnClickListener(v -> onSearchForPostcode());
        KotlinExtensionsKt.setCustomBackGround(llSearchButton, styleConstants, styleConstants.COLOR_BASE_LIGHTER, false);

        resetLayout();
    }

    /**
     * Clears the field and the keyboard, then recomputes visibility from the cached stores.
     * Clearing the text goes through the TextWatcher, so it also queues an input callback carrying
     * an empty string.
     */
    public void resetLayout() {
        Util.hideKeyboard(activity, etPostcode);
        etPostcode.setText("");
        etPostcode.clearFocus();
        invalidateSearchLayout();
    }

    /**
     * Hides the search layout only when the stores offer table ordering but neither collection nor
     * delivery; every other mix shows it.
     */
    private boolean shouldShowSearchLayout(List<Store> stores) {
        return !(!storeHelper.hasCollectionOrDelivery(stores) && storeHelper.hasOrderToTable(stores));
    }

    /**
     * The arrow shows only while the field exists, is visible and holds at most
     * LOCATION_ARROW_HIDE_ON_CHAR_COUNT characters. Because it checks the field's visibility, it
     * must run after the field's visibility is updated.
     */
    private void invalidateLocationArrow() {
        boolean state = etPostcode != null && etPostcode.getVisibility() == View.VISIBLE && etPostcode.getText()
                .toString()
                .length() <= LOCATION_ARROW_HIDE_ON_CHAR_COUNT;

        ivLocationArrow.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * The location arrow is refreshed after the field's visibility changes and before the
     * button's, because its own state depends on the field being visible.
     */
    private void invalidateSearchLayout() {
        List<Store> stores = storeCacheLazy.get().getStores();
        boolean showSearchLayout = shouldShowSearchLayout(stores);
        if (tvFindNearestTakeaway != null) tvFindNearestTakeaway.setVisibility(showSearchLayout ? View.VISIBLE : View.GONE);
        if (etPostcode != null) etPostcode.setVisibility(showSearchLayout ? View.VISIBLE : View.GONE);
        invalidateLocationArrow();
        if (llSearchButton != null) llSearchButton.setVisibility(showSearchLayout ? View.VISIBLE : View.GONE);
    }

    private void onSearchForPostcode() {
        String searchText = getCurrentPostcodeInput();
        searchForPostcode(searchText, false);
    }

    /**
     * Fills the field and searches straight away; fromSubmittedPostcode must be set before
     * setText, because the TextWatcher reads it synchronously.
     */
    void onSubmitPostcode(String postcode, boolean isPickupUsable) {
        fromSubmittedPostcode = true;
        etPostcode.setText(postcode);
        searchForPostcode(postcode, isPickupUsable);
    }

    /**
     * Whitespace is stripped before the minimum-length check, while the original string is what
     * gets sent. For example, with a minimum of 5, "AB 1" becomes "AB1" with 3 characters and
     * shows the too-short dialog. An empty string shows a toast instead. Analytics are logged on
     * every path, including empty and rejected input.
     */
    private void searchForPostcode(final String postcode, boolean isPickupUsable) {
        if (!postcode.isEmpty()) {
            BusinessProfile businessProfile = businessProfileLazy.get();
            int minimumPostcodeLength = businessProfile.getMinimumPostcodeLength();
            String postcodeNoSpaces = postcode.replaceAll("\\s+", "");

            if (postcodeNoSpaces.length() >= minimumPostcodeLength) {
                userLocationSetup(UCUserSetLocation.createRequest(postcode, true), isPickupUsable);
            } else {
                activity.showInfoDialog(businessProfileLazy.get().getResID(R.string.startup_postcode_too_short_UK, R.string.startup_postcode_too_short_CA, R.string.startup_postcode_too_short_US),
                        businessProfileLazy.get().getResID(R.string.startup_postcode_too_short_body_UK, R.string.startup_postcode_too_short_body_CA, R.string.startup_postcode_too_short_body_US), null);
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.startup_search_field_empty), Toast.LENGTH_SHORT).show();
        }

        analyticsLazy.get().actionHit("search_stores_with_postcode");
        logFirebaseViewStoreSearch(postcode, null, null);

        analyticsLazy.get().logAppsFlyerViewScreenEvent("initial_store_search");
    }

    private void onLocationArrowTapped() {
        // Uses only the first geocoded address and ignores location errors. With coordinates, it
        // searches by position; without them, it falls back to a text search.
        findLocation(new LocationResultListener() {
            @Override
            public void onAddressesFound(List<Address> addresses) {
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    String postcode = address.getPostalCode();
                    // Writing the postcode into the field lets the fallback onSearchForPostcode
                    // below read it back from the field.
                    etPostcode.setText(postcode);
                    if (address.hasLatitude() && address.hasLongitude()) {
                        // The request is built as longitude first, then latitude, which is the
                        // reverse of the order used for the analytics call below.
                        userLocationSetup(UCUserSetLocation.createRequest(address.getLongitude(), address.getLatitude()), false);
                        logFirebaseViewStoreSearch(null, address.getLatitude(), address.getLongitude());
                    } else {
                        int minimumPostcodeLength = businessProfileLazy.get().getMinimumPostcodeLength();
                        // A postcode shorter than the minimum after stripping spaces is treated as
                        // approximate and gets a dialog instead of a search. A null postcode skips
                        // this check and falls through to the field-based search.
                        if (postcode != null && postcode.replaceAll("\\s+", "").length() < minimumPostcodeLength) {
                            activity.showInfoDialog(businessProfileLazy.get().getResID(R.string.startup_approximate_postcode_UK, R.string.startup_approximate_postcode_CA, R.string.startup_approximate_postcode_US),
                                    businessProfileLazy.get().getResID(R.string.startup_approximate_postcode_body_UK, R.string.startup_approximate_postcode_body_CA, R.string.startup_approximate_postcode_body_US), null);
                        } else {
                            onSearchForPostcode();
                        }
                    }
                }
            }

            @Override public void onError() {}
        });
    }

    /**
     * Geocoding runs on the IO scheduler and its result is delivered on the main thread, so the
     * listener may update views. Every outcome, whether success, geocoding error, failed update,
     * disabled GPS or denied permission, removes the "gps" entry from progressStack before
     * notifying the listener.
     */
    private void findLocation(final LocationResultListener listener) {
        new LocationHelper(activity, new UserLocationCallback() {
           @Override public void onUserLocationObtained(Location location) {
                Single.fromCallable(() -> geocoderWrapperLazy.get().geocodeLocation(location))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(addresses -> {
                        progressStack.remove("gps");
                        listener.onAddressesFound(addresses);
                    }, throwable -> {
                        Timber.e(throwable, "error occurred during geocoding from location");
                        progressStack.remove("gps");
                        listener.onError();
                    });
            }

            @Override
            public void onLocationUpdateFail() {
                progressStack.remove("gps");
                listener.onError();
            }

            @Override
            public void onGPSDisabled() {
                progressStack.remove("gps");
                listener.onError();
            }

            @Override
            public void onGPSUsageDenied() {
                progressStack.remove("gps");
                listener.onError();
            }
        }, true);
        // Logged as soon as the lookup starts, before any location result arrives.
        analyticsLazy.get().actionHit("search_stores_using_location");
    }

    /**
     * Reports STARTED, then sets the location. On success, the store pick runs now if
     * StartupChecklist.restoreSession is true. Otherwise the continuation is handed to the host
     * through onSetOnSessionRestored, to be run later. An unsuccessful result, or the trailing
     * action, sets the progress back to NONE.
     */
    private void userLocationSetup(UCUserSetLocation.Request request, boolean isPickupUsable) {
        onSetLoadingProgress.call(LoadingProgress.STARTED);
        ucUserSetLocationLazy.get().requestAsync(request)
            .subscribe(setLocationSuccess -> {
                if (setLocationSuccess) {
                    if (StartupChecklist.restoreSession) {
                        onUserLocationProcessed(isPickupUsable);
                    } else {
                        onSetOnSessionRestored.call(() -> onUserLocationProcessed(isPickupUsable));
                    }
                } else {
                    onSetLoadingProgress.call(LoadingProgress.NONE);
                }
            }, true, () -> onSetLoadingProgress.call(LoadingProgress.NONE));
    }

    /**
     * When menu groups are in use, the basket's current menu group is stored before the best-store
     * pick. The pick takes a null request, and only after FINISHED is reported does the outcome go
     * to onBestStoreSelected, together with the pickup flag from the original search.
     */
    private void onUserLocationProcessed(boolean isPickupUsable) {
        if (businessProfileLazy.get().useMenuGroups) {
            oldMenuGroupId = basketLazy.get().menuGroupId;
        }
        ucUserPickBestStoreLazy.get().requestAsync(null)
            .subscribe(outcome -> {
                onSetLoadingProgress.call(LoadingProgress.FINISHED);
                onBestStoreSelected.call(outcome, isPickupUsable);
            }, true, () -> onSetLoadingProgress.call(LoadingProgress.NONE));
    }

    private void onOrderToTableLocationProcessed() {
        if (businessProfileLazy.get().useMenuGroups) oldMenuGroupId = basketLazy.get().menuGroupId;
        StorePickerFragmentForTable storePickerFragment = new StorePickerFragmentForTable();
        storePickerFragment.padForStatusBar();
        storePickerFragment.showDialog(new StorePickerFragmentForTable.StorePickerListener() {
            @Override public void onStorePicked() {
                LocationFinderPresenter.this.onStorePicked.call();
            }

            @Override public void onDialogDisplayed() {
                onRequestLayoutReset.call();
            }

            @Override public void onDismiss() {}
        }, activity.getSupportFragmentManager());
    }

    /**
     * Returns the raw field text, spaces included; searchForPostcode does its own stripping and
     * validation.
     */
    String getCurrentPostcodeInput() {
        return etPostcode.getText().toString();
    }

    /**
     * Goes through the TextWatcher like typing does, so it queues a debounced
     * onPostcodeInputChanged and refreshes the location arrow.
     */
    void updatePostcodeFieldInput(String input) {
        etPostcode.setText(input);
    }

    /**
     * Only STARTED has an effect here: it hides the keyboard and drops focus so the field does not
     * stay editable while a search runs. Other states leave the view untouched.
     */
    void setLoadingProgress(LoadingProgress loadingProgress) {
        if (loadingProgress == LoadingProgress.STARTED) {
            Util.hideKeyboard(activity, etPostcode);
            etPostcode.clearFocus();
        }
    }

    private void logFirebaseViewStoreSearch(String postcode, Double latitude, Double longitude) {
        analyticsLazy.get().logFirebaseViewStoreSearchRequest(postcode, latitude, longitude);
    }

    /**
     * Result contract used between findLocation and onLocationArrowTapped. Addresses arrive on the
     * main thread, and onError covers geocoding failures as well as every GPS failure path.
     */
    interface LocationResultListener {
        void onAddressesFound(List<Address> addresses);

        void onError();
    }
}
