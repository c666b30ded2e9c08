/*
 * Holds a mutable code and name pair, both null by default, so it can be built without arguments.
 */
package com.lanbetix.nearbypoc.data.models

data class LocationData (
    var code: String? = null,
    var name: String? = null
)
