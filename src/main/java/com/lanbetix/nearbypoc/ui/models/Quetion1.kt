/*
 * One answer string paired with its time, stored as a Long.
 */
package com.lanbetix.nearbypoc.ui.models

import com.google.gson.annotations.SerializedName

data class Quetion1(
    @SerializedName("answer")
    val answer: String,
    @SerializedName("time")
    val time: Long
)
