/*
 * Wraps the view_facebook_promotion layout, whose root must be a LinearLayoutCompat, and exposes
 * only that root, with no child views. Both inflate overloads end in bind, which null-checks and
 * casts the root.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class ViewFacebookPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ViewFacebookPromotionBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFacebookPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFacebookPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so a given parent only supplies layout params.
    // Attaching is done on the next lines, and attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.view_facebook_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFacebookPromotionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayoutCompat.
    return new ViewFacebookPromotionBinding((LinearLayoutCompat) rootView);
  }
}
