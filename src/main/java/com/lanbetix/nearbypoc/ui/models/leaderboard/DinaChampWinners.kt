package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Holds a winner entry read by Gson. It has the same four fields and JSON keys as ConsistentWinner
 * but is a separate type.
 */
data class DinaChampWinners (
    @SerializedName("name")
    val name: String,
    @SerializedName("designation")
    val designation: String,
    @SerializedName("score")
    val score: Int,
    @SerializedName("gender")
    val gender: String
)
