/*
 * Top-level dashboard reply whose success payload stays null until it is assigned.
 */
package com.lanbetix.nearbypoc.data.models

data class DashBoardResponse(

    var success:DashBoardSuccess? = null
)
