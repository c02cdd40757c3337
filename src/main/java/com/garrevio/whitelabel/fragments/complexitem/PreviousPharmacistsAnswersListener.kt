/*
 * Callback that receives the basket item picked from a drop-down row.
 */
package com.garrevio.whitelabel.fragments.complexitem

import com.garrevio.whitelabel.models.basket.BasketItem

interface PreviousPharmacistsAnswersListener {
    fun answerSelected(item: BasketItem)
}
