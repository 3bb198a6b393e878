/*
 * Turns a duration, given as a string of minutes, into text appended to a PDStringBuilder, with
 * PDTimeFormat choosing the string resources. Inputs of 60 or more are split into whole hours and
 * leftover minutes. Each format then decides which parts to emit, whether a space goes between
 * them and, for the verbose format, singular or plural wording. Non-integer input fails at the
 * first parse, before anything is appended, so the builder comes back unchanged.
 */
package com.dorvofen.ui.usecase

import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.PDStringBuilder
import planday.util.logger.TLog

@Suppress("CyclomaticComplexMethod")
class GetPDFormattedTimeUseCaseImpl : GetPDFormattedTimeUseCase {

    /**
     * Returns the same builder it was given, so calls can be chained. Example: "125" splits into
     * hour "2" and minute "5", so DURATION_GENERIC_VERBOSE appends the plural hour text, a space
     * and the plural minute text, while "45" gives only a minute part.
     */
    override fun format(builder: PDStringBuilder, format: PDTimeFormat, minutes: String): PDStringBuilder {
        // The whole duration is passed in as minutes, so the hour part is always empty
        val hours = ""
        try {
            val parsedToBeMinute: String
            val parsedToBeHour: String
            // Values below 60, including zero and negatives such as "-30", skip the split and are
            // used as the minute text exactly as passed.
            if (Integer.parseInt(minutes) >= 60) {
                parsedToBeHour = (Integer.parseInt(minutes) / 60).toString()
                // An exact number of hours leaves no remainder, so the minute part becomes blank
                // and later checks drop it: "120" gives hour "2" and a blank minute part.
                parsedToBeMinute = remainingMinutes(minutes)?.toString() ?: ""
            } else {
                parsedToBeMinute = minutes
                parsedToBeHour = ""
            }
            when (format) {
                PDTimeFormat.DURATION_IN_MINUTES_COMPACT -> {
                    // With hours blank, the total is simply the parsed input, so "90" becomes 90
                    // minutes; a total of zero appends nothing.
                    var totalMinutes = Integer.parseInt(minutes)
                    if (hours.isNotBlank() && Integer.parseInt(hours) != 0) {
                        totalMinutes += Integer.parseInt(hours) * 60
                    }
                    if (totalMinutes != 0) builder.addFormatted(R.string.DurationFormat_Compact_Minute, totalMinutes.toString())
                }
                PDTimeFormat.DURATION_IN_MINUTES_SHORT -> {
                    var totalMinutes = Integer.parseInt(minutes)
                    if (hours.isNotBlank() && Integer.parseInt(hours) != 0) {
                        totalMinutes += Integer.parseInt(hours) * 60
                    }
                    if (totalMinutes != 0) builder.addFormatted(R.string.DurationFormat_Short_Minute, totalMinutes)
                }

                PDTimeFormat.DURATION_IN_HOURS_SHORT -> {
                    // Only whole hours count, as a Double: "150" gives 2.0 and appends "2.0",
                    // while anything under 60 gives 0.0 and appends nothing.
                    val roundedHour = createPDTimeFormatHour(minutes)

                    if (roundedHour != 0.0) builder.addFormatted(R.string.DurationFormat_Short_Hour, roundedHour.toString())
                }
                PDTimeFormat.DURATION_IN_HOURS_COMPACT -> {
                    val roundedHour = createPDTimeFormatHour(minutes)

                    if (roundedHour != 0.0) builder.addFormatted(R.string.DurationFormat_Compact_Hour, roundedHour.toString())
                }
                PDTimeFormat.DURATION_GENERIC_COMPACT -> {
                    if (parsedToBeHour.isNotBlank()) {
                        builder.addFormatted(R.string.DurationFormat_Compact_Hour, parsedToBeHour)
                        if (parsedToBeMinute.isNotBlank()) {
                            builder.addString(" ")
                        }
                    }
                    if (parsedToBeMinute.isNotBlank()) {
                        builder.addFormatted(R.string.DurationFormat_Compact_Minute, parsedToBeMinute)
                    } else {
                        // Compact always ends with a minute part. For "120" it appends the hour
                        // text and then the minute resource with " 00", with no space added
                        // because the minute part was blank.
                        builder.addFormatted(R.string.DurationFormat_Compact_Minute, " 00")
                    }
                }
                PDTimeFormat.DURATION_GENERIC_SHORT -> {
                    if (parsedToBeHour.isNotBlank()) {
                        builder.addFormatted(R.string.DurationFormat_Short_Hour, parsedToBeHour)
                        if (parsedToBeMinute.isNotBlank()) {
                            builder.addString(" ")
                        }
                    }
                    // Unlike compact, short drops the minute part when it is blank, so "120"
                    // yields only the hour text.
                    if (parsedToBeMinute.isNotBlank()) builder.addFormatted(R.string.DurationFormat_Short_Minute, parsedToBeMinute)
                }
                PDTimeFormat.DURATION_GENERIC_VERBOSE -> {
                    if (parsedToBeHour.isNotBlank()) {
                        // Singular wording is chosen by the exact text "1", so "61" gives a
                        // singular hour and a singular minute.
                        if (parsedToBeHour == "1") {
                            builder.addFormatted(R.string.DurationFormat_Verbose_HourSingular, parsedToBeHour)
                        } else {
                            builder.addFormatted(R.string.DurationFormat_Verbose_HourPlural, parsedToBeHour)
                        }

                        if (parsedToBeMinute.isNotBlank()) {
                            builder.addString(" ")
                        }
                    }
                    if (parsedToBeMinute.isNotBlank()) {
                        if (parsedToBeMinute == "1") {
                            builder.addFormatted(R.string.DurationFormat_Verbose_MinuteSingular, parsedToBeMinute)
                        } else {
                            builder.addFormatted(R.string.DurationFormat_Verbose_MinutePlural, parsedToBeMinute)
                        }
                    }
                }
            }
        } catch (error: NumberFormatException) {
            TLog.logException(error)
        }
        return builder
    }

    /**
     * Returns the minutes past the last whole hour, or null when there are none: "125" gives 5 and
     * "120" gives null.
     */
    private fun remainingMinutes(minutes: String): Int? =
        (Integer.parseInt(minutes) % 60).takeIf { 0 != it }

    private fun createPDTimeFormatHour(minutes: String): Double {
        var hour = 0.0

        // Integer division drops the leftover minutes before converting, so "90" gives 1.0, not
        // 1.5.
        if (minutes.isNotBlank() && Integer.parseInt(minutes) >= 60) {
            hour += (Integer.parseInt(minutes) / 60).toDouble()
        }
        return hour
    }
}
