/*
 * Toggles whether a rule-generated break on one shift block of the view model's timesheet is
 * enabled. When the network use case reports a connection, it marks that break as loading in the
 * view state. It then rebuilds the timesheet entity with only the matching shift block and break
 * replaced, and passes the result to updateTimesheet with three TimesheetDetailsStateUpdate
 * objects. Offline, it emits an internet-error event instead and changes no state.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeAfterStartBreakRuleAdjustmentEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeAfterStartBreakRuleEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeOfDayBreakRuleAdjustmentEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeOfDayBreakRuleBreakEntity
import unnamed.TimesheetDetailsStateUpdate

fun TimesheetDetailsViewModel.onBreakRuleEnabledToggled(shiftBlockId: String, breakId: String, isEnabled: Boolean) {
    // The network check comes before any state write, so an offline toggle never sets the loading
    // flag or alters the timesheet.
    if (networkAvailableUseCase.execute()) {
        // SubEntryItemContent reads isBreakRuleToggleLoading and togglingBreakId from this state
        // and passes both to every shift card.
        viewStateHolder.state.value = viewStateHolder.state.value.copy(
            isBreakRuleToggleLoading = true,
            togglingBreakId = breakId,
        )

        // The rebuild reads the state after the loading update. A null shiftBlocks or breaks list
        // stays null through the safe calls. hasUserToggledBreakRule becomes true even if no block
        // or break id matches.
        val updatedTimesheet = viewStateHolder.state.value.timesheetEntity.copy(
            shiftBlocks = viewStateHolder.state.value.timesheetEntity.shiftBlocks?.map { shiftBlock ->
                if (shiftBlock.generatedId == shiftBlockId) {
                    // Matching is by generatedId, so every shift block carrying shiftBlockId is
                    // rebuilt, not just the first.
                    shiftBlock.copy(
                        breaks = shiftBlock.breaks?.map { breakEntity ->
                            if (breakEntity.generatedId == breakId) {
                                // A plain rule break becomes its adjustment counterpart, copying
                                // the listed fields with the new isEnabled. An existing adjustment
                                // just gets isEnabled copied. Any other break type is returned
                                // unchanged, so toggling it only sets the loading state and
                                // hasUserToggledBreakRule.
                                when (breakEntity) {
                                    is TimeAfterStartBreakRuleEntity -> TimeAfterStartBreakRuleAdjustmentEntity(
                                        generatedId = breakEntity.generatedId,
                                        startTime = breakEntity.startTime,
                                        endTime = breakEntity.endTime,
                                        durationInMinutes = breakEntity.durationInMinutes,
                                        isPaid = breakEntity.isPaid,
                                        warnings = breakEntity.warnings,
                                        isEditable = breakEntity.isEditable,
                                        ruleId = breakEntity.ruleId,
                                        title = breakEntity.title,
                                        isEnabled = isEnabled,
                                        isForecasted = breakEntity.isForecasted,
                                    )
                                    is TimeOfDayBreakRuleBreakEntity -> TimeOfDayBreakRuleAdjustmentEntity(
                                        generatedId = breakEntity.generatedId,
                                        startTime = breakEntity.startTime,
                                        endTime = breakEntity.endTime,
                                        durationInMinutes = breakEntity.durationInMinutes,
                                        isPaid = breakEntity.isPaid,
                                        warnings = breakEntity.warnings,
                                        isEditable = breakEntity.isEditable,
                                        ruleId = breakEntity.ruleId,
                                        title = breakEntity.title,
                                        isEnabled = isEnabled,
                                        isForecasted = breakEntity.isForecasted,
                                    )
                                    is TimeAfterStartBreakRuleAdjustmentEntity -> breakEntity.copy(isEnabled = isEnabled)
                                    is TimeOfDayBreakRuleAdjustmentEntity -> breakEntity.copy(isEnabled = isEnabled)
                                    else -> breakEntity
                                }
                            } else {
                                breakEntity
                            }
                        },
                    )
                } else {
                    shiftBlock
                }
            },
            hasUserToggledBreakRule = true,
        )

        // The new timesheet and the toggled block id are passed by name. The three state-update
        // objects, built from this view model with 14, 15 and 16, follow positionally.
        updateTimesheet(
            timesheetEntity = updatedTimesheet,
            toggledShiftBlockId = shiftBlockId,
            TimesheetDetailsStateUpdate(this, 14),
            TimesheetDetailsStateUpdate(this, 15),
            TimesheetDetailsStateUpdate(this, 16),
        )
    } else {
        // Offline, the only effect is the OnInternetError event. Loading flags and the timesheet
        // entity stay as they were.
        eventsHolder.events.emitEvent(TimesheetDetailsViewModel.TimesheetDetailsEvents.OnInternetError)
    }
}
