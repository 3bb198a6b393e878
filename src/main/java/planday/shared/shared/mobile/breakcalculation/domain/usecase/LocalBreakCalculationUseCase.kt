/*
 * Turns a shift's manual and automatic breaks into a result with each break's duration, the total
 * break seconds, a count of overlapping breaks and a list of errors. Shift and break times become
 * seconds on one timeline, where a shift that crosses midnight has its end pushed a day later, and
 * place maps each break onto that timeline. Breaks that fit inside the shift are collected as
 * intervals, and the overlap count is taken from those after both lists have been mapped. Each
 * error is recorded once, in the order it is first found.
 */
package planday.shared.shared.mobile.breakcalculation.domain.usecase

import kotlinx.datetime.LocalTime
import planday.shared.shared.mobile.breakcalculation.domain.result.AutomaticBreakCalculationData
import planday.shared.shared.mobile.breakcalculation.domain.result.BreakCalculationError
import planday.shared.shared.mobile.breakcalculation.domain.result.BreakFieldError
import planday.shared.shared.mobile.breakcalculation.domain.result.LocalBreakCalculationResult
import planday.shared.shared.mobile.breakcalculation.domain.result.ManualBreakCalculationData
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakType

/**
 * Works out a shift's breaks on the device: each break's times and duration (in seconds), the
 * total break time, how many breaks overlap, and the errors to show per break and overall.
 * Times are times of day; a shift whose end is not after its start runs past midnight, and a
 * break is placed on the shift's timeline the same way.
 */
class LocalBreakCalculationUseCase {

