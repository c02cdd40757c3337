/*
 * Shows the refer-a-friend screen: reward headline, the user's referral code, available referral
 * credit, and buttons to copy or share the code and to verify a mobile number. Either a host
 * embeds it (getInstance then a normal transaction) or showDialog overlays it full-screen, and
 * only that path creates the dialog toolbar helper. invalidateLayout rebuilds every view from
 * BusinessProfile, UserDetailsCache and MemberSummaryCache. It runs once in onViewCreated and
 * again whenever the login-state or member-summary observables subscribed in onResume emit.
 * Whether the code is shown depends on mobile verification first, then on the placed-order count
 * from the member summary.
 */
package com.garrevio.whitelabel.fragments.refer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.databinding.ReferFriendInfoFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.MemberSummaryData;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

public final class ReferFriendInfoFragment extends FragmentBase {

    /**
     * Set only by showDialog; kept for the dialog presentation and stays null when the fragment is
     * embedded normally.
     */
    private FragmentManager fragmentManager;
    /**
     * Non-null only after showDialog, so onCreate, onOptionsItemSelected, onViewCreated and
     * onBackPressed each branch on it to tell dialog mode from embedded mode.
     */
    private ToolbarForDialogHelper toolbarForDialogHelper;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    UserDetailsCache userDetailsCache;

    @Inject
    OrdersCache ordersCache;

    @Inject
    UCUserGetMemberSummary ucUserGetMemberSummary;

    @Inject
    MemberSummaryCache memberSummaryCache;

    @Inject
    Analytics analytics;

    private Toolbar toolbarForDialog;

    private  TextView tvReferHeader;
    private  TextView tvReferInfo;
    private  TextView tvReferCodeNotAvailableLabel;
    private  FrameLayout flReferCode;
    private  TextView tvReferCode;
    private  TextView tvViewTermsAndConditions;
    private  Button btnInviteFriends;
    private Button btnVerifyMobileNumber;
    private  TextView tvRewardCredit;
    private  TextView tvSelectedStoresOnlyInfo;

