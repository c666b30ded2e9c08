/*
 * Holds a score, employee id, record id and time, with up to four nullable answers.
 */
package com.lanbetix.nearbypoc.ui.models

import com.google.gson.annotations.SerializedName

data class DinacharyaSuccess(
    @SerializedName("score")
    val score: Int,
    @SerializedName("quetion4")
    val quetion4: Quetion4? = null,
    @SerializedName("quetion3")
    val quetion3: Quetion3? = null,
    @SerializedName("quetion2")
    val quetion2: Quetion2? = null,
    @SerializedName("quetion1")
    val quetion1: Quetion1? = null,
    @SerializedName("employeeId")
    val employeeId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("time")
    val time: Long
)
