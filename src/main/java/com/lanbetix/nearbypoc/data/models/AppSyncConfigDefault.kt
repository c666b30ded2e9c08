/*
 * Carries a required API URL and API key as mutable non-null strings.
 */
package com.lanbetix.nearbypoc.data.models

data class AppSyncConfigDefault(

    var ApiUrl : String,
    var ApiKey : String
)
