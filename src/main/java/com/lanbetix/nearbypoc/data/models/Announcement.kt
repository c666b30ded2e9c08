/*
 * Gson maps the nudgeLink, nudgeDuration and nudgeMessage JSON keys onto these fields; only the
 * link is declared nullable.
 */
package com.lanbetix.nearbypoc.data.models

import com.google.gson.annotations.SerializedName

data class Announcement(
    @SerializedName("nudgeLink") val nudgeLink: String?,
    @SerializedName("nudgeDuration") val nudgeDuration: String,
    @SerializedName("nudgeMessage") val nudgeMessage: String
)
