/*
 * Carries a duration and message as required strings, plus a link that may be null.
 */
package com.lanbetix.nearbypoc.data.models

data class Nudge(
    var nudgeDuration: String,
    var nudgeMessage: String,
    var nudgeLink: String?
)
