/*
 * Holds the fields Gson reads from a push message's "Msg" JSON. Every field defaults to null, so
 * missing keys stay null.
 */
package com.lanbetix.nearbypoc.notification

data class NotificationObj(
        var title: String? = null,
        var description: String? = null,
        var imageUrl: String? = null,
        var action: String? = null
)
