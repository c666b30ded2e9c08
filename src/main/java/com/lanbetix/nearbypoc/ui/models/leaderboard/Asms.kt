/*
 * Holds one leaderboard entry read by Gson. Only score is nullable, so it stays null when that
 * JSON value is missing. totalScore is parsed as a Double.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class Asms(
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
