/*
 * Binds the tree inflated from R.layout.menu_item_grid_viewholder, whose root is a LinearLayout,
 * and exposes each named descendant as a non-null final field. Either inflate overload builds the
 * tree and hands it to bind. bind looks up every id in a fixed order and calls the private
 * constructor only when all of them are found. A missing id stops the lookups at the first gap and
 * raises an exception naming it, so no instance is ever partly filled. Unlike the menu binding,
 * every field except the root comes from an id search.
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
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.SquareFrameLayout;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class MenuItemGridViewholderBinding implements ViewBinding {
  /**
   * The same object getRoot() returns; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuantityButtonStyled btMinus;

  @NonNull
  public final QuantityButtonStyled btPlus;

  @NonNull
  public final SquareFrameLayout flRoot;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivOverlayImage;

  @NonNull
  public final ImageViewStyled ivOverlayTextClickableArrow;

  @NonNull
  public final LinearLayout llOverlayTextClickable;

  @NonNull
  public final ImageViewStyled tvAvailabilityInfoIcon;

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
  public final TextViewStyled tvOverlayTextClickable;

  @NonNull
  public final TextViewStyled tvVolumetricPrice;

  @NonNull
  public final TextViewTwoLabels tvWasPrice;

  /**
   * Plain field assignment with no checks of its own; it relies on bind having found every view
   * first.
   */
  private MenuItemGridViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonStyled btMinus, @NonNull QuantityButtonStyled btPlus,
      @NonNull SquareFrameLayout flRoot, @NonNull ImageView ivItem,
      @NonNull ImageView ivOverlayImage, @NonNull ImageViewStyled ivOverlayTextClickableArrow,
      @NonNull LinearLayout llOverlayTextClickable,
      @NonNull ImageViewStyled tvAvailabilityInfoIcon,
      @NonNull TextViewStyled tvCalorieStatement, @NonNull TextViewStyled tvFrom,
      @NonNull TextViewStyled tvItemName, @NonNull TextViewTwoLabels tvItemPrice,
      @NonNull TextViewStyled tvItemQuantity, @NonNull TextViewStyled tvItemSoldOutStatus,
      @NonNull TextViewStyled tvOverlayText, @NonNull TextViewStyled tvOverlayTextClickable,
      @NonNull TextViewStyled tvVolumetricPrice, @NonNull TextViewTwoLabels tvWasPrice) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.flRoot = flRoot;
    this.ivItem = ivItem;
    this.ivOverlayImage = ivOverlayImage;
    this.ivOverlayTextClickableArrow = ivOverlayTextClickableArrow;
    this.llOverlayTextClickable = llOverlayTextClickable;
    this.tvAvailabilityInfoIcon = tvAvailabilityInfoIcon;
    this.tvCalorieStatement = tvCalorieStatement;
    this.tvFrom = tvFrom;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemSoldOutStatus = tvItemSoldOutStatus;
    this.tvOverlayText = tvOverlayText;
    this.tvOverlayTextClickable = tvOverlayTextClickable;
    this.tvVolumetricPrice = tvVolumetricPrice;
    this.tvWasPrice = tvWasPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not matched to any container and
   * the returned view is detached.
   */
  @NonNull
  public static MenuItemGridViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemGridViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says. The parent is used only to
    // build LayoutParams for the root, so bind always gets the inflated LinearLayout rather than
    // the parent.
    View root = inflater.inflate(R.layout.menu_item_grid_viewholder, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source, as long as it contains every id below; the root itself is
   * never searched for an id.
   */
  @NonNull
  public static MenuItemGridViewholderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btMinus;
      // The result is cast to the declared type on assignment, so a view that has this id but
      // another class throws a ClassCastException rather than breaking out.
      QuantityButtonStyled btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      // Each button needs its own id. If the layout gave both the same id, both lookups would
      // return the first match, and btMinus and btPlus would hold the same view.
      id = R.id.btPlus;
      QuantityButtonStyled btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.flRoot;
      SquareFrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivOverlayImage;
      ImageView ivOverlayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayImage == null) {
        break missingId;
      }

      id = R.id.ivOverlayTextClickableArrow;
      ImageViewStyled ivOverlayTextClickableArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayTextClickableArrow == null) {
        break missingId;
      }

      id = R.id.llOverlayTextClickable;
      LinearLayout llOverlayTextClickable = ViewBindings.findChildViewById(rootView, id);
      if (llOverlayTextClickable == null) {
        break missingId;
      }

      id = R.id.tvAvailabilityInfoIcon;
      ImageViewStyled tvAvailabilityInfoIcon = ViewBindings.findChildViewById(rootView, id);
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

      // Declared as TextViewTwoLabels, as tvWasPrice is, so a plain text view with this id fails
      // the cast instead of being bound.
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

      id = R.id.tvOverlayTextClickable;
      TextViewStyled tvOverlayTextClickable = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayTextClickable == null) {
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

      // The LinearLayout cast happens only here, after all the lookups. A root of another type
      // therefore passes every lookup and then throws a ClassCastException at construction.
      return new MenuItemGridViewholderBinding((LinearLayout) rootView, btMinus, btPlus, flRoot,
          ivItem, ivOverlayImage, ivOverlayTextClickableArrow, llOverlayTextClickable,
          tvAvailabilityInfoIcon, tvCalorieStatement, tvFrom, tvItemName, tvItemPrice,
          tvItemQuantity, tvItemSoldOutStatus, tvOverlayText, tvOverlayTextClickable,
          tvVolumetricPrice, tvWasPrice);
    }
    // Only a break leads here, so id is the first id that was not found; getResourceName gives its
    // full resource name, such as one ending in id/btPlus.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see the failure at bind time as a NullPointerException that carries the missing
    // name, instead of meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
