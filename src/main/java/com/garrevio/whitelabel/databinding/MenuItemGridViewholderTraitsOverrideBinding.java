/*
 * Binds the traits-override menu item grid layout, whose root is a LinearLayout, to fourteen typed
 * child views. These include a SquareFrameLayout named flRoot and the ivOverlayImage and
 * tvOverlayText views. Either inflate overload creates the layout and hands its root to bind. Bind
 * finds each child in declaration order and constructs the binding only when none is missing. On
 * the first absent child, bind throws an exception naming that child's resource, so a binding that
 * is returned always has all fourteen fields filled.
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
import com.garrevio.whitelabel.views.SquareFrameLayout;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class MenuItemGridViewholderTraitsOverrideBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that class before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuantityButtonStyled btMinus;

  @NonNull
  public final QuantityButtonStyled btPlus;

  /**
   * Found by a child lookup in bind, so this view is distinct from rootView and is not what
   * getRoot returns.
   */
  @NonNull
  public final SquareFrameLayout flRoot;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivOverlayImage;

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
  public final TextViewStyled tvOverlayText;

  @NonNull
  public final TextViewStyled tvVolumetricPrice;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have returned non-null
   * views.
   */
  private MenuItemGridViewholderTraitsOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonStyled btMinus, @NonNull QuantityButtonStyled btPlus,
      @NonNull SquareFrameLayout flRoot, @NonNull ImageView ivItem,
      @NonNull ImageView ivOverlayImage, @NonNull ImageView tvAvailabilityInfoIcon,
      @NonNull TextViewStyled tvCalorieStatement, @NonNull TextViewStyled tvFrom,
      @NonNull TextViewStyled tvItemName, @NonNull TextViewTwoLabels tvItemPrice,
      @NonNull TextViewStyled tvItemQuantity, @NonNull TextViewStyled tvItemSoldOutStatus,
      @NonNull TextViewStyled tvOverlayText, @NonNull TextViewStyled tvVolumetricPrice) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.flRoot = flRoot;
    this.ivItem = ivItem;
    this.ivOverlayImage = ivOverlayImage;
    this.tvAvailabilityInfoIcon = tvAvailabilityInfoIcon;
    this.tvCalorieStatement = tvCalorieStatement;
    this.tvFrom = tvFrom;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemSoldOutStatus = tvItemSoldOutStatus;
    this.tvOverlayText = tvOverlayText;
    this.tvVolumetricPrice = tvVolumetricPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is built without layout parameters from any
   * container.
   */
  @NonNull
  public static MenuItemGridViewholderTraitsOverrideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemGridViewholderTraitsOverrideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately below, so the view
    // returned here is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.menu_item_grid_viewholder_traits_override, parent, false);
    // A true attachToParent needs a non-null parent, which is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the fourteen required children beneath rootView in a fixed order, leaving at the first
   * missing one.
   */
  @NonNull
  public static MenuItemGridViewholderTraitsOverrideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break exits this block with id holding the failed id and leads to the throw. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btMinus;
      QuantityButtonStyled btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.btPlus;
      QuantityButtonStyled btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.flRoot;
      // Like the other lookups, this one searches beneath rootView, so flRoot must be a descendant
      // of the root rather than the root itself.
      SquareFrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ivItem;
      // A null here means the layout has no view with this id under rootView, and control leaves
      // the block.
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivOverlayImage;
      ImageView ivOverlayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayImage == null) {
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

      id = R.id.tvOverlayText;
      TextViewStyled tvOverlayText = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayText == null) {
        break missingId;
      }

      id = R.id.tvVolumetricPrice;
      TextViewStyled tvVolumetricPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumetricPrice == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root type fails this cast with ClassCastException after
      // all lookups have passed.
      return new MenuItemGridViewholderTraitsOverrideBinding((LinearLayout) rootView, btMinus,
          btPlus, flRoot, ivItem, ivOverlayImage, tvAvailabilityInfoIcon, tvCalorieStatement,
          tvFrom, tvItemName, tvItemPrice, tvItemQuantity, tvItemSoldOutStatus, tvOverlayText,
          tvVolumetricPrice);
    }
    // For example, if everything up to tvItemSoldOutStatus is found but tvOverlayText is not, id
    // is R.id.tvOverlayText and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
