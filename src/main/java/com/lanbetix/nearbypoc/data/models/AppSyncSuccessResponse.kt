/*
 * Middle link of that chain, holding an optional AppSync object that starts as null.
 */
package com.lanbetix.nearbypoc.data.models

data class AppSyncSuccessResponse(
    var AppSync: AppSync? = null

)
