/*
 * Binds the yms_driver_asap_tag layout: a ConstraintLayout root with the ASAP tag text, a refund
 * info icon, and refund and tip detail labels. bind looks up the four children in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that names it.
 * YmsDriverOrderItemBinding also builds this binding by calling bind on its asap_tag_view child,
 * so an ID removed from this layout breaks that binding too.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class YmsDriverAsapTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewStyled asapTagTextView;

  @NonNull
  public final AppCompatImageView ivRefundInfo;

  @NonNull
  public final TextViewStyled tvDetailRefundLabel;

  @NonNull
  public final TextViewStyled tvDetailTipLabel;

  private YmsDriverAsapTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewStyled asapTagTextView, @NonNull AppCompatImageView ivRefundInfo,
      @NonNull TextViewStyled tvDetailRefundLabel, @NonNull TextViewStyled tvDetailTipLabel) {
    this.rootView = rootView;
    this.asapTagTextView = asapTagTextView;
    this.ivRefundInfo = ivRefundInfo;
    this.tvDetailRefundLabel = tvDetailRefundLabel;
    this.tvDetailTipLabel = tvDetailTipLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsDriverAsapTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsDriverAsapTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.yms_driver_asap_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsDriverAsapTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. With
      // both ivRefundInfo and tvDetailTipLabel absent, the block is left at ivRefundInfo and only
      // that name appears in the message.
      id = R.id.asap_tag_text_view;
      TextViewStyled asapTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (asapTagTextView == null) {
        break missingId;
      }

      id = R.id.ivRefundInfo;
      // The returned type is taken from this variable, so a view of another class under this ID
      // gives a ClassCastException rather than the missing-ID message.
      AppCompatImageView ivRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundInfo == null) {
        break missingId;
      }

      id = R.id.tvDetailRefundLabel;
      TextViewStyled tvDetailRefundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRefundLabel == null) {
        break missingId;
      }

      id = R.id.tvDetailTipLabel;
      TextViewStyled tvDetailTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTipLabel == null) {
        break missingId;
      }

      return new YmsDriverAsapTagBinding((ConstraintLayout) rootView, asapTagTextView, ivRefundInfo,
          tvDetailRefundLabel, tvDetailTipLabel);
    }
    // getResourceName turns the failed ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
