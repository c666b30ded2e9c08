package com.lanbetix.nearbypoc.restapi

/**
 * One unit of a location (MasterData.locations[].units); code is sent as the unit id.
 */
data class Unit(
    val name: String,
    val code: String?,
    val zones: List<String>?
)
