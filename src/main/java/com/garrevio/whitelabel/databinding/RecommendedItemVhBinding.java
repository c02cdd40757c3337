/*
 * Gives typed access to the 19 child views of a layout with a RelativeLayout root, created either
 * by inflating that layout or by binding to a root that is already inflated. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It then either returns
 * a fully populated instance or throws for the first view it cannot find. The fields are final and
 * set only by the private constructor, so an instance never holds a partial set of views, and the
 * root is reached through getRoot.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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

public final class RecommendedItemVhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout llProgressBarContainer;

  @NonNull
  public final ProgressBar pbIndeterminate;

  /**
   * Held as an ImageView and looked up under that type in bind. If the view with this id is of
   * another class, the assignment there fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ImageView tvAvailabilityInfoIcon;

  @NonNull
  public final TextViewStyled tvCalorieStatement;

  @NonNull
  public final TextViewStyled tvFrom;

  @NonNull
  public final TextViewStyled tvItemName;

  /**
   * Typed as TextViewTwoLabels, unlike the other text fields. The view found under this id must be
   * that class or a subclass, or bind throws ClassCastException.
   */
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

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null and the
   * root has already been cast.
   */
  private RecommendedItemVhBinding(@NonNull RelativeLayout rootView,
      @NonNull QuantityButtonStyled btMinus, @NonNull QuantityButtonStyled btPlus,
      @NonNull SquareFrameLayout flRoot, @NonNull ImageView ivItem,
      @NonNull ImageView ivOverlayImage, @NonNull ImageViewStyled ivOverlayTextClickableArrow,
      @NonNull LinearLayout llOverlayTextClickable, @NonNull LinearLayout llProgressBarContainer,
      @NonNull ProgressBar pbIndeterminate, @NonNull ImageView tvAvailabilityInfoIcon,
      @NonNull TextViewStyled tvCalorieStatement, @NonNull TextViewStyled tvFrom,
      @NonNull TextViewStyled tvItemName, @NonNull TextViewTwoLabels tvItemPrice,
      @NonNull TextViewStyled tvItemQuantity, @NonNull TextViewStyled tvItemSoldOutStatus,
      @NonNull TextViewStyled tvOverlayText, @NonNull TextViewStyled tvOverlayTextClickable,
      @NonNull TextViewStyled tvVolumetricPrice) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.flRoot = flRoot;
    this.ivItem = ivItem;
    this.ivOverlayImage = ivOverlayImage;
    this.ivOverlayTextClickableArrow = ivOverlayTextClickableArrow;
    this.llOverlayTextClickable = llOverlayTextClickable;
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
    this.tvOverlayTextClickable = tvOverlayTextClickable;
    this.tvVolumetricPrice = tvVolumetricPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps LayoutInflater returning the new root rather than the parent, and bind needs
    // that root. Attaching happens below only when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.recommended_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedItemVhBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block, with id still holding the
    // id that failed. Reaching the return means all 19 lookups found a view.
    missingId: {
      id = R.id.btMinus;
      // A null result means no view with this id exists under rootView. The lookup order decides
      // which id is reported when several are missing. For example, if both btPlus and tvFrom are
      // absent, only btPlus is named, and tvFrom is never searched for.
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

      // The root is cast only after all lookups succeed. A root that is not a RelativeLayout
      // therefore throws ClassCastException, and only when every child view was found.
      return new RecommendedItemVhBinding((RelativeLayout) rootView, btMinus, btPlus, flRoot, ivItem,
          ivOverlayImage, ivOverlayTextClickableArrow, llOverlayTextClickable,
          llProgressBarContainer, pbIndeterminate, tvAvailabilityInfoIcon, tvCalorieStatement,
          tvFrom, tvItemName, tvItemPrice, tvItemQuantity, tvItemSoldOutStatus, tvOverlayText,
          tvOverlayTextClickable, tvVolumetricPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here, so callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
