/*
 * Mutable registration payload that is filled in incrementally: every field starts null except
 * residence, which starts as a new AddressData, so it is never null unless reassigned.
 */
package com.lanbetix.nearbypoc.data.models

data class RegisterNonSSO(
    var phoneNumber: String? = null,
    var unit: String? = null,
    var location: String? = null,
    var name: String? = null,
    var age: String? = null,
    var gender: String? = null,
    var type: String? = null,
    var otp: Int? = null,
    var locationId: String? = null,
    var unitId: String? = null,
    var zone: String? = null,
    var residence: AddressData = AddressData(),
    var deviceId: String? = null)
