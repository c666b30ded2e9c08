/*
 * Holds lists of locations, symptom names and employee types.
 */
package com.lanbetix.nearbypoc.restapi

data class MasterData(
    val locations: List<Location>,
    val symptoms: List<String>,
    val employeeTypes: List<String>
)
