/*
 * Holds the list of users carried in the response's success field.
 */
package com.lanbetix.nearbypoc.ui.models

data class UserListResponse(
    val success: ArrayList<UserBean>
)
