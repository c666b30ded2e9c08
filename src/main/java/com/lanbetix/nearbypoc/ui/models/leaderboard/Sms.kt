/*
 * Declares an empty class with no properties or behavior.
 */
package com.lanbetix.nearbypoc.ui.models.leaderboard

class Sms {
}
