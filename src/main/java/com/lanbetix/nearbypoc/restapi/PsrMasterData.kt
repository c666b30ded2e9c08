package com.lanbetix.nearbypoc.restapi

/**
 * PSR master data: countries with their states and cities, clusters with their divisions.
 */
data class PsrMasterData(
    val countries: List<PsrCountry>,
    val clusters: List<PsrCluster>
)
