/*
 * Serialized absence spanning two dates, with a status and the accounts it draws on, usable
 * directly as the domain absence entity.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleAbsenceEntity
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * status is a plain String, so any text decodes without validation.
 */
@Serializable
data class MobileScheduleAbsenceResponse(
    val start: LocalDate,
    val end: LocalDate,
    val status: String,
    val accounts: List<MobileScheduleAbsenceAccountResponse>
) : MobileScheduleAbsenceEntity
