/*
 * Shows a dialog where the user rates a store from a previous order, may add a comment, and sends
 * both to a caller-supplied Callbacks. getInstance fills plain fields, and onCreate closes an
 * instance the system rebuilt without them. onCreateDialog injects dependencies, binds views and
 * fills in the header, logo, name and address. It also connects rating and text changes to
 * invalidateLayout, which chooses the comment hint and enables the submit button. When the
 * business profile enables referral offers and a positive order ID is cached, it also requests an
 * offer for a referral card and posts the consumer order.
 */
package com.garrevio.whitelabel.fragments.storereview;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import coil.ImageLoader;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.StoreReviewDialogBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.mentionme.MentionMeRequestType;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.EditTextSimple;

import javax.inject.Inject;

import rx.functions.Action0;

public class StoreReviewDialog extends DialogFragment {

    /**
     * The values are kept in plain fields, not in the arguments bundle. mStoreReviewNotification
     * must be non-null because onCreateDialog dereferences it without a check; a dialog the system
     * rebuilds has none, so onCreate closes it.
     */
    public static StoreReviewDialog getInstance(StoreReviewNotification lastOrder, String storeLabel, String logoPlaceHolder, Callbacks callbacks) {
        StoreReviewDialog fragment = new StoreReviewDialog();
        fragment.mStoreReviewNotification = lastOrder;
        fragment.mStoreNameLabel = storeLabel;
        fragment.mLogoPlaceholder = logoPlaceHolder;
        fragment.mCallbacks = callbacks;
        return fragment;
    }

    /**
     * The dialog does not close itself after submitting: the receiver must run onComplete to
     * dismiss it, or onHideProgress to bring the submit button back after a failure.
     */
    public interface Callbacks {
        void onSubmit(StoreReviewNotification lastOrder, int ratingValue, String description, Action0 onComplete, Action0 onHideProgress);
    }

    @Inject
    StoreCache storeCache;
    @Inject
    Analytics analytics;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    ImageLoader imageLoader;
    @Inject
    StyleConstants styleConstants;
    @Inject
    Constants constants;
    @Inject
    UCRecordPopupDisplay ucRecordPopupDisplay;
    @Inject
    UCMentionMe mentionMe;
    @Inject
    UCMentionMeConsumerOrder mentionMeConsumerOrder;
    @Inject
    ProgressStack progressStack;

    /**
     * Counted after all whitespace is stripped, so "good  food" counts 8 and is too short.
     */
    private static final int COMMENT_MIN_CHAR = 10;
    private ImageView ivStoreLogo;
    private TextView tvStoreName;
    private TextView tvStoreAddress;
    private RatingBar rbStoreRating;
    private EditTextSimple etStoreReviewDescription;
    private Button btnSubmit;
    private TextView tvHeader;
    private View progressBarContainer;
    private ProgressBar progressBar;
    private TextView mentionMeText;
    private ShimmerFrameLayout mentionMeShimmerFrameLayout;
    private CardView mentionMeLayout;

