package com.lanbetix.nearbypoc.utills

import org.junit.Assert.assertEquals
import org.junit.Test

class CommonUtilsTest {

    @Test
    fun datesAndDateRangesOfTheLeaderboard() {
        assertEquals("01 Dec - 31 Dec 2026", CommonUtils.convertInfoDate("2026-12-01T00:00:00Z", "2026-12-31T00:00:00Z"))
        // a range over the turn of the year names the end's year only
        assertEquals("28 Dec - 03 Jan 2027", CommonUtils.convertInfoDate("2026-12-28", "2027-01-03"))
        assertEquals("05 Dec 2026", CommonUtils.getRewardsDate("2026-12-05T10:00:00Z"))
        assertEquals("01 Dec 2026", CommonUtils.convertSingleDate("2026-12-01T00:00:00Z"))
        // a text that is no date is shown as it came
        assertEquals("soon - 03 Jan 2027", CommonUtils.convertInfoDate("soon", "2027-01-03"))
    }
}
