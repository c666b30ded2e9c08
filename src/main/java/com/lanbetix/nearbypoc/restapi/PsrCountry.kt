/*
 * One country of the master data, holding its list of states.
 */
package com.lanbetix.nearbypoc.restapi

data class PsrCountry(
    val states: List<PsrState>
)
