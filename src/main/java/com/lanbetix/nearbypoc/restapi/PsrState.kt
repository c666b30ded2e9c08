/*
 * A state's name and code, with the cities it contains.
 */
package com.lanbetix.nearbypoc.restapi

import com.lanbetix.nearbypoc.data.models.LocationData

data class PsrState(
    val name: String?,
    val code: String?,
    val cities: List<LocationData>
)
