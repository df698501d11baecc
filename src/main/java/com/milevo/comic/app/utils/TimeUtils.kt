/*
 * Formats epoch-millisecond timestamps into date and time strings, finds day boundaries, and
 * builds relative "time ago" labels in Chinese. Every string formatter goes through getTime(time,
 * dateFormat) using one of the shared SimpleDateFormat fields. getTimeUnixAgo picks a label by
 * elapsed time and uses getNumStr for small counts. Day boundaries come from a default-zone
 * Calendar, so results follow the device time zone.
 */
package com.milevo.comic.app.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtils {

    val DEFAULT_DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val DATE_FORMAT_DATE = SimpleDateFormat("yyyy-MM-dd")


    val DEFAULT_DATE_FORMAT_FOR_MIN = SimpleDateFormat("yyyy-MM-dd HH:mm")

    val DATE_FORMAT_TIME_FOR_MIN = SimpleDateFormat("HH:mm")

    private const val SECOND_MILLIS: Int = 1000

    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS

    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS

    private const val DAY_MILLIS = 24 * HOUR_MILLIS




    /**
     * Computed on each read, so every read gives the current time in the default format.
     */
    val currentTimeInString: String
        get() = getTime(getCurrentTimeInLong())

    fun getCurrentTimeInLong(): Long {
        return System.currentTimeMillis()
    }

    fun getCurrentTimeInString(dateFormat: SimpleDateFormat): String {
        return getTime(getCurrentTimeInLong(), dateFormat)
    }

    fun getTime(time: Long, dateFormat: SimpleDateFormat): String {
        return dateFormat.format(Date(time))
    }

    fun getTime(time: Long): String {
        return getTime(time, DEFAULT_DATE_FORMAT)
    }


    fun getDate(time: Long): String {
        return getTime(time, DATE_FORMAT_DATE)
    }



    /**
     * Keeps the calendar date of time and moves the clock to 23:59:59.000 in the default time
     * zone, so the last second of the day is not fully covered.
     */
    fun getTimeDateEnd(time: Long): Long {
        var instance = Calendar.getInstance();
        instance.time= Date(time)
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.time.time;
    }

    /**
     * Moves to midnight of the same local day; with getTimeDateEnd this brackets one day.
     */
    fun getTimeDateStart(time: Long): Long {
        var instance = Calendar.getInstance();
        instance.time= Date(time)
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.time.time;
    }

    fun getTimeMinStr(time: Long): String {
        return getTime(time, DEFAULT_DATE_FORMAT_FOR_MIN)
    }

    /**
     * 获取[HH:mm]时间格式,时间戳转 时间字符串
     * @param time
     * @return
     */
    fun getTimeMinute(time: Long): String {
        return getTime(time, DATE_FORMAT_TIME_FOR_MIN)
    }

    /**
     * Values below 1,000,000,000,000 are taken as seconds, so 1,700,000,000 becomes
     * 1,700,000,000,000 ms.
     */
    fun getTimeUnixAgo(timestamp: Long): String {
        var realTimestamp = timestamp

        // 如果是秒级时间戳，转换为毫秒
        if (realTimestamp < 1000000000000L) {
            realTimestamp *= 1000
        }

        val currentTime = System.currentTimeMillis()
        // Future or non-positive times return a fixed unknown-time label instead of a negative
        // difference.
        if (realTimestamp > currentTime || realTimestamp <= 0) {
            return "未知时间"  // 无效的时间戳
        }

        val diff = currentTime - realTimestamp

        // 自定义时间单位换算
        val SECOND_MILLIS = 1000L
        val MINUTE_MILLIS = 60 * SECOND_MILLIS
        val HOUR_MILLIS = 60 * MINUTE_MILLIS
        val DAY_MILLIS = 24 * HOUR_MILLIS

        return when {
            diff < MINUTE_MILLIS -> "刚刚"
            diff < 2 * MINUTE_MILLIS -> "一分钟前"
            // Counts are truncated, so 7 min 59 s gives 7; from 50 up to 90 minutes the single
            // one-hour label is used.
            diff < 50 * MINUTE_MILLIS -> "${getNumStr(diff / MINUTE_MILLIS)}分钟前"
            diff < 90 * MINUTE_MILLIS -> "一小时前"
            // From 90 minutes, 2 h 10 min gives 2, which getNumStr turns into a numeral word.
            diff < 24 * HOUR_MILLIS -> "${getNumStr(diff / HOUR_MILLIS)}小时前"
            diff < 48 * HOUR_MILLIS -> "昨天"
            // A 45-day difference yields the digits 45, because getNumStr only converts 1 to 20.
            diff < 600 * DAY_MILLIS -> "${getNumStr(diff / DAY_MILLIS)}天前"
            else -> "很久之前"
        }
    }


    /**
     * Turns 1 to 20 into Chinese numeral words; 0, negatives and anything above 20 keep their
     * decimal digits.
     */
    fun getNumStr(num:Long):String{
        var numStr:String = num.toString()
        if (num == 1L)
        {
            numStr="一"
        }
        else if (num == 2L)
        {
            numStr="两"
        }
        else if (num == 3L)
        {
            numStr="三";

        }else if (num == 4L)
        {
            numStr="四"
        }
        else if (num == 5L)
        {
            numStr="五"
        }else
        if (num == 6L)
        {
            numStr="六"

        }
        else if (num == 7L)
        {
            numStr="七"

        }
        else if (num == 8L)
        {
            numStr="八"
        }
        else if (num == 9L)
        {
            numStr="九"
        }
        else if (num == 10L)
        {
            numStr="十"
        }
        else if (num == 11L)
        {
            numStr="十一"
        }
        else if (num == 12L)
        {
            numStr="十二"
        }
        else if (num == 13L)
        {
            numStr="十三"
        }
        else if (num == 14L)
        {
            numStr="十四"
        }
        else if (num == 15L)
        {
            numStr="十五"
        }
        else if (num == 16L)
        {
            numStr="十六"
        }
        else if (num == 17L)
        {
            numStr="十七"
        }
        else if (num == 18L)
        {
            numStr="十八"
        }
        else if (num == 19L)
        {
            numStr="十九"
        }
        else if (num == 20L)
        {
            numStr="二十"
        }

        return numStr

    }



    /**
     * 获取从今天开始前后若干天的时间范围
     * @param dayOffset 偏移天数，负数表示之前的天数，正数表示之后的天数，0表示今天
     * @return 返回时间范围，包含开始时间和结束时间
     */
    fun getTodayTimeRange(dayOffset: Int = 0): TimeRange? {
        // 获取当前时间的Calendar实例
        val calendar = Calendar.getInstance()

        val nowDay = calendar.get(Calendar.DAY_OF_YEAR) // 获取当前日期是一年中的第几天

        // 根据偏移天数设置日期
        if (dayOffset != 0) {
            // Calendar is lenient by default, so a day past the year's end rolls into the next
            // year, e.g. day 365 plus 3.
            calendar.set(Calendar.DAY_OF_YEAR, nowDay + dayOffset)
        }

        // 设置开始时间为当天（或偏移日期）的最早时刻
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startTime = calendar.timeInMillis


        // 设置结束时间为当天（或偏移日期）的最晚时刻
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        // Milliseconds are still 0 from the start-time step, so the range ends at 23:59:59.000.
        val endTime = (calendar.timeInMillis)

        // 创建并返回TimeRange对象
        val range = TimeRange()
        range.startTime=startTime
        range.endTime=endTime
        return range
    }


}
