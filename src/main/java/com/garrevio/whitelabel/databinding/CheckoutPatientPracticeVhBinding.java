/*
 * Wraps the checkout patient-practice layout, an ImageView and two TextViewStyled views under a
 * ConstraintLayout root, as typed fields. inflate builds R.layout.checkout_patient_practice_vh and
 * hands the root to bind. bind resolves the three child ids in order and builds the binding only
 * when all exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class CheckoutPatientPracticeVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPracticeImage;

  @NonNull
  public final TextViewStyled tvPracticeAddress;

  @NonNull
  public final TextViewStyled tvPracticeName;

  private CheckoutPatientPracticeVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPracticeImage, @NonNull TextViewStyled tvPracticeAddress,
      @NonNull TextViewStyled tvPracticeName) {
    this.rootView = rootView;
    this.ivPracticeImage = ivPracticeImage;
    this.tvPracticeAddress = tvPracticeAddress;
    this.tvPracticeName = tvPracticeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPatientPracticeVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPatientPracticeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. When attachToParent is true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.checkout_patient_practice_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPatientPracticeVhBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in field order: if ivPracticeImage is missing, the two text views are never
      // searched and the message names id/ivPracticeImage.
      id = R.id.ivPracticeImage;
      ImageView ivPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeImage == null) {
        break missingId;
      }

      id = R.id.tvPracticeAddress;
      TextViewStyled tvPracticeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeAddress == null) {
        break missingId;
      }

      id = R.id.tvPracticeName;
      TextViewStyled tvPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException even though every child was found.
      return new CheckoutPatientPracticeVhBinding((ConstraintLayout) rootView, ivPracticeImage,
          tvPracticeAddress, tvPracticeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
