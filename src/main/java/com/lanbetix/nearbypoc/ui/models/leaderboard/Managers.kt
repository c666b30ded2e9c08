/*
 * Holds one person's place in a reporting chain as Gson reads it from JSON: paired name and code
 * strings for each level, with headquarters, designation and position.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class Managers(
    @SerializedName("hqName")
    val hqName: String,
    @SerializedName("asmCode")
    val asmCode: String,
    @SerializedName("smName")
    val smName: String,
    @SerializedName("asmName")
    val asmName: String,
    @SerializedName("positionCode")
    val positionCode: Int,
    @SerializedName("rsmCode")
    val rsmCode: String,
    @SerializedName("smCode")
    val smCode: String,
    @SerializedName("designation")
    val designation: String,
    @SerializedName("position")
    val position: String,
    @SerializedName("nsmName")
    val nsmName: String,
    @SerializedName("rsmName")
    val rsmName: String,
    @SerializedName("nsmCode")
    val nsmCode: String
)
