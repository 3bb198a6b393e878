/*
 * Draws one schedule list entry, a ShiftsRow for the row at the given index, framed by dividers so
 * neighbouring rows are separated and the list ends with a line. Shift clicks go straight to
 * onShiftClick.
 */
package planday.feature.schedule.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.feature.schedule.view.components.ScheduleShiftBlockStatus
import planday.feature.schedule.view.components.ShiftsRow
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState
import planday.feature.schedule.viewmodel.viewstate.ShiftBlockViewState
import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState
import planday.ui.components.theming.LocalOrbitColor

class ShiftsRowItemContent(
    private val items: List<ShiftsRowViewState>,
    private val onShiftClick: (ShiftBlockViewState, ScheduleShiftBlockStatus) -> Unit,
    private val viewState: ScheduleViewState
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val shift = items[index]
        // Skipping index 0 leaves no divider above the top row; with three rows, dividers come
        // before rows 1 and 2.
        if(index != 0) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = LocalOrbitColor.current.divider,
            )
        }
        ShiftsRow(
            viewState = shift,
            onShiftClicked = onShiftClick,
        )
        // The closing divider checks viewState.shiftsRows, not items, so it shows only where index
        // equals that list's last position.
        if(index == viewState.shiftsRows.lastIndex)
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = LocalOrbitColor.current.divider,
            )
    }
}
