/*
 * Builds the marketing preferences screen from cached user, business and retailer membership data,
 * then sends the user's choices to the backend. onViewCreated runs dependency injection first,
 * because every later step reads the injected caches and style constants. It then shows either the
 * marketing channels view or a single opt-in checkbox, fills the retailer questions list through
 * RetailerQuestionsAdapter, and wires up the update button. On click, onUpdatePreferences gathers
 * the checkbox state, the adapter's answer map and the channel selections. It shows a tagged
 * progress entry while the request runs and calls onBackPressed when the result is true.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.MarketingPreferencesFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

public class MarketingPreferencesFragment extends FragmentBase {

    /**
     * These fields stay null until the inject call in onViewCreated. They are package-visible so
     * the members injector in this package can assign them directly.
     */
    @Inject StyleConstants styleConstants;
    @Inject ProgressStack progressStack;
    @Inject UserDetailsCache userDetailsCache;
    @Inject BusinessProfile businessProfile;
    @Inject RetailerMembershipCache retailerMembershipCache;

    @Inject UCUpdateRetailerMemberAnswers ucUpdateRetailerMemberAnswers;
    @Inject IterableManager iterableManager;
    @Inject Analytics analytics;

    /**
     * Set in onCreateView and cleared in onDestroyView. onStart and the click handler rely on it
     * being non-null between those two points.
     */
    private MarketingPreferencesFragmentBinding binding;
    /**
     * Created in setupRecyclerViewRetailerQuestions. Its answer map supplies the retailer answers
     * that onUpdatePreferences sends.
     */
    private RetailerQuestionsAdapter mRetailerQuestionsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attach-to-parent because the returned root view is added to the
        // container by the fragment framework.
        binding = MarketingPreferencesFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection happens here rather than in onCreateView, which uses no injected field. It
        // must come before every line below that reads one.
        DI.getAppComponent().inject(this);
        setToolbarTitle(getTabIndex(), getString(R.string.marketing_preferences_fragment_title));

        // Tints the checkbox with the lighter base colour from the injected style constants.
        MDTintHelper.setTint(binding.cbMarketingAgree, styleConstants.COLOR_BASE_LIGHTER.get());
        // The checkbox always starts from the cached opt-in flag. Its value is read on update even
        // when its row is hidden by the branch below.
        binding.cbMarketingAgree.setChecked(userDetailsCache.isMarketingOptIn());

        // Setup intro text and marketing channel view
        if (businessProfile.marketingPreferencesIntro != null &&
            retailerMembershipCache.getOptions() != null &&
            !retailerMembershipCache.getOptions().isEmpty()) {

            // The channels view is used only when intro text exists and the membership options
            // list is non-null and non-empty. Otherwise the plain agree row is shown instead.
            binding.marketingChannelsView.initializeView(styleConstants, null);
            binding.marketingChannelsView.setHeaderTextView(businessProfile.marketingPreferencesIntro);
            binding.marketingChannelsView.setVisibility(View.VISIBLE);
            binding.llMarketingAgree.setVisibility(View.GONE);
        } else {
            // Custom permission text replaces the layout's text only when it is non-null and
            // non-empty.
            if (businessProfile.marketingMessagesPermissionText != null && !businessProfile.marketingMessagesPermissionText.isEmpty())
                binding.tvMarketingAgree.setText(businessProfile.marketingMessagesPermissionText);
            binding.marketingChannelsView.setVisibility(View.GONE);
            binding.llMarketingAgree.setVisibility(View.VISIBLE);
        }

        // Show the membership section text if applicable
        String infoText = retailerMembershipCache.getInfoText();
        // Hides the info text when it is null or empty, so no blank line is left on screen.
        if (infoText == null || infoText.isEmpty()) {
            binding.tvRetailerQuestionsInfoText.setVisibility(View.GONE);
        } else {
            binding.tvRetailerQuestionsInfoText.setVisibility(View.VISIBLE);
            binding.tvRetailerQuestionsInfoText.setText(infoText);
        }
        // Also setup the adapter and populate any retailer questions
        setupRecyclerViewRetailerQuestions();
        // Must run after the setup call because it calls update on the adapter created there.
        invalidateRetailerQuestions();

        binding.btnUpdatePreferences.setOnClickListener(v -> onUpdatePreferences());

        analytics.logAppsFlyerViewScreenEvent("marketing_preferences");
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the reference to the destroyed view hierarchy while the
        // fragment itself may live on.
        binding = null;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Forwards the start event so the channels view can act on it.
        binding.marketingChannelsView.onStart();
    }

    private void setupRecyclerViewRetailerQuestions() {
        // With nested scrolling off, the list does not scroll on its own inside the surrounding
        // layout.
        binding.rvRetailersQuestions.setNestedScrollingEnabled(false);
        binding.rvRetailersQuestions.setLayoutManager(new LinearLayoutManager(getContext()));
        mRetailerQuestionsAdapter = new RetailerQuestionsAdapter();
        binding.rvRetailersQuestions.setAdapter(mRetailerQuestionsAdapter);
    }

    private void invalidateRetailerQuestions() {
        // A null question-id set shows every BOOLEAN question of every cached retailer. The list
        // is hidden when there are no retailers.
        mRetailerQuestionsAdapter.update(retailerMembershipCache.getRetailers(), null);
        if (retailerMembershipCache.getRetailers().size() < 1)
            binding.rvRetailersQuestions.setVisibility(View.GONE);
        else
            binding.rvRetailersQuestions.setVisibility(View.VISIBLE);
    }

    /**
     * Gather all question answers and communication preferences and send request to update.
     */
    private void onUpdatePreferences() {
        // Send any marketing channel selections to Iterable
        iterableManager.onMarketingPreferenceUpdated(binding.marketingChannelsView.getMarketingChannels());

        // Send all question and communication preference answers to the backend
        UCUpdateRetailerMemberAnswers.Request request = UCUpdateRetailerMemberAnswers.createRequest(
                binding.cbMarketingAgree.isChecked(), mRetailerQuestionsAdapter.getQuestionRetailerAnswers(),
                binding.marketingChannelsView.getMarketingChannels());
        // This tag string must match the remove calls below. Otherwise the progress entry would
        // never be cleared.
        progressStack.add(R.string.progress_updating_preferences, "UCUpdateRetailerMemberAnswers");

        ucUpdateRetailerMemberAnswers.requestAsync(request)
            .subscribe(success -> {
                // The progress entry is removed before the result is checked, so it is cleared
                // whether the result is true or false.
                progressStack.remove("UCUpdateRetailerMemberAnswers");
                if (success)
                    onBackPressed();
            }, true, () -> progressStack.remove("UCUpdateRetailerMemberAnswers"));
    }
}
