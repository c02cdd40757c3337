/*
 * Reports a tap on a list row by its position and its checkbox's checked state.
 */
package com.garrevio.whitelabel.iterable

interface ItemClickListener {
    fun onClick(position: Int, isChecked: Boolean)
}
