/*
 * Gson builds this from the JSON object's keys, nesting user info, champion groups, nudges and
 * departments.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only firstTimers, dinaChamps and consistent may be null or reassigned after parsing.
 */
data class Success(
    @SerializedName("userInfo")
    val userInfo: UserInfo,
    @SerializedName("firstTimers")
    var firstTimers: FirstTimers?,
    @SerializedName("dinaChamps")
    var dinaChamps: DinaChamps?,
    @SerializedName("consistent")
    var consistent: Consistent?,
    @SerializedName("ksChamps")
    val ksChamps: KsChamps,
    @SerializedName("nudges")
    val nudges: ArrayList<Nudges>,
    @SerializedName("depts")
    val depts: ArrayList<Depts>
)
