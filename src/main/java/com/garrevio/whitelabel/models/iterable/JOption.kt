/*
 * Pairs a required opt-in flag with a required type label.
 */
package com.garrevio.whitelabel.models.iterable

data class JOption (
  var optIn: Boolean,
  var type: String
)
