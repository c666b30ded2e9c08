/*
 * Gson model for a leaderboard section whose winners field is a non-null, read-only List of
 * Winners, unlike the nullable ArrayList used in DinaChamps and FirstTimers.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class KsChamps(

    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("winners")
    val winners: List<Winners>,
    @SerializedName("type")
    val type: String,
    @SerializedName("isActive")
    var isActive: Boolean,
    @SerializedName("message")
    var message: String

)
