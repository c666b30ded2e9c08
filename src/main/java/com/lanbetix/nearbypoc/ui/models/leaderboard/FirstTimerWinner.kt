/*
 * Gson model for a single first-timer winner entry, holding the name, designation, integer score
 * and gender read from JSON.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class FirstTimerWinner(
    @SerializedName("name")
    val name: String,
    @SerializedName("designation")
    val designation: String,
    @SerializedName("score")
    val score: Int,
    @SerializedName("gender")
    val gender: String,

    )
