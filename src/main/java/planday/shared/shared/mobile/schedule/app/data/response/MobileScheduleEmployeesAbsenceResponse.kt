/*
 * Serializable absence period, with a start date, an end date and a status string, exposed as the
 * absence entity.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesAbsenceEntity

/**
 * Both dates decode through kotlinx-datetime's LocalDate serializer, which reads ISO-8601 date
 * text.
 */
@Serializable
public data class MobileScheduleEmployeesAbsenceResponse(
    override val start: LocalDate,
    override val end: LocalDate,
    override val status: String,
) : MobileScheduleEmployeesAbsenceEntity
