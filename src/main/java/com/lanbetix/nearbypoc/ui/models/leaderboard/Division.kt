/*
 * Gson model that pairs a display name with an integer code.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class Division(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: Int
)
