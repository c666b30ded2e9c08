/*
 * Gson fills this user summary from nested JSON objects, each key named by its SerializedName
 * annotation.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Only points is declared nullable.
 */
data class UserInfo(
    @SerializedName("cluster")
    val cluster: Cluster,
    @SerializedName("name")
    val name: String,
    @SerializedName("psrInfo")
    val psrInfo: PsrInfo,
    @SerializedName("points")
    val points: Points?,
    @SerializedName("division")
    val division: Division,
    @SerializedName("compliments")
    val compliments: Compliments
)
