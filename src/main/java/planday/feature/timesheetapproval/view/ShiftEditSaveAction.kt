/*
 * Saves an edited shift's times from the open shift edit draft into the timesheet. It tracks the
 * save first. If the draft's new end time parses, it moves the start of the directly following
 * shift in the same block to that time. It then writes the edited shift itself through
 * updateShiftBlockUseCase. Both updates are chained on one local copy of the timesheet, which goes
 * to updateTimesheet at the end together with three state update callbacks built from this view
 * model.
 */
package planday.feature.timesheetapproval.view

import com.dorvofen.ui.utils.PDString
import kotlinx.datetime.toKotlinLocalTime
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents
import planday.util.extensions.extensions.toLocalTimeOrNull
import unnamed.TimesheetDetailsStateUpdate

internal class ShiftEditSaveAction(
    arity: Int,
    element: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (String) -> Unit, kotlin.jvm.internal.FunctionReferenceImpl(
        arity,
        element,
        owner,
        name,
        signature,
        flags,
    ) {
    override fun invoke(shiftId: String) {
        with(receiver as TimesheetDetailsViewModel) {
            // The save event is sent before any check, so a save with missing or unparsable times
            // is still tracked.
            trackActivityUseCase.trackEvent(
                TimesheetsViewEvents.TimesheetDetailsShiftEditSaved(
                    navigationPath = navigationPath,
                ),
            )
            val entityId = viewStateHolder.state.value.recentShiftEditOpened?.shiftBlockId
            // Without an open shift edit draft, nothing is written.
            if (entityId != null) {
                val viewState = viewStateHolder.state.value.recentShiftEditOpened
                if (viewState != null) {
                    val time = viewState.endTime
                    // This starts from the stored timesheet. Each later update replaces it with
                    // the use case's returned entity, so the second update builds on the first.
                    var localEntity = viewStateHolder.state.value.timesheetEntity
                    // A directly following shift starts where the edited one ends, so move its start along
                    time.toLocalTimeOrNull()
                        .let {
                            localEntity.shiftBlocks?.firstOrNull { it.generatedId == entityId }
                                ?.shifts?.let { shifts ->
                                    val editShiftIndex = shifts.indexOfFirst { it.generatedId == shiftId }
                                        .takeIf { it != -1 }
                                    val editShift = editShiftIndex?.let { shifts[it] }
                                    val nextShift =
                                        if (it != null && editShiftIndex != null && editShiftIndex < shifts.size - 1) {
                                            shifts[editShiftIndex + 1]
                                        } else {
                                            null
                                        }.let { next -> if (next?.startTime == editShift?.endTime) next else null }
                                    if (it != null && editShift != null && nextShift != null) {
                                        val nextShiftTime = nextShift.endTime
                                        // Only the next shift's start moves; it keeps its own end
                                        // time and shift type. A next shift with no end time is
                                        // left unchanged.
                                        if (nextShiftTime != null) {
                                            localEntity = updateShiftBlockUseCase.updateShiftTimes(
                                                currentTimesheet = localEntity,
                                                shiftBlockId = entityId,
                                                shiftId = nextShift.generatedId,
                                                startTime = it.toKotlinLocalTime(),
                                                endTime = nextShiftTime,
                                                shiftTypeId = nextShift.shiftType?.id,
                                            )
                                        }
                                    }
                                }
                        }
                    val shiftBlockId = viewState.shiftBlockId
                    val startTime = viewState.startTime.toLocalTimeOrNull()
                    val endTime = time.toLocalTimeOrNull()
                    val shiftType = viewState.selectedShiftType
                    // If either time fails to parse, the edited shift is left as stored. The
                    // next-shift step above may already have changed localEntity by this point.
                    localEntity = if (startTime == null || endTime == null) {
                        localEntity
                    } else {
                        updateShiftBlockUseCase.updateShiftTimes(
                            currentTimesheet = localEntity,
                            shiftBlockId = shiftBlockId,
                            shiftId = shiftId,
                            startTime = startTime.toKotlinLocalTime(),
                            endTime = endTime.toKotlinLocalTime(),
                            shiftTypeId = shiftType.id,
                        )
                    }
                    // Marks the open draft with an error and hasError. updateTimesheet below still
                    // runs on this path.
                    if (startTime == null || endTime == null) viewStateHolder.update {
                        copy(
                            recentShiftEditOpened = recentShiftEditOpened.takeIf { it != null }
                                ?.copy(
                                    error = PDString("..."),
                                    hasError = true,
                                ),
                        )
                    }
                    // This runs on both the valid and the unparsable path. It takes the block id
                    // from the draft that was read at the start.
                    updateTimesheet(
                        newEntity = localEntity,
                        shiftBlockId = entityId,
                        TimesheetDetailsStateUpdate(this, 17),
                        TimesheetDetailsStateUpdate(this, 1),
                        TimesheetDetailsStateUpdate(this, 2),
                    )
                }
            }
        }
    }
}