    /**
     * Adds this fragment over the activity's content root and puts it on the back stack under the
     * class name, so Back pops it like a dialog.
     */
    public void showDialog(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;

        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, this)
                .addToBackStack(ReferFriendInfoFragment.class.getName())
                .commitAllowingStateLoss();
        // The transaction commit is scheduled rather than run at once, so this helper already
        // exists when onCreate runs and takes the dialog branches.
        toolbarForDialogHelper = new ToolbarForDialogHelper(this);
    }

    /**
     * The tab index travels in the base arguments and is read back through getTabIndex when the
     * toolbar title is set.
     */
    public static ReferFriendInfoFragment getInstance(int tabIndex) {
        ReferFriendInfoFragment referFriendInfoFragment = new ReferFriendInfoFragment();
        Bundle args =  FragmentBase.createBaseArgs(tabIndex);
        referFriendInfoFragment.setArguments(args);
        return referFriendInfoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before onViewCreated, which reads businessProfile, userDetailsCache and
        // analytics right away.
        DI.getAppComponent().inject(this);

        if (toolbarForDialogHelper != null) {
            toolbarForDialogHelper.onCreate();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without a helper every menu item is reported as handled (true), so none reach other
        // handlers.
        if (toolbarForDialogHelper != null) {
            return toolbarForDialogHelper.onOptionsItemSelected(item);
        } else {
            return true;
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; the view fields below are copied out of
     * it so the rest of the class never touches the binding.
     */
    private ReferFriendInfoFragmentBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ReferFriendInfoFragmentBinding.inflate(inflater, container, false);
        toolbarForDialog = binding.toolbarForDialog.toolbar;
        tvReferHeader = binding.tvReferHeader;
        tvReferInfo = binding.tvReferInfo;
        tvReferCodeNotAvailableLabel = binding.tvReferCodeNotAvailableLabel;
        flReferCode = binding.flReferCode;
        tvReferCode = binding.tvReferCode;
        btnInviteFriends = binding.btnInviteFriends;
        btnVerifyMobileNumber = binding.btnVerifyMobileNumber;
        tvRewardCredit = binding.tvRewardCredit;
        tvSelectedStoresOnlyInfo = binding.tvSelectedStoresOnlyInfo;
        tvViewTermsAndConditions = binding.tvViewTermsAndConditions;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        setToolbarTitle(getTabIndex(), getString(R.string.refer_a_friend_view_title));

        if (toolbarForDialogHelper != null) {
            toolbarForDialogHelper.initLayout(getActivityBase(), toolbarForDialog, getString(R.string.refer_a_friend_view_title), true, true);
        }

        flReferCode.setOnClickListener(v -> onReferCodeCopy());
        btnInviteFriends.setOnClickListener(v -> onInviteFriends());
        btnVerifyMobileNumber.setOnClickListener(v -> onVerifyMobileNumber());

        // Fills the views once from whatever the caches hold now; onResume's subscriptions refresh
        // them when the data changes.
        invalidateLayout();

        analytics.logAppsFlyerViewScreenEvent("refer_a_friend_info");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Recomputes every text and visibility from current cache state and keeps no state of its own,
     * so repeated calls from the subscriptions are harmless.
     */
    public void invalidateLayout() {
        double referLoyaltyPoints = businessProfile.referFriendSpendReward;
        double referNewClientPoints = businessProfile.referFriendNewCustomerReward;

        StringBuilder stringBuilder = new StringBuilder();

        // With spend reward 5 and new-customer reward 5 one shared line is shown; with 5 and 0
        // only the "you" line; with 0 and 3 only the friend line; with 5 and 3 both lines. If both
        // are 0 or less, the header is set to an empty string.
        if (referLoyaltyPoints > 0 || referNewClientPoints > 0) {
            if (referLoyaltyPoints == referNewClientPoints) {
                stringBuilder.append(getString(R.string.refer_a_friend_you_and_friend_reward_title, PriceFormatter.format(referLoyaltyPoints, true)));
            } else {
                if (referLoyaltyPoints > 0) {
                    stringBuilder.append(getString(R.string.refer_a_friend_you_reward_title, PriceFormatter.format(referLoyaltyPoints, true)));
                }

                if (referNewClientPoints > 0) {
                    // The separator goes in only when the "you" line was written, so a friend-only
                    // header never starts with a blank line.
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("\n");
                    }

                    stringBuilder.append(getString(R.string.refer_a_friend_friend_reward_title, PriceFormatter.format(referNewClientPoints, true)));
                }
            }
        }

        tvReferHeader.setText(stringBuilder.toString());
        tvReferInfo.setText(businessProfile.referFriendExistingCustomerText);
        tvReferCode.setText(userDetailsCache.getReferFriendCode());

        String referLoyaltyCreditPrefix = getString(R.string.refer_a_friend_available_credit_prefix);
        String referLoyaltyBalance = PriceFormatter.format(userDetailsCache.getReferFriendBalance(), false);

        tvRewardCredit.setText(referLoyaltyCreditPrefix + ":\n" + referLoyaltyBalance);

        //
        // Permitted stores info is shown only if there is a referral balance AND excluded stores.
        //
        tvSelectedStoresOnlyInfo.setVisibility((((userDetailsCache.getReferFriendBalance() > 0) && businessProfile.hasExcludedReferLoyaltySystemStores)) ? View.VISIBLE : View.GONE);

        // The text is set whatever the visibility, so the label is ready once the balance or store
        // exclusion changes.
        tvSelectedStoresOnlyInfo.setText(
                getString(
                        R.string.refer_a_friend_loyalty_credit_limited_to_specific_stores,
                        getString(
                                businessProfile.getStoreNamePerNameModel(
                                        false, true
                                )
                        )
                )
        );

        tvViewTermsAndConditions.setVisibility(View.GONE);

        MemberSummaryData memberSummaryData = memberSummaryCache.getMemberSummaryData();

        // Null means no member summary is cached yet, which is shown as "loading" instead of
        // "activates after first order".
        Integer placedOrders = null;
        if (memberSummaryData != null) {
            placedOrders = memberSummaryData.placedOrders;
        }

        // The same condition drives the branch below, so the verify button appears exactly when
        // the code is blocked for verification.
        btnVerifyMobileNumber.setVisibility((userDetailsCache.requiresMobileVerification() ? View.VISIBLE : View.GONE));

        if (userDetailsCache.requiresMobileVerification()) {
            //
            // 1) User needs to verify mobile number first.
            //
            setReferCodeEnabled(false, getString(R.string.refer_a_friend_verification_required));
        } else {
            //
            // 2) User has to do at least one order to make the referral code available.
            //
            if (businessProfile.referFriendHideCodeUntilOrder && ((placedOrders == null) || (placedOrders <= 0))) {
                // With code hiding on: placedOrders null gives the loading text, 0 gives the
                // first-order text, and 1 or more falls through to enable the code. With code
                // hiding off the code shows even with no orders.
                setReferCodeEnabled(false, getString((placedOrders == null ? R.string.refer_a_friend_loading_code : R.string.refer_a_friend_activates_after_first_order)));
            } else {
                setReferCodeEnabled(true, "");
            }
        }
    }

    /**
     * The code frame and invite button are shown together, and the reason label takes their place
     * when disabled; reason is "" when enabled and the label is hidden.
     */
    private void setReferCodeEnabled(boolean enabled, String reason) {
        flReferCode.setVisibility(enabled ? View.VISIBLE : View.GONE);
        btnInviteFriends.setVisibility(enabled ? View.VISIBLE : View.GONE);
        tvReferCodeNotAvailableLabel.setVisibility(enabled ? View.GONE : View.VISIBLE);
        tvReferCodeNotAvailableLabel.setText(reason);
    }

    @Override
    public void onResume() {

        super.onResume();

        // The three subscriptions go into compositeSubscription from FragmentBase. Login-state and
        // member-summary emissions both rebuild the whole layout.
        compositeSubscription.add(
                userDetailsCache.loggedInStateObservableOnMain().subscribe(
                        integer -> invalidateLayout()
                )
        );

        compositeSubscription.add(
                memberSummaryCache.obsOnMain().subscribe(
                        loyaltyPoints -> invalidateLayout()
                )
        );

        compositeSubscription.add(
                ordersCache.obsOnMain().subscribe(
                        integer -> {
                            // An emission of exactly 0 from the orders cache triggers a fresh
                            // member-summary request; any other value is ignored.
                            if (integer.equals(0)) {
                                sendUserGetMemberSummaryRequest();
                            }
                        }
                )
        );

        //
        // Request the member summary.
        //
        sendUserGetMemberSummaryRequest();
    }

    /**
     * Both callbacks are empty, so the request never changes the views directly; changes reach the
     * screen only through the subscriptions set up in onResume.
     */
    public void sendUserGetMemberSummaryRequest() {
        ucUserGetMemberSummary.requestAsync(null).subscribe(
                ucResult -> { },
                true,
                () -> { }
        );
    }

    /**
     * Copies what tvReferCode currently shows, not a value re-read from the cache. Any exception,
     * including a missing clipboard service, becomes an error toast instead of a crash.
     */
    public void onReferCodeCopy() {
        try {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

            ClipData clip = ClipData.newPlainText("Invite code", tvReferCode.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), R.string.refer_a_friend_invite_code_copied_title, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getContext(), "Error occurred when copying invite code", Toast.LENGTH_SHORT).show();
        }
    }

    public void onInviteFriends() {

        String shareReferralCode = tvReferCode.getText().toString();
        // A null first name falls back to the literal "Your friend" in the share message.
        String shareOrderName = (userDetailsCache.getFirstName() != null) ? userDetailsCache.getFirstName() : "Your friend";
        String businessName = businessProfile.businessName;
        String subject = getString(R.string.refer_a_friend_invite_subject, businessName);

        String referLoyaltyNewCustomerBalanceAvailableFormatted = PriceFormatter.format(businessProfile.referFriendNewCustomerReward);

        // The reward variant is chosen only for a new-customer reward above 0; otherwise the
        // message without an amount is used.
        String shareMessage = (businessProfile.referFriendNewCustomerReward > 0) ?
            getString(R.string.refer_a_friend_invite_message, shareOrderName, referLoyaltyNewCustomerBalanceAvailableFormatted, businessName, shareReferralCode) :
            getString(R.string.refer_a_friend_invite_message_without_reward, shareOrderName, businessName, shareReferralCode);

        //
        // If a custom link is configured, append it to the message with the referral code filled in.
        //
        if ((businessProfile.referFriendLinkURL != null) && (!businessProfile.referFriendLinkURL.isEmpty())) {
            // Every "####" is replaced by the code, so a pattern ending "join/####" with code AB12
            // becomes "join/AB12", appended after a colon and a blank line. Without a link the
            // message just ends with a period.
            String customURL = businessProfile.referFriendLinkURL.replace("####", shareReferralCode);
            shareMessage += ":\n\n" + customURL;
        } else {
            shareMessage += ".";
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        intent.setType("text/plain");
        // A null chooser title leaves the title to the system sheet.
        startActivity(Intent.createChooser(intent, null));

        // Log an AppsFlyer referrer event with the inviter's UUID.
        analytics.logAppsFlyerReferrerEvent(shareReferralCode, userDetailsCache.getUUID());
    }

    public void onVerifyMobileNumber() {
        userDetailsCache.requestMobileVerification();
    }

    @Override
    public boolean onBackPressed() {
        // In dialog mode the helper handles Back and false is returned; otherwise FragmentBase
        // decides.
        if (toolbarForDialogHelper != null) {
            toolbarForDialogHelper.onBackPressed();
            return false;
        } else {
            return super.onBackPressed();
        }
    }
}
