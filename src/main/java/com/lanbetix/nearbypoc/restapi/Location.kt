/*
 * Holds one location entry with its id, its name and its list of units.
 */
package com.lanbetix.nearbypoc.restapi

data class Location(
    val id: String,
    val name: String,
    val units: List<Unit>
)
