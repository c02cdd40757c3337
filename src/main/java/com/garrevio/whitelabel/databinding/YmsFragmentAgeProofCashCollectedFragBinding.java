/*
 * Binds the yms_fragment_age_proof_cash_collected_frag screen. It is a LinearLayout root with a
 * cash-tendered input, header, breakdown and change-due text views, a toolbar divider, and two
 * included layouts bound through DriverProofOfAgeNavigationButtonsBinding and YmsToolbarBinding.
 * bind resolves the children in a fixed order and runs each nested bind as soon as its container
 * view is found. It throws a NullPointerException naming the first absent ID.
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
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class YmsFragmentAgeProofCashCollectedFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included container; its own views are reached through its fields.
   */
  @NonNull
  public final DriverProofOfAgeNavigationButtonsBinding driverProofOfAgeNavigationButtons;

  @NonNull
  public final EditTextSimple etCashTendered;

  /**
   * A nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextViewStyled tvBreakdown;

  @NonNull
  public final TextViewStyled tvChangeDue;

  @NonNull
  public final TextViewStyled tvHeader;

  private YmsFragmentAgeProofCashCollectedFragBinding(@NonNull LinearLayout rootView,
      @NonNull DriverProofOfAgeNavigationButtonsBinding driverProofOfAgeNavigationButtons,
      @NonNull EditTextSimple etCashTendered, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider, @NonNull TextViewStyled tvBreakdown,
      @NonNull TextViewStyled tvChangeDue, @NonNull TextViewStyled tvHeader) {
    this.rootView = rootView;
    this.driverProofOfAgeNavigationButtons = driverProofOfAgeNavigationButtons;
    this.etCashTendered = etCashTendered;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvBreakdown = tvBreakdown;
    this.tvChangeDue = tvChangeDue;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentAgeProofCashCollectedFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentAgeProofCashCollectedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.yms_fragment_age_proof_cash_collected_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentAgeProofCashCollectedFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.driver_proof_of_age_navigation_buttons;
      View driverProofOfAgeNavigationButtons = ViewBindings.findChildViewById(rootView, id);
      if (driverProofOfAgeNavigationButtons == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates before etCashTendered and the later IDs are
      // looked up.
      DriverProofOfAgeNavigationButtonsBinding binding_driverProofOfAgeNavigationButtons = DriverProofOfAgeNavigationButtonsBinding.bind(driverProofOfAgeNavigationButtons);

      id = R.id.etCashTendered;
      EditTextSimple etCashTendered = ViewBindings.findChildViewById(rootView, id);
      if (etCashTendered == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View only to be handed to the nested YmsToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure here stops binding after the navigation buttons and cash field were resolved,
      // and no binding object is returned.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      // Typed as View, so a view of any class with this ID is accepted.
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvBreakdown;
      TextViewStyled tvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdown == null) {
        break missingId;
      }

      id = R.id.tvChangeDue;
      TextViewStyled tvChangeDue = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDue == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new YmsFragmentAgeProofCashCollectedFragBinding((LinearLayout) rootView,
          binding_driverProofOfAgeNavigationButtons, etCashTendered, binding_toolbar, toolbarDivider,
          tvBreakdown, tvChangeDue, tvHeader);
    }
    // id names the last lookup attempted. For example, if only tvChangeDue is absent, the block
    // exits at its check and the message names tvChangeDue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
