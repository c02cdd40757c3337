/*
 * Holds per-channel marketing consent flags, each defaulting to false.
 */
package com.garrevio.whitelabel.models.iterable

data class JMarketingChannels (
  var email: Boolean = false,
  var sms: Boolean = false,
  var telephone: Boolean = false,
  var directMail: Boolean = false
)
