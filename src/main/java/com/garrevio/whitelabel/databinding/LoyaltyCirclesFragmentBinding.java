/*
 * Binds the loyalty circles layout under a LinearLayout root. The layout holds two StyledButton
 * redeem buttons, a LoyaltyCirclesLayout and three TextViews. Both inflate overloads end in bind,
 * which runs six lookups in a fixed order and builds the holder only when every one succeeds. The
 * first missing child aborts the lookup with a NullPointerException carrying its resource name.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.LoyaltyCirclesLayout;
import com.garrevio.whitelabel.views.StyledButton;

/**
 * View binding for the layout {@code loyalty_circles_fragment.xml}.
 */
public final class LoyaltyCirclesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a StyledButton or a subclass at this id. A plain Button there would make the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final StyledButton btnRedeem10Points;

  @NonNull
  public final StyledButton btnRedeem5Points;

  /**
   * Declared with the custom LoyaltyCirclesLayout type, so the layout element at this id must be
   * that class or a subclass.
   */
  @NonNull
  public final LoyaltyCirclesLayout loyaltyCirclesLayout;

  @NonNull
  public final TextView tvLoyaltyPointsDescription;

  @NonNull
  public final TextView tvLoyaltyPointsHeader;

  @NonNull
  public final TextView tvSumUpInfo;

  /**
   * Receives all six children already resolved; it is private, so only bind constructs holders.
   */
  private LoyaltyCirclesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnRedeem10Points, @NonNull StyledButton btnRedeem5Points,
      @NonNull LoyaltyCirclesLayout loyaltyCirclesLayout,
      @NonNull TextView tvLoyaltyPointsDescription, @NonNull TextView tvLoyaltyPointsHeader,
      @NonNull TextView tvSumUpInfo) {
    this.rootView = rootView;
    this.btnRedeem10Points = btnRedeem10Points;
    this.btnRedeem5Points = btnRedeem5Points;
    this.loyaltyCirclesLayout = loyaltyCirclesLayout;
    this.tvLoyaltyPointsDescription = tvLoyaltyPointsDescription;
    this.tvLoyaltyPointsHeader = tvLoyaltyPointsHeader;
    this.tvSumUpInfo = tvSumUpInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCirclesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCirclesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is always false, and the add happens below, so bind receives the fragment
    // layout's own root.
    View root = inflater.inflate(R.layout.loyalty_circles_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCirclesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: both buttons, the circles layout, then the description, header and info
    // texts. A break leaves id on the first failure.
    missingId: {
      id = R.id.btnRedeem10Points;
      StyledButton btnRedeem10Points = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem10Points == null) {
        break missingId;
      }

      id = R.id.btnRedeem5Points;
      StyledButton btnRedeem5Points = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem5Points == null) {
        break missingId;
      }

      id = R.id.loyaltyCirclesLayout;
      LoyaltyCirclesLayout loyaltyCirclesLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCirclesLayout == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsDescription;
      TextView tvLoyaltyPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsDescription == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsHeader;
      TextView tvLoyaltyPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsHeader == null) {
        break missingId;
      }

      id = R.id.tvSumUpInfo;
      TextView tvSumUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSumUpInfo == null) {
        break missingId;
      }

      // Reached only with all six children found. The cast requires a LinearLayout root.
      return new LoyaltyCirclesFragmentBinding((LinearLayout) rootView, btnRedeem10Points,
          btnRedeem5Points, loyaltyCirclesLayout, tvLoyaltyPointsDescription, tvLoyaltyPointsHeader,
          tvSumUpInfo);
    }
    // For example, if tvLoyaltyPointsHeader is missing, the fifth check breaks with its id, and
    // the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
