/*
 * Wraps a layout whose only view is a CheckBox, so the binding holds just the root and has no
 * child lookups. inflate loads R.layout.yms_fragment_driver_proof_of_age_checkbox and bind casts
 * its top view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class YmsFragmentDriverProofOfAgeCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private YmsFragmentDriverProofOfAgeCheckboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverProofOfAgeCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverProofOfAgeCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yms_fragment_driver_proof_of_age_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverProofOfAgeCheckboxBinding bind(@NonNull View rootView) {
    // The parameter is annotated NonNull, but a null from Java callers is still caught here and
    // reported as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view handed in is not a CheckBox.
    return new YmsFragmentDriverProofOfAgeCheckboxBinding((CheckBox) rootView);
  }
}
