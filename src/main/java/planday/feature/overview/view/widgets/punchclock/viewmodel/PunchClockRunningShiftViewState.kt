/*
 * Builds the punch clock widget's running-shift state from a PunchClockCurrentShiftSuccessEntity.
 * It turns the entity's times into display strings and PDStringBuilder durations. fromShift copies
 * each entity field into a view field and calls formatTotalBreakTime and formatElapsedTime for the
 * durations. It formats the current break's duration inline with the same layout: optional hours,
 * then zero-padded minutes, then zero-padded seconds, each followed by its unit resource.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import planday.domain.punchclock.entities.PunchClockCurrentShiftSuccessEntity
import planday.feature.overview.R
import planday.util.extensions.extensions.toFormattedTime

/**
 * Display texts are kept next to the raw LocalDateTime values they were built from. totalBreakTime
 * and totalConsecutiveShiftTime stay null when fromShift has nothing to build them from.
 */
data class PunchClockRunningShiftViewState(
    val punchClockId: Long,
    val punchClockTime: String,
    val shiftTime: String,
    val totalBreakTime: PDStringBuilder?,
    val totalBreakTimeInStringFormat: String,
    val functionString: String,
    val comment: String?,
    val elapsedTime: PDStringBuilder,
    val hasConsecutiveShift: Boolean,
    val serverTimestamp: LocalDateTime?,
    val punchInTimeEntity: LocalDateTime?,
    val startDateTimeEntity: LocalDateTime?,
    val endDateTimeEntity: LocalDateTime?,
    val departmentId: Long?,
    val isBreaksAllowed: Boolean,
    val currentBreak: PunchClockCurrentBreakViewState?,
    val totalConsecutiveShiftTime: PDStringBuilder?,
    val punchInTime: LocalDateTime?,
    val firstPunchInTime: LocalDateTime?
) {
    companion object {
        /**
         * Parses totalBreak as hours:minutes:seconds, with any fraction after a dot in the seconds
         * dropped. It adds totalPauseTime seconds and splits the sum again. For example,
         * "01:59:30.5" plus 45 gives 7215 seconds, shown as 2 h, 00 min, 15 s. Fewer than three
         * colon-separated parts, or a non-numeric part, throws.
         */
        fun formatTotalBreakTime(totalBreak: String, totalPauseTime: Long?): PDStringBuilder? {
            val timeSplitList = totalBreak.split(":")
            var totalBreakDurationSeconds: Int = timeSplitList[0].toInt() * 3600
            totalBreakDurationSeconds += timeSplitList[1].toInt() * 60
            totalBreakDurationSeconds += timeSplitList[2].substringBefore(".").toInt()
            if (totalPauseTime != null) {
                totalBreakDurationSeconds += totalPauseTime.toInt()
            }
            val hours = totalBreakDurationSeconds / 3600
            val minutes = (totalBreakDurationSeconds % 3600) / 60
            val seconds = totalBreakDurationSeconds % 60
            // A total of zero seconds returns null rather than a label reading zero.
            if (hours == 0 && minutes == 0 && seconds == 0) {
                return null
            }
            return PDStringBuilder().apply {
                appendResource(R.string.Punchclock_WidgetTotalBreakTime, false)
                append(" ")
                if (hours > 0) {
                    append(hours.toString())
                    appendResource(R.string.TimeLabelFormatPunchClock, true)
                    append(" ")
                }
                // Whether minutes are shown depends on the hour field parsed from the string, not
                // the summed hours. So "00:59:30" plus 45 seconds becomes 3615 and prints hours
                // and seconds with no minutes.
                if (minutes > 0 || timeSplitList[0].toInt() > 0) {
                    append(String.format("%02d", minutes))
                    appendResource(R.string.MinutesLetter, true)
                    append(" ")
                }
                append(String.format("%02d", seconds))
                appendResource(R.string.SecondsOneCharacterAbbreviation, true)
            }
        }

        /**
         * Splits totalSeconds into hours, minutes and seconds, with no cap at 24 hours. For
         * example, 3725 gives 1 h, 02 min, 05 s, and 65 gives 01 min, 05 s with no hours part.
         */
        fun formatElapsedTime(totalSeconds: Long, shouldIncludePrefix: Boolean): PDStringBuilder {
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            return PDStringBuilder().apply {
                if (shouldIncludePrefix) {
                    appendResource(R.string.PunchClock_Widget_TotalWorkedTime, false)
                    append(" ")
                }
                if (hours > 0) {
                    append(hours.toString())
                    appendResource(R.string.TimeLabelFormatPunchClock, true)
                    append(" ")

                }
                // Once an hour is printed, minutes are printed even at zero, so 3605 reads 1 h 00
                // min 05 s.
                if (minutes > 0 || hours > 0) {
                    append(String.format("%02d", minutes))
                    appendResource(R.string.MinutesLetter, true)
                    append(" ")
                }
                append(String.format("%02d", seconds))
                appendResource(R.string.SecondsOneCharacterAbbreviation, true)
            }
        }

        /**
         * Copies the entity field by field, and any missing time shows as "?". punchClockTime
         * always ends in " - ?" because only its plannedEndTime side is filled. elapsedTime is the
         * number of seconds from plannedEndTime to breakStartTime, or 0 when either is null.
         */
        fun fromShift(
            shift: PunchClockCurrentShiftSuccessEntity,
        ) = PunchClockRunningShiftViewState(
            punchClockId = shift.shiftId,
            punchClockTime = "${shift.plannedEndTime?.toLocalTime()?.toFormattedTime() ?: "?"} - ?",
            shiftTime = "${shift.startTime?.toLocalTime()?.toFormattedTime() ?: "?"} - ${
                shift.endTime?.toLocalTime()?.toFormattedTime() ?: "?"
            }",
            totalBreakTime = shift.positionName?.let { formatTotalBreakTime(it, null) },
            totalBreakTimeInStringFormat = shift.positionName.orEmpty(),
            functionString = "${shift.employeeGroup?.name}, ${shift.position?.name?.plus(", ") ?: ""}${shift.department?.name}",
            comment = shift.timeZone,
            elapsedTime = formatElapsedTime(
                shift.plannedEndTime?.let { start ->
                    shift.breakStartTime?.let { ChronoUnit.SECONDS.between(start, it) }
                } ?: 0L,
                shouldIncludePrefix = false
            ),
            hasConsecutiveShift = shift.isPaid,
            serverTimestamp = shift.breakStartTime,
            punchInTimeEntity = shift.plannedEndTime,
            startDateTimeEntity = shift.startTime,
            endDateTimeEntity = shift.endTime,
            departmentId = shift.department?.id,
            isBreaksAllowed = shift.isOnBreak,
            currentBreak = shift.currentBreak?.let { currentBreak ->
                val timeSplitList = currentBreak.duration.split(":")
                // The current break's duration uses the same hours:minutes:seconds string layout
                // as formatTotalBreakTime, but no pause time is added to it.
                val hours = timeSplitList[0].toInt()
                val minutes = timeSplitList[1].toInt()
                val seconds = timeSplitList[2].substringBefore(".").toInt()
                // The nested break state reuses the shift's total break text. It falls back to an
                // empty builder instead of null when positionName is missing or its total is zero.
                PunchClockCurrentBreakViewState(
                    duration = PDStringBuilder().apply {
                        if (hours > 0) {
                            append(hours.toString())
                            appendResource(R.string.TimeLabelFormatPunchClock, true)
                            append(" ")
                        }
                        // A duration such as "0:00:07.3" shows only 07 s, because minutes appear
                        // only when minutes or hours are non-zero.
                        if (minutes > 0 || hours > 0) {
                            append(String.format("%02d", minutes))
                            appendResource(R.string.MinutesLetter, true)
                            append(" ")
                        }
                        append(String.format("%02d", seconds))
                        appendResource(R.string.SecondsOneCharacterAbbreviation, true)
                    },
                    totalBreakTime = shift.positionName?.let { formatTotalBreakTime(it, null) }
                        ?: PDStringBuilder()
                )
            },
            totalConsecutiveShiftTime = shift.lastUpdated?.let {
                // Counts seconds from lastUpdated to breakStartTime. Without a breakStartTime, it
                // measures lastUpdated against itself, which gives 0 and so the prefixed text
                // followed by 00 s.
                formatElapsedTime(
                    ChronoUnit.SECONDS.between(it, shift.breakStartTime ?: it),
                    shouldIncludePrefix = true
                )
            },
            punchInTime = shift.plannedEndTime,
            firstPunchInTime = shift.lastUpdated
        )
    }
}
