/*
 * Carries image and share URLs, an image height ratio and a tap event name, which toString prints
 * as labelled fields.
 */
package com.garrevio.whitelabel.models

data class FacebookPromotionShare (

    var imageURL : String?,
    var shareURL : String?,
    var heightImageRatio : Double,
    var tapEventName : String?

 ) {

    override fun toString(): String {
        return "FacebookPromotionShare: imageURL=$imageURL, shareURL=$shareURL, heightImageRatio=$heightImageRatio, tapEventName=$tapEventName"
    }
}
