/*
 * Sets up the initial state of the shift create/edit view model in one of two modes. When
 * positionId is set, it records that id as the edit-mode shiftId and loads the shift details,
 * ignoring any quick-create data. Otherwise it requires quick-create data, converts its minute
 * counts to times and fills the time, break, assignment and notification state in a single update,
 * then calls evaluateShiftDetails.
 */
package planday.feature.schedule.fullcreate.viewmodel

import com.dorvofen.ui.utils.extensions.formatHoursAndMinutes
import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.feature.schedule.fullcreate.state.SelectedEmployee
import java.time.LocalTime

internal fun FullCreateOrEditShiftViewModel.applyInitialState(
    quickCreateData: QuickCreateDataTransferEntity?
) {
    val stateHolder = viewStateHolder
    // The menu button is hidden before the branch, so both modes do this.
    controlScheduleMenuButtonUseCase.setMenuButtonVisible(false)

    val positionId = this.positionId
    if (positionId != null) {
        // A null shiftId is stored as 0.
        this.deferredDurationMillis = shiftId ?: 0L
        stateHolder.updateState {
            it.copy(
                editModeState = it.editModeState.copy(
                    shiftId = positionId,
                    showEditShiftConnectionError = false
                ),
                timeState = it.timeState.copy(
                    is24HourFormat = is24HoursFormatUseCase.execute()
                )
            )
        }
        // The early return skips all quick-create handling, so in this mode quickCreateData may be
        // null.
        loadEditShiftDetails(positionId)
        return
    }

    // The create path throws IllegalStateException when no quick-create data is given.
    checkNotNull(quickCreateData)
    // Quick-create times are given as minutes since midnight
    val startLocalTime = quickCreateData.startTime?.let {
        val minutes = it.toInt()
        // For example, 570 gives 9 and 30, which is 09:30. A value of 1440 or more gives an hour
        // of 24 or more, which LocalTime.of rejects with an exception.
        LocalTime.of(minutes / 60, minutes % 60)
    }
    val endLocalTime = quickCreateData.endTime?.let {
        val minutes = it.toInt()
        LocalTime.of(minutes / 60, minutes % 60)
    }
    val totalBreakMinutes = quickCreateData.totalBreakMinutes

    // Both permissions are read once here and copied into the notification state below.
    val showSmsNotification = isAllowedToSendSmsUseCase.isAllowed()
    val showMessageNotification = isAllowedToSendMessageUseCase.isAllowed()

    deferredDurationMillis = quickCreateData.departmentId
    draftNote = quickCreateData.departmentName

    // All sections are replaced in one copy, and each keeps its other existing fields.
    stateHolder.updateState {
        it.copy(
            timeState = it.timeState.copy(
                is24HourFormat = is24HoursFormatUseCase.execute(),
                shiftDate = quickCreateData.shiftDate,
                startTime = startLocalTime,
                endTime = endLocalTime,
                shiftDuration = getDurationText(startLocalTime, endLocalTime)
            ),
            breaksState = it.breaksState.copy(
                breakDuration = totalBreakMinutes?.formatHoursAndMinutes(),
                totalBreakTimeString = getBreaksSummary(
                    breaksCount = quickCreateData.breakCount,
                    breaksDurationMinutes = totalBreakMinutes
                )
            ),
            assignmentState = it.assignmentState.copy(
                sectionDetails = mapSectionDetails(quickCreateData),
                selectedEmployee = quickCreateData.employeeId
                    ?.let { id ->
                        SelectedEmployee(
                            selectedId = id,
                            displayText = quickCreateData.employeeName,
                            imageUrl = quickCreateData.employeeAvatarUrl,
                            initials = quickCreateData.employeeInitials ?: "-"
                        )
                    },
                selectedGroupOrPosition = mapSelectedGroupOrPosition(quickCreateData)
            ),
            notificationState = it.notificationState.copy(
                canSendSms = showSmsNotification,
                canSendMessage = showMessageNotification
            ),
        )
    }
    // This runs only on the create path, after the state update above.
    evaluateShiftDetails()
}
