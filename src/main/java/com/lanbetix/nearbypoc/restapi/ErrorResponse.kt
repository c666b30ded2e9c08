/*
 * Error body shape; ApiCallback passes its error field to onApiError.
 */
package com.lanbetix.nearbypoc.restapi

data class ErrorResponse(
        val error: String
)
