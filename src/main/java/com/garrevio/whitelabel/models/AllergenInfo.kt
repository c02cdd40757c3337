package com.garrevio.whitelabel.models

data class AllergenInfo(

        var title: String?,

        var url: String?
) {

    /**
     * Returns true if there is data for the allergen info.
     */
    fun isDisplayed(allergenInfo: AllergenInfo?): Boolean {
        // Checks the argument, not the receiver. A blank title or URL also counts as no data.
        return allergenInfo !== null && !allergenInfo.title.isNullOrBlank() && !allergenInfo.url.isNullOrBlank()
    }
}
