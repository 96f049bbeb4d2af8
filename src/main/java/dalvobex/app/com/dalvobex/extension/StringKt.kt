/*
 * String extensions for input validation, date parsing, request bodies, opening links and coloured
 * text. Every date helper goes through `toDateDefault`, so they all share the parsing rules of
 * `sdf`.
 */
package dalvobex.app.com.dalvobex.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Patterns

import java.util.Calendar
import java.util.Date

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Provides checking whether string is valid email or not
 */
fun String.isValidEmail() = length > 0
        && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Provides getting time in millis format
 */
fun String?.getTimeInMillis() = Calendar.getInstance().apply {
    time = this@getTimeInMillis.toDateDefault()
}.timeInMillis

/**
 * Provides converting string to calendar
 */
fun String?.toCalendar() = Calendar.getInstance().apply {
    time = this@toCalendar.toDateDefault()
}

/**
 * The campaign, calendar and millis helpers depend on this parse.
 */
fun String?.toDateDefault(): Date = sdf.parse(this)

fun String?.toCampaignDate() = this.toDateDefault().formatToCampaignDate()

fun String?.toCampaignDateTime() = this.toDateDefault().formatToCampaignDateTime()

fun String.toRequestBody(): RequestBody =
    RequestBody.create(MediaType.parse("text/plain"), this)

fun String.containsAlphabetsOnly(): Boolean =
    this.matches(("^[a-zA-Z ]+$").toRegex())

/**
 * A prefix of "09", "9", "+639" or "639" must be followed by exactly nine digits, so "09" plus
 * nine digits (11 characters) passes.
 */
fun String.isMobileValid(): Boolean =
    this.matches("^(09|9|\\+639|639)\\d{9}$".toRegex())

fun String.openUrl(context: Context)  {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
}

fun String.setTextColor(color: Int): CharSequence {
    val stringBuilder =
        SpannableString(this)
    // The span covers the whole string; EXCLUSIVE_EXCLUSIVE leaves text later inserted at either
    // edge uncoloured.
    stringBuilder.setSpan(
        ForegroundColorSpan(color),
        0,
        this.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return stringBuilder
}
