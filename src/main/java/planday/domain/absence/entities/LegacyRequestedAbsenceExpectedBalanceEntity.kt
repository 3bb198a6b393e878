/*
 * Expected balance of a legacy absence account: value, unit, date.
 */
package planday.domain.absence.entities

import java.time.LocalDate

interface LegacyRequestedAbsenceExpectedBalanceEntity {
    val date: LocalDate
    val unit: LegacyRequestedAbsenceAccountUnit
    val value: Double
}
