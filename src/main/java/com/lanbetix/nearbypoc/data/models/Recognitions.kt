/*
 * Immutable record of one recognition, built from JSON by Gson, which matches each property to the
 * key in its SerializedName annotation.
 */
package com.lanbetix.nearbypoc.data.models

import com.google.gson.annotations.SerializedName

data class Recognitions(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("recieved_on") val recieved_on: String,
    @SerializedName("rank") val rank:Int,
    @SerializedName("totalRank") val totalRank:Int,
    @SerializedName("type") val type: Int)
