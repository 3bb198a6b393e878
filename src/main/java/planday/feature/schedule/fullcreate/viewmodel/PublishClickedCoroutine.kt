/*
 * Builds a shift entity from the current form state and sends it down one of four paths: create or
 * edit, each either checked for warnings or ignoring them. The edit path runs only with edit mode
 * on, a shift id and a date. Without a date nothing is sent. Checked calls return a PublishResult
 * that either shows conflicts or closes the screen, while ignoring calls close on any success.
 * Every failure goes to the view model's error handler, and each state write copies the latest
 * state from the holder.
 */
package planday.feature.schedule.fullcreate.viewmodel

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toKotlinLocalTime
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.shared.shared.mobile.schedule.app.PublishResult
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCreateShiftEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleManualBreakEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleModifiedAutomaticBreakEntity

/**
 * Publishes a new shift or saves an edited one, then updates the conflict and publishing state
 * from the outcome. When [update] is true the use cases that ignore warnings are used.
 */
internal class PublishClickedCoroutine(
    private val viewModel: FullCreateOrEditShiftViewModel,
    private val mappedManualBreaks: List<MobileScheduleManualBreakEntity>,
    private val mappedAutomaticBreaks: List<MobileScheduleModifiedAutomaticBreakEntity>,
    private val update: Boolean,
) {
    suspend fun run() {
        val editMode = currentState().editModeState
        val targetDate = currentState().timeState.shiftDate

        // All three conditions must hold here; edit mode with a null shift id but a set date falls
        // to the create branch and publishes a new shift.
        if (editMode.isEditMode && editMode.shiftId != null && targetDate != null) {
            val entity = createEntity(targetDate)

            // On the ignoring path the repository's return value is not inspected; finishing
            // without an exception alone counts as saved.
            if (update) {
                runCatching {
                    viewModel.updateShiftIgnoringWarningsUseCase.repository.value.updateShift(
                        Locale.getDefault().toLanguageTag(),
                        editMode.shiftId!!,
                        entity,
                    )
                }.onSuccess {
                    viewModel.trackPublishFinished()
                    resetConflictsAndPublishing()
                    // The close runs as its own coroutine in viewModelScope, so run returns
                    // without waiting for it, and the loading flag is already cleared by then.
                    viewModel.viewModelScope.launch {
                        viewModel.closeAfterPublishSecond()
                    }
                }.onFailure { error ->
                    viewModel.handlePublishError(error)
                }
            } else {
                runCatching {
                    // The device's default locale tag goes along with the id and entity; the
                    // returned PublishResult decides between showing conflicts and closing.
                    viewModel.updateShiftUseCase.shiftPublisher.value.update(
                        Locale.getDefault().toLanguageTag(),
                        editMode.shiftId!!,
                        entity,
                    )
                }.onSuccess { result ->
                    handlePublishResult(result)
                }.onFailure { error ->
                    viewModel.handlePublishError(error)
                }
            }
        } else {
            // With no date no entity can be built, so nothing is sent and no state is written.
            if (targetDate == null) {
                return
            }
            val entity = createEntity(targetDate)
            if (update) {
                runCatching {
                    // Unlike the other three calls, this one gets only the entity and no locale
                    // tag.
                    viewModel.publishShiftIgnoringWarningsUseCase.publish(entity)
                }.onSuccess {
                    viewModel.trackPublishFinished()
                    resetConflictsAndPublishing()
                    viewModel.viewModelScope.launch {
                        viewModel.closeAfterPublishFirst()
                    }
                }.onFailure { error ->
                    viewModel.handlePublishError(error)
                }
            } else {
                runCatching {
                    viewModel.publishShiftUseCase.shiftPublisher.value.publish(
                        Locale.getDefault().toLanguageTag(),
                        entity,
                    )
                }.onSuccess { result ->
                    handlePublishResult(result)
                }.onFailure { error ->
                    viewModel.handlePublishError(error)
                }
            }
        }
    }

    /**
     * The state is read again on each call, so each step sees the latest value.
     */
    private fun currentState(): FullCreateOrEditShiftViewState {
        return viewModel.viewStateHolder.state.value
    }

    /**
     * Reads a fresh state snapshot, so values changed since run started are included; unset times,
     * employee and position id pass through as null.
     */
    private fun createEntity(targetDate: LocalDate): MobileScheduleCreateShiftEntity {
        val state = currentState()
        val startTime = state.timeState.startTime?.toKotlinLocalTime()
        val endTime = state.timeState.endTime?.toKotlinLocalTime()
        val employeeId = state.assignmentState.selectedEmployee?.selectedId
        val position = state.assignmentState.selectedGroupOrPosition
        // With nothing selected, employeeGroupId becomes 0 and positionId null.
        val groupId = position?.groupId ?: 0L
        val positionId = position?.positionId

        return MobileScheduleCreateShiftEntity(
            date = targetDate.toKotlinLocalDate(),
            startTime = startTime,
            endTime = endTime,
            departmentId = viewModel.deferredDurationMillis,
            employeeId = employeeId,
            employeeGroupId = groupId,
            positionId = positionId,
            shiftTypeId = state.shiftTypeState.selectedShiftTypeId,
            manualBreaks = mappedManualBreaks,
            modifiedAutomaticBreaks = mappedAutomaticBreaks,
            shiftNote = state.note,
            notifyBySMS = state.notificationState.isSendSmsChecked,
            notifyByMessage = state.notificationState.isSendMessageChecked,
            isDraft = false,
            approveForPayroll = state.payrollState.isApproveForPayrollChecked,
        )
    }

    /**
     * Clears canIgnoreConflicts and the loading flag in a single write, so observers never see one
     * changed without the other.
     */
    private fun resetConflictsAndPublishing() {
        val state = currentState()
        val conflicts = state.conflictsState.copy(
            canIgnoreConflicts = false,
        )
        val publishing = state.publishingState.copy(
            isPublishOrSaveButtonLoading = false,
        )
        viewModel.viewStateHolder.mutableState.value = state.copy(
            conflictsState = conflicts,
            publishingState = publishing,
        )
    }

    /**
     * Any result other than NotPublished is treated as published.
     */
    private fun handlePublishResult(result: PublishResult) {
        if (result is PublishResult.NotPublished) {
            val state = currentState()
            val evaluation = result.evaluation
            // canIgnoreConflicts follows evaluation.isValid: a valid evaluation turns it on, an
            // invalid one turns it off.
            val newConflicts = state.conflictsState.copy(
                canIgnoreConflicts = evaluation.isValid,
            )
            val newPublishing = state.publishingState.copy(
                isPublishOrSaveButtonLoading = false,
            )
            // The new flags are in the holder before the evaluation handler and the banner run, so
            // both see the stopped spinner and the updated ignore flag.
            viewModel.viewStateHolder.mutableState.value = state.copy(
                conflictsState = newConflicts,
                publishingState = newPublishing,
            )
            viewModel.handleEvaluateShiftResponse(evaluation, viewModel.draftNote)
            viewModel.showConflictsBanner(true, false)
        } else {
            viewModel.trackPublishFinished()
            val state = currentState()
            val updatedState = state.copy(
                publishingState = state.publishingState.copy(
                    isPublishOrSaveButtonLoading = false,
                ),
            )
            viewModel.viewStateHolder.mutableState.value = updatedState
            // The listener is told about the new shift before navigating back one screen.
            viewModel.createShiftListener.onCreateShift()
            viewModel.goBackUseCase.goBack(1)
        }
    }
}
