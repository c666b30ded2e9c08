/*
 * Address triple whose fields default to empty strings rather than null.
 */
package com.lanbetix.nearbypoc.data.models

data class Residence(
    var address: String = "",
    var city: String = "",
    var state: String = ""
)
