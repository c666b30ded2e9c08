/*
 * Android version string and link, both nullable yet required constructor arguments.
 */
package com.lanbetix.nearbypoc.data.models

data class AppVersion(
    var androidVersion:String?,
    var androidLink:String?
)
