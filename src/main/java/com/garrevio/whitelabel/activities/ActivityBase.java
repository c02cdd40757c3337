package com.garrevio.whitelabel.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ExecutableAction;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.events.TabFragmentEvent;
import com.garrevio.whitelabel.events.ToolbarEvent;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;
import com.garrevio.whitelabel.util.gps.LocationHelper;
import com.garrevio.whitelabel.util.gps.SimpleUserLocationCallback;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Base activity for the app. It injects its fields before super.onCreate, observes progress and
 * network state only between onResume and onPause, routes incoming VIEW links, and offers shared
 * dialog helpers.
 */
public class ActivityBase extends AppCompatActivity {

	/**
	 * Created on the first registration and set back to null when the last listener is removed, so
	 * null means there are no listeners.
	 */
	private ArrayList<OnRequestPermissionsResultCallback> mPermissionCallbackList;

	@Inject public ContextStack<ActivityBase> contextStack;
	@Inject public ProgressStack progressStack;
	@Inject CollectionOrderCache collectionOrderCache;
	@Inject NetworkStateObservable networkStateObservable;
	@Inject CallbackManager callbackManager;
	@Inject UCCheckShowCollectionArrivalPrompt ucCheckShowCollectionArrival;
	@Inject UCSetCustomerArrival ucSetCustomerArrival;
	@Inject IterableManager iterableManager;
	@Inject PromoterManager promoterManager;

	protected CompositeSubscription compositeSubscription;
	private MaterialDialog progressDialog;

	/**
	 * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
	 * posts it.
	 */
	final Handler mHandler = new Handler(Looper.getMainLooper());

	public static final String FROM_DEEP_LINK_NOTIFICATION = "fromDeepLinkNotification";

	private boolean fromDeepLinkNotification;

	/**
	 * A non-null message shows the progress dialog or replaces the one showing. A null message
	 * hides it.
	 */
	private final Action1<String> progressSubscriber = (message) -> {
		if (message != null) {
			progressDialogStart(message);
		} else {
			progressDialogStop();
		}
	};

	/**
	 * Overridable switch. The base activity returns false.
	 */
	public boolean shouldPerformCollectionArrivalCheck() {
		return false;
	}

	public void handleToolbarEvent(ToolbarEvent toolbarEvent) {
	}

	/**
	 * Any current dialog is stopped first, so at most one progress dialog is held. The dialog
	 * cannot be closed by touching outside or by back, so it stays until a null progress arrives
	 * or the activity pauses.
	 */
	private void progressDialogStart(String message) {
		progressDialogStop();
		progressDialog = DialogHelper.builderWithAppStyle(this)
				.canceledOnTouchOutside(false)
				.cancelable(false)
				.progress(true, 0)
				.content(message)
				.show();
	}

	private void progressDialogStop() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Injection runs before super.onCreate so the fields are already set for anything
		// super.onCreate triggers, such as fragments being restored.
		DI.getAppComponent().inject(this);

		super.onCreate(savedInstanceState);

