/*
 * Gives a typed handle to the root LinearLayout of the empty_vh layout, which has no child fields.
 * Both inflate overloads end in bind, which checks the view for null and casts it.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class EmptyVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyVhBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.empty_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyVhBinding bind(@NonNull View rootView) {
    // A cast alone would let null through, so this check keeps getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyVhBinding((LinearLayout) rootView);
  }
}
