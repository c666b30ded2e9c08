/*
 * Holds point totals per category, with a nested LastDay object that Gson fills from the lastDay
 * key.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class Points(
    @SerializedName("dinacharya")
    val dinacharya: Long,
    @SerializedName("health")
    val health: Long,
    @SerializedName("checklist")
    val checklist: Long,
    @SerializedName("total")
    val total: Long,
    @SerializedName("lastDay")
    val lastDay: LastDay
)
