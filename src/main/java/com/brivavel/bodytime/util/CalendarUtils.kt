package com.brivavel.bodytime.util

import java.util.Calendar

/**
 * Gregorian rule: every fourth year, except centuries not divisible by 400.
 */
fun isLeapYear(year: Int): Boolean = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0

/**
 * Number of days in a month; month is 1-based (1 = January).
 */
fun getDaysOfMonth(isLeapYear: Boolean, month: Int): Int {
    return when (month) {
        2 -> if (isLeapYear) 29 else 28
        // Any other value, including one outside 1 to 12, gives 31.
        4, 6, 9, 11 -> 30
        else -> 31
    }
}

/**
 * Weekday of the month's first day as a grid offset, with the week starting on Sunday: 0 when the
 * 1st is a Sunday, 6 when it is a Saturday. month is 1-based.
 */
fun getWeekdayOfMonth(year: Int, month: Int): Int {
    val calendar = Calendar.getInstance()
    // clear() drops the current date and time fields, so only the date set below decides the
    // weekday.
    calendar.clear()
    // Calendar months are zero-based.
    calendar.set(year, month - 1, 1)
    // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so this gives 0 to 6.
    return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
}
