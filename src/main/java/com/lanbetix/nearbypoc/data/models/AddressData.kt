/*
 * Mutable address holder whose street, city and state fields all default to null.
 */
package com.lanbetix.nearbypoc.data.models

data class AddressData(

    var address: String? = null,
    var city: String? = null,
    var state: String? = null

)
