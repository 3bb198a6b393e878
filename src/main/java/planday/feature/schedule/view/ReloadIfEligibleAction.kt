/*
 * Fetches more week data as a retry only when the current page reports a next page and the view
 * state is neither loading nor refreshing. This avoids starting a fetch while one is already
 * marked in progress.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel

internal class ReloadIfEligibleAction(
    private val receiver: LegacyScheduleForEmployeesViewModel,
) : () -> Unit {
    override fun invoke() {
        val isLoading = receiver.viewState.state.value.isLoading
        val isRefreshing = receiver.viewState.state.value.isRefreshing
        if (receiver.page.hasNextPage && !isLoading && !isRefreshing) {
            val departmentId: Long? = receiver.getDepartmentIdToShowInScheduleUseCase.repository
                .getSelectedDepartmentId().takeIf { it != 0L }
            receiver.fetchWeekData(isRetrying = true, date = receiver.firstDate, departmentId = departmentId)
        }
    }
}
