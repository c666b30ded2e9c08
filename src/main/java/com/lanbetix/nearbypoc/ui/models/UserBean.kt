/*
 * Links a device id to a user's name and employee id.
 */
package com.lanbetix.nearbypoc.ui.models

data class UserBean(
val deviceId: String,
val name: String,
val employeeId: String
)
