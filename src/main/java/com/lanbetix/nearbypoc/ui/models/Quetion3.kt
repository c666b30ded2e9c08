/*
 * The third answer record, holding answer text and a Long time.
 */
package com.lanbetix.nearbypoc.ui.models

import com.google.gson.annotations.SerializedName

data class Quetion3(
    @SerializedName("answer")
    val answer: String,
    @SerializedName("time")
    val time: Long
)
