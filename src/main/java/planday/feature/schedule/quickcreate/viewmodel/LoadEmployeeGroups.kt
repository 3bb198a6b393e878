/*
 * Loads employee groups for a section's department and employee on the sheet's date, maps them to
 * UI models and stores them in the group selector state. On failure, loading stops with a
 * connection error for NetworkUnavailableException or a generic error view otherwise. On success
 * it sets skipGroupLoad and shows an empty view when no groups came back. It preselects the group
 * when exactly one exists, then recomputes whether publishing is allowed and keeps the groups in
 * employeeGroups.
 */
package planday.feature.schedule.quickcreate.viewmodel

import java.time.format.DateTimeFormatter
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.quickcreate.state.mapper.mapEmployeeGroupToUiModel
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.shared.shared.general.network.NetworkUnavailableException
import planday.util.logger.TLog

internal suspend fun QuickCreateShiftBottomSheetViewModel.loadEmployeeGroups(
    section: SectionDetailsEntity?
) {
    val mappedGroups = try {
        val groupRepository = getMobileScheduleEmployeeGroupsUseCase.repository.value
        // Without a section, the department id falls back to 0 and the employee id is null.
        val departmentId = section?.departmentId() ?: 0L
        val employeeId = section?.employeeId()
        // The date is sent as ISO yyyy-MM-dd text.
        val startDateAsString = viewState.state.value.localDate.format(DateTimeFormatter.ISO_LOCAL_DATE)

        groupRepository
            .loadPositions(
                departmentId = departmentId,
                employeeId = employeeId,
                startDate = startDateAsString
            )
            .mapEmployeeGroupToUiModel()
    } catch (e: Throwable) {
        TLog.logThrowable(e)
        viewState.mutableState.value = viewState.state.value.let {
            if (e is NetworkUnavailableException) {
                it.copy(
                    groupSelectorViewState = it.groupSelectorViewState.copy(
                        isLoading = false,
                        showConnectionError = true
                    )
                )
            } else {
                it.copy(
                    groupSelectorViewState = it.groupSelectorViewState.copy(
                        isLoading = false,
                        showErrorView = true
                    )
                )
            }
        }
        return
    }

    skipGroupLoad = true

    viewState.mutableState.value = viewState.state.value.copy(
        groupSelectorViewState = viewState.state.value.groupSelectorViewState.copy(
            isLoading = false,
            showEmptyView = mappedGroups.isEmpty(),
            groups = mappedGroups
        )
    )
    // With a single group there is nothing to choose, so it is selected, and its id fills both the
    // current and group ids.
    if (mappedGroups.size == 1) {
        viewState.mutableState.value = viewState.state.value.copy(
            selectedPickerItem = PickerItemSelected.GroupPositionItemSelected(
                formattedText = mappedGroups.first().name,
                currentlySelectedId = mappedGroups.first().id,
                groupId = mappedGroups.first().id
            )
        )
    }
    // Called only after the groups and any preselection have been written to the view state.
    updateCanPublish()
    employeeGroups = mappedGroups
}
