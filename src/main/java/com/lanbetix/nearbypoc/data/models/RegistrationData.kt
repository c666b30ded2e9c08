/*
 * Mutable registration record whose fields all start null so partial data can be held, except
 * residence, which starts as a fresh AddressData.
 */
package com.lanbetix.nearbypoc.data.models

data class RegistrationData (
    var phoneNumber: String? = null,
    var name: String? = null,
    var age: String? = null,
    var gender: String? = null,
    var employeeId: String? = null,
    var location: String? = null,
    var locationId: String? = null,
    var unit: String? = null,
    var unitId: String? = null,
    var zone: String? = null,
    var residence: AddressData = AddressData(),
    var deviceId: String? = null
)
