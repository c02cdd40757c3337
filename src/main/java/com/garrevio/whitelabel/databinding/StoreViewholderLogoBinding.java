/*
 * Gives typed access to the views of the store_viewholder_logo layout, whose ConstraintLayout root
 * holds two frames, four guidelines, image views, a space, a nested rating layout and text views,
 * some with two labels. The inflate methods build the layout and pass its root to bind, and bind
 * can also be called directly on a root that was inflated elsewhere. bind looks up twenty children
 * in a fixed order and turns the rating view into its own StoreRatingViewBinding on the way. It
 * returns a binding only when every lookup succeeds; otherwise it throws naming the first id not
 * found, so no field of a returned binding is null.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

/**
 * The constructor is private, so instances only come from bind, which supplies all twenty fields.
 */
public final class StoreViewholderLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout checkMarkContainer;

  @NonNull
  public final FrameLayout fLStoreLogoPlaceholder;

  /**
   * The four Guideline fields are looked up like any other child, so a layout lacking one of them
   * fails bind even though a guideline only positions the views constrained to it.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageViewStyled ivBasketWipeAlert;

  @NonNull
  public final ImageViewStyled ivSelectedMark;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final Space spaceLogoLabels;

  /**
   * Holds a nested binding, not a view; callers reach the included rating layout's views through
   * it.
   */
  @NonNull
  public final StoreRatingViewBinding storeRatingView;

  @NonNull
  public final TextViewStyled tvDiscountLabel;

  @NonNull
  public final TextViewTwoLabels tvStoreDeliveryAgent;

  @NonNull
  public final TextViewTwoLabels tvStoreDeliveryCost;

  @NonNull
  public final TextViewTwoLabels tvStoreEarliestOrder;

  @NonNull
  public final TextViewStyled tvStoreGuidance;

  @NonNull
  public final TextViewStyled tvStoreLogoStoreUnavailable;

  @NonNull
  public final TextViewTwoLabels tvStoreName;

  @NonNull
  public final TextViewTwoLabels tvStoreServicesPaused;

  @NonNull
  public final TextViewTwoLabels tvTelephone;

  /**
   * Only assigns the arguments; the nested rating binding arrives already built by bind.
   */
  private StoreViewholderLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout checkMarkContainer, @NonNull FrameLayout fLStoreLogoPlaceholder,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageViewStyled ivBasketWipeAlert, @NonNull ImageViewStyled ivSelectedMark,
      @NonNull ImageView ivStoreLogo, @NonNull Space spaceLogoLabels,
      @NonNull StoreRatingViewBinding storeRatingView, @NonNull TextViewStyled tvDiscountLabel,
      @NonNull TextViewTwoLabels tvStoreDeliveryAgent,
      @NonNull TextViewTwoLabels tvStoreDeliveryCost,
      @NonNull TextViewTwoLabels tvStoreEarliestOrder, @NonNull TextViewStyled tvStoreGuidance,
      @NonNull TextViewStyled tvStoreLogoStoreUnavailable,
      @NonNull TextViewTwoLabels tvStoreName,
      @NonNull TextViewTwoLabels tvStoreServicesPaused, @NonNull TextViewTwoLabels tvTelephone) {
    this.rootView = rootView;
    this.checkMarkContainer = checkMarkContainer;
    this.fLStoreLogoPlaceholder = fLStoreLogoPlaceholder;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivBasketWipeAlert = ivBasketWipeAlert;
    this.ivSelectedMark = ivSelectedMark;
    this.ivStoreLogo = ivStoreLogo;
    this.spaceLogoLabels = spaceLogoLabels;
    this.storeRatingView = storeRatingView;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvStoreDeliveryAgent = tvStoreDeliveryAgent;
    this.tvStoreDeliveryCost = tvStoreDeliveryCost;
    this.tvStoreEarliestOrder = tvStoreEarliestOrder;
    this.tvStoreGuidance = tvStoreGuidance;
    this.tvStoreLogoStoreUnavailable = tvStoreLogoStoreUnavailable;
    this.tvStoreName = tvStoreName;
    this.tvStoreServicesPaused = tvStoreServicesPaused;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreViewholderLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreViewholderLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, if given, only provides layout params,
    // and the root is added by hand below before bind runs.
    View root = inflater.inflate(R.layout.store_viewholder_logo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreViewholderLogoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id kept in id.
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id naming the first view
    // that was not found, and no later lookup runs. Example: if only tvTelephone is absent, the
    // nineteen earlier lookups and the nested bind succeed, id holds R.id.tvTelephone at the
    // break, and the message names tvTelephone.
    missingId: {
      id = R.id.checkMarkContainer;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // child carries the id; a child of the wrong class with this id fails with
      // ClassCastException at the assignment instead.
      FrameLayout checkMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkContainer == null) {
        break missingId;
      }

      id = R.id.fLStoreLogoPlaceholder;
      FrameLayout fLStoreLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fLStoreLogoPlaceholder == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivBasketWipeAlert;
      ImageViewStyled ivBasketWipeAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivBasketWipeAlert == null) {
        break missingId;
      }

      id = R.id.ivSelectedMark;
      ImageViewStyled ivSelectedMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMark == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.spaceLogoLabels;
      Space spaceLogoLabels = ViewBindings.findChildViewById(rootView, id);
      if (spaceLogoLabels == null) {
        break missingId;
      }

      id = R.id.storeRatingView;
      // Typed as plain View because it is only handed to StoreRatingViewBinding.bind below; its
      // null check still goes through the missingId path like the others.
      View storeRatingView = ViewBindings.findChildViewById(rootView, id);
      if (storeRatingView == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so an exception thrown by that
      // bind leaves this method at once; tvDiscountLabel and later views are then never checked,
      // and the failure is not reported through the message below.
      StoreRatingViewBinding binding_storeRatingView = StoreRatingViewBinding.bind(storeRatingView);

      id = R.id.tvDiscountLabel;
      TextViewStyled tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreDeliveryAgent;
      TextViewTwoLabels tvStoreDeliveryAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDeliveryAgent == null) {
        break missingId;
      }

      id = R.id.tvStoreDeliveryCost;
      TextViewTwoLabels tvStoreDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tvStoreEarliestOrder;
      TextViewTwoLabels tvStoreEarliestOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEarliestOrder == null) {
        break missingId;
      }

      id = R.id.tvStoreGuidance;
      TextViewStyled tvStoreGuidance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreGuidance == null) {
        break missingId;
      }

      id = R.id.tvStoreLogoStoreUnavailable;
      TextViewStyled tvStoreLogoStoreUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLogoStoreUnavailable == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextViewTwoLabels tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreServicesPaused;
      TextViewTwoLabels tvStoreServicesPaused = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreServicesPaused == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      TextViewTwoLabels tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // The field order here must match the constructor parameters; the rating slot takes the
      // nested binding, not the view found for it. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new StoreViewholderLogoBinding((ConstraintLayout) rootView, checkMarkContainer,
          fLStoreLogoPlaceholder, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          ivBasketWipeAlert, ivSelectedMark, ivStoreLogo, spaceLogoLabels,
          binding_storeRatingView, tvDiscountLabel, tvStoreDeliveryAgent, tvStoreDeliveryCost,
          tvStoreEarliestOrder, tvStoreGuidance, tvStoreLogoStoreUnavailable, tvStoreName,
          tvStoreServicesPaused, tvTelephone);
    }
    // getResourceName converts the saved id to its full package:type/entry name, so the exception
    // text identifies which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
