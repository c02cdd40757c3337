/*
 * Wraps the divider_grey_line_vh layout as a binding that holds only its root view. bind checks
 * for null but does no cast or child lookup.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class DividerGreyLineVhBinding implements ViewBinding {
  /**
   * The type is plain View, so any root type is accepted. getRoot exposes no layout-specific
   * methods.
   */
  @NonNull
  private final View rootView;

  private DividerGreyLineVhBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerGreyLineVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerGreyLineVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.divider_grey_line_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerGreyLineVhBinding bind(@NonNull View rootView) {
    // Nothing else here would dereference rootView, so this check is the only thing that stops a
    // null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerGreyLineVhBinding(rootView);
  }
}
