/*
 * Date and Calendar extension helpers for display formatting, calendar fields, day comparison and
 * Joda conversion. Each pattern is one shared top-level SimpleDateFormat reused by every call.
 * Because SimpleDateFormat keeps mutable state, calls must not run on several threads at once.
 */
@file:JvmName("DateKt")

package dalvobex.app.com.dalvobex.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime

/**
 * Formatters without an explicit Locale take the default locale current when this file's class
 * initialises.
 */
val usdf = SimpleDateFormat("h:mm a")

val wsdf = SimpleDateFormat("MMM d, yyyy")

val tsdf = SimpleDateFormat("MMMM d, yyyy, h:mm a")

val csdf = SimpleDateFormat("d MMM")

val csdtf = SimpleDateFormat("d MMMM yyyy h:mm a")

/**
 * Produces a timestamp with milliseconds and a numeric offset such as +0300.
 */
val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())

fun Date.formatToViewDateDefault(): String {
    return sdf.format(this)
}

fun Date.formatToViewDateW(): String {
    return wsdf.format(this)
}

fun Date.formatToViewDateTime(): String {
    return tsdf.format(this)
}

fun Date.formatToViewTime(): String {
    return usdf.format(this)
}

fun Date.formatToCampaignDate(): String {
    return csdf.format(this)
}

fun Date.formatToCampaignDateTime(): String {
    return csdtf.format(this)
}

fun Calendar.year(): Int {
    return this[Calendar.YEAR]
}

fun Calendar.month(): Int {
    // Zero-based, following Calendar: January is 0.
    return this[Calendar.MONTH]
}

fun Calendar.dayOfMonth(): Int {
    return this[Calendar.DAY_OF_MONTH]
}

/**
 * True when this falls on the calendar day exactly days after base, ignoring time of day. Cloning
 * leaves base untouched. Calendar.add crosses year ends, so a base on a year's last day with days
 * = 1 matches the next year's first day. Negative days count backwards.
 */
fun Calendar.isDaysAfter(base: Calendar, days: Int): Boolean {
    val target = base.clone() as Calendar
    target.add(Calendar.DAY_OF_YEAR, days)
    return this.get(Calendar.YEAR) == target.get(Calendar.YEAR) &&
            this.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)
}

/**
 * Built from epoch milliseconds, so the DateTime uses Joda's default time zone.
 */
fun Date.toDateTime(): DateTime {
    return DateTime(this.time)
}
