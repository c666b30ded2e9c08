/*
 * Holds a department name and code, which Gson reads from JSON.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class Depts(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: Int
) {
    /**
     * Returns just the name instead of the generated data class text.
     */
    override fun toString(): String {
        return name
    }
}
