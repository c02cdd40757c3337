/*
 * Store type record with id, name, full-width flag and nullable image.
 */
package com.garrevio.whitelabel.models.business

data class StoreType(
	val id: Int,
	val name: String,
	val fullWidth: Boolean,
	val image: String?
)
