/*
 * Holds one manual break's data in a calculation result, keyed by generatedUUID.
 */
package planday.shared.shared.mobile.breakcalculation.domain.result

import kotlinx.datetime.LocalTime

/**
 * The times and durationInSeconds are nullable, the error flags default to false and breakError
 * defaults to null.
 */
data class ManualBreakCalculationData(
    val generatedUUID: String,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val durationInSeconds: Long?,
    val showStartTimeError: Boolean = false,
    val showEndTimeError: Boolean = false,
    val breakError: BreakFieldError? = null,
)
