/*
 * Carries a score breakdown as immutable integers, with each field bound to its JSON key for Gson
 * through SerializedName.
 */
package com.lanbetix.nearbypoc.data.models

import com.google.gson.annotations.SerializedName

/**
 * Each score pairs with a cap: dincharya_score with maxDinacharya, health_status_score with
 * maxHealth, safety_checklist with maxChecklist.
 */
data class Data(
    @SerializedName("total_score")
    val total_score: Int,
    @SerializedName("dincharya_score")
    val dincharya_score: Int,
    @SerializedName("health_status_score")
    val health_status_score: Int,
    @SerializedName("safety_checklist")
    val safety_checklist: Int,
    @SerializedName("maxChecklist")
    val maxChecklist: Int,
    @SerializedName("maxDinacharya")
    val maxDinacharya: Int,

    @SerializedName("maxHealth")
    val maxHealth: Int
)
