/*
 * Holds a name and an integer code, which Gson fills from matching JSON keys.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class Cluster(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: Int
)
