/*
 * Pairs a nudge message with its duration, both kept as raw strings from JSON.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class Nudges(
    @SerializedName("nudgeDuration")
    val nudgeDuration: String,
    @SerializedName("nudgeMessage")
    val nudgeMessage: String
)
