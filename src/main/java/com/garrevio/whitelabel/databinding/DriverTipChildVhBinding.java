/*
 * Wraps the driver_tip_child_vh layout, exposing an arrow image and three text views as
 * AppCompat-typed fields. bind searches the ConstraintLayout root for the four children in order
 * and returns a binding only when all are present. Otherwise it throws with the resource name of
 * the first missing one, so a caller never sees a binding with a null field.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class DriverTipChildVhBinding implements ViewBinding {
  /**
   * getRoot returns this view after bind's ConstraintLayout cast, which fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTipArrow;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvTipEarned;

  @NonNull
  public final AppCompatTextView tvTipMissed;

  /**
   * The constructor is called only from bind, which supplies references already checked against
   * null.
   */
  private DriverTipChildVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTipArrow, @NonNull AppCompatTextView tvOrderId,
      @NonNull AppCompatTextView tvTipEarned, @NonNull AppCompatTextView tvTipMissed) {
    this.rootView = rootView;
    this.ivTipArrow = ivTipArrow;
    this.tvOrderId = tvOrderId;
    this.tvTipEarned = tvTipEarned;
    this.tvTipMissed = tvTipMissed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverTipChildVhBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes go unused and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverTipChildVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams. Attaching depends solely on attachToParent, in
    // the addView call below.
    View root = inflater.inflate(R.layout.driver_tip_child_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverTipChildVhBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivTipArrow, tvOrderId, tvTipEarned, tvTipMissed. If tvTipEarned and tvTipMissed
    // are both missing, the break at tvTipEarned means only that ID is reported.
    missingId: {
      id = R.id.ivTipArrow;
      // The AppCompat types are enforced by the cast on assignment, so a plain ImageView or
      // TextView with this ID throws ClassCastException here.
      AppCompatImageView ivTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArrow == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvTipEarned;
      AppCompatTextView tvTipEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvTipEarned == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, the block returns, so the code after the block
      // runs only on a break.
      id = R.id.tvTipMissed;
      AppCompatTextView tvTipMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMissed == null) {
        break missingId;
      }

      return new DriverTipChildVhBinding((ConstraintLayout) rootView, ivTipArrow, tvOrderId,
          tvTipEarned, tvTipMissed);
    }
    // The message is built from the resource name of id, for example package:id/tvTipMissed when
    // the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
