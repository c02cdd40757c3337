/*
 * Drives address autocomplete under a search input. initViews wires the list, and it creates the
 * Places client and adapter only when full-address search is enabled and an API key is set. Each
 * input change becomes a prediction request whose results refill the list. Tapping a prediction
 * passes its full text to the search callback and hides the list. initViews must run before any
 * input arrives, and the session token is shared across requests until a prediction is chosen.
 */
package com.garrevio.whitelabel.fragments.autocompleteplaces;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.functions.Action2;

public class AutocompletePlacesPresenter {

    private final String TAG = getClass().getSimpleName();

    @Inject
    WhitelabelApp whitelabelApp;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StyleConstants styleConstants;

    private final ActivityBase mActivityBase;

    private LinearLayout llAutocompletePlaces;
    private RecyclerView rvAutocompletePlaces;
    private AutocompletePlaceAdapter adapter;
    private PlacesClient mPlacesClient;
    private AutocompleteSessionToken autocompleteSessionToken;
    private Action1<Boolean> onSetDisappearingTransition;
    private Action2<String, Boolean> onSearchForPlace;

    /**
     * Both callbacks start as no-ops, so the presenter works even if initCallbacks is never
     * called.
     */
    public AutocompletePlacesPresenter(ActivityBase activityBase) {
        DI.getAppComponent().inject(this);
        this.mActivityBase = activityBase;
        onSetDisappearingTransition = ignored -> {
        };
        onSearchForPlace = (ignored1, ignored2) -> {
        };
    }

    /**
     * Null arguments are stored as given and would throw when invoked.
     */
    public void initCallbacks(Action1<Boolean> onSetDisappearingTransition, Action2<String, Boolean> onSearchForPlace) {
        this.onSetDisappearingTransition = onSetDisappearingTransition;
        this.onSearchForPlace = onSearchForPlace;
    }

    public void initViews(View containerView) {
        llAutocompletePlaces = containerView.findViewById(R.id.llAutocompletePlaces);
        rvAutocompletePlaces = containerView.findViewById(R.id.rvAutocompletePlaces);

        // The container stays hidden until a request returns at least one prediction.
        llAutocompletePlaces.setVisibility(View.GONE);

        // If this check fails, mPlacesClient and adapter stay null and query returns early.
        // invalidateAdapter, which uses adapter, is then never reached.
        if (businessProfile.useFullAddressStoreSearch() && businessProfile.getGooglePlacesApiKey() != null && !businessProfile.getGooglePlacesApiKey().isEmpty()) {
            Places.initialize(whitelabelApp, businessProfile.getGooglePlacesApiKey());
            mPlacesClient = Places.createClient(whitelabelApp);

            @ColorInt final int textColor = styleConstants.COLOR_BASE_LIGHTER.get();
            adapter = new AutocompletePlaceAdapter(this::onAutocompleteClicked, textColor);

            rvAutocompletePlaces.setLayoutManager(new LinearLayoutManager(mActivityBase));
            rvAutocompletePlaces.addItemDecoration(new DividerItemDecoration(mActivityBase, DividerItemDecoration.VERTICAL));
            rvAutocompletePlaces.setAdapter(adapter);
        }
    }

    public void onPostcodeInputChanged(String newInput) {
        query(newInput);
    }

    private void query(String query) {
        // Both checks are needed because Places initialization is global to the process, while the
        // client belongs to this presenter.
        if (!Places.isInitialized() || mPlacesClient == null) return;

        // The token is created lazily and reused across keystrokes. Typing "1", "12" and then "12
        // H" sends three requests under one token until a prediction is clicked.
        if (autocompleteSessionToken == null)
            autocompleteSessionToken = AutocompleteSessionToken.newInstance();

        // Create a new request using the session token and the query string.
        final FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountry(businessProfile.getCountryIsoCode())
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(autocompleteSessionToken)
                .setQuery(query)
                .build();

        // Start the query
        mPlacesClient.findAutocompletePredictions(request)
                .addOnSuccessListener(response -> invalidateAdapter(response.getAutocompletePredictions()))
                .addOnFailureListener(exception -> {
                    // Only ApiException failures are logged, with their status code; other
                    // failures are dropped without a trace.
                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                        Log.e(TAG, "Place not found: " + apiException.getStatusCode());
                    }
                });
    }

    private void onAutocompleteClicked(AutocompletePrediction prediction) {
        //reset session token usability
        autocompleteSessionToken = null;

        // The prediction's unstyled full text goes to the search callback, with false as its
        // second argument.
        onSearchForPlace.call(prediction.getFullText(null).toString(), false);
        // Passing null hides the list and clears the adapter.
        invalidateAdapter(null);
    }

    private void invalidateAdapter(List<AutocompletePrediction> items) {
        // The transition callback gets true before the visibility and content change and false
        // after it, so the callback brackets the change.
        onSetDisappearingTransition.call(true);

        // Null and empty results both hide the container; for example, three predictions show it
        // and zero hide it.
        llAutocompletePlaces.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.update(items);

        onSetDisappearingTransition.call(false);
    }
}
