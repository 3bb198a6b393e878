package planday.feature.schedule.v2.view.components.grid

import androidx.compose.runtime.Immutable

import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridShiftViewState

/**
 * Bundles the click callbacks and the [rowContext] so the row composables take one stable
 * parameter instead of several. The context is swapped per row via [copy].
 */
@Immutable
data class ScheduleGridInteraction(
    val quickScheduleModeEnabled: Boolean,
    val onShiftClick: (ScheduleGridShiftViewState) -> Unit,
    val onEmptyCellClick: (Int) -> Unit,
    val rowContext: ScheduleGridRowContext?,
)
