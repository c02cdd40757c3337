/*
 * Shows a store-review dialog once a notification is pending and the runtime API URL, business
 * profile and app style are all ready, then submits the user's rating. A request stores the
 * notification and tries at once. onResume subscribes to the three readiness streams, so every
 * later emission retries. The pending notification is the shared state: it is cleared once the
 * dialog is posted, or when it is older than 24 hours. Submission builds a use-case request from
 * the order id and hash and reports the outcome through info dialogs and the dialog's callbacks.
 */
package com.garrevio.whitelabel.fragments.storereview;

import android.os.Handler;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.Util;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class StoreReviewPresenter {


    @Inject
    UCSubmitStoreReview ucSubmitStoreReview;
    @Inject
    Constants constants;
    @Inject
    StyleConstants styleConstants;
    @Inject
    AppStyleProvider appStyleProvider;
    @Inject
    BusinessProfile businessProfile;
    private final ActivityBase mActivityBase;
    /**
     * Holds the latest notification until every prerequisite is met. A new request replaces one
     * that has not been shown yet.
     */
    private StoreReviewNotification mStoreReviewNotificationPending;
    private final Handler mHandler = new Handler();


    public StoreReviewPresenter(ActivityBase activityBase) {
        DI.getAppComponent().inject(this);
        mActivityBase = activityBase;
    }


    /**
     * The subscriptions go into the caller's composite, so the caller owns unsubscribing them.
     * Emitted values are ignored; each emission only triggers another attempt.
     */
    public void onResume(CompositeSubscription subscriptions) {
        subscriptions.add(constants.runtimeAPIObservableOnMain().subscribe(__ -> tryShowingDialog()));
        subscriptions.add(businessProfile.businessProfileSubjectStateObservableOnMain().subscribe(__ -> tryShowingDialog()));
        subscriptions.add(appStyleProvider.appStyleSubjectStateObservableOnMain().subscribe(__ -> tryShowingDialog()));
    }


    public void onStoreReviewDialogRequested(StoreReviewNotification storeReviewNotification){
        mStoreReviewNotificationPending = storeReviewNotification;
        tryShowingDialog();
    }


    private void tryShowingDialog(){
        if (mStoreReviewNotificationPending != null && constants.isRuntimeApiUrlSet() && businessProfile.isInitialized() && appStyleProvider.isInitialized()) {

            // Example: at 10:00, a notification received at 09:00 the previous day is not after
            // 10:00 the previous day, so it is dropped without a dialog.
            final DateTime validityDate = Util.getCurrentTime().minusHours(24);
            if(!mStoreReviewNotificationPending.isReceivedAfter(validityDate)){
                mStoreReviewNotificationPending = null;
                return;
            }

            // The store name passed to the dialog is the business profile's string resource and
            // the image is the style's placeholder logo; both are passed alongside the
            // notification itself.
            final String storeName = mActivityBase.getString(businessProfile.getStoreNamePerNameModel(false));
            final String storeImage = styleConstants.IMAGE_STORE_LOGO_PLACEHOLDER.get();
            // Copied to a local so the posted lambda keeps this notification after the field is
            // cleared below.
            final StoreReviewNotification storeReviewNotification = mStoreReviewNotificationPending;

            // Posting defers showing to a later turn of the handler's message loop on the thread
            // that built the presenter. The field below is cleared straight away, before the
            // dialog actually appears.
            mHandler.post(()-> StoreReviewDialog.getInstance(
                    storeReviewNotification, storeName, storeImage, this::onStoreReviewSubmit
            ).show(mActivityBase.getSupportFragmentManager(), "StoreReviewDialog"));

            mStoreReviewNotificationPending = null;
        }
    }


    /**
     * The dialog calls this with the chosen star value and comment. Either action may be null, and
     * each is checked before it is called.
     */
    private void onStoreReviewSubmit(StoreReviewNotification storeReviewNotification,
                                     int starValue,
                                     String comment,
                                     Action0 onStoreReviewSubmitSuccess,
                                     Action0 onStoreReviewSubmitFailure){

        final UCSubmitStoreReview.Request ucRequest = UCSubmitStoreReview.createRequest(
                storeReviewNotification.getOrderId(),
                storeReviewNotification.getHash(),
                starValue,
                comment
                );

        // On a true response the success action runs and a confirmation is shown. A false response
        // runs the failure action and shows the generic error. The last lambda repeats that same
        // failure handling.
        ucSubmitStoreReview.requestAsync(ucRequest).subscribe(response -> {
            if (response) {
                if (onStoreReviewSubmitSuccess != null) {
                    onStoreReviewSubmitSuccess.call();
                }

                // Both custom texts must be non-null to be used; if only one is set, the default
                // string resources are shown instead.
                if (businessProfile.submittedReviewTitle != null && businessProfile.submittedReviewMessage != null) {
                    mActivityBase.showInfoDialog(
                            businessProfile.submittedReviewTitle,
                            businessProfile.submittedReviewMessage, null, null, null);

                } else {
                    mActivityBase.showInfoDialog(R.string.store_review_submitted_title, R.string.store_review_submitted_message, null);
                }
            } else{
                if(onStoreReviewSubmitFailure!=null){
                    onStoreReviewSubmitFailure.call();
                }
                mActivityBase.showInfoDialog(R.string.error_general_header, R.string.error_general_body,
                        null);
            }
        }, true, () -> {
            if (onStoreReviewSubmitFailure != null) {
                onStoreReviewSubmitFailure.call();
            }
            mActivityBase.showInfoDialog(R.string.error_general_header, R.string.error_general_body,
                    null);
        });
    }
}
