/*
 * Wraps the carousel_dialog layout, rooted in a RelativeLayout, with references to a SliderLayout
 * and PagerIndicator from the daimajia slider library, a FrameLayout, a ProgressBar, and close and
 * introduction text views. bind fetches all six children by id and requires each one to exist,
 * throwing NullPointerException with the resource name of the first missing id. inflate only
 * creates the view and delegates to bind. The fields hold references to the live views, so changes
 * made through them act on the displayed dialog.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class CarouselDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SliderLayout imagesSlider;

  /**
   * A FrameLayout despite the ll prefix; bind casts the found view to FrameLayout, so the view
   * with this id must be one.
   */
  @NonNull
  public final FrameLayout llProgressBarContainer;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final PagerIndicator sliderIndicator;

  @NonNull
  public final TextViewStyled tvCarouselDialogClose;

  @NonNull
  public final TextViewStyled tvCarouselDialogIntroduction;

  private CarouselDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SliderLayout imagesSlider, @NonNull FrameLayout llProgressBarContainer,
      @NonNull ProgressBar pbIndeterminate, @NonNull PagerIndicator sliderIndicator,
      @NonNull TextViewStyled tvCarouselDialogClose,
      @NonNull TextViewStyled tvCarouselDialogIntroduction) {
    this.rootView = rootView;
    this.imagesSlider = imagesSlider;
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbIndeterminate = pbIndeterminate;
    this.sliderIndicator = sliderIndicator;
    this.tvCarouselDialogClose = tvCarouselDialogClose;
    this.tvCarouselDialogIntroduction = tvCarouselDialogIntroduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; since attachToParent is false, the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_dialog, parent, false);
    // Attaching by hand after inflating with attach false keeps root as the value handed to bind;
    // inflating with attach true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselDialogBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order and a break leaves id on the failing one; e.g. if
    // sliderIndicator is absent, the first three views were found and the two text views are never
    // searched.
    missingId: {
      id = R.id.imagesSlider;
      SliderLayout imagesSlider = ViewBindings.findChildViewById(rootView, id);
      if (imagesSlider == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainer;
      FrameLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      // PagerIndicator and SliderLayout come from the slider library, so these assignments fail
      // with ClassCastException if the layout uses another class for these ids.
      PagerIndicator sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.tvCarouselDialogClose;
      TextViewStyled tvCarouselDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselDialogClose == null) {
        break missingId;
      }

      id = R.id.tvCarouselDialogIntroduction;
      TextViewStyled tvCarouselDialogIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselDialogIntroduction == null) {
        break missingId;
      }

      return new CarouselDialogBinding((RelativeLayout) rootView, imagesSlider,
          llProgressBarContainer, pbIndeterminate, sliderIndicator, tvCarouselDialogClose,
          tvCarouselDialogIntroduction);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
