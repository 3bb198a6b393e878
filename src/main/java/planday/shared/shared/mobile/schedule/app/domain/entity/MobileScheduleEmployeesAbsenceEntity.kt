package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalDate

/**
 * An absence of the employee on the shift's date.
 */
interface MobileScheduleEmployeesAbsenceEntity {
    val start: LocalDate
    val end: LocalDate
    val status: String
}
