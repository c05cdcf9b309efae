// Stand-in for haibin CalendarView (com.haibin.calendarview), written for this project: one day
// of the calendar, with an optional scheme mark (a text such as "YES"/"NO").
package com.haibin.calendarview

import java.io.Serializable

class Calendar : Serializable {
    var year: Int = 0
    var month: Int = 0    // 1..12
    var day: Int = 0
    var scheme: String? = null
    var isCurrentDay: Boolean = false
    var isCurrentMonth: Boolean = false

    fun hasScheme(): Boolean = !scheme.isNullOrEmpty()

    // Same day, whatever the marks
    override fun equals(other: Any?): Boolean =
        other is Calendar && other.year == year && other.month == month && other.day == day

    override fun hashCode(): Int = (year * 100 + month) * 100 + day

    // Key of the scheme map given to CalendarView.setSchemeDate, e.g. "20240305"
    override fun toString(): String =
        year.toString() + (if (month < 10) "0$month" else "$month") + (if (day < 10) "0$day" else "$day")
}
