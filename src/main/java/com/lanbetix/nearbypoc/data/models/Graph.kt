/*
 * Pairs a name with a Data value, with Gson reading JSON keys "name" and "data".
 */
package com.lanbetix.nearbypoc.data.models

import com.google.gson.annotations.SerializedName

data class Graph (
    @SerializedName("name")
    val name: String,
    @SerializedName("data")
    val data: Data
)
