package planday.shared.shared.absence.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

import planday.shared.shared.absence.domain.entity.AbsenceTimeOffPeriod

/**
 * Defines a Time Off Period.
 */
@Serializable
public data class TimeOffPeriodResponse(
    val start: LocalDate,
    val end: LocalDate
) : AbsenceTimeOffPeriod
