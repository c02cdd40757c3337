/*
 * Gives typed access to the views of a LinearLayout-rooted date-of-birth screen: a DatePicker, a
 * header text view, a divider, and two included sub-layouts. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each child by ID and fails fast if any is
 * absent, so a returned binding always has every field set. getRoot returns the same root that
 * bind received.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class YmsFragmentAgeProofDobFragBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so this field
   * always holds that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dpDateOfBirth;

  /**
   * Holds a binding object that wraps the included sub-layout, not the raw view. bind builds it
   * from the view found under the driver_proof_of_age_navigation_buttons ID.
   */
  @NonNull
  public final DriverProofOfAgeNavigationButtonsBinding driverProofOfAgeNavigationButtons;

  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextViewStyled tvHeader;

  private YmsFragmentAgeProofDobFragBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker dpDateOfBirth,
      @NonNull DriverProofOfAgeNavigationButtonsBinding driverProofOfAgeNavigationButtons,
      @NonNull YmsToolbarBinding toolbar, @NonNull View toolbarDivider,
      @NonNull TextViewStyled tvHeader) {
    this.rootView = rootView;
    this.dpDateOfBirth = dpDateOfBirth;
    this.driverProofOfAgeNavigationButtons = driverProofOfAgeNavigationButtons;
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
  public static YmsFragmentAgeProofDobFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentAgeProofDobFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always left to the addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.yms_fragment_age_proof_dob_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentAgeProofDobFragBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID in id, which is then reported.
    int id;
    // Lookups run in a fixed order, so the error names the first absent view in that order. For
    // example, if both toolbar and tvHeader are missing, the message names toolbar.
    missingId: {
      id = R.id.dpDateOfBirth;
      DatePicker dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.driver_proof_of_age_navigation_buttons;
      View driverProofOfAgeNavigationButtons = ViewBindings.findChildViewById(rootView, id);
      if (driverProofOfAgeNavigationButtons == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then handed to that layout's own bind.
      // That is why two locals exist for it.
      DriverProofOfAgeNavigationButtonsBinding binding_driverProofOfAgeNavigationButtons = DriverProofOfAgeNavigationButtonsBinding.bind(driverProofOfAgeNavigationButtons);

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

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // passed root is not a LinearLayout.
      return new YmsFragmentAgeProofDobFragBinding((LinearLayout) rootView, dpDateOfBirth,
          binding_driverProofOfAgeNavigationButtons, binding_toolbar, toolbarDivider, tvHeader);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
