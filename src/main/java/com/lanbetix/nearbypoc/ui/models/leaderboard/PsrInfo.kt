/*
 * Declares an empty class, so any JSON mapped to it yields no values.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

class PsrInfo(
)
