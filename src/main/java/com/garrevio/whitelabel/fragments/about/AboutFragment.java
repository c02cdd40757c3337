/*
 * Builds the about screen and keeps it current. onCreateView inflates the binding. onViewCreated
 * first injects dependencies, then fills in the version, the about text, the optional share button
 * and privacy link, and the branding line with its name in bold. It then sets up the store list
 * and the refer-a-friend panel, sets the toolbar title and logs a screen hit. onResume subscribes
 * to store-cache and login-state changes so the store list and refer panel redraw. The binding is
 * only valid between onCreateView and onDestroyView, which clears it.
 */
package com.garrevio.whitelabel.fragments.about;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.databinding.AboutFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.MapFragment;
import com.garrevio.whitelabel.fragments.refer.MobileVerificationPresenter;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.AppText;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

import rx.functions.Action1;
import timber.log.Timber;

public final class AboutFragment extends FragmentBase implements AboutStoreController {

    @Inject Analytics analytics;

    @Inject AppStyleProvider appStyleProvider;

    @Inject BusinessProfile businessProfile;

    @Inject StoreCache storeCache;

    @Inject UserDetailsCache userDetailsCache;

    private AboutStoreAdapter storesAdapter;

    private AboutFragmentBinding binding;

    /**
     * The tab index goes into the base arguments; getTabIndex reads it back later for the toolbar
     * title and for map navigation.
     */
    public static AboutFragment getInstance(int tabIndex) {
        final AboutFragment certificateFragment = new AboutFragment();
        certificateFragment.setArguments(createBaseArgs(tabIndex));
        return certificateFragment;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false unconditionally, because the fragment does no back handling of its own.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = AboutFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Injection must come first, since every line below reads an @Inject field that is unset
        // until this call.
        DI.getAppComponent().inject(this);

        binding.tvVersionName.setText("App Version: 3.0.6.3");
        // Uses the text stored under key 1 in the style provider; when there is none, tvAbout
        // keeps whatever the layout gave it.
        AppText aboutText = appStyleProvider.texts.get(1);
        if (aboutText != null) binding.tvAbout.setText(aboutText.parsedContent);

        if (businessProfile.fbDisplayForAbout) {
            binding.facebookShareButton.setVisibility(View.VISIBLE);
            binding.facebookShareButton.setActivityBase(getActivityBase());
        } else binding.facebookShareButton.setVisibility(View.GONE);

        if (businessProfile.privacyPolicyLink != null) {
            binding.tvPrivacyPolicyLink.setVisibility(View.VISIBLE);
            binding.tvPrivacyPolicyLink.setOnClickListener(v -> {
                final Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(businessProfile.privacyPolicyLink));
                // startActivity throws when no installed app can handle the link, or when the URI
                // is unusable; the error is logged so a tap cannot crash the screen.
                try {
                    startActivity(i);
                } catch (Exception e){
                    Timber.e(e);
                }
            });
        } else binding.tvPrivacyPolicyLink.setVisibility(View.GONE);


        // The label and name are joined into one string so that a single span can embolden just
        // the name part below.
        binding.tvBranding.setText(businessProfile.brandingLabel + businessProfile.brandingName);

        // The cast relies on the TextView holding its text as a Spannable; brandingLabel must also
        // be non-null for the length() call.
        final Spannable s = (Spannable) binding.tvBranding.getText();
        // The bold range runs from the end of the label to the end of the text. For example, an
        // 11-character label plus a 6-character name makes the characters 11 to 17 bold.
        s.setSpan(new StyleSpan(Typeface.BOLD), businessProfile.brandingLabel.length(), s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // This assigns storesAdapter, which the store subscription in onResume relies on.
        setupRecyclerView(binding.recyclerView);

        invalidateReferLayout();

        setToolbarTitle(getTabIndex(), null);

        analytics.screenHit("About");
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // Nested scrolling is disabled so the list moves with its scrolling parent instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment is passed as the controller so taps reach onStoreTapped; the last argument
        // hides the rows when the profile's hideStoresList is set.
        recyclerView.setAdapter(storesAdapter = new AboutStoreAdapter(getContext(), businessProfile, storeCache, this, !businessProfile.hideStoresList));

        // An empty adapter hides the list; nothing in this class makes it visible again.
        if (storesAdapter.getItemCount() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the refer panel only for the REFER loyalty system, when the panel is not excluded and
     * referral is not disabled. The panel is rebuilt on view creation and on every login-state
     * emission.
     */
    private void invalidateReferLayout() {
        if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER && !MobileVerificationPresenter.excludeReferFriendPanel(storeCache, businessProfile) && !businessProfile.isInviteFriendsReferralDisabled) {
            binding.flReferRoot.setVisibility(View.VISIBLE);

            final double spendReward = businessProfile.referFriendSpendReward;
            final double newCustomerReward = businessProfile.referFriendNewCustomerReward;
            final StringBuilder rewardText = new StringBuilder();

            // When both rewards are 0 the header stays empty.
            if (spendReward > 0 || newCustomerReward > 0) {

                // This branch is only reached when at least one reward is above 0, so equal values
                // mean both are positive. For example, 5 and 5 produce a single combined line.
                if (spendReward == newCustomerReward) {
                    rewardText.append(getString(R.string.refer_a_friend_you_and_friend_reward_title, PriceFormatter.format(spendReward, true)));
                } else  {
                    // Unequal rewards get one line each, skipping zeros. For example, 5 and 3 give
                    // two lines joined by a newline, while 5 and 0 give only the first line.
                    if (spendReward > 0) {
                        rewardText.append(getString(R.string.refer_a_friend_you_reward_title, PriceFormatter.format(spendReward, true)));
                    }

                    if (newCustomerReward > 0) {
                        if (rewardText.length() > 0) rewardText.append("\n");
                        rewardText.append(getString(R.string.refer_a_friend_friend_reward_title, PriceFormatter.format(newCustomerReward, true)));
                    }
                }

            }

            binding.tvReferHeader.setText(rewardText.toString());

            // The click opens the refer info screen, but only while the panel is enabled, which
            // requires a logged-in user.
            binding.flReferRoot.setOnClickListener(v -> performUiEvent(ReferFriendInfoFragment.class));

            if (userDetailsCache.isLoggedIn()) {
                binding.tvReferInfo.setText(businessProfile.referFriendExistingCustomerText);
                binding.flReferRoot.setEnabled(true);
            } else {
                binding.tvReferInfo.setText(R.string.refer_a_friend_not_signed_in_about_info);
                binding.flReferRoot.setEnabled(false);
            }
        } else {
            binding.flReferRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscriptions go into the base class's compositeSubscription. Each store-cache emission
        // redraws the store rows, and the emitted value is ignored.
        compositeSubscription.add(storeCache.obsOnMain().subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                storesAdapter.invalidateStoresShown();
            }
        }));

        // Login changes re-run the whole refer layout, so the info text and enabled state follow
        // the current sign-in state.
        compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                invalidateReferLayout();
            }
        }));
    }

    @Override
    public void onStoreTapped(Store store) {
        // Opens the map on the same tab, focused on the tapped store's id.
        performUiEvent(MapFragment.class, MapFragment.prepareBundle(getTabIndex(), store.storeId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null;
    }
}
