package com.lanbetix.nearbypoc.utills

object Constants {
    /** Broadcast sent when contact records were restored, so the dashboard recounts them. */
    const val NEW_DEVICE_ACTION = "com.lanbetix.nearbypoc.NEW_DEVICE_ACTION"

    /** Intent extra for RewardsActivity: 1 opens the recognitions page. */
    const val IS_RECOG = "is_recog"

    /** A device seen at or under this distance (metres) counts as a near contact. */
    const val nearByDistanceInMtr = 2.0
}
