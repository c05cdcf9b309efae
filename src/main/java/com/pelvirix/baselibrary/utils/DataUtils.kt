/*
 * Converts between date strings, epoch milliseconds and display text using SimpleDateFormat. Each
 * method builds its own formatter per call, so no formatter state is shared between calls. The
 * date-only helpers use the yyyy-MM-dd pattern for both parsing and output, while
 * parseDateToMillis, formatMillis and formatDate take the caller's pattern.
 */
package com.pelvirix.baselibrary.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DataUtils {
    fun parseDateToMillis(pattern: String, time: String?): Long {
        val simpleDateFormat = SimpleDateFormat(pattern)
        // A null time reaches the parser as an empty string, and text the pattern cannot read
        // makes SimpleDateFormat.parse throw ParseException.
        val date: Date? = simpleDateFormat.parse(time ?: "")
        return date?.time ?: 0
    }

    fun formatDuration(timeMs: Long): String {
        // Whole seconds are split by integer division: 3725000 ms gives 3725 s, so hours 1,
        // minutes 2, seconds 5 and "01:02:05", while 125000 ms gives "00:02:05".
        var totalSeconds = (timeMs / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("00:%02d:%02d", minutes, seconds)
        }
    }


    fun lastDayOfMonth(date: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = sdf.parse(date)
        // getActualMaximum depends on the parsed month and year, so a February in a leap year gets
        // day 29 and an April gets day 30, with year and month unchanged.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return sdf.format(calendar.time)
    }

    fun firstDayOfMonth(date: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = sdf.parse(date)
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        return sdf.format(calendar.time)
    }


    /**
     * 格式化时间
     *
     * @param mill 时间戳（毫秒）
     */
    fun formatTimeAgo(mill: Long): String? {
        val date = Date(mill)
        val hour = 60 * 60 * 1000L
        val day = 24 * hour
        val month = 31 * day
        val year = 12 * month
        var timeAgo: Long
        val diff: Long
        val now = Date()
        diff = now.time - date.time
        return if (diff > year) {
            timeAgo = diff / year
            null
        } else if (diff > month) {
            timeAgo = diff / month
            null
        } else if (diff > day) {
            timeAgo = diff / day
            null
        } else if (diff > hour) {
            // Integer division truncates, so a difference of 150 minutes gives 2 in the hour text.
            timeAgo = diff / hour
            "${timeAgo}小时前"
        } else if (diff > 60 * 1000) {
            timeAgo = diff / (60 * 1000)
            "${timeAgo}分钟前"
        } else {
            "刚刚"
        }
    }

    fun getToday(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currTime = Date(System.currentTimeMillis())
        return sdf.format(currTime)
    }

    /**
     * 判断开始时间是否在结束时间之前
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @return true在之前，false在之后
     */
    fun isBeginBeforeEnd(beginTime: String, endTime: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(beginTime)
        val date2 = sdf.parse(endTime)
        // Date.before is strict, so equal dates return false.
        return date?.before(date2) ?: false
    }

    fun formatMillis(pattern: String, millis: Long): String {
        val dateFormat = SimpleDateFormat(pattern)
        return dateFormat.format(Date(millis))
    }

    /**
     * 时间
     * @param date
     * @param formatStr 类似 yyyy.mm.dd
     */
    fun formatDate(date: Date?, formatStr: String = "yyyy-MM-dd HH:mm:ss"): String? {
        // A null date gives an empty string, not null.
        if (date == null) {
            return ""
        }
        val sdf = SimpleDateFormat(formatStr)
        return sdf.format(date)
    }
}
