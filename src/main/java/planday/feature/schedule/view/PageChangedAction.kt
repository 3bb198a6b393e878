/*
 * Loads the neighbouring week when the pager settles on a page, using maxRows to hold the last
 * settled page index.
 */
package planday.feature.schedule.view

import planday.domain.general.entities.PageEntity
import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class PageChangedAction(
    private val receiver: LegacyScheduleForEmployeesViewModel,
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        val viewState = receiver.viewState
        // Clears the shown shifts and the loaded-employee cache before the direction is known, so
        // this also happens when the page is unchanged.
        viewState.mutableState.value = viewState.state.value.copy(weekSchedule = null, myScheduleItems = emptyList())
        receiver.loadedEmployees.clear()

        val maxCurrent = receiver.maxRows
        // The direction comes from comparing the new page with the stored one. Going from 520 to
        // 521 starts at lastDate plus one day, and going from 521 to 520 starts at firstDate minus
        // seven days. Dates are yyyy-MM-dd strings, and a null date gives a null start.
        val nextPage = when {
            maxCurrent < page -> {
                // Load the next week
                receiver.lastDate?.let {
                    val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    LocalDate.parse(it, inputFormat).plusDays(1).format(inputFormat)
                }
            }
            maxCurrent > page -> {
                // Load the previous week
                receiver.firstDate?.let {
                    val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    LocalDate.parse(it, inputFormat).minusDays(7).format(inputFormat)
                }
            }
            else -> return
        }

        receiver.page = PageEntity(20, 12)
        receiver.maxRows = page
        receiver.firstDate = nextPage
        val departmentId: Long? = receiver.getDepartmentIdToShowInScheduleUseCase.repository
            .getSelectedDepartmentId().takeIf { it != 0L }
        receiver.fetchWeekData(date = receiver.firstDate, departmentId = departmentId)
    }
}
