/*
 * Saves the shift in the form as a draft, updating the existing shift in edit mode or creating a
 * new one otherwise. It builds a draft create-shift entity from one snapshot of the view state.
 * With ignoreWarnings set, it calls the warning-ignoring use cases and leaves the screen after a
 * delay. Otherwise it calls the regular publisher: a NotPublished result keeps the user on screen
 * with the conflicts banner, and any other result notifies the listener and goes back one step.
 * Failures on both paths go to the view model's draft error handler.
 */
package planday.feature.schedule.fullcreate.viewmodel

import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toKotlinLocalTime
import planday.shared.shared.mobile.schedule.app.PublishResult
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleManualBreakEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleModifiedAutomaticBreakEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCreateShiftEntity

internal class SaveAsDraftClickedAction(
    private val viewModel: FullCreateOrEditShiftViewModel,
    private val mappedManualBreaks: List<MobileScheduleManualBreakEntity>,
    private val mappedAutomaticBreaks: List<MobileScheduleModifiedAutomaticBreakEntity>,
    private val ignoreWarnings: Boolean,
) {
    suspend operator fun invoke() {
        val goBackUseCase = viewModel.goBackUseCase
        val createShiftListener = viewModel.createShiftListener
        // The entity is built from this one snapshot, while every later state write re-reads
        // state.value so it copies the newest state.
        val state = viewModel.viewStateHolder.state.value

        val editMode = state.editModeState
        val timeState = state.timeState
        // Without a shift date the method returns before any save, and no loading flag is reset.
        val startDate = timeState.shiftDate ?: return

        val mobileEntity = MobileScheduleCreateShiftEntity(
            date = startDate.toKotlinLocalDate(),
            startTime = timeState.startTime?.toKotlinLocalTime(),
            endTime = timeState.endTime?.toKotlinLocalTime(),
            departmentId = viewModel.deferredDurationMillis,
            employeeId = state.assignmentState.selectedEmployee?.selectedId,
            employeeGroupId = state.assignmentState.selectedGroupOrPosition?.groupId ?: 0L,
            positionId = state.assignmentState.selectedGroupOrPosition?.positionId,
            shiftTypeId = state.shiftTypeState.selectedShiftTypeId,
            manualBreaks = mappedManualBreaks,
            modifiedAutomaticBreaks = mappedAutomaticBreaks,
            shiftNote = state.note,
            notifyBySMS = state.notificationState.isSendSmsChecked,
            notifyByMessage = state.notificationState.isSendMessageChecked,
            isDraft = true,
            approveForPayroll = state.payrollState.isApproveForPayrollChecked,
        )

        // Outside edit mode any shiftId is ignored, so the save always takes the create path.
        val shiftId = if (editMode.isEditMode) editMode.shiftId else null

        if (ignoreWarnings) {
            runCatching {
                if (shiftId != null) {
                    // Updates pass the default locale's language tag, such as "en-US", with the id
                    // and entity, while the create call below passes only the entity.
                    viewModel.updateShiftIgnoringWarningsUseCase.repository.value.updateShift(
                        Locale.getDefault().toLanguageTag(),
                        shiftId,
                        mobileEntity,
                    )
                } else {
                    viewModel.publishShiftIgnoringWarningsUseCase.publish(mobileEntity)
                }
            }.onSuccess {
                viewModel.trackDraftFinished()
                // Hides the shift conflicts and stops the button's loading state before the
                // delayed navigation.
                viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
                    conflictsState = viewModel.viewStateHolder.state.value.conflictsState.copy(
                        showShiftConflicts = false,
                    ),
                    publishingState = viewModel.viewStateHolder.state.value.publishingState.copy(
                        isPublishOrSaveButtonLoading = false,
                    ),
                )
                // Leave the screen after a short pause
                viewModel.viewModelScope.launch {
                    // The coroutine runs in viewModelScope, so the listener and the back
                    // navigation fire after invoke has already returned.
                    delay(viewModel.defaultDurationSeconds)
                    createShiftListener.onCreateShift()
                    goBackUseCase.goBack(1)
                }
            }.onFailure { e ->
                viewModel.handleSaveAsDraftError(e)
            }
            // Returning here keeps the regular publish path below from saving the same draft a
            // second time.
            return
        }

        // Both calls run inside runCatching, so an exception ends up in onFailure instead of
        // propagating out of invoke.
        val result = if (shiftId != null) {
            runCatching {
                viewModel.updateShiftUseCase.shiftPublisher.value.update(
                    Locale.getDefault().toLanguageTag(),
                    shiftId,
                    mobileEntity,
                )
            }
        } else {
            runCatching {
                viewModel.publishShiftUseCase.shiftPublisher.value.publish(
                    Locale.getDefault().toLanguageTag(),
                    mobileEntity,
                )
            }
        }

        result.onSuccess { shiftResult ->
            when (shiftResult) {
                is PublishResult.NotPublished -> {
                    // The state is read again because it may have changed during the suspending
                    // publish call.
                    val prev = viewModel.viewStateHolder.state.value
                    val evaluation = shiftResult.evaluation
                    viewModel.viewStateHolder.mutableState.value = prev.copy(
                        conflictsState = prev.conflictsState.copy(
                            canIgnoreConflicts = evaluation.isValid,
                        ),
                        publishingState = prev.publishingState.copy(
                            isPublishOrSaveButtonLoading = false,
                        ),
                    )
                    // The evaluation is handled only after the loading flag is cleared, and the
                    // conflicts banner is shown right after.
                    viewModel.handleEvaluateShiftResponse(evaluation, viewModel.draftNote)
                    viewModel.showConflictsBanner(true, true)
                }
                else -> {
                    // Unlike the ignore-warnings path, this path leaves conflictsState untouched.
                    viewModel.trackDraftFinished()
                    viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
                        publishingState = viewModel.viewStateHolder.state.value.publishingState.copy(
                            isPublishOrSaveButtonLoading = false,
                        ),
                    )
                    // Notifies the listener and goes back at once, with no delay.
                    createShiftListener.onCreateShift()
                    goBackUseCase.goBack(1)
                }
            }
        }.onFailure { e ->
            viewModel.handleSaveAsDraftError(e)
        }
    }
}
