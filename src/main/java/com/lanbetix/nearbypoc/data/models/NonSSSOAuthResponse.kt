/*
 * Wraps an optional RegisterNonSSO result in the success field, which is null unless set.
 */
package com.lanbetix.nearbypoc.data.models

data class NonSSSOAuthResponse (
    var success : RegisterNonSSO? = null
)
