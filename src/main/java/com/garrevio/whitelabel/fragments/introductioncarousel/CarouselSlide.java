package com.garrevio.whitelabel.fragments.introductioncarousel;

import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;

/**
 * One introduction slide. Its image lives at domain + the folder shared by all slides + the file
 * name.
 */
public final class CarouselSlide {

    private final String fullImagePath;

    public CarouselSlide(UCGetHelpSlides.JSlide slide, String domain, String path) {
        this.fullImagePath = domain + path + slide.image;
    }

    public String getFullImagePath() {
        return fullImagePath;
    }
}
