/*
 * Binds a layout rooted in a LinearLayout with 16 child views, following the same
 * inflate-then-bind path as the RelativeLayout item binding. It has no clickable overlay row,
 * arrow or clickable overlay text. The inflate overloads feed bind, which looks up each view by id
 * in field order. It either returns a complete instance or throws, naming the first missing id.
 * Code that uses one of the two bindings needs changes to use the other, because of the three
 * absent fields and the different root type.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.SquareFrameLayout;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class RecommendedItemVhTraitsOverrideBinding implements ViewBinding {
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
  public final LinearLayout llProgressBarContainer;

  @NonNull
  public final ProgressBar pbIndeterminate;

  /**
   * An ImageView despite sitting among the text fields. bind assigns the lookup result to this
   * type, so a view of another class under the id throws ClassCastException.
   */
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
   * Reached only from bind once all 16 lookups have returned views, so no argument is null.
   */
  private RecommendedItemVhTraitsOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonStyled btMinus, @NonNull QuantityButtonStyled btPlus,
      @NonNull SquareFrameLayout flRoot, @NonNull ImageView ivItem,
      @NonNull ImageView ivOverlayImage, @NonNull LinearLayout llProgressBarContainer,
      @NonNull ProgressBar pbIndeterminate, @NonNull ImageView tvAvailabilityInfoIcon,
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
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbIndeterminate = pbIndeterminate;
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

  @NonNull
  public static RecommendedItemVhTraitsOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedItemVhTraitsOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is this layout's LinearLayout root
    // rather than the parent. addView below attaches it only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recommended_item_vh_traits_override, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedItemVhTraitsOverrideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id set to the id that was not found. Only
    // when all lookups succeed does control reach the return inside it.
    missingId: {
      id = R.id.btMinus;
      // Lookups run top to bottom and stop at the first null. If btMinus and tvVolumetricPrice are
      // both missing, the message names btMinus alone.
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

      id = R.id.llProgressBarContainer;
      LinearLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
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

      // The cast to LinearLayout comes after the lookups. A layout whose root is another class
      // fails with ClassCastException here, not with the missing-view message.
      return new RecommendedItemVhTraitsOverrideBinding((LinearLayout) rootView, btMinus, btPlus,
          flRoot, ivItem, ivOverlayImage, llProgressBarContainer, pbIndeterminate,
          tvAvailabilityInfoIcon, tvCalorieStatement, tvFrom, tvItemName, tvItemPrice, tvItemQuantity,
          tvItemSoldOutStatus, tvOverlayText, tvVolumetricPrice);
    }
    // Resolves the failing id to its full resource name so the message identifies the view. An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always an exception, never a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
