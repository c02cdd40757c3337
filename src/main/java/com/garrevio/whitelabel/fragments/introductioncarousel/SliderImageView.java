/*
 * Gives the slider library a page made of one ImageView, built new on every getView call.
 */
package com.garrevio.whitelabel.fragments.introductioncarousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

/**
 * A carousel page that is only its image, filling the slider.
 */
public final class SliderImageView extends BaseSliderView {

    public SliderImageView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The same view receives both the slider's event binding and the picture, because the page
        // has no other view.
        bindEventAndShow(imageView, imageView);
        return imageView;
    }
}
