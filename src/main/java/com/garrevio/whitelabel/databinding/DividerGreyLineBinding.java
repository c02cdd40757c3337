/*
 * Wraps the divider_grey_line layout, whose binding holds only its LinearLayout root. With no
 * children to resolve, bind just checks for null and casts.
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

public final class DividerGreyLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DividerGreyLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerGreyLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached divider whose XML layout_ attributes were not applied, since there is no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerGreyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_grey_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerGreyLineBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null would yield a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root fails here with ClassCastException.
    return new DividerGreyLineBinding((LinearLayout) rootView);
  }
}
