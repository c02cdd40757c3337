/*
 * Binds the account_fragment layout, rooted at a LinearLayout. It exposes eight child views: a
 * progress frame, the loyalty-points group with its count and label, the rvButtons list, and the
 * tvSelectedStoresOnlyInfo, tvUserEmail and tvUserName text views. inflate creates the view tree
 * and bind looks up the children in a fixed order. bind returns a binding only when all eight
 * exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class AccountFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was handed, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout recyclerProgressBar;

  /**
   * The two loyalty text views are searched from rootView directly, not from within this group.
   */
  @NonNull
  public final ConstraintLayout rootLoyaltyPoints;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextViewStyled tvLoyaltyPointsCount;

  @NonNull
  public final TextViewStyled tvLoyaltyPointsLabel;

  @NonNull
  public final TextViewStyled tvSelectedStoresOnlyInfo;

  @NonNull
  public final TextViewStyled tvUserEmail;

  @NonNull
  public final TextViewStyled tvUserName;

  private AccountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout recyclerProgressBar, @NonNull ConstraintLayout rootLoyaltyPoints,
      @NonNull RecyclerView rvButtons, @NonNull TextViewStyled tvLoyaltyPointsCount,
      @NonNull TextViewStyled tvLoyaltyPointsLabel,
      @NonNull TextViewStyled tvSelectedStoresOnlyInfo, @NonNull TextViewStyled tvUserEmail,
      @NonNull TextViewStyled tvUserName) {
    this.rootView = rootView;
    this.recyclerProgressBar = recyclerProgressBar;
    this.rootLoyaltyPoints = rootLoyaltyPoints;
    this.rvButtons = rvButtons;
    this.tvLoyaltyPointsCount = tvLoyaltyPointsCount;
    this.tvLoyaltyPointsLabel = tvLoyaltyPointsLabel;
    this.tvSelectedStoresOnlyInfo = tvSelectedStoresOnlyInfo;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the returned root is free to be added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build the root's layout
    // parameters from the parent without adding it.
    View root = inflater.inflate(R.layout.account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the next id before searching, so whichever lookup returns null leaves its
    // own id for the message below. For example, a layout lacking rvButtons stops after two
    // successful lookups with id equal to R.id.rvButtons.
    missingId: {
      id = R.id.recyclerProgressBar;
      FrameLayout recyclerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProgressBar == null) {
        break missingId;
      }

      id = R.id.rootLoyaltyPoints;
      ConstraintLayout rootLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (rootLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.rvButtons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsCount;
      TextViewStyled tvLoyaltyPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsCount == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsLabel;
      TextViewStyled tvLoyaltyPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedStoresOnlyInfo;
      TextViewStyled tvSelectedStoresOnlyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedStoresOnlyInfo == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextViewStyled tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextViewStyled tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every local here is non-null, which is why the constructor's @NonNull contract holds.
      return new AccountFragmentBinding((LinearLayout) rootView, recyclerProgressBar,
          rootLoyaltyPoints, rvButtons, tvLoyaltyPointsCount, tvLoyaltyPointsLabel,
          tvSelectedStoresOnlyInfo, tvUserEmail, tvUserName);
    }
    // getResourceName gives the package-qualified name of the id, which the thrown message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
