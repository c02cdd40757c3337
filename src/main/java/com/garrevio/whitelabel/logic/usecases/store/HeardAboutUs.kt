/*
 * Gson-read record of id, text and platforms; absent JSON keys keep these defaults.
 */
package com.garrevio.whitelabel.logic.usecases.store

import com.google.gson.annotations.SerializedName

class HeardAboutUs {

    @SerializedName("id")
    var id = 0

    @SerializedName("text")
    var text = ""

    @SerializedName("platforms")
    var platforms: List<String> = listOf()
}
