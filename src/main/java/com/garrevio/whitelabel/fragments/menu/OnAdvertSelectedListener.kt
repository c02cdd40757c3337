/*
 * Callback that receives the banner advert whose image was clicked.
 */
package com.garrevio.whitelabel.fragments.menu

import com.garrevio.whitelabel.models.categories.BannerAdvert

interface OnAdvertSelectedListener {
    fun onAdvertSelected(bannerAdvert: BannerAdvert)
}
