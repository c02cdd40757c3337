/*
 * Pairs each action with a snake_case key and a camelCase value.
 */
package com.garrevio.whitelabel.logic.usecases.iterable

enum class ActionType(val key: String, val value: String) {
  VIEW_STORE("view_store", "viewStore"),
  VIEW_CATEGORY("view_category", "viewCategory"),
  VIEW_ITEM("view_item", "viewItem"),
  ADD_TO_BASKET("add_to_basket", "addToBasket"),
  APPLY_COUPON("apply_coupon", "applyCoupon");

  companion object {

    /**
     * Looks up only by key, so a value-form string such as "viewStore" or any unknown text throws
     * UnsupportedOperationException.
     */
    fun getActionType(original: String): ActionType {
      return when (original) {
        VIEW_STORE.key -> VIEW_STORE
        VIEW_CATEGORY.key -> VIEW_CATEGORY
        VIEW_ITEM.key -> VIEW_ITEM
        ADD_TO_BASKET.key -> ADD_TO_BASKET
        APPLY_COUPON.key -> APPLY_COUPON
        else -> throw UnsupportedOperationException("Unknown action type: $original")
      }
    }
  }
}
