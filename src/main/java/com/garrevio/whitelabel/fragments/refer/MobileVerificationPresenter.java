/*
 * Runs mobile-number verification for refer-a-friend. It listens to two streams from
 * UserDetailsCache, sends or resends codes, shows InviteVerificationDialog and checks the entered
 * code. onResume needs a subscription that the caller later clears, because both listeners stay
 * attached until then. A failed check reopens the dialog in its incorrect-code form; a success
 * updates the member caches, shows a confirmation and fetches the basket again. When no phone
 * number is saved, each dialog request is replaced by a prompt that can hand off to profile
 * editing through the Action0 given at construction.
 */
package com.garrevio.whitelabel.fragments.refer;

import android.content.res.Resources;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.MobileNotValidated;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.DialogHelper;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class MobileVerificationPresenter {


    @Inject UserDetailsCache userDetailsCache;
    @Inject ProgressStack progressStack;
    @Inject UCRequestVerificationCode ucRequestVerificationCode;
    @Inject UCCheckMobileVerificationCode ucCheckMobileVerificationCode;
    @Inject MemberSummaryCache memberSummaryCache;
    @Inject UCBasketGet ucBasketGet;
    @Inject Analytics analytics;
    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;
    @Inject CouponPresenter couponPresenter;

    /**
     * Runs when the user chooses to view the profile in the missing-number prompt.
     */
    private Action0 onEditProfileRequested;

    private ActivityBase activity;
    private Resources res;

    public MobileVerificationPresenter(ActivityBase activity, Action0 onEditProfileRequested)
    {
        // Injection comes first so the caches are set before use; the activity supplies resources
        // and hosts every dialog shown here.
        DI.getAppComponent().inject(this);
        this.activity = activity;
        this.res = activity.getResources();
        this.onEditProfileRequested = onEditProfileRequested;
    }

    public void onResume(final CompositeSubscription subscription){

        // Each emitted status is used directly as the popup id, with no incorrect-code flag, no
        // message and no disclaimer.
        subscription.add(userDetailsCache.inviteVerificationStatusObservableOnMain()
                .subscribe(status -> buildVerificationDialog(status, false, null, false))
        );

        subscription.add(userDetailsCache.mobileVerificationRequestObservableOnMain()
                .subscribe(request -> {
                    // Any other request value is ignored.
                    if (request == UserDetailsCache.MOBILE_VERIFICATION_REQUESTED) {
                        onVerifyMobile();
                    }
                })
        );

    }

    private void onVerifyMobile() {
        MobileNotValidated status = userDetailsCache.getMobileNotValidated();
        // No code has been sent yet, so this branch requests one and shows progress only; no
        // dialog is opened on this path.
        if (status == MobileNotValidated.CODE_NOT_SENT) {
            progressStack.add(R.string.progress_sending_code, "sendcode");

            ucRequestVerificationCode.requestAsync(businessProfile.getVerifyToken())
                    .subscribe(aBoolean -> {
                        // The "sendcode" progress entry is removed both by this result handler and
                        // by the action passed last.
                        progressStack.remove("sendcode");
                    }, true, () -> progressStack.remove("sendcode"));
        } else if (userDetailsCache.isInviteNotValidated() || status == MobileNotValidated.CODE_SENT) {
            // Reached when the invite is not validated or a code was already sent; opens the code
            // dialog with popup id 1 and no custom message.
            buildVerificationDialog(1, false, null, false);
        }
    }

    /**
     * When a phone is saved, the received text replaces the default instructions as the dialog
     * content.
     */
    public void onReceiveSmsVerificationMessage(String message, Boolean showDisclaimer) {
        buildVerificationDialog(1, false, message, showDisclaimer);
    }

    /**
     * Without a saved phone, popupId, incorrect_code and message are all ignored and the
     * missing-number prompt is shown. Otherwise popupId picks the code dialog, a
     * registration-failure notice or a generic send-error notice.
     */
    private void buildVerificationDialog(int popupId, boolean incorrect_code, String message, boolean showDisclaimer) {
        String title, content;
        if (!userDetailsCache.hasPhoneSaved()) {
            title = activity.getString(R.string.refer_a_friend_missing_contact_number_title);
            content = activity.getString(R.string.refer_a_friend_missing_contact_number_message);
            // The coupon text goes first with a blank line between: "coupon" and "add number"
            // become "coupon\n\nadd number".
            if(showDisclaimer) {
                String coupon_desc = res.getString(R.string.alert_coupon_desc);
                content = coupon_desc+"\n\n"+content;
            }
            DialogHelper.showInfoDialogWithTwoButtons(
                    activity,
                    title,
                    content,
                    activity.getString(R.string.refer_a_friend_missing_contact_number_view_profile_button),
                    activity.getString(R.string.cancel),
                    new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            onEditProfileRequested.call();
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            super.onNegative(dialog);
                            // Cancelling removes the coupon only when the disclaimer was in play.
                            if(showDisclaimer) {
                                couponPresenter.removeCoupon(null);
                            }
                        }
                    });
        } else {
            switch (popupId) {
                case UserDetailsCache.INVITE_VERIFICATION_STATUS_SENT:
                case UserDetailsCache.INVITE_VERIFICATION_STATUS_SENT_FROM_REGISTRATION:
                    title = res.getString(R.string.refer_a_friend_verify_title);
                    if (incorrect_code) {
                        title = res.getString(R.string.refer_a_friend_incorrect_code_title);
                        content = res.getString(R.string.refer_a_friend_verify_invalid_code_instructions_message, userDetailsCache.getTelephone());
                    } else {
                        // A supplied message replaces the default instructions; the telephone
                        // number is inserted only into the default text.
                        content = message == null ? res.getString(R.string.refer_a_friend_verify_instructions_message, userDetailsCache.getTelephone()) : message;
                    }
                    showInviteVerificationDialog(title, content, showDisclaimer);
                    break;
                case UserDetailsCache.INVITE_VERIFICATION_STATUS_FAILED_FROM_REGISTRATION:
                    title = res.getString(R.string.refer_a_friend_just_registered_title);
                    content = res.getString(R.string.refer_a_friend_just_registered_SMS_not_sent_message, userDetailsCache.getTelephone());
                    activity.showInfoDialog(title, content, null, null, null);
                    break;
                // Any id not listed above, including unknown statuses from the stream, ends here.
                default:
                    title = res.getString(R.string.refer_a_friend_verify_title);
                    content = res.getString(R.string.refer_a_friend_verify_send_error_message);
                    activity.showInfoDialog(title, content, null, null, null);
                    break;
            }
        }
    }

    private void showInviteVerificationDialog(String text, String content, Boolean showDisclaimer) {
        // These callbacks close over this presenter, so each press uses its caches, use cases and
        // activity.
        InviteVerificationDialog dialog = InviteVerificationDialog.getInstance(text, content, showDisclaimer, new InviteVerificationDialog.Callbacks() {
            @Override
            public void onSubmit(String code) {
                progressStack.add(R.string.progress_verifying_code, "verifycode");

                ucCheckMobileVerificationCode.requestAsync(UCCheckMobileVerificationCode.createRequest(code))
                        .subscribe(response -> {
                            progressStack.remove("verifycode");
                            // Success needs a response, a result and a true status; if any piece
                            // is missing, the case counts as a failure and the dialog reopens.
                            if (response != null && response.result != null && response.result.status) {
                                // Both caches get the new balance only when the server sent one;
                                // otherwise they keep their earlier values.
                                if (response.result.referFriendBalance != null) {
                                    memberSummaryCache.updateReferFriendBalance(response.result.referFriendBalance);
                                    userDetailsCache.setReferFriendBalance(response.result.referFriendBalance);
                                }
                                onVerificationSuccessful(response.result.verificationMessage);
                            } else {
                                onVerificationFailed();
                            }
                        }, true, () -> progressStack.remove("verifycode"));
            }

            @Override
            public void onResendCode() {
                progressStack.add(R.string.progress_resending_code, "resendcode");

                ucRequestVerificationCode.requestAsync(businessProfile.getVerifyToken())
                        .subscribe(aBoolean -> {
                            progressStack.remove("resendcode");
                        }, true, () -> progressStack.remove("resendcode"));
            }

            @Override
            public void onCancel() {
                // Cancelling only shows a hint and leaves the verification state unchanged.
                activity.showInfoDialog(null, res.getString(R.string.refer_a_friend_try_later_hint), null, null, null);
            }

            @Override
            public void onRemoveCoupon() {
                couponPresenter.removeCoupon(null);
            }
        });
        // Shown under a fixed tag; the analytics event is logged on every opening, with the store
        // selected at that moment.
        dialog.show(activity.getSupportFragmentManager(), "InviteVerificationDialog");
        Store store = storeCache.getSelectedStore();
        analytics.logVerifyPromptEvent(store);
    }

    private void onVerificationSuccessful(String verificationMessage) {
        String title = res.getString(R.string.refer_a_friend_verification_complete_title);
        // A null or empty server text falls back to the default completion message.
        String content = verificationMessage == null || verificationMessage.isEmpty() ? res.getString(R.string.refer_a_friend_verification_complete_message) : verificationMessage;
        activity.showInfoDialog(title, content, null, null, null);
        // Clears the invite flag that onVerifyMobile checks; the mobile status is set from a null
        // string.
        userDetailsCache.setInviteNotValidated(false);
        userDetailsCache.setMobileNotValidated(MobileNotValidated.fromString(null));
        memberSummaryCache.onMobileVerificationSuccessful();
        // Fetches the basket again; the emitted basket is discarded.
        ucBasketGet.requestAsync(null).subscribe(basket -> {}, false, null);
    }

    private void onVerificationFailed() {
        // Reopens with the incorrect-code text; the disclaimer and any custom message from the
        // first attempt are not carried over.
        buildVerificationDialog(1, true,null, false);
    }

    /**
     * Whether the refer-a-friend panel is hidden: decided by the selected store,
     * or by the business profile when no store is selected.
     */
    public static boolean excludeReferFriendPanel(StoreCache storeCache, BusinessProfile businessProfile){
        Store selectedStore=storeCache.getSelectedStore();
        if(selectedStore!=null)
            return selectedStore.excludeFromReferLoyaltySystem;
        else
            return businessProfile.hasExcludedReferLoyaltySystemStores;
    }
}
