/*
 * Binds a store review dialog, a LinearLayout, to its eleven required parts: store logo, name and
 * address, a header, a rating bar, a review text field, a submit button, a progress area with an
 * indeterminate bar, a shimmer container and a nested mention-me section. Both inflate methods
 * inflate the dialog layout detached and hand the result to bind. bind resolves the parts in a
 * fixed order, turning the mention-me view into a MentionMeLayoutBinding along the way, and throws
 * on the first part it cannot find. An instance therefore exists only with every field set.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StoreReviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnSubmit;

  @NonNull
  public final EditTextSimple etStoreReviewDescription;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final LinearLayout llProgressBarContainer;

  /**
   * A binding built from the view found under R.id.mentionMeLayout, not that view itself.
   */
  @NonNull
  public final MentionMeLayoutBinding mentionMeLayout;

  @NonNull
  public final ShimmerFrameLayout mentionMeShimmerLayout;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final RatingBar rbStoreRating;

  @NonNull
  public final TextViewStyled tvHeader;

  @NonNull
  public final TextViewStyled tvStoreAddress;

  @NonNull
  public final TextViewStyled tvStoreName;

  /**
   * Private, so bind is the only path to an instance, and it supplies only views that were found.
   */
  private StoreReviewDialogBinding(@NonNull LinearLayout rootView, @NonNull StyledButton btnSubmit,
      @NonNull EditTextSimple etStoreReviewDescription, @NonNull ImageView ivStoreLogo,
      @NonNull LinearLayout llProgressBarContainer, @NonNull MentionMeLayoutBinding mentionMeLayout,
      @NonNull ShimmerFrameLayout mentionMeShimmerLayout, @NonNull ProgressBar pbIndeterminate,
      @NonNull RatingBar rbStoreRating, @NonNull TextViewStyled tvHeader,
      @NonNull TextViewStyled tvStoreAddress, @NonNull TextViewStyled tvStoreName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etStoreReviewDescription = etStoreReviewDescription;
    this.ivStoreLogo = ivStoreLogo;
    this.llProgressBarContainer = llProgressBarContainer;
    this.mentionMeLayout = mentionMeLayout;
    this.mentionMeShimmerLayout = mentionMeShimmerLayout;
    this.pbIndeterminate = pbIndeterminate;
    this.rbStoreRating = rbStoreRating;
    this.tvHeader = tvHeader;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root is left without container layout parameters and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false in every case; when attachToParent is true, the parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.store_review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreReviewDialogBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so after a break the throw below reports the right
    // view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // Each lookup searches below rootView and skips rootView itself, so the root never matches
      // one of these IDs.
      StyledButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etStoreReviewDescription;
      EditTextSimple etStoreReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (etStoreReviewDescription == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainer;
      LinearLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.mentionMeLayout;
      // Looked up as a plain View because MentionMeLayoutBinding.bind receives it next.
      View mentionMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mentionMeLayout == null) {
        break missingId;
      }
      // Called before the later lookups, so any exception it throws surfaces before a missing
      // shimmer layout, progress bar, rating bar or text view here would be reported.
      MentionMeLayoutBinding binding_mentionMeLayout = MentionMeLayoutBinding.bind(mentionMeLayout);

      id = R.id.mentionMeShimmerLayout;
      ShimmerFrameLayout mentionMeShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mentionMeShimmerLayout == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.rbStoreRating;
      RatingBar rbStoreRating = ViewBindings.findChildViewById(rootView, id);
      if (rbStoreRating == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextViewStyled tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextViewStyled tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after all eleven parts were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new StoreReviewDialogBinding((LinearLayout) rootView, btnSubmit,
          etStoreReviewDescription, ivStoreLogo, llProgressBarContainer, binding_mentionMeLayout,
          mentionMeShimmerLayout, pbIndeterminate, rbStoreRating, tvHeader, tvStoreAddress,
          tvStoreName);
    }
    // The message carries the full resource name, for example
    // "com.garrevio.whitelabel:id/tvStoreName".
    String missingId = rootView.getResources().getResourceName(id);
    // If tvHeader and tvStoreName are both absent, tvHeader is checked first and is the one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
