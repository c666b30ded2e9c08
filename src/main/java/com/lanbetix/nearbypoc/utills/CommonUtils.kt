package com.lanbetix.nearbypoc.utills

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date texts of the leaderboard and rewards screens; the server sends ISO-8601 dates (yyyy-MM-dd…). */
object CommonUtils {

    /** "2021-06-03" → "03 Jun 2021". */
    fun getRewardsDate(date: String): String = format(date, "dd MMM yyyy")

    /** "2021-06-03" → "03 Jun 2021". */
    fun convertSingleDate(date: String): String = format(date, "dd MMM yyyy")

    /** "2021-06-01", "2021-06-07" → "01 Jun - 07 Jun 2021". */
    fun convertInfoDate(startDate: String, endDate: String): String =
        format(startDate, "dd MMM") + " - " + format(endDate, "dd MMM yyyy")

    /** The date in the given form; a text that is no ISO date is shown as it came. */
    private fun format(date: String, pattern: String): String {
        val parsed: Date = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date.take(10))
        } catch (e: Exception) {
            null
        } ?: return date
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(parsed)
    }
}
