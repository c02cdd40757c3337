/*
 * Connects a grid item view holder's fields to the views in its item layout, and releases them
 * again. Nine lookups are required and throw if their view is absent. The other eleven are
 * optional and leave the field null, so one holder class can serve layouts that include only some
 * of the overlay, was-price, volumetric, calorie and progress views. unbind clears every field and
 * can be called only once.
 */
package com.garrevio.whitelabel.fragments.menu.grid.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.SquareFrameLayout;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

/**
 * Holds its target from construction until unbind; the null target marks the binding as used up.
 */
public class GridItemVH_ViewBinding implements Unbinder {
  private GridItemVH target;

  /**
   * source is the item's root view. Optional lookups never fail on a missing id, so after this
   * call any optional field may be null, and code using the holder has to check before touching
   * it.
   */
  public GridItemVH_ViewBinding(GridItemVH target, View source) {
    this.target = target;

    // Butter Knife's findOptionalViewAsType returns null when the id is absent, but still throws
    // if the view exists and is not a SquareFrameLayout.
    target.flRoot = Utils.findOptionalViewAsType(source, R.id.flRoot, "field 'flRoot'", SquareFrameLayout.class);
    // Required lookups throw IllegalStateException naming the field when the id is missing or of
    // another class, so every item layout must contain this view.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", ImageView.class);
    target.ivOverlayImage = Utils.findOptionalViewAsType(source, R.id.ivOverlayImage, "field 'ivOverlayImage'", ImageView.class);
    target.tvOverlayText = Utils.findOptionalViewAsType(source, R.id.tvOverlayText, "field 'tvOverlayText'", TextView.class);
    target.llOverlayTextClickable = Utils.findOptionalViewAsType(source, R.id.llOverlayTextClickable, "field 'llOverlayTextClickable'", LinearLayout.class);
    target.tvOverlayTextClickable = Utils.findOptionalViewAsType(source, R.id.tvOverlayTextClickable, "field 'tvOverlayTextClickable'", TextView.class);
    target.ivOverlayTextClickableArrow = Utils.findOptionalViewAsType(source, R.id.ivOverlayTextClickableArrow, "field 'ivOverlayTextClickableArrow'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvWasPrice = Utils.findOptionalViewAsType(source, R.id.tvWasPrice, "field 'tvWasPrice'", TextViewTwoLabels.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tvItemPrice, "field 'tvItemPrice'", TextViewTwoLabels.class);
    target.tvItemQuantity = Utils.findRequiredViewAsType(source, R.id.tvItemQuantity, "field 'tvItemQuantity'", TextView.class);
    target.tvItemSoldOutStatus = Utils.findRequiredViewAsType(source, R.id.tvItemSoldOutStatus, "field 'tvItemSoldOutStatus'", TextView.class);
    target.tvAvailabilityInfoIcon = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityInfoIcon, "field 'tvAvailabilityInfoIcon'", ImageView.class);
    target.btPlus = Utils.findRequiredViewAsType(source, R.id.btPlus, "field 'btPlus'", QuantityButtonStyled.class);
    target.btMinus = Utils.findRequiredViewAsType(source, R.id.btMinus, "field 'btMinus'", QuantityButtonStyled.class);
    target.tvVolumetricPrice = Utils.findOptionalViewAsType(source, R.id.tvVolumetricPrice, "field 'tvVolumetricPrice'", TextView.class);
    target.tvCalorieStatement = Utils.findOptionalViewAsType(source, R.id.tvCalorieStatement, "field 'tvCalorieStatement'", TextView.class);
    target.llProgressBarContainer = Utils.findOptionalViewAsType(source, R.id.llProgressBarContainer, "field 'llProgressBarContainer'", LinearLayout.class);
    target.pbIndeterminate = Utils.findOptionalViewAsType(source, R.id.pbIndeterminate, "field 'pbIndeterminate'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GridItemVH target = this.target;
    // Repeating unbind throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both required and optional fields are nulled, so the holder keeps no views after unbinding.
    target.flRoot = null;
    target.ivItem = null;
    target.ivOverlayImage = null;
    target.tvOverlayText = null;
    target.llOverlayTextClickable = null;
    target.tvOverlayTextClickable = null;
    target.ivOverlayTextClickableArrow = null;
    target.tvItemName = null;
    target.tvWasPrice = null;
    target.tvFrom = null;
    target.tvItemPrice = null;
    target.tvItemQuantity = null;
    target.tvItemSoldOutStatus = null;
    target.tvAvailabilityInfoIcon = null;
    target.btPlus = null;
    target.btMinus = null;
    target.tvVolumetricPrice = null;
    target.tvCalorieStatement = null;
    target.llProgressBarContainer = null;
    target.pbIndeterminate = null;
  }
}
