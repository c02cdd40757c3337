/*
 * Wraps the allergen_info_vh layout, a ConstraintLayout root with an AppCompatImageView and an
 * AppCompatTextView, exposed as typed final fields once bind has found both by ID.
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

public final class AllergenInfoVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExclamationTriangle;

  @NonNull
  public final AppCompatTextView tvAllergenInfo;

  private AllergenInfoVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExclamationTriangle, @NonNull AppCompatTextView tvAllergenInfo) {
    this.rootView = rootView;
    this.ivExclamationTriangle = ivExclamationTriangle;
    this.tvAllergenInfo = tvAllergenInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergenInfoVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergenInfoVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but added only below, when attachToParent is
    // true; parent must then be non-null.
    View root = inflater.inflate(R.layout.allergen_info_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergenInfoVhBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Two lookups in order; a break leaves id on the first missing one.
    missingId: {
      id = R.id.ivExclamationTriangle;
      // The cast to AppCompatImageView happens on assignment, so a view of another type under this
      // ID throws ClassCastException.
      AppCompatImageView ivExclamationTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamationTriangle == null) {
        break missingId;
      }

      id = R.id.tvAllergenInfo;
      AppCompatTextView tvAllergenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergenInfo == null) {
        break missingId;
      }

      // The root is cast only after both lookups; a root other than a ConstraintLayout fails here.
      return new AllergenInfoVhBinding((ConstraintLayout) rootView, ivExclamationTriangle,
          tvAllergenInfo);
    }
    // With both views missing, only ivExclamationTriangle is named, in an entry string ending in
    // id/ivExclamationTriangle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
