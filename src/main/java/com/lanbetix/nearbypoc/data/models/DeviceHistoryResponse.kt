/*
 * Wraps a device history as a list of DeviceData held under success.
 */
package com.lanbetix.nearbypoc.data.models

data class DeviceHistoryResponse(
    var success: List<DeviceData>
)
