/*
 * Sends the user's search location, as a postcode or as coordinates, to setUserLocation.json and
 * applies the reply to the local caches. requestRaw first fills the caller's Request with session,
 * business, push-token and store-cache state. On success it stores coordinates, postcode and store
 * profiles in UserDetailsCache, refreshes StoreCache, logs the store search and, if a campaign
 * arrives, queues a deep-link dialog. On failure it clears the searched postcode and the store
 * location data, and shows a dialog for the known postcode errors. The createRequest helpers build
 * the Request that callers pass in.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.deeplink.DeepLink;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.logic.usecases.store.JStoreUserLocationData;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.StoreType;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class UCUserSetLocation extends UseCase<UCUserSetLocation.Request, Boolean> {

	@Inject
	UserDetailsCache userDetailsCache;

	@Inject
	BusinessProfile businessProfile;

	@Inject
	StoreCache storeCache;

	@Inject
	DismissedCampaignProvider dismissedCampaignProvider;

	@Inject
	Analytics analytics;

	public UCUserSetLocation(UseCaseDependencies dependencies) {
		super(dependencies, "setUserLocation.json");
		DI.getAppComponent()
				.inject(this);
	}

	@Override
	public Single<Boolean> requestRaw(final Request request) {
		// requestRaw writes into the caller's Request, so a reused instance has these fields
		// overwritten on each call.
		request.sessionToken = sessionLazy.get()
				.getSessionToken();
		request.businessId = businessProfile.businessId;
		request.appWhiteLabelProfileId = businessProfile.appWhiteLabelProfileId;
		request.registerId = userDetailsCache.getFcmToken();
		request.iso8601 = true;
		request.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();
		
		// returnCampaign is a Boolean; both null (the value createRequest leaves when false is
		// passed) and false skip sending the dismissed campaign ids.
		if (request.returnCampaign != null && request.returnCampaign) {
			request.dismissedCampaignIds = dismissedCampaignProvider.getDismissedAndLastCampaignIds();
		}

		request.radiusBasedCompatible = storeCache.isRadiusBasedCompatible();
		request.knownStoreIds = storeCache.getKnownStoreIds(true);

		debugRequest(request);

		return api.userSetLocation(runtimeUrl(), request)
				.map(response -> {
					debugResponse(response);
					// A reply that needs a newer version returns false before any cache is
					// touched, and without the failure cleanup below.
					if (weNeedNewerVersion(response))
						return false;

					updateSessionToken(response);
					if (response.result.status) {
						// A location resolved by the server takes precedence over the request's
						// coordinates; a postcode-only request whose reply has no location keeps
						// whatever coordinates were cached before.
						if (response.result.location != null) {
							userDetailsCache.latitude = response.result.location.lat;
							userDetailsCache.longitude = response.result.location.lng;
						} else if (request.latitude != null && request.longitude != null) {
							userDetailsCache.latitude = request.latitude;
							userDetailsCache.longitude = request.longitude;
						}

						// For a coordinate request the postcode is null, so both cached postcode
						// fields become null.
						userDetailsCache.postcodeForSearching = request.postcode;
						userDetailsCache.setLastSearchedPostCode(request.postcode);
						userDetailsCache.storeProfiles = response.result.storeProfiles;
						storeCache.update(response.result.storeProfiles, response.result.storeDeliveryInfos, response.result.storeTypes, true);

						// update analytics
						Float logLatitude = userDetailsCache.latitude != null ? userDetailsCache.latitude
								.floatValue() : null;
						Float logLongitude = userDetailsCache.longitude != null ? userDetailsCache.longitude
								.floatValue() : null;
						analytics.logSearchForStores(request.postcode, logLatitude, logLongitude,
								storeCache.getStores());

						// send a deeplink back here - will be caught by any activity that's a DialogRequestedListener
						UCGetLocationMatchingCampaign.Result campaignData = response.result.campaign;
						// A deep link is sent only when the campaign, its message and its link are
						// all non-null.
						if (campaignData != null && campaignData.displayMessage != null && campaignData.deepLink != null) {
							userDetailsCache.setNotificationTriggeredStartUp(true);
							final DeepLink deepLink = new DeepLink(campaignData.deepLink, campaignData.displayMessage,
									userDetailsCache.longitude, userDetailsCache.latitude, true);
							// The action goes through the context stack's queue, and it does
							// nothing when the receiving object is not a DialogRequestedListener.
							contextStack.queue()
									.submit(p -> {
										if (p instanceof DeepLinkDialog.DialogRequestedListener) {
											((DeepLinkDialog.DialogRequestedListener) p).onDeepLinkDialogRequested(deepLink);
										}
									});
						}
						
						return true;
					}

					// After a failure the searched postcode becomes an empty string, not null as
					// after a successful coordinate search.
					userDetailsCache.postcodeForSearching = "";
					storeCache.clearStoreUserLocationData();

					// A null message becomes "Unexpected error", which matches no branch below, so
					// no dialog is shown.
					String msg = response.result.message != null ? response.result.message : "Unexpected error";
					if ("invalid postcode".equalsIgnoreCase(msg)) {
						// Each postcode string comes in UK, CA and US variants, and
						// businessProfile.getResID picks one of the three for both the title and
						// the body.
						int titleResId = businessProfile.getResID(R.string.dialog_error_invalid_postcode_title_UK, R.string.dialog_error_invalid_postcode_title_CA, R.string.dialog_error_invalid_postcode_title_US);
						int bodyResId = businessProfile.getResID(R.string.dialog_error_invalid_postcode_body_UK, R.string.dialog_error_invalid_postcode_body_CA, R.string.dialog_error_invalid_postcode_body_US);
						contextStack.submitDialog(DialogAction.getInstance(titleResId, bodyResId));
					} else if ("Could not find destination".equalsIgnoreCase(msg) || "postcode could not be found".equalsIgnoreCase(msg)) {
						int bodyResId = businessProfile.getResID(R.string.startup_error_destination_body_UK,
								R.string.startup_error_destination_body_CA, R.string.startup_error_destination_body_US);
						contextStack.submitDialog(DialogAction
								.getInstance(R.string.startup_error_destination_title,
										bodyResId));
					}

					return false;
				});
	}

	/** Shorthand for creating a Request. */
	public static Request createRequest(String postcode) {
		// A postcode-only request leaves latitude and longitude null, so on success the cached
		// coordinates come only from the server's location.
		return createRequest(postcode, false);
	}

	/** Shorthand for creating a Request. */
	public static Request createRequest(String postcode, boolean returnCampaign) {
		final Request request = new Request();
		request.postcode = postcode;
		// returnCampaign is left null rather than set to false, so for a false argument the field
		// keeps its default.
		if (returnCampaign) {
			request.returnCampaign = true;
		}
		return request;
	}

	/** Shorthand for creating a Request. */
	public static Request createRequest(final double longitude,
			final double latitude) {
		// Longitude comes before latitude in these parameters, so for a point at latitude 51.5 and
		// longitude -0.12 the call is createRequest(-0.12, 51.5).
		return createRequest(longitude, latitude, false);
	}
	
	/** Shorthand for creating a Request. */
	public static Request createRequest(final double longitude,
			final double latitude, boolean returnCampaign) {
		final Request request = new Request();
		request.longitude = longitude;
		request.latitude = latitude;
		if (returnCampaign) {
			request.returnCampaign = true;
		}
		return request;
	}

	/** Request object for the corresponding JSON API call. */
	public final static class Request {
		public String postcode;

		/**
		 * Gson writes these fields as "long" and "lat" in the JSON body.
		 */
		@SerializedName("long")
		public Double longitude;

		@SerializedName("lat")
		public Double latitude;

		public String registerId;

		public String sessionToken;

		public Boolean pharmacyEnabled = true;

		public int businessId;

		public boolean radiusBasedCompatible;
		public Integer[] knownStoreIds;

		boolean orderPlacedPreviously;
		
		public Boolean returnCampaign;
		public Integer[] dismissedCampaignIds;

		public int appWhiteLabelProfileId;

		public boolean daysAheadCompatible = true;
		public int appVersion = 3000603;
		public String deviceDate;

		/** Set to true to make the API return datetimes as ISO 8601. */
		public boolean iso8601;
	}

	/** Response object where we keep the server reply. */
	public final static class Response extends BaseResponse {
		public Result result;
	}

	/** See the actual request handler for description. */
	public final static class Result extends BaseResult {
		/**
		 * The JSON key "stores" fills storeDeliveryInfos, which requestRaw passes to
		 * storeCache.update along with the profiles and store types.
		 */
		@SerializedName("stores")
		public JStoreUserLocationData[] storeDeliveryInfos;

		@SerializedName("storeTypes")
		public List<StoreType> storeTypes;

		@SerializedName("storeProfiles")
		public JStoreProfile[] storeProfiles;

		@SerializedName("location")
		public JLocation location;

		/**
		 * Deep link for the campaign that may be to be shown to the user
		 * immediately
		 */
		public UCGetLocationMatchingCampaign.Result campaign;
	}

}
