/*
 * Wraps the single-column menu item grid layout so callers reach each child through a typed final
 * field instead of repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. Bind finds twelve required children in a fixed order and calls the private constructor
 * only after all of them are found. If a child is absent, bind stops at that child and throws with
 * its resource name, so a binding that is returned has every field set. The binding holds view
 * references only and keeps no other state.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class MenuItemGridViewholderSingleColumnBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; callers get it back
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuantityButtonStyled btMinus;

  @NonNull
  public final QuantityButtonStyled btPlus;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView tvAvailabilityInfoIcon;

  @NonNull
  public final TextViewStyled tvCalorieStatement;

  @NonNull
  public final TextViewStyled tvFrom;

  @NonNull
  public final TextViewStyled tvItemName;

  @NonNull
  public final TextViewTwoLabels tvItemPrice;

  @NonNull
  public final TextViewStyled tvItemQuantity;

  @NonNull
  public final TextViewStyled tvItemSoldOutStatus;

  @NonNull
  public final TextViewStyled tvVolumetricPrice;

  @NonNull
  public final TextViewTwoLabels tvWasPrice;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked each
   * argument for null.
   */
  private MenuItemGridViewholderSingleColumnBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonStyled btMinus, @NonNull QuantityButtonStyled btPlus,
      @NonNull ImageView ivItem, @NonNull ImageView tvAvailabilityInfoIcon,
      @NonNull TextViewStyled tvCalorieStatement, @NonNull TextViewStyled tvFrom,
      @NonNull TextViewStyled tvItemName, @NonNull TextViewTwoLabels tvItemPrice,
      @NonNull TextViewStyled tvItemQuantity, @NonNull TextViewStyled tvItemSoldOutStatus,
      @NonNull TextViewStyled tvVolumetricPrice, @NonNull TextViewTwoLabels tvWasPrice) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.ivItem = ivItem;
    this.tvAvailabilityInfoIcon = tvAvailabilityInfoIcon;
    this.tvCalorieStatement = tvCalorieStatement;
    this.tvFrom = tvFrom;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemSoldOutStatus = tvItemSoldOutStatus;
    this.tvVolumetricPrice = tvVolumetricPrice;
    this.tvWasPrice = tvWasPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout parameters are resolved for the root and nothing
   * is attached; the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static MenuItemGridViewholderSingleColumnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemGridViewholderSingleColumnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters that fit it.
    // Attaching is false here and is done by hand below, so inflate returns the layout root
    // itself, which is the view bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.menu_item_grid_viewholder_single_column, parent, false);
    // When attachToParent is true, the parent must not be null, because it is dereferenced to add
    // the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child beneath rootView in the order the fields are declared, and builds the
   * binding only when every lookup succeeds.
   */
  @NonNull
  public static MenuItemGridViewholderSingleColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the id that failed, so control falls through
    // to the throw after it. A complete run returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.btMinus;
      // findChildViewById yields null when no view under rootView carries the id, and that null
      // sends control out of the block.
      QuantityButtonStyled btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.btPlus;
      QuantityButtonStyled btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvAvailabilityInfoIcon;
      ImageView tvAvailabilityInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityInfoIcon == null) {
        break missingId;
      }

      id = R.id.tvCalorieStatement;
      TextViewStyled tvCalorieStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieStatement == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextViewStyled tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextViewStyled tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextViewTwoLabels tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemQuantity;
      TextViewStyled tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      id = R.id.tvItemSoldOutStatus;
      TextViewStyled tvItemSoldOutStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSoldOutStatus == null) {
        break missingId;
      }

      id = R.id.tvVolumetricPrice;
      TextViewStyled tvVolumetricPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumetricPrice == null) {
        break missingId;
      }

      id = R.id.tvWasPrice;
      TextViewTwoLabels tvWasPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWasPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than a missing-view error.
      return new MenuItemGridViewholderSingleColumnBinding((LinearLayout) rootView, btMinus, btPlus,
          ivItem, tvAvailabilityInfoIcon, tvCalorieStatement, tvFrom, tvItemName, tvItemPrice,
          tvItemQuantity, tvItemSoldOutStatus, tvVolumetricPrice, tvWasPrice);
    }
    // For example, if btMinus and btPlus are found but ivItem is not, id equals R.id.ivItem and
    // the message names that entry. getResourceName throws Resources.NotFoundException if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
