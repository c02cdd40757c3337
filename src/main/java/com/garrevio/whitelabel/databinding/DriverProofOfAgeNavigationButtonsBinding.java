/*
 * Binds a pair of navigation buttons, btnBack and btnNext, in a LinearLayout root. The inflate
 * overloads and bind share one path: inflate produces the root and bind resolves both buttons in
 * order. bind throws a NullPointerException with the resource name of the first button it cannot
 * find.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code driver_proof_of_age_navigation_buttons.xml}.
 */
public final class DriverProofOfAgeNavigationButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  /**
   * Holds the root and both buttons, which bind has already confirmed exist.
   */
  private DriverProofOfAgeNavigationButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverProofOfAgeNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, so nothing is attached and no parent params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverProofOfAgeNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If it did, it would return the parent, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.driver_proof_of_age_navigation_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverProofOfAgeNavigationButtonsBinding bind(@NonNull View rootView) {
    int id;
    // btnBack is checked before btnNext, so if both are missing, only btnBack is named.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Both lookups passed. The cast expects the layout's root to be a LinearLayout.
      return new DriverProofOfAgeNavigationButtonsBinding((LinearLayout) rootView, btnBack,
          btnNext);
    }
    // id still holds whichever button id failed, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
