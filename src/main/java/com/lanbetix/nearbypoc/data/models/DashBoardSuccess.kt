/*
 * Holds one dashboard payload of user details, connection count, app version, nudge texts with
 * durations, checklist items, media and daily-routine contents.
 */
package com.lanbetix.nearbypoc.data.models

/**
 * Only healthReportStatus and announcements may be null, and healthReportStatus alone is
 * read-only.
 */
data class DashBoardSuccess(
    var userInfo: UserInfo,
    var connectedCount: Int,
    val healthReportStatus: Boolean?,
    var currentApp: AppVersion,
    var backHomeNudgeDuration: String,
    var backHomeNudge: String,
    var wpNudgeDuration: String,
    var wpNudge: String,
    var readinessKitChecklist: ArrayList<String>,
    var mediaToDisplay: ArrayList<MediaToDisplay>,
    var nudges: ArrayList<Nudge>,
    var dinacharyaContents: DincharyaContents,
    var announcements: ArrayList<Nudge>?
)
