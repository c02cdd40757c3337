/*
 * Binds the carousel dialog's introduction and close labels, progress views, image slider and page
 * indicator from the dialog's root view. The close label's debounced click calls cancelDialog, and
 * its view is held in tvCarouselDialogCloseView so unbind can remove that listener. unbind clears
 * the six dialog fields first and then the listener; calling it twice throws.
 */
package com.garrevio.whitelabel.fragments.introductioncarousel;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public class CarouselDialog_ViewBinding implements Unbinder {
  private CarouselDialog target;

  private View tvCarouselDialogCloseView;

  public CarouselDialog_ViewBinding(final CarouselDialog target, View source) {
    this.target = target;

    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tvCarouselDialogIntroduction, "field 'tvIntroduction'", TextViewStyled.class);
    View view;
    // The field is named tvClose but its id is tvCarouselDialogClose; the description string uses
    // the field name, so a lookup error names tvClose and the cancelDialog method.
    view = Utils.findRequiredView(source, R.id.tvCarouselDialogClose, "field 'tvClose' and method 'cancelDialog'");
    target.tvClose = Utils.castView(view, R.id.tvCarouselDialogClose, "field 'tvClose'", TextViewStyled.class);
    tvCarouselDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelDialog();
      }
    });
    target.progressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'progressBarContainer'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbIndeterminate, "field 'progressBar'", ProgressBar.class);
    // sliderLayout and sliderIndicator come from the slider library; the cast fails at
    // construction if the layout uses another class for these ids.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.imagesSlider, "field 'sliderLayout'", SliderLayout.class);
    target.sliderIndicator = Utils.findRequiredViewAsType(source, R.id.sliderIndicator, "field 'sliderIndicator'", PagerIndicator.class);
  }

  @Override
  public void unbind() {
    CarouselDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduction = null;
    target.tvClose = null;
    target.progressBarContainer = null;
    target.progressBar = null;
    target.sliderLayout = null;
    target.sliderIndicator = null;

    tvCarouselDialogCloseView.setOnClickListener(null);
    tvCarouselDialogCloseView = null;
  }
}
