/*
 * Holds one automatic break rule's data in a calculation result: rule id, break type, duration,
 * optional offset and times, and error flags.
 */
package planday.shared.shared.mobile.breakcalculation.domain.result

import kotlinx.datetime.LocalTime

import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakType

/**
 * The error fields default to no error, so callers need to set them only when a check fails.
 */
data class AutomaticBreakCalculationData(
    val ruleId: Long,
    val type: MobileScheduleBreakType,
    val duration: Long,
    val shiftOffset: Long?,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val isEnabled: Boolean,
    val showStartTimeError: Boolean = false,
    val showEndTimeError: Boolean = false,
    val breakError: BreakFieldError? = null,
)
