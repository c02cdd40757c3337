/*
 * Holds typed references to the views of the basket_surcharge_viewholder layout: a
 * ConstraintLayout root with a checkbox, four guidelines, a styled info image and two styled text
 * views. inflate builds the tree from the layout resource and passes it to bind, and bind can also
 * be called on a tree built elsewhere. bind looks up eight child ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A built instance therefore has every
 * field non-null, and its references do not change afterwards.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * A view binding class for the layout {@code basket_surcharge_viewholder.xml}.
 */
public final class BasketSurchargeViewholderBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot and not exposed as a field of its own.
   */
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final CheckBox cbSurcharge;
  /**
   * The four Guideline fields are helper views inside the ConstraintLayout, yet bind requires each
   * of them just like the visible views.
   */
  @NonNull public final Guideline guidelineBottom;
  @NonNull public final Guideline guidelineEnd;
  @NonNull public final Guideline guidelineStart;
  @NonNull public final Guideline guidelineTop;
  @NonNull public final ImageViewStyled ivSurchargeInfo;
  @NonNull public final TextViewStyled tvSurchargeCost;
  @NonNull public final TextViewStyled tvSurchargeName;

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private BasketSurchargeViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSurcharge, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageViewStyled ivSurchargeInfo,
      @NonNull TextViewStyled tvSurchargeCost, @NonNull TextViewStyled tvSurchargeName) {
    this.rootView = rootView;
    this.cbSurcharge = cbSurcharge;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivSurchargeInfo = ivSurchargeInfo;
    this.tvSurchargeCost = tvSurchargeCost;
    this.tvSurchargeName = tvSurchargeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketSurchargeViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketSurchargeViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching is done below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.basket_surcharge_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketSurchargeViewholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // cbSurcharge and guidelineBottom are found but guidelineEnd is not, the block exits with id
    // equal to R.id.guidelineEnd, and the remaining five views are never searched.
    missingId: {
      id = R.id.cbSurcharge;
      CheckBox cbSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (cbSurcharge == null) {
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

      id = R.id.ivSurchargeInfo;
      ImageViewStyled ivSurchargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSurchargeInfo == null) {
        break missingId;
      }

      id = R.id.tvSurchargeCost;
      TextViewStyled tvSurchargeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeCost == null) {
        break missingId;
      }

      id = R.id.tvSurchargeName;
      TextViewStyled tvSurchargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new BasketSurchargeViewholderBinding((ConstraintLayout) rootView, cbSurcharge,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, ivSurchargeInfo,
          tvSurchargeCost, tvSurchargeName);
    }
    // Reached only through a break; the id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