		// Extras are null when the activity is launched without any. The deep-link flag then stays
		// false.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			fromDeepLinkNotification = extras.getBoolean(FROM_DEEP_LINK_NOTIFICATION, false);
		}

		// The launch intent is handled here. Later intents arrive through onNewIntent.
		handleIntent(getIntent());
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Coming to the front with a cached collection order asks whether the customer has arrived.
		initCollectionArrivalCheck();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Paired with setInactive in onPause.
		contextStack.setActive(this);
		// A new CompositeSubscription is needed on every resume, because onPause unsubscribes it.
		// An unsubscribed CompositeSubscription unsubscribes anything added to it at once.
		if (compositeSubscription == null) {
			compositeSubscription = new CompositeSubscription();
		}
		// Observed on the main thread because the subscriber creates and dismisses dialogs.
		compositeSubscription.add(progressStack.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(progressSubscriber));
		compositeSubscription.add(networkStateObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(networkInfo -> {
			if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
				// if we recovered network connectivity, notify context stack to remove and execute return actions
				contextStack.onNetworkConnectedOrConnecting();
			}
		}));
		// onPause stops the dialog, so progress that is still outstanding is shown again here on
		// resume.
		String latestProgress = progressStack.getLatestProgress();
		if (latestProgress != null) {
			progressDialogStart(latestProgress);
		}

		// The Iterable manager holds this activity only between onResume and onPause.
		iterableManager.setWeakActivityBase(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unsubscribing before stopping the dialog keeps a late progress emission from reopening
		// it while paused.
		if (compositeSubscription != null) {
			compositeSubscription.unsubscribe();
			compositeSubscription = null;
		}
		progressDialogStop();
		contextStack.setInactive(this);

		iterableManager.clearWeakActivityBase();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Null intents are ignored.
		if (intent != null) {
			handleIntent(intent);
		}
	}

	/**
	 * Routes incoming VIEW links to the promoter or Iterable handling; OneLink links are only logged.
	 */
	private void handleIntent(Intent intent) {

		String action = intent.getAction();

		// Only VIEW intents that carry data are routed. For any other intent, the current intent
		// is left as it is.
		if (Intent.ACTION_VIEW.equals(action) && intent.getData() != null) {

			String dataString = intent.getDataString();

			// The promoter check comes first, so a link that contains both "promoter_registration"
			// and "onelink.me" goes to the promoter manager.
			if (dataString.contains("promoter_registration")) {
				promoterManager.onPromoterDeeplinkReceived(intent);
			}	else if (!dataString.contains("onelink.me")) {
				iterableManager.handleAppLink(intent.getDataString());
			} else {
				Timber.w("Link is OneLink.me:" + intent.getDataString());
			}

			// reset the intent to the main action, so that if its pulled from memory and open again we do not lose the first intent
			setIntent(new Intent(Intent.ACTION_MAIN));
		}
	}


	/**
	 * Shows a info dialog with a standard "ok" positive button.
	 *
	 * @param titleId         The title string ID
	 * @param contentId       The content/text string ID.
	 * @param positiveClicked The click listener for the positive "OK" button.
	 * @return The dialog being shown.
	 */
	public final Dialog showInfoDialog(int titleId, int contentId, Action1<ActivityBase> positiveClicked) {
		// No dismiss action, and the button uses the default OK text.
		return showInfoDialog(getString(titleId), getString(contentId), null, null, positiveClicked);
	}

	/**
	 * Shows a info dialog with a positive button, "ok" unless another text is given.
	 *
	 * @param title                The title text
	 * @param content              The body text.
	 * @param dismissFinish        Optional {@link ExecutableAction} to run once dismissed or canceled. Can be null.
	 * @param positiveButtonTextId Optional positive button string id. Defaults to R.string.ok.
	 * @param positiveClicked      The click listener for the positive button.
	 * @return The dialog that was shown.
	 */
	public final Dialog showInfoDialog(String title, String content, ExecutableAction dismissFinish,
									   @Nullable Integer positiveButtonTextId, Action1<ActivityBase> positiveClicked) {
		// A null title becomes an empty string, and a null button id falls back to R.string.ok.
		return DialogHelper.builderWithAppStyle(this).title(Objects.requireNonNullElse(title, ""))
				.content(content)
				.positiveText(Objects.requireNonNullElse(positiveButtonTextId, R.string.ok))
				.onPositive((dialog, which) -> {
					// Because dismissFinish is attached to dismissal, it runs after OK as well as
					// on back or an outside touch.
					dialog.dismiss();
					if (positiveClicked != null) {
						positiveClicked.call(ActivityBase.this);
					}
				})
				.dismissListener(dialog -> {
					if (dismissFinish != null) {
						dismissFinish.finish();
					}
				}).show();
	}

	/**
	 * Shows a info dialog with a positive and a negative button.
	 *
	 * @param title               The title text
	 * @param content             The body text.
	 * @param positiveButtonText  The positive button string id. e.g. R.string.yes
	 * @param negativeButtonText  The negative button string id. e.g. R.string.no
	 * @param ongoingDialogFinish Optional {@link ExecutableAction} to run once dismissed or canceled. Can be null.
	 * @param positiveClicked     The click listener for the positive button.
	 * @return The dialog that was shown.
	 */
	public final Dialog showInfoDialog(String title, String content, int positiveButtonText, int negativeButtonText,
									   ExecutableAction ongoingDialogFinish, Action1<ActivityBase> positiveClicked) {

		// Unlike the overload above, title and button ids are passed through unchanged.
		return DialogHelper.builderWithAppStyle(this).title(title).content(content).positiveText(positiveButtonText)
				.negativeText(negativeButtonText)
				.onPositive((dialog, which) -> {
					dialog.dismiss();
					if (positiveClicked != null) {
						positiveClicked.call(ActivityBase.this);
					}
				})
				.dismissListener(dialog -> {
					if (ongoingDialogFinish != null) {
						ongoingDialogFinish.finish();
					}
				}).show();
	}

	/**
	 * Shows a information dialog with a standard "ok" positive button.
	 *
	 * @param title           The title text
	 * @param content         The body text.
	 * @param dismissFinish   Optional {@link Action0} to run once dismissed or canceled. Can be null.
	 * @return The dialog that was shown.
	 */
	public final Dialog showDismissableInfoDialog(String title, String content, Action0 dismissFinish) {
		// The only button just dismisses the dialog, so dismissFinish runs for OK, back and
		// outside touch alike.
		return DialogHelper.builderWithAppStyle(this).title(title).content(content).positiveText(R.string.ok)
				.onPositive((dialog, which) -> dialog.dismiss())
				.dismissListener(dialog -> {
					if (dismissFinish != null) {
						dismissFinish.call();
					}
				}).show();
	}

	/**
	 * Builds a platform AlertDialog, not the app-styled one. Both click callbacks receive null.
	 */
	public void showInfoDialog(String title, String message, String positiveText, String negativeText,
							   Action1<Void> positiveClick, Action1<Void> negativeClick) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);

		// A null or empty positive text falls back to the default OK string.
		String positive = TextUtils.isEmpty(positiveText) ? getString(R.string.complex_item_option_picker_ok) : positiveText;
		builder.setPositiveButton(positive, (dialog, which) -> {
			dialog.dismiss();
			if (positiveClick != null) {
				positiveClick.call(null);
			}
		});

		// if we pass a negative text, create the negative button
		if (negativeText != null) {
			// An empty string gives the default cancel text. A null negativeText leaves the dialog
			// without a negative button.
			negativeText = negativeText.isEmpty() ? getString(R.string.complex_item_option_picker_cancel) : negativeText;
			builder.setNegativeButton(negativeText, (dialog, which) -> {
				dialog.dismiss();
				if (negativeClick != null) {
					negativeClick.call(null);
				}
			});
		}

		// show dialog
		builder.create().show();
	}

	/**
	 * Registers a listener for permission request results.
	 *
	 * @param rl The listener for results
	 */
	public void setPermissionResultListener(OnRequestPermissionsResultCallback rl) {
		// Duplicates are not filtered, so a listener registered twice receives every result twice.
		if (mPermissionCallbackList == null) {
			mPermissionCallbackList = new ArrayList<>(3);
		}
		mPermissionCallbackList.add(rl);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] grantResults) {
		if (mPermissionCallbackList != null) {
			for (OnRequestPermissionsResultCallback r : mPermissionCallbackList) {
				// Every listener receives every result, whatever the requestCode, so each listener
				// must filter by code itself. Listeners must not add or remove listeners from
				// inside this callback while the list is being iterated.
				r.onRequestPermissionsResult(requestCode, permissions, grantResults);
			}
		}
	}

	public void removePermissionResultListener(OnRequestPermissionsResultCallback rl) {
		if (mPermissionCallbackList != null) {
			// Only the first occurrence is removed.
			mPermissionCallbackList.remove(rl);
			if (mPermissionCallbackList.isEmpty()) {
				mPermissionCallbackList = null;
			}
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded to the Facebook CallbackManager so Facebook SDK flows started from this
		// activity receive their results.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	public void removeAllFragmentsOnTop() {
		// Pops every back stack entry, including the bottom one. Nothing is popped when the stack
		// is empty.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}

	public boolean isFromDeepLinkNotification() {

		return fromDeepLinkNotification;
	}

	public void setFromDeepLinkNotification(boolean fromDeepLinkNotification) {
		this.fromDeepLinkNotification = fromDeepLinkNotification;
	}

	/**
	 * @return True if the window has the fullscreen flag set.
	 */
	public boolean isFullScreen() {
		// True only when the FLAG_FULLSCREEN bit is set in the window flags.
		return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
	}

	//-------------------------------------------------------------------------------
	// CUSTOMER ARRIVED TO COLLECT PENDING ORDER DIALOG
	//-------------------------------------------------------------------------------


	public void initCollectionArrivalCheck() {

		// Both ids must be non-null and greater than 0. Otherwise no location lookup starts and no
		// check is made.
		final Integer collectionBusinessId = collectionOrderCache.getCollectionBusinessId();
		final Integer collectionOrderId = collectionOrderCache.getCollectionBusinessOrderId();
		if ((collectionBusinessId != null) && (collectionBusinessId > 0) && (collectionOrderId != null) &&
				(collectionOrderId > 0)) {
			// Given a name so the meaning of the boolean LocationHelper argument can be read at
			// the call site.
			boolean requestHighAccuracyFineLocation = false;
			// The check runs either way. With no location, it runs with null.
			LocationHelper helper = new LocationHelper(this, new SimpleUserLocationCallback() {
				@Override public void newUserLocation(Location location) {
					collectionArrivalCheck(location, collectionBusinessId, collectionOrderId);
				}

				@Override public void noUserLocation() {
					collectionArrivalCheck(null, collectionBusinessId, collectionOrderId);
				}
			}, requestHighAccuracyFineLocation);
		}
	}

	private void collectionArrivalCheck(Location location, int businessId, int businessOrderId) {

		if ((businessId > 0) && (businessOrderId > 0)) {
			UCCheckShowCollectionArrivalPrompt.Request requestCheckArrival = new UCCheckShowCollectionArrivalPrompt.Request();
			UCSetCustomerArrival.Request requestSetArrival = new UCSetCustomerArrival.Request();

			requestCheckArrival.businessId = businessId;
			requestCheckArrival.businessOrderId = businessOrderId;
			requestSetArrival.businessId = businessId;
			requestSetArrival.businessOrderId = businessOrderId;
			// without a location the requests are sent without coordinates
			if (location != null) {
				requestCheckArrival.longitude = location.getLongitude();
				requestCheckArrival.latitude = location.getLatitude();
				requestSetArrival.longitude = location.getLongitude();
				requestSetArrival.latitude = location.getLatitude();
			}

			// A prompt whose collectionStatus is not "pending" clears the cached order, so later
			// checks stop at the id test.
			ucCheckShowCollectionArrival.requestAsync(requestCheckArrival).subscribe((prompt) -> {
				if (prompt.status) {
					if (!prompt.collectionStatus.equals("pending")) {
						// if not pending clear the data as well
						collectionOrderCache.clear();
					} else if (prompt.showArrivalPrompt) {
						// order still pending and we should show the arrival prompt
						showInfoDialog(getString(R.string.arrival), prompt.collectionMessage, R.string.arrived,
								R.string.cancel, null, (base) -> {
									// The same key is removed on both success and error, so the
									// progress entry never outlives the request.
									progressStack.add(R.string.progress_report_customer_arrival, "reportingCustomerArrival");
									ucSetCustomerArrival.requestAsync(requestSetArrival).subscribe((c) -> {
										progressStack.remove("reportingCustomerArrival");
										// The cache is cleared only after the arrival is reported.
										// If the report fails, the order stays cached and a later
										// check can prompt again.
										collectionOrderCache.clear();
									}, true, () -> {
										progressStack.remove("reportingCustomerArrival");
										showInfoDialog(R.string.error_customer_arrival_title, R.string.error_customer_arrival_body, null);
									});
								});
					}
				}
			}, false, () -> {
				// we don't have to remove loading on a swallowed request.
				// all we need to do here is not show an arrival prompt
			});

		}
	}

	public void processUIEvent(TabFragmentEvent e) {
	}

	public void processUIEvent(ToolbarEvent e) {
	}

}
