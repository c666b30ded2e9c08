/*
 * Mutable registration record that is filled in field by field: text fields start null,
 * employeeType starts at 2, and each location and the residence start as their own fresh default
 * objects.
 */
package com.lanbetix.nearbypoc.data.models

data class PsrRegistrationData(
    var employeeId: String? = null,
    var phoneNumber: String? = null,
    var gender: String? = null,
    var age: String? = null,
    var name: String? = null,
    var country: LocationData = LocationData(),
    var state: LocationData = LocationData(),
    var city: LocationData = LocationData(),
    var cluster: LocationData = LocationData(),
    var division: LocationData = LocationData(),
    var employeeType: Int = 2,
    var residence: AddressData = AddressData()
)
