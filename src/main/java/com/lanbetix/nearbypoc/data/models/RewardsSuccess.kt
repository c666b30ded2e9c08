/*
 * Wraps the RewardsResponse found under the JSON key success.
 */
package com.lanbetix.nearbypoc.data.models

import com.google.gson.annotations.SerializedName

data class RewardsSuccess(@SerializedName("success") val success: RewardsResponse)
