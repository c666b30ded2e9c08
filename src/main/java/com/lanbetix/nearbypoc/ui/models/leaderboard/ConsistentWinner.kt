/*
 * Holds one winner entry read by Gson: name, designation, integer score and gender. Consistent
 * keeps a nullable list of these.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class ConsistentWinner(
    @SerializedName("name")
    val name: String,
    @SerializedName("designation")
    val designation: String,
    @SerializedName("score")
    val score: Int,
    @SerializedName("gender")
    val gender: String
)