    fun calculate(
        manualBreaks: List<ManualBreakCalculationData>,
        automaticBreaks: List<AutomaticBreakCalculationData>,
        shiftStart: LocalTime?,
        shiftEnd: LocalTime?,
    ): LocalBreakCalculationResult {
        // A linked set drops repeats, so many breaks with the same problem give one error, and it
        // keeps the order in which errors were first found.
        val errors = linkedSetOf<BreakCalculationError>()
        val shift = if (shiftStart != null && shiftEnd != null) {
            val start = shiftStart.toSecondOfDay().toLong()
            var end = shiftEnd.toSecondOfDay().toLong()
            // An end equal to the start also counts as the next day. For example, 22:00 to 06:00
            // gives the range 79200..108000.
            if (end <= start) end += SECONDS_PER_DAY
            start..end
        } else {
            errors.add(BreakCalculationError.MISSING_SHIFT_TIMES)
            null
        }
        // Intervals in seconds on the shift's timeline, for the overlap count.
        val intervals = mutableListOf<LongRange>()

        // Each manual break is returned as a copy with its result fields filled in, in the same
        // order as the input.
        val manualResults = manualBreaks.map { manual ->
            val start = manual.startTime
            val end = manual.endTime
            if (start == null || end == null) {
                errors.add(BreakCalculationError.MISSING_TIME)
                return@map manual.copy(
                    durationInSeconds = null,
                    showStartTimeError = start == null,
                    showEndTimeError = end == null,
                    breakError = BreakFieldError.MISSING_TIME,
                )
            }
            // Tracing a 01:00 to 01:30 break on the 22:00 to 06:00 shift: place moves 3600 to
            // 90000 and the end to 91800, so the duration is 1800.
            val interval = place(start.toSecondOfDay().toLong(), end.toSecondOfDay().toLong(), shift)
            val duration = interval.last - interval.first
            val outside = shift != null && (interval.first < shift.first || interval.last > shift.last)
            // Only breaks inside the shift go into intervals, so a break outside the shift is
            // never counted as overlapping. With no shift times, every complete break is kept.
            if (outside) errors.add(BreakCalculationError.BREAKS_OUTSIDE_SHIFT) else intervals.add(interval)
            manual.copy(
                durationInSeconds = duration,
                showStartTimeError = outside,
                showEndTimeError = outside,
                breakError = when {
                    outside -> BreakFieldError.OUTSIDE_SHIFT
                    duration == 0L -> BreakFieldError.ZERO_DURATION
                    else -> null
                },
            )
        }

        val automaticResults = automaticBreaks.map { automatic ->
            if (!automatic.isEnabled) return@map automatic.copy(breakError = null, showStartTimeError = false, showEndTimeError = false)
            // A duration of zero or less stops here, so no times are set for this break.
            if (automatic.duration <= 0L) {
                errors.add(BreakCalculationError.AUTOMATIC_BREAK_ZERO_DURATION)
                return@map automatic.copy(breakError = BreakFieldError.ZERO_DURATION)
            }
            val startSecond: Long? = when (automatic.type) {
                MobileScheduleBreakType.TIME_AFTER_START ->
                    shift?.let { s -> automatic.shiftOffset?.let { s.first + it } }
                MobileScheduleBreakType.TIME_OF_DAY -> automatic.startTime?.toSecondOfDay()?.toLong()
            }
            if (startSecond == null) {
                // With no shift times, MISSING_SHIFT_TIMES has already been recorded, so no second
                // error or field marker is added here.
                if (shift != null) errors.add(BreakCalculationError.MISSING_TIME)
                return@map automatic.copy(
                    showStartTimeError = shift != null,
                    breakError = if (shift != null) BreakFieldError.MISSING_TIME else null,
                )
            }
            // The modulo on the end can make the placed length differ from the duration, for
            // example when the duration is a whole day. In that case the interval is rebuilt from
            // its start with the exact duration.
            val interval = place(startSecond % SECONDS_PER_DAY, (startSecond + automatic.duration) % SECONDS_PER_DAY, shift)
                .let { if (it.last - it.first != automatic.duration) it.first..(it.first + automatic.duration) else it }
            val outside = shift != null && (interval.first < shift.first || interval.last > shift.last)
            if (outside) errors.add(BreakCalculationError.BREAKS_OUTSIDE_SHIFT) else intervals.add(interval)
            automatic.copy(
                startTime = LocalTime.fromSecondOfDay((interval.first % SECONDS_PER_DAY).toInt()),
                endTime = LocalTime.fromSecondOfDay((interval.last % SECONDS_PER_DAY).toInt()),
                showStartTimeError = outside,
                showEndTimeError = outside,
                breakError = if (outside) BreakFieldError.OUTSIDE_SHIFT else null,
            )
        }

        // Each pair whose later start comes before the earlier end counts once, so three breaks
        // that all overlap give 3. Breaks that only touch do not count.
        val sorted = intervals.sortedBy { it.first }
        var overlapping = 0
        for (i in sorted.indices) {
            for (j in i + 1 until sorted.size) {
                if (sorted[j].first < sorted[i].last) overlapping++
            }
        }
        if (overlapping > 0) errors.add(BreakCalculationError.OVERLAPPING_BREAKS)

        // Manual breaks with a missing time add zero. Enabled automatic breaks add their own
        // duration field.
        val total = manualResults.sumOf { it.durationInSeconds ?: 0L } +
            automaticResults.filter { it.isEnabled }.sumOf { it.duration }

        return LocalBreakCalculationResult(
            totalBreakDuration = total,
            overlappingBreaksCount = overlapping,
            manualBreaks = ArrayList(manualResults),
            automaticBreaks = ArrayList(automaticResults),
            errors = errors.toList(),
        )
    }

    /**
     * The same checks as calculate; callers read the errors.
     */
    fun validate(
        manualBreaks: List<ManualBreakCalculationData>,
        automaticBreaks: List<AutomaticBreakCalculationData>,
        shiftStart: LocalTime?,
        shiftEnd: LocalTime?,
    ): LocalBreakCalculationResult = calculate(manualBreaks, automaticBreaks, shiftStart, shiftEnd)

    /**
     * Places a break given as seconds of the day on the shift's timeline: a break starting before
     * the shift start on a shift past midnight belongs to the next day, and an end not after the
     * start is on the next day.
     */
    private fun place(start: Long, end: Long, shift: LongRange?): LongRange {
        var s = start
        // A start before the shift start moves to the next day only when the shift ends after
        // midnight.
        if (shift != null && shift.last > SECONDS_PER_DAY && s < shift.first) s += SECONDS_PER_DAY
        var e = end + (s - start)
        // Only an end strictly before the start is moved to the next day. An end equal to the
        // start gives a zero-length interval.
        if (e < s) e += SECONDS_PER_DAY
        return s..e
    }

    private companion object {
        const val SECONDS_PER_DAY = 24L * 60 * 60
    }
}