    /**
     * These four are set only by getInstance and are lost when the system recreates the fragment.
     */
    private StoreReviewNotification mStoreReviewNotification;
    private String mStoreNameLabel;
    private String mLogoPlaceholder;
    private Callbacks mCallbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system: nothing can give the values and callbacks back, so it closes unshown.
        if (mStoreReviewNotification == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        StoreReviewDialogBinding binding = StoreReviewDialogBinding.inflate(getActivity().getLayoutInflater());
        // Injection happens here, so every @Inject field is null until onCreateDialog runs, and it
        // must precede the reads of styleConstants and businessProfile below.
        DI.getAppComponent().inject(this);

        tvHeader = binding.tvHeader;

        ivStoreLogo = binding.ivStoreLogo;
        tvStoreName = binding.tvStoreName;
        tvStoreAddress = binding.tvStoreAddress;
        rbStoreRating = binding.rbStoreRating;
        etStoreReviewDescription = binding.etStoreReviewDescription;
        btnSubmit = binding.btnSubmit;
        progressBarContainer = binding.llProgressBarContainer;
        progressBar = binding.pbIndeterminate;
        mentionMeShimmerFrameLayout = binding.mentionMeShimmerLayout;
        mentionMeLayout = binding.mentionMeLayout.getRoot();
        mentionMeText = binding.mentionMeLayout.tvMentionMeRefereeText;

        // The same colour tints the progress spinner and the filled star layers.
        final int colorFilter = styleConstants.COLOR_BASE_LIGHTER.get();
        progressBar.getIndeterminateDrawable().setColorFilter(colorFilter, PorterDuff.Mode.SRC_IN);

        // A configured review title replaces the default header built from the store label.
        if(businessProfile.reviewTitle != null) {
            tvHeader.setText(businessProfile.reviewTitle);
        } else {
            tvHeader.setText(getString(R.string.store_review_dialog_header, mStoreNameLabel));
        }

        final String storeImage = mStoreReviewNotification.getStoreImage();
        final String imageFullURL;
        // A relative image path is prefixed with the asset domain; a null or empty path falls back
        // to the placeholder, and if that is null too, the logo is hidden.
        if (storeImage != null && !storeImage.isEmpty()) {
            imageFullURL = constants.getAssetDomain() + storeImage;
        } else {
            imageFullURL = mLogoPlaceholder;
        }
        if(imageFullURL != null) {
            ivStoreLogo.setVisibility(View.VISIBLE);
            // The image loads only after a layout pass, and the listener removes itself first so
            // later layouts do not load it again.
            ivStoreLogo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ivStoreLogo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ImageLoaderHelper.loadImageSimple(imageLoader, ivStoreLogo, imageFullURL, null, null);
                }
            });
        } else {
            ivStoreLogo.setVisibility(View.GONE);
        }

        tvStoreName.setText(mStoreReviewNotification.getStoreName());
        tvStoreAddress.setText(mStoreReviewNotification.getStoreAddress());

        // Expects the rating drawable to be a LayerDrawable with at least three layers: 2 and 1
        // get the brand colour, and 0 (the unfilled stars) gets gray.
        LayerDrawable stars = (LayerDrawable) rbStoreRating.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(getContext(), R.color.grayBackground), PorterDuff.Mode.SRC_ATOP);
        rbStoreRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> invalidateLayout());

        etStoreReviewDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidateLayout();
            }
        });
        btnSubmit.setOnClickListener(v -> onSubmit());

        // initialise display
        toggleStoreReviewDescription(true);
        toggleSubmitButton(false);
        setSubmitProgress(false);
        // The order ID is a nullable Integer, read three times; it is unboxed to int for both
        // referral requests.
        if(businessProfile.mentionMeEnabled && (userDetailsCache.getBusinessOrderID() != null && userDetailsCache.getBusinessOrderID() > 0)) {
            fetchMentionMeDiscountOffer(userDetailsCache.getBusinessOrderID());
            postMentionMeConsumerOrder(userDetailsCache.getBusinessOrderID());
        }

        builder.setView(binding.getRoot());
        return builder.create();
    }

    /**
     * With a threshold of 4: a rating of 5 gives the neutral hint and enables submit, and a rating
     * of 2 gives the negative hint and enables submit only once the comment has 10 non-space
     * characters.
     */
    private void invalidateLayout() {
        float rating = rbStoreRating.getRating();
        toggleStoreReviewDescription(rating >= businessProfile.storeReviewRatingCommentsThreshold);
        toggleSubmitButton(rating >= businessProfile.storeReviewRatingCommentsThreshold || isCommentValid());
    }

    private boolean isCommentValid() {
        // "a b c d e f g h i j" strips to 10 characters and passes; whitespace alone never counts.
        return etStoreReviewDescription.getText().toString().replaceAll("\\s", "").length() >= COMMENT_MIN_CHAR;
    }

    private void toggleStoreReviewDescription(boolean thresholdRating) {
        if(thresholdRating) {
            if(businessProfile.reviewPlaceholderAboveCommentThreshold != null) {
                etStoreReviewDescription.setHint(businessProfile.reviewPlaceholderAboveCommentThreshold);
            } else {
                etStoreReviewDescription.setHint(getString(R.string.store_review_comments_placeholder_neutral, mStoreNameLabel));
            }
        } else {
            if(businessProfile.reviewPlaceholderBelowCommentThreshold != null) {
                etStoreReviewDescription.setHint(businessProfile.reviewPlaceholderBelowCommentThreshold);
            } else {
                etStoreReviewDescription.setHint(getString(R.string.store_review_comments_placeholder_negative, mStoreNameLabel));
            }
        }
    }

    /**
     * Disabling only dims the button and stops clicks; the view's enabled state is never changed.
     */
    private void toggleSubmitButton(boolean enable) {
        if(enable) {
            btnSubmit.setAlpha(1.0F);
            btnSubmit.setClickable(true);
        } else {
            btnSubmit.setAlpha(0.5F);
            btnSubmit.setClickable(false);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout while the spinner takes
     * its place.
     */
    private void setSubmitProgress(boolean showProgress) {
        if(showProgress) {
            btnSubmit.setVisibility(View.INVISIBLE);
            progressBarContainer.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.VISIBLE);
            progressBarContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The float rating is truncated for the callback, so 3.5 stars are sent as 3; without
     * callbacks the dialog just closes and sends nothing.
     */
    void onSubmit() {
        if(mCallbacks != null) {
            setSubmitProgress(true);
            mCallbacks.onSubmit(mStoreReviewNotification,
                    (int)rbStoreRating.getRating(),
                    etStoreReviewDescription.getText().toString(),
                    this::dismiss,
                    () -> setSubmitProgress(false));
        } else {
            dismiss();
        }
    }

    /**
     * Only the request type and order ID are filled in. The progress entry is added under the key
     * "requestMentionMeURL", and both callbacks given to subscribe remove that same key.
     */
    private void fetchMentionMeDiscountOffer(int orderID) {
        UCMentionMe.Request request = new UCMentionMe.Request(
                null,
                MentionMeRequestType.Companion.stringValue(MentionMeRequestType.OFFER),
                null, null, null,
                null,
                null,
                orderID, null);

        progressStack.add(requireContext().getString(R.string.update_address_fragment_update_progress), "requestMentionMeURL");

        mentionMe.requestAsync(request)
                .subscribe(response -> {
                    progressStack.remove("requestMentionMeURL");

                    setupRefereeButton(response);

                }, true, () -> {
                    progressStack.remove("requestMentionMeURL");
                });
    }

    private void setupRefereeButton(UCMentionMe.MentionMeRequestURLResponse response) {
        // The card is shown only when the response has both a non-empty URL and a non-empty
        // call-to-action text.
        final boolean isRefereeButtonVisible = !(response == null
                || response.getUrl() == null
                || response.getUrl().isEmpty()
                || response.getDefaultCallToAction() == null
                || response.getDefaultCallToAction().isEmpty());

        mentionMeShimmerFrameLayout.setVisibility(isRefereeButtonVisible ? View.VISIBLE : View.GONE);
        if(isRefereeButtonVisible) {
            mentionMeShimmerFrameLayout.startShimmer();
        }

        mentionMeText.setText(isRefereeButtonVisible ? response.getDefaultCallToAction() : "");

        // The URL is read from the response when the card is clicked, not when the listener is
        // set.
        mentionMeLayout.setOnClickListener(v -> onRefereeClicked(response.getUrl()));
    }

    private void onRefereeClicked(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        // The browser opens only if some activity can handle the URL, but the analytics event is
        // logged either way.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            requireContext().startActivity(intent);
        }
        logMentionMeEvent();
    }

    private void logMentionMeEvent() {
        // With no selected store, the event carries store ID 0 and a null group name.
        final int storeId = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().storeId : 0;
        final String storeGroupName = storeCache.getSelectedStore() != null ? storeCache.getSelectedStore().name : null;

        analytics.logMentionMeOfferEvent(storeGroupName, storeId, "3.0.6.3");
    }

    /**
     * Only the order ID is set; the response and both callbacks are ignored, so this call has no
     * visible effect on the dialog.
     */
    private void postMentionMeConsumerOrder(int businessOrderID) {
        UCMentionMeConsumerOrder.MentionMeConfigRequest request = new UCMentionMeConsumerOrder.MentionMeConfigRequest(
                null, null, null,
                null,
                null,
                null,
                null,
                businessOrderID, null);
        mentionMeConsumerOrder.requestAsync(request).subscribe(i -> {},true,() -> {});
    }

    /**
     * Lets another component ask for the review dialog for a given order; nothing in this class
     * calls it.
     */
    public interface DialogRequestedListener
    {
        void onStoreReviewDialogRequested(StoreReviewNotification lastOrder);
    }
}
