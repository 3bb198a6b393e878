/*
 * Contract for opening your shifts list at a given LocalDate.
 */
package planday.domain.general.usecases

import java.time.LocalDate

interface GoToYourShiftsListUseCase {
    fun openYourShiftsList(date: LocalDate)
}
