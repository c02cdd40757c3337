/*
 * Binds the mention-me layout to typed fields: a CardView root containing a details container, an
 * arrow image and two text views. inflate inflates the layout and hands its root to bind. bind
 * looks up the four children in order and either builds the binding or throws a
 * NullPointerException naming the first child not found.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MentionMeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clMentionMeDetails;

  @NonNull
  public final AppCompatImageView ivMentionMeArrow;

  @NonNull
  public final TextViewStyled tvMentionMeRefereeText;

  @NonNull
  public final TextViewStyled tvMentionTitle;

  private MentionMeLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clMentionMeDetails, @NonNull AppCompatImageView ivMentionMeArrow,
      @NonNull TextViewStyled tvMentionMeRefereeText, @NonNull TextViewStyled tvMentionTitle) {
    this.rootView = rootView;
    this.clMentionMeDetails = clMentionMeDetails;
    this.ivMentionMeArrow = ivMentionMeArrow;
    this.tvMentionMeRefereeText = tvMentionMeRefereeText;
    this.tvMentionTitle = tvMentionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not passed through, so bind receives the inflated CardView rather than the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.mention_me_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionMeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block carries the id of the failed lookup to the error path. For example,
    // if only tvMentionTitle is missing, the three earlier lookups succeed and the message names
    // R.id.tvMentionTitle.
    missingId: {
      id = R.id.clMentionMeDetails;
      ConstraintLayout clMentionMeDetails = ViewBindings.findChildViewById(rootView, id);
      if (clMentionMeDetails == null) {
        break missingId;
      }

      id = R.id.ivMentionMeArrow;
      AppCompatImageView ivMentionMeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMentionMeArrow == null) {
        break missingId;
      }

      id = R.id.tvMentionMeRefereeText;
      TextViewStyled tvMentionMeRefereeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionMeRefereeText == null) {
        break missingId;
      }

      id = R.id.tvMentionTitle;
      TextViewStyled tvMentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new MentionMeLayoutBinding((CardView) rootView, clMentionMeDetails, ivMentionMeArrow,
          tvMentionMeRefereeText, tvMentionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
