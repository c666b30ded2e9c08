/*
 * Gson maps each annotated JSON key onto these constructor properties.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Only score may be null or reassigned after parsing.
 */
data class Psrs(
    @SerializedName("name")
    val name: String,
    @SerializedName("score")
    var score: Int?,
    @SerializedName("employeeId")
    val employeeId: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("managers")
    val managers: Managers
)
