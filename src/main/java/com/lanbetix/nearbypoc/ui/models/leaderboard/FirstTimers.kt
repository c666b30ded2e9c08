/*
 * Gson model for a leaderboard section with no end date; winners is a nullable ArrayList of
 * FirstTimerWinner entries, and isActive and message can be changed after parsing.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FirstTimers(

    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("winners")
    var winners: ArrayList<FirstTimerWinner>?,
    @SerializedName("type")
    val type: String,
    @SerializedName("isActive")
    var isActive: Boolean,
    @SerializedName("message")
    var message: String

)
