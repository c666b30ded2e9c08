/*
 * Gson rewards payload; graph is read-only, while rewards and recognitions are nullable and
 * reassignable.
 */
package com.lanbetix.nearbypoc.data.models

import com.google.gson.annotations.SerializedName

data class RewardsResponse(
    @SerializedName("graph")
    val graph: ArrayList<Graph>,
    @SerializedName("rewards")
    var rewards: ArrayList<Rewards>?,
    @SerializedName("recognitions")
    var recognitions: ArrayList<Recognitions>?
)
