/*
 * Wraps an optional Default configuration entry, stored under a property named exactly Default.
 */
package com.lanbetix.nearbypoc.data.models

data class AppSync(
    val Default: AppSyncConfigDefault?
)
