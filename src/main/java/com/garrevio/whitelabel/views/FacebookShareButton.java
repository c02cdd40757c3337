/*
 * Turns a tappable frame into a Facebook share button for the business profile's link. The
 * constructor inflates the layout, fills the injected fields from the app component, colors the
 * label and background, and sets share as the click handler. Each click needs a host activity set
 * through setActivityBase beforehand; without one, or when the profile has no link, the click only
 * logs an error. A share that reports a non-null result fires the share use case asynchronously
 * and ignores its outcome, while cancels and errors are only logged.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCFacebookShare;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.KotlinExtensionsKt;
import com.garrevio.whitelabel.util.Util;

import javax.inject.Inject;

import timber.log.Timber;

public final class FacebookShareButton extends FrameLayout {
    private static final float DEFAULT_RADIUS = 0.0F;
    private static final String CHROME_PACKAGE = "com.android.chrome";
    private static final String CUSTOM_TABS_SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService";

    @Inject BusinessProfile businessProfile;
    @Inject StyleConstants styleConstants;
    @Inject com.facebook.CallbackManager callbackManager;
    @Inject UCFacebookShare ucFacebookShare;

    private final float[] outerRadi = new float[8];

    private ActivityBase activityBase;

	public FacebookShareButton(Context context) {
		this(context, null);
	}

	public FacebookShareButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FacebookShareButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflate(context, R.layout.view_facebook_share_button, this);

        // Injection must come before the background call below, which is handed the styleConstants
        // field that stays null until inject fills it.
        DI.getAppComponent().inject(this);

        // text color
        TextView textView = ((TextView)findViewById(R.id.textView));
        textView.setTextColor(StyledResourceFinder.getColor(getResources().getInteger(R.integer.color_facebook_share_foreground), Color.WHITE));

		// background
        KotlinExtensionsKt.setFacebookButtonBackground(this, styleConstants);

        setOnClickListener(v -> {
            share();
        });
	}

    /**
     * Must be called with the hosting activity before the first click, because share builds its
     * ShareDialog on this activity.
     */
    public void setActivityBase(ActivityBase activityBase) {
        this.activityBase = activityBase;
    }

	/**
	 * Package-private so the click listener and same-package code can trigger it. Reads the link
	 * and quote from the profile at click time, so later profile changes are picked up.
	 */
	void share() {
        if (activityBase == null) {
            Timber.e(new NullPointerException("Share button clicked without host activity been set!"));
            return;
        }

        String url = businessProfile.fbUrl;
        String contentDescription = businessProfile.fbContentDescription;

        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        // The link is required: a null fbUrl ends the method before any dialog is made, while a
        // null description only means no quote is attached.
        if (url != null) {
            builder.setContentUrl(Uri.parse(url));
        } else {
            // return as share url is not set by the business
            Timber.e(new NullPointerException("Share button pressed, but no data to share in business profile!"));
            return;
        }

        if (contentDescription != null)
            builder.setQuote(contentDescription);

        ShareLinkContent content = builder.build();
        ShareDialog shareDialog = new ShareDialog(activityBase);

        // A new dialog and callback are made on every click. The Facebook SDK delivers these
        // results only when the host activity forwards its activity results to this same
        // callbackManager.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                if (result != null) {
                    // The use case gets null as its argument, and each emission is passed to
                    // Util::ignore, so nothing here reacts to its outcome.
                    ucFacebookShare.requestAsync(null)
                            .subscribe(Util::ignore, false, null);
                } else {
                    Timber.e("user did not share anything");
                }
            }

            @Override
            public void onCancel() {
                Timber.e("user canceled facebook sharing operation");
            }

            @Override
            public void onError(FacebookException error) {
                Timber.e(error, "facebook error occurred during sharing");
            }
        });

        shareDialog.show(content);
	}
}
