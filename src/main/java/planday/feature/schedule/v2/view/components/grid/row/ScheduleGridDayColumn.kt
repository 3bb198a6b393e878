/*
 * Renders one day cell of a schedule grid row. While the column state reports loading, it shows
 * only a centred spinner. Otherwise it stacks, top to bottom, the animated add-shift button, the
 * day's shifts, and one tile per other department listed for that day. Button taps reach the
 * shared interaction object together with the column's date.
 */
package planday.feature.schedule.v2.view.components.grid.row

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import planday.feature.schedule.v2.view.components.grid.ScheduleGridInteraction
import planday.feature.schedule.v2.view.components.grid.ScheduleLoadingSpinner
import planday.feature.schedule.v2.view.components.grid.ScheduleShifts
import planday.feature.schedule.v2.view.components.shifttile.workingElsewhereTile
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState
import planday.ui.components.shifttile.ShiftTileDensity
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing

// Day column content: shifts and/or plus button, centered horizontally
@Composable
internal fun DayColumn(
    dayColumnState: ScheduleGridDayColumnViewState,
    density: ShiftTileDensity,
    interaction: ScheduleGridInteraction,
    date: LocalDate?,
    extraTopPadding: Dp,
) {
    // Loading takes precedence over everything else: the early return means neither the add
    // button, the shifts nor the working-elsewhere tiles are composed until loading ends.
    if (dayColumnState.isLoading) {
        LoadingSpinner(modifier = Modifier.fillMaxWidth())
        return
    }
    val shifts = dayColumnState.shifts
    // extraTopPadding is added to the usual top inset, so a caller can push the content down
    // without changing side or bottom spacing. Children are spaced xxSmall apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LocalSpacing.current.xxSmall,
                top = LocalSpacing.current.xxSmall + extraTopPadding,
                end = LocalSpacing.current.xxSmall,
                bottom = LocalSpacing.current.medium,
            ),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.xxSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The button needs both quick schedule mode and a known date to show. The click handler
        // checks the date again with let, so a null date makes a tap do nothing rather than call
        // onEmptyCellClick.
        AddShiftButton(
            visible = interaction.quickScheduleModeEnabled && date != null,
            onClick = { date?.let { interaction.onEmptyCellClick(it) } },
            modifier = Modifier.fillMaxWidth(),
        )

        // remember keyed on shifts keeps one ScheduleShifts wrapper across recompositions. It
        // builds a new one only when shifts no longer equals the previous value.
        ScheduleGridShiftStack(
            shifts = remember(shifts) { ScheduleShifts(shifts) },
            density = density,
            interaction = interaction,
            modifier = Modifier.fillMaxWidth(),
        )

        // Tiles follow the shift stack in list order, one per department entry, each drawn with
        // the same density as the shifts.
        dayColumnState.workingInOtherDepartments.forEach { wieDepartment ->
            workingElsewhereTile(
                title = wieDepartment.departmentName,
                shifts = wieDepartment.shifts,
                tileTypeSc = density,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The 40 dp box matches the add button's height, and a 20 dp spinner in the primary colour is
 * centred in it.
 */
@Composable
private fun LoadingSpinner(modifier: Modifier) {
    Box(
        modifier = modifier.height(height = 40.dp),
        contentAlignment = Alignment.Center,
    ) {
        ScheduleLoadingSpinner(
            modifier = Modifier.size(size = 20.dp),
            color = LocalOrbitColor.current.primary,
        )
    }
}
