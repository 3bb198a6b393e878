/*
 * Sends a new shift built from the quick-create view state to the repository and turns the outcome
 * into view-state changes. The request runs inside runCatching, so a thrown error, including one
 * raised while building the entity, goes to the failure branch instead of escaping. A response
 * with conflicts or working-time warnings keeps the sheet open with a summary of them. A response
 * with neither resets the state and calls the success listener, after 1800 ms when confirmPublish
 * is true. Every path ends by clearing isLoadingPublish.
 */
package planday.feature.schedule.quickcreate

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalTime
import kotlinx.coroutines.launch
import planday.feature.schedule.quickcreate.state.ConflictingShiftViewState
import planday.feature.schedule.quickcreate.state.WorkingTimeRulesWarningsViewState
import planday.shared.shared.general.network.NetworkUnavailableException
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCreateShiftEntity
import planday.util.extensions.extensions.TimeFormatter

/**
 * Creates the shift and updates the view state with conflicts, warnings or errors.
 */
internal suspend fun publishShift(
    viewModel: QuickCreateShiftBottomSheetViewModel,
    employeeId: Long,
    departmentId: Long?,
    groupId: Long,
    positionId: Long?,
    confirmPublish: Boolean,
    employeeName: String,
    departmentName: String?,
    groupName: String?,
    positionName: String?
) {
    val result = runCatching {
        val entity = MobileScheduleCreateShiftEntity(
            date = LocalDate.parse(viewModel.viewState.state.value.date.toString()),
            startTime = viewModel.viewState.state.value.startTime?.let {
                // Only hour and minute are copied, so any seconds in the view-state time are
                // dropped; a null time stays null.
                kotlinx.datetime.LocalTime(
                    hour = it.hour,
                    minute = it.minute
                )
            },
            endTime = viewModel.viewState.state.value.endTime?.let {
                kotlinx.datetime.LocalTime(
                    hour = it.hour,
                    minute = it.minute
                )
            },
            employeeId = employeeId,
            departmentId = departmentId,
            groupId = groupId,
            positionId = positionId,
            repeat = viewModel.viewState.state.value.repeat,
            repeatWeeks = viewModel.viewState.state.value.repeatWeeks,
            confirmPublish = confirmPublish
        )

        viewModel.createShiftUseCase.repository.value.createShift(entity)
    }
    result.getOrNull()?.let { response ->
        val hasConflicts = response.conflictingShifts.isNotEmpty()
        val hasWarnings = response.workingTimeRuleWarnings.isNotEmpty()

        // Either list being non-empty is enough to show the review state; confirmPublish is not
        // checked on this branch.
        if (hasConflicts || hasWarnings) {
            // Parts are joined with " • ", and the three optional names are appended only when
            // non-null. For example, with a null department and group "Bar", the text ends with
            // the time range followed by " • Bar".
            val warningMessage = buildString {
                append(employeeName)
                append(" • ")
                append(viewModel.viewState.state.value.primaryLabel)
                append(" • ")
                append(viewModel.viewState.state.value.secondaryLabel)
                append(" • ")
                append(TimeFormatter.formatTimeRange(
                    viewModel.viewState.state.value.startTime,
                    viewModel.viewState.state.value.endTime
                ))
                
                departmentName?.let {
                    append(" • ")
                    append(it)
                }
                
                groupName?.let {
                    append(" • ")
                    append(it)
                }
                
                positionName?.let {
                    append(" • ")
                    append(it)
                }
            }

            val conflictingShiftsViewState = response.conflictingShifts.map { conflictingShift ->
                ConflictingShiftViewState(
                    time = TimeFormatter.formatTimeRange(
                        conflictingShift.startTime?.toJavaLocalTime(),
                        conflictingShift.endTime?.toJavaLocalTime()
                    ),
                    employeeName = buildString {
                        // The position name is added only when both the position and its name are
                        // non-null.
                        append(conflictingShift.employee.name)
                        conflictingShift.position?.let { pos ->
                            pos.name?.let { posName ->
                                append(" • ")
                                append(posName)
                            }
                        }
                    }
                )
            }

            val warningsViewState = response.workingTimeRuleWarnings.map { warning ->
                WorkingTimeRulesWarningsViewState(
                    message = warning.message,
                    description = warning.description
                )
            }

            // Each write copies the current state value, so fields set by earlier writes in this
            // call are kept.
            viewModel.viewState.apply {
                mutableState.value = viewModel.viewState.state.value.copy(
                    isPublished = true,
                    warningMessage = warningMessage,
                    conflictingShifts = conflictingShiftsViewState,
                    workingTimeRulesWarnings = warningsViewState
                )
            }
        } else if (confirmPublish) {
            viewModel.viewState.apply {
                mutableState.value = viewModel.viewState.state.value.copy(
                    isShowTimeSheetLoader = false
                )
            }
            // Launched in viewModelScope so this function returns at once. The isLoadingPublish
            // write below therefore runs before the delayed reset and listener call.
            viewModel.viewModelScope.launch {
                delay(1800L)
                viewModel.resetState()
                viewModel.onCreateShiftSuccessListener.invoke()
            }
        } else {
            viewModel.resetState()
            viewModel.onCreateShiftSuccessListener.invoke()
        }
    }
    // Network loss gets its own flag; any other failure, including a date string that fails to
    // parse, sets isSubmittedByPosition instead.
    result.exceptionOrNull()?.let {
        viewModel.viewState.apply {
            mutableState.value = if (it is NetworkUnavailableException) {
                viewModel.viewState.state.value.copy(
                    showNetworkUnavailableError = true
                )
            } else {
                viewModel.viewState.state.value.copy(
                    isSubmittedByPosition = true
                )
            }
        }
    }
    // Runs after success and failure alike. In the immediate-success path it runs after
    // resetState, so the reset state still ends with isLoadingPublish false.
    viewModel.viewState.apply {
        mutableState.value = viewModel.viewState.state.value.copy(
            isLoadingPublish = false
        )
    }
}
