/*
 * Two promotion kinds, which FirebaseViewPromotionEvent maps to ID prefixes.
 */
package com.garrevio.whitelabel.analytics.firebase.params;

public enum PromotionType {
    BANNER_ADVERT,
    MULTIBUY_DISCOUNT
}
