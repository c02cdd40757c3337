/*
 * Sets up the start screen's logo, branding line, privacy policy link and Facebook share button
 * from injected style, constants and business profile data. The constructor injects the Lazy
 * fields through the app component, then initViews finds the views in the given root, fills them
 * and applies the share-button visibility through resetLayout. setLoadingProgress later hides or
 * restores that button, using the flag initViews stored.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.views.FacebookShareButton;

import dagger.Lazy;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class HelperPresenter {
    private final ActivityBase activity;

    @Inject
    Lazy<AppStyleProvider> appStyleLazy;

    @Inject
    Lazy<BusinessProfile> businessProfileLazy;

    @Inject
    Lazy<ImageLoader> imageLoaderLazy;

    @Inject
    Lazy<StyleConstants> styleConstantsLazy;

    @Inject
    Lazy<Constants> constantsLazy;

    /**
     * Written only by initViews, from the business profile; resetLayout and setLoadingProgress
     * read it to restore the share button.
     */
    private boolean displayFacebookShare;

    private final Resources res;
    /**
     * These view references stay null until initViews runs with the activity's root view.
     */
    ImageView ivLogo;
    ImageView ivLargeLogo;
    FacebookShareButton facebookShareButton;
    TextView tvPrivacyPolicyLink;
    TextView tvBranding;

    HelperPresenter(ActivityBase activity) {
        // Injection happens first so the Lazy fields are set; none is resolved until get is called
        // in initViews.
        DI.getAppComponent().inject(this);
        this.activity = activity;
        this.res = activity.getResources();
    }

    void initViews(View activityRoot) {
        this.ivLogo = activityRoot.findViewById(R.id.ivLogo);
        this.ivLargeLogo = activityRoot.findViewById(R.id.ivLargeLogo);
        this.facebookShareButton = activityRoot.findViewById(R.id.facebookShareButton);
        this.tvPrivacyPolicyLink = activityRoot.findViewById(R.id.tvPrivacyPolicyLink);
        tvBranding = activityRoot.findViewById(R.id.tvBranding);

        // load the start screen logo and image
        boolean useLargeSplashLogo = styleConstantsLazy.get().useLargeSplashLogo();

        // The resource id doubles as the key into imageScaledPaths; the same path is loaded into
        // whichever logo view is shown.
        final int logoRes = styleConstantsLazy.get().getSplashLogoId();

        // check if the logo is large and if so display in correct location
        if (useLargeSplashLogo) {
            ivLargeLogo.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.GONE);

            // Start screen logo
            ImageLoaderHelper.loadImageSimple(imageLoaderLazy.get(), ivLargeLogo, appStyleLazy.get().imageScaledPaths.get(logoRes), null, null);
        } else {
            ivLargeLogo.setVisibility(View.GONE);
            ivLogo.setVisibility(View.VISIBLE);

            // Start screen logo
            ImageLoaderHelper.loadImageSimple(imageLoaderLazy.get(), ivLogo, appStyleLazy.get().imageScaledPaths.get(logoRes), null, null);
        }

        // Runs after the branch above, so for this business id both views are also given the
        // bundled drawable, whichever one is visible.
        if (constantsLazy.get().isSnappyShopperBusinessId()) {
            // SnappyShopper uses the local default logo
            // Start screen logo
            ImageLoaderHelper.loadImageSimple(imageLoaderLazy.get(), ivLargeLogo, R.drawable.hardcoded_main_logo, null, null);

            // Start screen logo
            ImageLoaderHelper.loadImageSimple(imageLoaderLazy.get(), ivLogo, R.drawable.hardcoded_main_logo, null, null);
        }

        // facebook button
        final BusinessProfile businessProfile = businessProfileLazy.get();
        // Assigns and tests in one step: the field keeps the profile's value for later resetLayout
        // calls, and the activity is only passed to the button when sharing is on.
        if (displayFacebookShare = businessProfile.fbDisplayForSearchPostcode) {
            facebookShareButton.setActivityBase(activity);
        }

        tvBranding.setText(businessProfile.brandingLabel + businessProfile.brandingName);
        // embolden the branding name part
        Spannable str = (Spannable) tvBranding.getText();
        // The bold span starts where the label ends; with a label of "By " and a name of "Shop" it
        // covers positions 3 to 7, the name alone.
        str.setSpan(new StyleSpan(Typeface.BOLD), businessProfile.brandingLabel.length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // privacy policy
        if (businessProfile.privacyPolicyLink != null) {
            tvPrivacyPolicyLink.setOnClickListener(v -> {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(businessProfile.privacyPolicyLink));
                // Opening the link can throw, for example when no app handles the VIEW intent; the
                // error is logged and the click does nothing else.
                try {
                    activity.startActivity(i);
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
            tvPrivacyPolicyLink.setVisibility(View.VISIBLE);
        } else {
            tvPrivacyPolicyLink.setVisibility(View.GONE);
        }

        resetLayout();
    }

    void initCallbacks() {
    }

    public void onResume(CompositeSubscription subscriptions) {
    }

    public void resetLayout() {
        updateFacebookShareRow(displayFacebookShare);
    }

    private void updateFacebookShareRow(boolean display) {
        // Calls made before initViews find no button and do nothing.
        if (facebookShareButton != null) {
            facebookShareButton.setVisibility(display ? View.VISIBLE : View.GONE);
        }
    }


    void setLoadingProgress(LoadingProgress progress) {
        // hide the share row when loading starts or finishes,
        // restore it otherwise
        if (progress == LoadingProgress.STARTED) {
            updateFacebookShareRow(false);
        } else if (progress == LoadingProgress.FINISHED) {
            updateFacebookShareRow(false);
        } else {
            resetLayout();
        }
    }
}
