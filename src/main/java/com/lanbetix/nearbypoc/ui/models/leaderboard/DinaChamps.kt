/*
 * Gson model for one leaderboard section, mapping each JSON key named in @SerializedName to a
 * field and keeping the dates as raw strings that are not parsed.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The winners field is a nullable ArrayList, so callers check it for null before reading it.
 */
data class DinaChamps(

    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("winners")
    var winners: ArrayList<DinaChampWinners>?,
    @SerializedName("type")
    val type: String,
    @SerializedName("isActive")
    var isActive: Boolean,
    @SerializedName("message")
    var message: String

)
