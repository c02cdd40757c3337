/*
 * Pairs an event name with a JSON object holding that event's data fields.
 */
package com.garrevio.whitelabel.analytics.iterable

import org.json.JSONObject

data class Event (val eventName: String, val dataFields: JSONObject)
