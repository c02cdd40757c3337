/*
 * Binds a rating widget rooted in a ConstraintLayout to its average-rating text, star image and
 * total-ratings text. bind finds the three children in that order and builds the object only when
 * all are present; otherwise it throws, naming the first missing ID. Besides its own inflate
 * methods, StoreDescriptionBinding also builds this binding for the view it finds under
 * R.id.storeRatingView.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StoreRatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewStyled averageRatingTextView;

  @NonNull
  public final ImageViewStyled starImageView;

  @NonNull
  public final TextViewStyled totalRatingsTextView;

  /**
   * Private, so instances come only from bind after all three children were found.
   */
  private StoreRatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewStyled averageRatingTextView, @NonNull ImageViewStyled starImageView,
      @NonNull TextViewStyled totalRatingsTextView) {
    this.rootView = rootView;
    this.averageRatingTextView = averageRatingTextView;
    this.starImageView = starImageView;
    this.totalRatingsTextView = totalRatingsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a parent, if given, provides only layout parameters, and attachToParent
    // true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.store_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRatingViewBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception names the first of the three children that is
    // absent.
    int id;
    missingId: {
      id = R.id.averageRatingTextView;
      TextViewStyled averageRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingTextView == null) {
        break missingId;
      }

      id = R.id.starImageView;
      ImageViewStyled starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.totalRatingsTextView;
      TextViewStyled totalRatingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRatingsTextView == null) {
        break missingId;
      }

      // When called from StoreDescriptionBinding, this cast requires that nested view to be a
      // ConstraintLayout.
      return new StoreRatingViewBinding((ConstraintLayout) rootView, averageRatingTextView,
          starImageView, totalRatingsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
