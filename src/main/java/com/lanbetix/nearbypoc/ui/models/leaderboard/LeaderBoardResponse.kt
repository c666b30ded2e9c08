/*
 * Wraps the leaderboard reply, whose payload Gson reads from the success key.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderBoardResponse(
    @SerializedName("success")
    val success: Success
)
