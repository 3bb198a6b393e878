/*
 * Supplies composable content for the full create or edit shift screen, chosen by a variant code.
 * Variant 0 draws a full-screen conflicts panel, and variants 1 and 2 draw a button that runs
 * onClick and differ only in their label. Every variant reads viewState and uses the single
 * onClick callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.feature.schedule.quickcreate.view.components.ShiftConflictsView
import planday.ui.components.theming.LocalOrbitColor

/**
 * Content of the full create / edit shift screen: the conflicts overlay (variant 0)
 * or one of the two action buttons (variants 1 and 2).
 */
class ShiftConflictsContent(
    val onClick: () -> Unit,
    val viewState: FullCreateOrEditShiftViewState,
    val variant: Int,
) : @Composable () -> Unit {

    /**
     * Takes its parameters in the opposite order to the primary constructor, and always builds the
     * conflicts panel.
     */
    constructor(
        viewState: FullCreateOrEditShiftViewState,
        onClick: () -> Unit,
    ) : this(onClick, viewState, 0)

    @Composable
    override fun invoke() {
        when (variant) {
            0 -> ConflictsBox()

            1 -> Button(
                onClick = { onClick.invoke() },
                enabled = viewState.scheduleState.isScheduleLocked.not(),
            ) {
                ShiftEditorButtonContent(viewState)
            }

            else -> Button(
                onClick = { onClick.invoke() },
                enabled = viewState.scheduleState.isScheduleLocked.not(),
            ) {
                ShiftEditorButtonLabel()
            }
        }
    }

    @Composable
    private fun ConflictsBox() = with(viewState.conflictsState) {
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .background(LocalOrbitColor.current.background, RectangleShape)
                .systemBarsPadding(),
        ) {
            // Tooltip taps do nothing, and the entity flag, the schedule-lock indicator and the
            // employee group icon are all switched off.
            ShiftConflictsView(
                subHeaderText = shiftConflictsSubHeader,
                onClick = { onClick.invoke() },
                onTooltipClick = {},
                scheduleConflicts = workingTimeRulesWarningConflicts,
                conflictsShifts = conflictingShiftsConflicts,
                availabilityConflict = availabilityConflict,
                absenceConflict = absenceConflict,
                entity = false,
                isScheduleLockedVisible = false,
                isEmployeeGroupIconVisible = false,
            )
        }
    }
}
