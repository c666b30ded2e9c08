/*
 * Holds two integer counts, rewards and recogs, which Gson reads from JSON.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class Compliments(
    @SerializedName("rewards")
    val rewards: Int,
    @SerializedName("recogs")
    val recogs: Int
)
