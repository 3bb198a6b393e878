package planday.feature.schedule.fullcreate.state

import planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState

/**
 * Composite view state for the Full Create/Edit Shift screen.
 *
 * It aggregates all section-specific view states into a single structure.
 */
data class FullCreateOrEditShiftViewState(
    val timeState: ShiftTimeViewState,
    val shiftTypeState: ShiftTypeViewState,
    val breaksState: BreaksSectionViewState,
    val assignmentState: AssignmentViewState,
    val conflictsState: ConflictsViewState,
    val notificationState: NotificationOptionsViewState,
    val payrollState: PayrollViewState,
    val publishingState: PublishingViewState,
    val editModeState: EditModeViewState,

    val note: String,

    // Button states
    val canPublish: Boolean,
    val canSaveDraft: Boolean,
    val showSaveButton: Boolean,
    val isDraftModeToggleOn: Boolean
) {
    // True while any section is busy loading.
    val hasBlockingIssues: Boolean
        get() = breaksState.showBreakCalculationLoading ||
                publishingState.isPublishOrSaveButtonLoading ||
                editModeState.isDeleteShiftLoading

    // True when breaks exist but the shift's start or end time is not set.
    val hasMissingBreakTimes: Boolean
        get() {
            // Derived on each read, never stored.
            val breaksEditor = breaksState.breaksViewState
            // Manual breaks count whenever present; automatic breaks count only when enabled, so
            // disabled ones never trigger this.
            val hasAnyBreaks =
                breaksEditor.manualBreaks.isNotEmpty() || breaksEditor.automaticBreaks.any { it.isEnabled }
            // Either missing time is enough; with no counted breaks this is false even when both
            // times are null.
            return hasAnyBreaks && (timeState.startTime == null || timeState.endTime == null)
        }
}
