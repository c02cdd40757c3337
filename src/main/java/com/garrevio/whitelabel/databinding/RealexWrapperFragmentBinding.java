/*
 * Gives typed access to a layout whose root is a single FrameLayout, created either by inflating
 * that layout or by binding to a view that is already inflated. Both inflate overloads end in
 * bind, and the resulting object holds the same FrameLayout in its two fields.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class RealexWrapperFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private RealexWrapperFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealexWrapperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealexWrapperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from returning the parent in place of the new root, which
    // bind needs; the parent only supplies layout parameters here. When attachToParent is true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.realex_wrapper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealexWrapperFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the content container, so rootView and flContent reference one object. A
    // root that is not a FrameLayout throws ClassCastException.
    FrameLayout flContent = (FrameLayout) rootView;

    return new RealexWrapperFragmentBinding((FrameLayout) rootView, flContent);
  }
}
