/*
 * Wraps a LinearLayout-rooted ID-type screen in one object with a typed field per child: a
 * container layout, a header text, a divider, and two included sub-layouts for navigation buttons
 * and a toolbar. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by ID, converts the included ones into their own binding objects, and then either returns
 * a fully populated instance or throws an exception naming the first child it could not find.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class YmsFragmentAgeProofIdTypeFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DriverProofOfAgeNavigationButtonsBinding driverProofOfAgeNavigationButtons;

  /**
   * Typed as LinearLayout because bind assigns the lookup result to that type. A view of another
   * class under this ID makes the assignment throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llIDTypesRoot;

  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextViewStyled tvHeader;

  private YmsFragmentAgeProofIdTypeFragBinding(@NonNull LinearLayout rootView,
      @NonNull DriverProofOfAgeNavigationButtonsBinding driverProofOfAgeNavigationButtons,
      @NonNull LinearLayout llIDTypesRoot, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider, @NonNull TextViewStyled tvHeader) {
    this.rootView = rootView;
    this.driverProofOfAgeNavigationButtons = driverProofOfAgeNavigationButtons;
    this.llIDTypesRoot = llIDTypesRoot;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentAgeProofIdTypeFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentAgeProofIdTypeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here because with true the inflater returns the parent rather
    // than the layout's root. This way bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.yms_fragment_age_proof_id_type_frag, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentAgeProofIdTypeFragBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID in id, which is then reported.
    int id;
    // All lookups sit in this labelled block. Leaving it by break skips the constructor call and
    // drops to the error path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.driver_proof_of_age_navigation_buttons;
      View driverProofOfAgeNavigationButtons = ViewBindings.findChildViewById(rootView, id);
      if (driverProofOfAgeNavigationButtons == null) {
        break missingId;
      }
      // The navigation buttons are an included layout, so the found view is converted into its own
      // binding before the next lookup.
      DriverProofOfAgeNavigationButtonsBinding binding_driverProofOfAgeNavigationButtons = DriverProofOfAgeNavigationButtonsBinding.bind(driverProofOfAgeNavigationButtons);

      id = R.id.llIDTypesRoot;
      LinearLayout llIDTypesRoot = ViewBindings.findChildViewById(rootView, id);
      if (llIDTypesRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. rootView and llIDTypesRoot are
      // both LinearLayout, so swapping them would still compile but would bind the wrong view.
      return new YmsFragmentAgeProofIdTypeFragBinding((LinearLayout) rootView,
          binding_driverProofOfAgeNavigationButtons, llIDTypesRoot, binding_toolbar, toolbarDivider,
          tvHeader);
    }
    // The thrown NullPointerException carries the resource name in its message, so a crash log
    // shows which view ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
