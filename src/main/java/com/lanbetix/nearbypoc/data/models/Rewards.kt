/*
 * Gson model of one reward, filled from the JSON keys named in each SerializedName annotation.
 */
package com.lanbetix.nearbypoc.data.models

import com.google.gson.annotations.SerializedName

data class Rewards(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("recieved_on")
    val recieved_on: String
)
