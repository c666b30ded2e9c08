/*
 * A cluster's name and code, with the divisions that belong to it.
 */
package com.lanbetix.nearbypoc.restapi

import com.lanbetix.nearbypoc.data.models.LocationData

data class PsrCluster(
    val name: String?,
    val code: String?,
    val divisions: List<LocationData>
)
