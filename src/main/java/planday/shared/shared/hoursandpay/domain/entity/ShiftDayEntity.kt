/*
 * Pairs one calendar date with the shift entries listed for it.
 */
package planday.shared.shared.hoursandpay.domain.entity

import kotlinx.datetime.LocalDate

interface ShiftDayEntity {

    val shifts: List<ShiftListEntryEntity>

    val date: LocalDate
}
