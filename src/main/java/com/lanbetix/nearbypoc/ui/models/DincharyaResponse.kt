/*
 * Wraps the record found under the JSON key "success" for parsing.
 */
package com.lanbetix.nearbypoc.ui.models

import com.google.gson.annotations.SerializedName

data class DincharyaResponse(
    @SerializedName("success")
    val dinacharyaSuccess: DinacharyaSuccess
)
