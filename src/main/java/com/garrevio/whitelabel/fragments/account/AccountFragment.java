/*
 * Drives the signed-in user's account screen: a header with name and email, a loyalty balance row,
 * and a RecyclerView of action buttons rebuilt from cached state. onViewCreated injects
 * dependencies, reads the driver flag and card support, may start a dashboard link fetch, and
 * builds the buttons once after the first layout pass. onResume subscribes to the member summary,
 * basket, orders, inbox and dashboard streams, and each event either refreshes the loyalty row or
 * calls invalidateAccountButtons, which makes a fresh adapter from getAccountButtons. The binding
 * is the shared view state; it is null after onDestroyView, so late callbacks must check it before
 * touching views.
 */
package com.garrevio.whitelabel.fragments.account;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.iterable.iterableapi.ui.inbox.IterableInboxActivity;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.AccountFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.addresses.DeliveryAddressesListFragment;
import com.garrevio.whitelabel.fragments.marketingpreferences.MarketingPreferencesFragment;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.fragments.pastorders.MyOrdersFragment;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.mentionme.MentionMeRequestType;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.CancelSubscriptionAction;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.MemberSummaryData;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

import timber.log.Timber;

public final class AccountFragment extends FragmentBase {

    /**
     * Creating the fragment through this factory sets the base arguments built from the tab index,
     * which onViewCreated later passes to setToolbarTitle through getTabIndex.
     */
    public static AccountFragment getInstance(int index) {
        AccountFragment frag = new AccountFragment();
        frag.setArguments(FragmentBase.createBaseArgs(index));

        return frag;
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that can run after the view is
     * gone, such as network callbacks and delayed runnables, has to test it for null first.
     */
    private AccountFragmentBinding binding;

    /**
     * Replaced by a new instance on every invalidateAccountButtons call, so state held in the old
     * adapter does not carry over between rebuilds.
     */
    private AccountButtonsRVAdapter adapter;

    /**
     * The injected fields stay null until the inject call in onViewCreated, so onCreateView and
     * anything that runs before onViewCreated must not read them.
     */
    @Inject Analytics analytics;
    @Inject BusinessProfile businessProfile;
    @Inject UserDetailsCache userDetailsCache;
    @Inject MemberSummaryCache memberSummaryCache;
    @Inject ProgressStack progressStack;
    @Inject UCMyOrdersGet ucMyOrdersGet;
    @Inject UCUserLogout ucUserLogout;
    @Inject UCUserGetMemberSummary ucUserGetMemberSummary;
    @Inject UCCheckRetailerMembership ucCheckRetailerMembership;
    @Inject OrdersCache ordersCache;
    @Inject Basket basket;
    @Inject StoreCache storeCache;
    @Inject UCCancelSubscription ucCancelSubscription;
    @Inject StyleConstants styleConstants;
    @Inject Constants constants;
    @Inject IterableManager iterableManager;
    @Inject UCMentionMe mentionMe;

    /**
     * Read once in onViewCreated and used by getAccountButtons to decide whether the driver shift
     * button heads the list.
     */
    private boolean isDriver;
    /**
     * Holds the basket's subscription flag as of the last button build, so the basket observer in
     * onResume rebuilds only when that flag actually flips.
     */
    private boolean showCancelSubscription;
    /**
     * True as soon as any cached store passes one of the three card-management checks; an empty
     * store list leaves it false.
     */
    private boolean acceptPayments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view to
        // the container.
        binding = AccountFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Injection must come first, because every later line in this method reads an injected
        // field.
        DI.getAppComponent().inject(this);

        String name = userDetailsCache.getFirstName() + " " + userDetailsCache.getLastName();

        String email = userDetailsCache.getEmail();
        binding.tvUserName.setText(name);
        binding.tvUserEmail.setText(email);

        setToolbarTitle(getTabIndex(), null);

        analytics.screenHit("Account Fragment");

        isDriver = userDetailsCache.isDriverLoggedIn();
        Log.d("AccountFragment", "Is driver: " + isDriver);

        // Runs once per view creation. The fetched link and text are written to userDetailsCache,
        // and the dashboard button appears only on a later rebuild that finds both values through
        // hasMentionMeCredentials.
        if (businessProfile.mentionMeEnabled) {
            fetchMentionMeDashboardInfo();
        }

        // Payments only allowed for stores with supported card management
        acceptPayments = false;
        // Stops at the first store that supports any of the card checks, since one such store is
        // enough to set the flag.
        for (Store store : storeCache.getStores()) {
            if (store.canManageStripeCards() || store.canManageRealexCards() || store.canManageSquareCards()) {
                acceptPayments = true;
                break;
            }
        }

        // We need to re-create the UI if we do any operations that alter the layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener before rebuilding makes it fire only once; otherwise each
                // layout pass, including the one caused by setting a new adapter, would trigger
                // another rebuild.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Deferred until the first layout so the RecyclerView is measured and attached
                // before it gets its adapter.
                invalidateAccountButtons();
            }
        });

        // make sure to refresh iterable channel subscriptions to check if they have changed
        if (iterableManager.areMarketingChannelsEnabled()) {
            iterableManager.retrieveMarketingChannelsOptions();
        }
    }

    /**
     * Builds a new list, layout manager and adapter on each call, so scroll position resets.
     * getString and getResources throw IllegalStateException when the fragment is detached. Both
     * catch blocks return quietly in that case and only log when the fragment is still attached.
     */
    public void invalidateAccountButtons() {
        try {
            adapter = new AccountButtonsRVAdapter(getAccountButtons(binding.rvButtons));
            binding.rvButtons.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvButtons.setAdapter(adapter);
            // Fallback label kept only when the resource lookup throws while the fragment is still
            // attached; the label doubles as the key used to find the push button again below.
            String recyclerPushLabel = "Activate Push Notification";
            try {
                recyclerPushLabel = getString(R.string.activate_push_notifications);
            } catch (IllegalStateException e) {
                if (!isAdded()) {
                    Timber.w(e, "fragment not attached, not allowing to continue");
                    return;
                } else {
                    Timber.e(e);
                }
            }
            // The push prompt is added to the top, so it sits above the driver shift button when
            // both are present.
            if (iterableManager.areNotificationsBlocked()) {
                adapter.addAccountButtonToTop(
                        new AccountButton(
                                recyclerPushLabel,
                                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bell, null),
                                styleConstants.COLOR_BASE_DARK.get(),
                                this::onPushNotificationsClicked)
                );
            }
            // areNotificationsBlocked is queried a second time here, and the top button is
            // identified by comparing its label text with the push label resolved above.
            if (!iterableManager.areNotificationsBlocked() && adapter.getAccountButtons().get(0).getLabel().equals(recyclerPushLabel)) {
                adapter.removeAccountButtonFromTop();
            }
        } catch (IllegalStateException e) {
            // Catches exceptions thrown by getString and getResources inside getAccountButtons
            // when the fragment detaches between an event arriving and the rebuild running.
            if (!isAdded()) {
                Timber.w(e, "fragment not attached, went past initial resource check");
                return;
            } else {
                Timber.e(e);
            }
        }
    }

    /**
     * requireActivity throws if the fragment is detached; this is only reached from a tap on a
     * visible button.
     */
    void onPushNotificationsClicked() {
        iterableManager.displayNotificationsSettings(requireActivity());
    }

    /**
     * Returns buttons in a fixed order: driver shift, verify mobile, messages, edit profile,
     * marketing, invite friends, dashboard link, my orders, subscription holidays, addresses,
     * cancel subscription, log out. Edit profile, marketing, my orders, addresses and log out are
     * always present, and the rest depend on flags. rvButtons is used only as a context for
     * colours. As a side effect the method updates showCancelSubscription.
     */
    public List<AccountButton> getAccountButtons(RecyclerView rvButtons) {
        List<AccountButton> buttons = new ArrayList<>();

        // Colours are resolved once per build and shared by every button created below.
        int baseColor = styleConstants.COLOR_BASE_DARK.get();
        int logoutRed = ContextCompat.getColor(rvButtons.getContext(), R.color.logout_red);
        int green = ContextCompat.getColor(rvButtons.getContext(), R.color.green);

        if (isDriver) {
            String label = getString(R.string.account_fragment_button_start_driver_shift);
            Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_user_small, null);
            Action0 accountButtonAction = () -> DriverActivity.redirect(getActivityBase());

            buttons.add(
                    new AccountButton(
                            label,
                            icon,
                            baseColor,
                            accountButtonAction
                    )
            );
        }

        if (userDetailsCache.requiresMobileVerification()) {
            String label = getString(R.string.account_fragment_button_verify_mobile_number);
            Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_phone, null);
            Action0 accountButtonAction = this::onVerifyMobileNumber;

            buttons.add(
                    new AccountButton(
                            label,
                            icon,
                            baseColor,
                            accountButtonAction
                    )
            );
        }

        // The messages button appears only after the inbox SDK has been initialised; its action
        // opens the SDK's inbox screen with localised empty-state texts and logs a screen-view
        // event.
        if (iterableManager.isIterableInitialized()) {
            Action0 inboxInteraction = () -> {
                Intent intent = new Intent(getContext(), IterableInboxActivity.class);
                intent.putExtra("noMessagesTitle", getString(R.string.inbox_fragment_no_saved_messages_title));
                intent.putExtra("noMessagesBody", getString(R.string.inbox_fragment_no_saved_messages_message));
                startActivity(intent);
                analytics.logAppsFlyerViewScreenEvent("iterable_message_list");
            };

            AccountButton availableAction;

            // The unread count is read twice, once for the test and once for the label. A count of
            // 3 selects the "other" string formatted with 3 and the six-argument constructor with
            // green and false. A count of 0 selects the plain "zero" label.
            if (iterableManager.getUnreadInboxMessagesCount() > 0) {
                String label = getString(R.string.account_fragment_button_my_messages_other, iterableManager.getUnreadInboxMessagesCount());
                Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_comment, null);

                availableAction = new AccountButton(
                        label,
                        icon,
                        baseColor,
                        inboxInteraction,
                        green,
                        false
                );
            } else {
                String label = getString(R.string.account_fragment_button_my_messages_zero);
                Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_comment, null);

                availableAction = new AccountButton(
                        label,
                        icon,
                        baseColor,
                        inboxInteraction
                );
            }

            buttons.add(availableAction);
        }

        String editProfileLabel = getString(R.string.account_fragment_button_edit_member_profile);
        Drawable editProfileIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_edit, null);
        Action0 editProfileAction = () -> performUiEvent(EditMemberProfileFragment.class);

        buttons.add(
                new AccountButton(
                        editProfileLabel,
                        editProfileIcon,
                        baseColor,
                        editProfileAction
                )
        );

        String marketingLabel = getString(R.string.account_fragment_button_marketing_preferences);
        Drawable marketingIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bell, null);
        // The tap shows a progress entry under the key "UCCheckRetailerMembership", and both the
        // success and the failure callback remove it. The preferences screen opens only when the
        // membership check returns true; false just clears the progress.
        Action0 marketingButtonAction = () -> {
            progressStack.add(R.string.progress_checking_retailer_membership_options, "UCCheckRetailerMembership");

            ucCheckRetailerMembership.requestAsync(UCCheckRetailerMembership.createRequest(true))
                    .subscribe(b -> {
                        progressStack.remove("UCCheckRetailerMembership");

                        if (b) {
                            performUiEvent(MarketingPreferencesFragment.class, null, null, "Marketing Preferences");
                        }
                    }, true, () -> progressStack.remove("UCCheckRetailerMembership"));
        };

        buttons.add(
                new AccountButton(
                        marketingLabel,
                        marketingIcon,
                        baseColor,
                        marketingButtonAction
                )
        );

        // Offered only under the REFER loyalty system, and only when the business has not disabled
        // friend invitations.
        if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER && !businessProfile.isInviteFriendsReferralDisabled) {
            String label = getString(R.string.account_fragment_button_invite_friends);
            Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_comment, null);
            Action0 accountButtonAction = () -> performUiEvent(ReferFriendInfoFragment.class);

            buttons.add(
                    new AccountButton(
                            label,
                            icon,
                            baseColor,
                            accountButtonAction
                    )
            );
        }

        // Needs both the business flag and a non-empty stored link and text. The label is the
        // stored call-to-action text, and the link is read again at tap time, so a newer stored
        // value is used even if the list has not been rebuilt.
        if (businessProfile.mentionMeEnabled && hasMentionMeCredentials()) {
            String label = userDetailsCache.getMentionMeDashboardText();
            Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_comment, null);
            Action0 accountButtonAction = () -> onReferFriendClicked(userDetailsCache.getMentionMeDashboardURL());

            buttons.add(
                    new AccountButton(
                            label,
                            icon,
                            baseColor,
                            accountButtonAction
                    )
            );
        }

        String myOrdersLabel = getString(R.string.account_fragment_button_my_orders);
        Drawable myOrdersIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu, null);
        Action0 myOrdersAction = () -> performUiEvent(MyOrdersFragment.class);

        buttons.add(
                new AccountButton(
                        myOrdersLabel,
                        myOrdersIcon,
                        baseColor,
                        myOrdersAction
                )
        );

        // The null check runs first because getSelectedStore is dereferenced in the same
        // condition; holidays apply only to stores whose order time model is SUBSCRIPTION.
        if (storeCache.getSelectedStore() != null && storeCache.getSelectedStore().orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
            String label = getString(R.string.account_fragment_button_my_subscription_holidays);
            Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_comment, null);
            Action0 accountButtonAction = () -> performUiEvent(SubscriptionHolidaysFragment.class);

            buttons.add(
                    new AccountButton(
                            label,
                            icon,
                            baseColor,
                            accountButtonAction
                    )
            );
        }

        // Addresses
        String label = getString(R.string.account_fragment_button_delivery_addresses);
        Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.vector_location, null);
        Action0 accountButtonAction = () -> performUiEvent(DeliveryAddressesListFragment.class);

        buttons.add(
                new AccountButton(
                        label,
                        icon,
                        baseColor,
                        accountButtonAction
                )
        );

        // Cancel subscription
        showCancelSubscription = basket.hasSubscription;

        // The six-argument constructor gets the red colour and false, matching the messages
        // button's form but with a different colour.
        if (showCancelSubscription) {
            String cancelLabel = getString(R.string.account_fragment_button_cancel_subscription);
            Drawable cancelIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_comment, null);
            Action0 cancelAction = this::onCancelSubscription;

            buttons.add(
                    new AccountButton(
                            cancelLabel,
                            cancelIcon,
                            baseColor,
                            cancelAction,
                            logoutRed,
                            false)
            );
        }

        // Logout is always added last and is the only button built with true as the final
        // constructor argument.
        String logoutLabel = getString(R.string.account_fragment_button_log_out);
        Drawable logoutIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_logout, null);
        Action0 logoutButtonAction = this::onButtonLogout;

        buttons.add(
                new AccountButton(
                        logoutLabel,
                        logoutIcon,
                        baseColor,
                        logoutButtonAction,
                        logoutRed,
                        true
                )
        );

        return buttons;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Shown on every start; the delayed runnable in onResume hides it again about 1.5 seconds
        // later.
        binding.recyclerProgressBar.setVisibility(View.VISIBLE);

        // Starts a verification token for the mobile-number action; onStop stops it, so each start
        // is paired with a stop.
        businessProfile.startRecaptchaVerifyToken(getActivity(), "VERIFY_MOBILE_NUMBER");
    }

    @Override
    public void onStop() {
        super.onStop();

        businessProfile.stopRecaptchaVerifyToken();
    }

    /**
     * Three outcomes, chosen by the selected store's cancelSubscriptionAction. MEMBER_ENABLED
     * confirms in a dialog and cancels in the app. TELEPHONE with a non-empty contact number shows
     * the number in a dialog. Any other value, a null action, or no selected store does nothing.
     */
    public void onCancelSubscription() {
        Store selectedStore = storeCache.getSelectedStore();
        if(selectedStore!= null && selectedStore.cancelSubscriptionAction != null) {
            if (selectedStore.cancelSubscriptionAction == CancelSubscriptionAction.MEMBER_ENABLED) {
                showInfoDialogWithTwoButtons(
                        R.string.subscription_cancel_subscription_title,
                        R.string.subscription_cancel_subscription_message,
                        getString(R.string.subscription_cancel_subscription_button),
                        getString(R.string.cancel),
                        new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onPositive(dialog);

                                // The "cancelsub" key is removed in both the success and the
                                // failure callback, so the progress entry does not remain after
                                // the request ends.
                                progressStack.add(R.string.progress_cancelling_subscription, "cancelsub");

                                ucCancelSubscription.requestAsync(null)
                                        .subscribe(r -> {
                                            progressStack.remove("cancelsub");

                                            // The member summary is requested again only when
                                            // cancellation reports true, which refreshes the
                                            // loyalty row and the caches that observe it.
                                            if (r) {
                                                sendUserGetMemberSummaryRequest();
                                            }
                                        }, true, () -> progressStack.remove("cancelsub"));
                            }
                        }
                );
            } else if (selectedStore.cancelSubscriptionAction == CancelSubscriptionAction.TELEPHONE) {
                if (selectedStore.contactPhoneNumber != null && !selectedStore.contactPhoneNumber.isEmpty()) {
                    // The trimmed number is both shown in the dialog body and dialled, so the text
                    // the user sees is the number that is called.
                    final String phoneNumber = selectedStore.contactPhoneNumber.trim();
                    // When the device cannot dial, null is passed as the positive button text and
                    // only the cancel text is given.
                    final boolean canDialThisNumber = Util.canDialNumber(getContext(), phoneNumber);

                    showInfoDialogWithTwoButtons(
                            getString(R.string.account_fragment_cancel_subscription_dialog_title),
                            getString(R.string.account_fragment_cancel_subscription_dialog_body, phoneNumber),
                            canDialThisNumber ? getString(R.string.account_fragment_cancel_subscription_dialog_call) : null,
                            getString(R.string.cancel),
                            true,
                            new MaterialDialog.ButtonCallback() {
                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    super.onPositive(dialog);

                                    Util.dialNumber(getContext(), phoneNumber);
                                }

                                @Override
                                public void onNegative(MaterialDialog dialog) {
                                    super.onNegative(dialog);

                                    dialog.cancel();
                                }
                            }
                    );
                }
            }
        }
    }

    /**
     * Each resume adds five subscriptions to the base class's composite subscription. Member
     * summary event 0 refreshes the counters and event 1 rebuilds the buttons. A basket change
     * rebuilds only when the subscription flag differs. Orders event 0 requests a new summary.
     * Unread-count and dashboard changes always rebuild.
     */
    @Override
    public void onResume() {
        super.onResume();

        compositeSubscription.add(
                memberSummaryCache.obsOnMain().subscribe(eventType -> {
                    if (eventType.equals(0)) {
                        invalidateCounters();
                    } else if (eventType.equals(1)) {
                        invalidateAccountButtons();
                    }
                })
        );

        compositeSubscription.add(
                basket.obsOnMain().subscribe(b -> {
                    // Comparing with the value stored at the last build avoids rebuilding the list
                    // on every basket update that does not affect the cancel button.
                    if (showCancelSubscription != basket.hasSubscription) {
                        invalidateAccountButtons();
                    }
                })
        );

        compositeSubscription.add(
                ordersCache.obsOnMain().subscribe(eventType -> {
                    if (eventType.equals(0)) {
                        sendUserGetMemberSummaryRequest();
                    }
                })
        );

        // observe unread inbox messages count for modifying recycler view
        compositeSubscription.add(
                iterableManager.observeUnreadInboxMessagesCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    invalidateAccountButtons();
                }, Timber::e));

        compositeSubscription.add(
                userDetailsCache.obsMentionMeDashboard().subscribe(changed -> {
                    invalidateAccountButtons();
                })
        );

        // Requested and rebuilt right away rather than waiting for a stream event, so the screen
        // reflects current state as soon as it resumes.
        sendUserGetMemberSummaryRequest();
        invalidateAccountButtons();

        // The Handler is created on the UI thread, so the runnable posts to the main looper and
        // can touch the progress bar after 1500 ms.
        requireActivity().runOnUiThread(() ->
            new Handler().postDelayed(() -> {
                // the view may have been destroyed before the delay elapsed
                if (binding != null) {
                    binding.recyclerProgressBar.setVisibility(View.INVISIBLE);
                }
            }, 1500)
        );
    }

    /**
     * Reads the cached summary and renders it; a null summary falls through to the branch that
     * hides the loyalty views.
     */
    public void invalidateCounters() {
        setLoyaltyPointsCount(memberSummaryCache.getMemberSummaryData());
    }

    /**
     * Chooses the display by loyalty system. POINTS with 120 points shows "Points: " (or the
     * business's own name for points) and a formatted string built from "120" and the points
     * value. ORDERS with 4 shows "4". Zero or fewer points in either system hides both texts.
     * REFER shows the formatted referral balance. Any other case hides all three views.
     */
    public void setLoyaltyPointsCount(MemberSummaryData memberSummaryData) {
        final LoyaltySystem loyaltySystem = businessProfile.getLoyaltySystem();

        if (memberSummaryData != null && loyaltySystem != null && (loyaltySystem == LoyaltySystem.POINTS || loyaltySystem == LoyaltySystem.ORDERS)) {

            // display the points text
            binding.tvLoyaltyPointsLabel.setVisibility(View.VISIBLE);
            binding.tvLoyaltyPointsCount.setVisibility(View.VISIBLE);
            binding.tvSelectedStoresOnlyInfo.setVisibility(View.GONE);

            // A null business name falls back to the literal "Points".
            String loyaltyPointsName = (businessProfile.loyaltyPointsName != null) ? businessProfile.loyaltyPointsName : "Points";

            // Only the first character is upper-cased, so "stars" becomes "Stars" and the rest of
            // the name keeps its case.
            String loyaltyNameCapitilized = loyaltyPointsName.substring(0, 1).toUpperCase() + loyaltyPointsName.substring(1);
            binding.tvLoyaltyPointsLabel.setText(loyaltyNameCapitilized + ": ");

            if (loyaltySystem == LoyaltySystem.POINTS && memberSummaryData.loyaltyPoints > 0) {
                binding.tvLoyaltyPointsCount.setText(getString(R.string.account_fragment_loyalty_points_value, String.valueOf(memberSummaryData.loyaltyPoints), PriceFormatter.format(memberSummaryData.pointsValue)));
            } else if (loyaltySystem == LoyaltySystem.ORDERS && memberSummaryData.orderPoints > 0) {
                binding.tvLoyaltyPointsCount.setText(String.valueOf(memberSummaryData.orderPoints));
            } else {
                binding.tvLoyaltyPointsLabel.setVisibility(View.GONE);
                binding.tvLoyaltyPointsCount.setVisibility(View.GONE);
            }

        } else if (memberSummaryData != null && loyaltySystem != null && loyaltySystem == LoyaltySystem.REFER) {

            binding.tvLoyaltyPointsLabel.setText(getString(R.string.refer_a_friend_available_credit_prefix) + ": ");
            binding.tvLoyaltyPointsCount.setText(PriceFormatter.format(memberSummaryData.referFriendBalance));
            // The store-limit note shows only when there is a positive balance and the business
            // excludes some stores from referral credit; otherwise it is hidden.
            binding.tvSelectedStoresOnlyInfo.setVisibility(memberSummaryData.referFriendBalance > 0 && businessProfile.hasExcludedReferLoyaltySystemStores ? View.VISIBLE : View.GONE);
            binding.tvSelectedStoresOnlyInfo.setText(getString(R.string.refer_a_friend_loyalty_credit_limited_to_specific_stores, getString(businessProfile.getStoreNamePerNameModel(false, true))));
        } else {
            binding.tvLoyaltyPointsLabel.setVisibility(View.GONE);
            binding.tvLoyaltyPointsCount.setVisibility(View.GONE);
            binding.tvSelectedStoresOnlyInfo.setVisibility(View.GONE);
        }
    }

    public void sendUserGetMemberSummaryRequest() {
        // Hide the loyalty row while the summary loads. Both the success and the error callback
        // show it again, so it never stays hidden after the request ends. They hold the row itself:
        // the answer may come after the view is destroyed (Edit profile opened meanwhile).
        if (binding == null) {
            return;
        }
        View loyaltyRow = binding.rootLoyaltyPoints;
        // INVISIBLE rather than GONE keeps the row's space, so the layout below does not shift
        // while the summary loads.
        loyaltyRow.setVisibility(View.INVISIBLE);
        ucUserGetMemberSummary.requestAsync(null)
                .subscribe(r -> loyaltyRow.setVisibility(View.VISIBLE),
                        true,
                        () -> loyaltyRow.setVisibility(View.VISIBLE));
    }

    /**
     * Only shows and clears the "logout" progress entry around the logout request, clearing it on
     * success and failure alike; this method does no navigation after logout.
     */
    public void onButtonLogout() {
        progressStack.add(R.string.progress_logout, "logout");

        ucUserLogout.requestAsync(null)
                .subscribe(r -> progressStack.remove("logout"), true, () -> progressStack.remove("logout"));
    }

    /**
     * Hands the work to userDetailsCache; this fragment only triggers the verification request.
     */
    public void onVerifyMobileNumber() {
        userDetailsCache.requestMobileVerification();
    }

    @Override
    public boolean onBackPressed() {
        // Returning false means this fragment does not consume the back press.
        return false;
    }

    /**
     * Builds a dashboard request in which only the request type is set and every other argument is
     * null. The progress key is cleared on both outcomes, and a successful response is passed to
     * setupReferFriendButton to be stored.
     */
    private void fetchMentionMeDashboardInfo() {
        String requestType = MentionMeRequestType.Companion.stringValue(MentionMeRequestType.DASHBOARD);
        UCMentionMe.Request request = new UCMentionMe.Request(null, requestType,null, null, null, null, null,null,null);

        // Reuses an existing progress string resource for the dashboard lookup's progress text.
        progressStack.add(requireContext().getString(R.string.update_address_fragment_update_progress), "requestDashboardMentionMeURL");
        mentionMe.requestAsync(request).subscribe(r -> {
            progressStack.remove("requestDashboardMentionMeURL");
            setupReferFriendButton(r);
        }, true, () -> progressStack.remove("requestDashboardMentionMeURL"));

    }

    /**
     * Both the stored link and the stored text must be non-null and non-empty, because the button
     * uses the text as its label and the link as its target.
     */
    private boolean hasMentionMeCredentials() {
        boolean hasValidURL = userDetailsCache.getMentionMeDashboardURL() != null && !userDetailsCache.getMentionMeDashboardURL().isEmpty();
        boolean hasValidText = userDetailsCache.getMentionMeDashboardText() != null && !userDetailsCache.getMentionMeDashboardText().isEmpty();

        return hasValidURL && hasValidText;
    }

    private void setupReferFriendButton(UCMentionMe.MentionMeRequestURLResponse response) {
        // A response missing either the link or the call-to-action text is ignored, so earlier
        // stored values stay in place rather than being half-overwritten.
        if (response != null && response.getUrl() != null && !response.getUrl().isEmpty() &&
                response.getDefaultCallToAction() != null && !response.getDefaultCallToAction().isEmpty()) {
            userDetailsCache.setMentionMeDashboardURL(response.getUrl());
            userDetailsCache.setMentionMeDashboardText(response.getDefaultCallToAction());
            userDetailsCache.setMentionMeCredentials();
        }
    }

    private void onReferFriendClicked(String url) {
        Intent browserIntent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
        );
        // resolveActivity returns null when no installed app handles ACTION_VIEW for the link, and
        // the start call is skipped so it cannot throw ActivityNotFoundException.
        if (browserIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            this.requireContext().startActivity(browserIntent);
        }
        // The event is logged whether or not a browser was found to open the link.
        logMentionMeEvent();
    }

    private void logMentionMeEvent() {
        // With no selected store the event carries store id 0 and a null store name.
        int storeId = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().storeId : 0;
        String storeName = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().name : null;
        analytics.logMentionMeDashboardEvent(storeName, storeId, "3.0.6.3");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the binding releases the destroyed view hierarchy; the null checks in
        // sendUserGetMemberSummaryRequest and the delayed runnable in onResume depend on this.
        binding = null;
    }
}
