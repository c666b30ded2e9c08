/*
 * Holds a reassignable, non-null list of strings named success.
 */
package com.lanbetix.nearbypoc.data.models

data class SuccessList(
    var success: ArrayList<String>
)
