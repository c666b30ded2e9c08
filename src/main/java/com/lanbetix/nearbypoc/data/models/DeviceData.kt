/*
 * Describes one device sighting, with optional identity and location strings and a required time
 * and distance.
 */
package com.lanbetix.nearbypoc.data.models

data class DeviceData(
    var deviceId: String? = null,
    var name: String? = null,
    var unit: String? = null,
    var location: String? = null,
    var employeeId: String? = null,
    var time: Long,
    var distance: Double,
)
