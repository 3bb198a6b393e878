/*
 * Converts nullable date strings into RestLegacyDate pairs in legacy REST formats. The punch-clock
 * path puts the same LocalDate(...) text in both fields. The shift path puts a /Date(millis)/
 * timestamp in date and a dash-separated yyyy-M-d-H-m-s-S form in value. A null input gives
 * RestLegacyDate(null, "") on the punch-clock path and null on the shift path. toTimeDateObject
 * copies either result field by field into a TimeDateObject.
 */
@file:JvmName("RestLegacyDateKt")

package com.dorvofen.ninetofiveapp.models.model

import com.dorvofen.ninetofiveapp.models.network.shift.TimeDateObject
import java.text.SimpleDateFormat
import java.util.TimeZone
import planday.util.extensions.extensions.detectInputPattern
import planday.util.extensions.extensions.formatDate
import planday.util.extensions.extensions.toDateOrNull

/**
 * Reads fixed character positions, so the input must start with a yyyy-MM-dd layout of at least 10
 * characters, or substring throws. The month becomes zero-based, so "03" is written as 2. A
 * 16-character input with hours and minutes gets "0" for seconds.
 */
private fun String?.toLegacyLocalDate(): String? =
        this?.let {
            val legacyDate = StringBuilder()

            //type
            legacyDate
                    .append("LocalDate(")

            //year
            legacyDate
                    .append(substring(0, 4))
                    .append(",")

            //month
                    .append(substring(5, 7).toInt() - 1)
                    .append(",")

            //day
                    .append(substring(8, 10))
                    .append(",")

            //hour
                    .append(if (length >= 13) substring(11, 13) else "0")
                    .append(",")

            //minute
                    .append(if (length >= 16) substring(14, 16) else "0")
                    .append(",")

            //second
                    .append(if (length >= 19) substring(17, 19) else "0")

            legacyDate
                    .append(")")

            legacyDate.toString()
        }

private fun String?.toLegacyDateTimestamp(): String? =
        this?.let {
            // The format comes from the pattern detected for this text, and the epoch milliseconds
            // of the parsed Date go inside /Date(...)/. Text that does not match makes parse throw
            // instead of returning null.
            SimpleDateFormat(it.detectInputPattern().pattern)
                    .also {
                        // Text without an offset is read as UTC, which matches toRestDate in
                        // CommonRestExtensionsKt.
                        it.timeZone = TimeZone.getTimeZone("UTC")
                    }
                    .parse(it)
                    .run { "/Date(${this.time})/" }
        }

/**
 * Unlike the timestamp helper, unparseable text yields a null value here rather than an exception.
 * The output pattern has no zero padding and ends with milliseconds.
 */
private fun String?.toLegacyShiftDate(): String? {
    if (this == null) return null

    val tDate = this.toDateOrNull()

    return tDate?.formatDate("yyyy-M-d-H-m-s-S")
}

fun String?.toPunchclockRestLegacyDate(): RestLegacyDate =
        if (this == null) {
            RestLegacyDate(null, "")
        } else {
            val legacyDate = this.toLegacyLocalDate()

            RestLegacyDate(
                date = legacyDate,
                value = legacyDate
            )
        }

fun String?.toShiftRestLegacyDate(): RestLegacyDate? =
        if (this == null) {
            null
        } else {
            // The two fields are parsed independently, one through the detected pattern and one
            // through toDateOrNull.
            RestLegacyDate(
                    date = toLegacyDateTimestamp(),
                    value = toLegacyShiftDate()
            )
        }

fun RestLegacyDate.toTimeDateObject(): TimeDateObject =
    TimeDateObject(
            date = date,
            value = value
    )
