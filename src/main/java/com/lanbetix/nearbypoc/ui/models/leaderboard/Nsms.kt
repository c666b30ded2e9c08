/*
 * Declares an empty class with no fields, so Gson maps nothing into it.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

class Nsms(
)
