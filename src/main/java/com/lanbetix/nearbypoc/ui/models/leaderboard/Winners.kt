/*
 * Gson fills each property from the JSON key named in its SerializedName, so renaming a property
 * in Kotlin still reads the same key.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

import com.google.gson.annotations.SerializedName

data class Winners(
    @SerializedName("psrs") val psrs: List<Psrs>,
    @SerializedName("rsms") val rsms: List<Rsms>,
    @SerializedName("total") val total: Int,
    @SerializedName("code") val code: Int,
    @SerializedName("asms") val asms: List<Asms>,
    @SerializedName("name") val name: String,
    @SerializedName("sms") val sms: Sms,
    @SerializedName("nsms") val nsms: Nsms,
    @SerializedName("uns") val uns: Uns
)
