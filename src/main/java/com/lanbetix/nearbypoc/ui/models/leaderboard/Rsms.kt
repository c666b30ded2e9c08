/*
 * Gson fills these read-only properties from the JSON keys named in each annotation.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Only score is declared nullable, and totalScore is a Double while teamScore is an Int.
 */
data class Rsms(
    @SerializedName("name")
    val name: String,
    @SerializedName("teamScore")
    val teamScore: Int,
    @SerializedName("score")
    val score: Int?,
    @SerializedName("employeeId")
    val employeeId: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("totalScore")
    val totalScore: Double
)
