/*
 * Contract for opening the open shifts list at a given LocalDate.
 */
package planday.domain.general.usecases

import java.time.LocalDate

interface GoToOpenShiftsListUseCase {
    fun openOpenShiftsList(date: LocalDate)
}
