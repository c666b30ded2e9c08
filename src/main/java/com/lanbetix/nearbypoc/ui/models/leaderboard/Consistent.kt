/*
 * Describes a period read by Gson: date strings, a type, an active flag, a message and winners.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * winners is nullable, so it stays null when the JSON has no list. winners, isActive and message
 * are var and can change after parsing.
 */
data class Consistent(
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("winners")
    var winners: ArrayList<ConsistentWinner>?,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("isActive")
    var isActive: Boolean,
    @SerializedName("message")
    var message: String
)
