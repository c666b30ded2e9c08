/*
 * Holds one day's point counts as Gson reads them from JSON, each property filled from the key
 * named in its annotation, so renaming a property leaves the mapping intact.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LastDay(
    @SerializedName("dinacharya")
    val dinacharya: Long,
    @SerializedName("dinacharyaTime")
    val dinacharyaTime: Long,
    @SerializedName("total")
    val total: Long,
    @SerializedName("checklistTime")
    val checklistTime: String,
    @SerializedName("healthTime")
    val healthTime: String,
    @SerializedName("istDate")
    val istDate: String,
    @SerializedName("health")
    val health: Long,
    @SerializedName("checklist")
    val checklist: Long
)
