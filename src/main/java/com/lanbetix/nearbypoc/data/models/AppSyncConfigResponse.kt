/*
 * Outermost wrapper: success leads to AppSync, then Default, then the URL and key.
 */
package com.lanbetix.nearbypoc.data.models

data class AppSyncConfigResponse(

    var success : AppSyncSuccessResponse ? = null

)
