/*
 * Shows campaign deep-link dialogs and hands pending notification actions to screen callbacks. A
 * dialog request first purges expired dismissals on the provider's database thread. Then, if the
 * campaign was not dismissed, it stores a runnable that tryShowingDialog posts once the runtime
 * API URL is set, and the onResume subscription retries when that URL changes. Confirming the
 * dialog requests the notification action, retrying with conflicts ignored after the user accepts
 * a basket conflict. Cached actions reach at most one of three item or category callbacks, after
 * the optional onActionAny hook.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import android.os.Handler;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.models.deeplink.NotificationAction;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.views.DialogHelper;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.subscriptions.CompositeSubscription;

public class DeepLinkPresenter {

    /**
     * When true, every dispatched notification action is cleared from the cache, so the same
     * action is not delivered again on the next resume or cache emission.
     */
    private final boolean clearActionAfterUse;
    /**
     * Each of these callbacks may be null; onNewNotificationAction checks for null before calling
     * and otherwise moves on to the next branch.
     */
    private final Action0 onActionAny;
    private final Action1<Integer> onActionAddedItemId;
    private final Action2<Integer, Integer> onActionItemId;
    private final Action1<Integer> onActionCatId;

    @Inject
    State state;

    @Inject
    Constants constants;

    @Inject
    NotificationActionCache notificationActionCache;

    @Inject
    UCGetNotificationAction ucGetNotificationAction;

    @Inject
    ProgressStack progressStack;

    @Inject
    DismissedCampaignProvider dismissedCampaignProvider;

    /**
     * Holds the single pending dialog request, guarded by this presenter's lock; a newer request
     * replaces one that has not been posted yet.
     */
    private Runnable dialogRequestedRunnable;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the presenter; dialog runnables run there even though requests arrive from the database
     * thread.
     */
    private final Handler mHandler = new Handler();

    public DeepLinkPresenter(boolean clearActionAfterUse, Action0 onActionAny, Action1<Integer> onActionAddedItemId, Action2<Integer, Integer> onActionItemId, Action1<Integer> onActionCatId) {
        DI.getAppComponent().inject(this);
        this.clearActionAfterUse = clearActionAfterUse;
        this.onActionAny = onActionAny;
        this.onActionAddedItemId = onActionAddedItemId;
        this.onActionItemId = onActionItemId;
        this.onActionCatId = onActionCatId;
    }

    /**
     * Both subscriptions go into the caller's composite, so the caller controls when they end.
     */
    public void onResume(CompositeSubscription compositeSubscription, boolean checkActionOnResume) {
        // Reacts only to a cache emission equal to 0; any other value is ignored.
        compositeSubscription.add(notificationActionCache.obsOnMain().subscribe(integer -> {
            if (integer.equals(0)) {
                onNewNotificationAction();
            }
        }));

        // A change in the runtime API may be what a held dialog request is waiting for, so posting
        // is retried on each emission.
        compositeSubscription.add(constants.runtimeAPIObservableOnMain().subscribe(changed -> {
            tryShowingDialog();
        }));

        // Lets the screen handle an action that was cached before these subscriptions existed.
        if (checkActionOnResume)
            onNewNotificationAction();
    }

    //region deep link dialog
    public void onDeepLinkDialogRequested(ActivityBase activity, DeepLink deepLink) {
        // Expired dismissals are purged first, so a campaign dismissed more than six months ago
        // can be shown again; the continuation runs on the provider's database thread.
        dismissedCampaignProvider.removeOldCampaigns(() -> onDeepLinkDialogRequestedContinue(activity, deepLink));
    }

    private void onDeepLinkDialogRequestedContinue(ActivityBase activity, DeepLink deepLink) {
        // check if campaign id was not dismissed by the user
        if (!dismissedCampaignProvider.containsCampaign(deepLink.getCampaignId())) {
            // Conditions are checked when the runnable runs, not when it is requested, since the
            // post may come much later; if the lifecycle flag is false or the activity is
            // finishing or destroyed, the request is dropped.
            Runnable runnable = () -> {
                if (state.getLifeCycleState() && !activity.isFinishing() && !activity.isDestroyed()) {
                    DeepLinkDialog dialog = DeepLinkDialog.getInstance(deepLink, new DeepLinkDialog.Callbacks() {
                        @Override
                        public void onAction(int actionId) {
                            // Ignores actionId and always starts with conflicts not ignored,
                            // passing the link's own coordinates.
                            onDeepLinkDialogAction(activity, deepLink.getCampaignId(), false, deepLink.getLongitude(), deepLink.getLatitude());
                        }

                        @Override
                        public void onCancel(int campaignId, boolean neverShowAgainPrompt) {
                            // if its not an action, return.
                            if (deepLink.getAction() == DeepLink.Action.NONE)
                                return;

                            // Positive keeps the campaign eligible; negative stores it as
                            // dismissed, so containsCampaign filters it out of later requests
                            // until the six-month purge removes it.
                            if (neverShowAgainPrompt) {
                                // OnPrompt , user will need to be prompted again if he wants to dismiss the dialog
                                DialogHelper.builderWithAppStyle(activity)
                                        .cancelable(false)
                                        .canceledOnTouchOutside(false)
                                        .title(R.string.deep_link_button_show_again_title)
                                        .content(R.string.deep_link_button_show_again_message)
                                        .positiveText(R.string.deep_link_button_show_again_btn_positive)
                                        .negativeText(R.string.deep_link_button_show_again_btn_negative)
                                        .onPositive((materialDialog, dialogAction) -> materialDialog.dismiss())
                                        .onNegative((materialDialog, dialogAction) -> {
                                            dismissedCampaignProvider.saveDismissedCampaign(campaignId, null);
                                            materialDialog.dismiss();
                                        })
                                        .show();
                            }
                        }
                    });

                    // Recorded before showing, so getDismissedAndLastCampaignIds reports this
                    // campaign as well.
                    dismissedCampaignProvider.setLastShownCampaignId(deepLink.getCampaignId());
                    dialog.show(activity.getSupportFragmentManager(), "DeepLinkDialog");
                }
            };

            // Same lock as tryShowingDialog, which can also run from the runtime API subscription
            // on another thread.
            synchronized (this) {
                dialogRequestedRunnable = runnable;
                tryShowingDialog();
            }
        }
    }

    private synchronized void tryShowingDialog() {
        // Without a runtime API URL the request stays pending; setting the field to null after
        // posting means each request is posted at most once.
        if (dialogRequestedRunnable != null && constants.isRuntimeApiUrlSet()) {
            mHandler.post(dialogRequestedRunnable);
            dialogRequestedRunnable = null;
        }
    }

    private void onDeepLinkDialogAction(ActivityBase activity, int campaignId, boolean ignoreConflicts, Double longitude, Double latitude) {
        // Keyed by "notificationAction" so both completion paths remove the same entry.
        progressStack.add(R.string.progress_loading_data, "notificationAction");
        ucGetNotificationAction.requestAsync(UCGetNotificationAction.createRequest(campaignId, ignoreConflicts, longitude, latitude)).subscribe(r -> {
            progressStack.remove("notificationAction");
            // Conflicts prompt only on the first pass. Example: the first call returns two
            // conflicts, the dialog shows, and positive calls again with ignoreConflicts true, so
            // that second result skips the dialog even if conflicts come back.
            if (r != null
                    && r.result != null
                    && r.result.conflicts != null
                    && r.result.conflicts.length > 0
                    && !ignoreConflicts) {
                // show conflict dialog
                DialogHelper
                        .builderWithAppStyle(activity)
                        .title(R.string.deep_linking_basket_conflict_title)
                        .content(R.string.deep_linking_basket_conflict_message)
                        .positiveText(R.string.deep_linking_basket_conflict_button2)
                        .onPositive((materialDialog, dialogAction) -> {
                            onDeepLinkDialogAction(activity, campaignId, true, longitude, latitude);
                            materialDialog.dismiss();
                        })
                        .negativeText(R.string.cancel)
                        .onNegative((materialDialog, dialogAction) -> {
                            materialDialog.dismiss();
                        })
                        .show();
            }
        }, true, () -> {
            // The trailing callback passed to subscribe also removes the entry, so the indicator
            // is not left showing on that path.
            progressStack.remove("notificationAction");
        });
    }
    //endregion

    //region notification actions
    public void onNewNotificationAction() {
        NotificationAction action = notificationActionCache.getNotificationAction();
        if (action == null || !action.requiresAnyAction())
            return;

        if (onActionAny != null)
            onActionAny.call();

        // Branches are tried in order, and the first with both a requirement and a callback wins.
        // Example: an action that requires both item and category, with onActionItemId null, falls
        // through to onActionCatId.
        if (action.requiresAddedItemIdAction() && onActionAddedItemId != null)
            onActionAddedItemId.call(action.getAddedItemId());
        else if (action.requiresItemIdAction() && onActionItemId != null)
            onActionItemId.call(action.getDeepLinkCatId(), action.getDeepLinkItemId());
        else if (action.requiresCategoryAction() && onActionCatId != null)
            onActionCatId.call(action.getDeepLinkCatId());

        // Clearing happens even when no specific callback matched; onActionAny has still run by
        // then.
        if (clearActionAfterUse)
            notificationActionCache.clearNotificationAction();
    }

    /**
     * Uses the same test as the early return in onNewNotificationAction, so callers can ask
     * without dispatching.
     */
    public boolean requiresNotificationAction() {
        NotificationAction action = notificationActionCache.getNotificationAction();
        return action != null && action.requiresAnyAction();
    }

    /**
     * Leaves out added-item actions, which count only for requiresNotificationAction.
     */
    public boolean requiresCategoryOrItemAction() {
        NotificationAction action = notificationActionCache.getNotificationAction();
        return action != null && (action.requiresCategoryAction() || action.requiresItemIdAction());
    }
    //endregion
}
