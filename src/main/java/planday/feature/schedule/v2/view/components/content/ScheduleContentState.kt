/*
 * Bundles the snapshot state that ScheduleContentScaffold and ScheduleOverlays read and write, so
 * that a change made from one place recomposes every reader. The constructor arguments only seed
 * the initial values. Later changes are made directly on the state objects or through selectDate.
 */
package planday.feature.schedule.v2.view.components.content

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import java.time.YearMonth
import planday.feature.schedule.v2.view.components.utils.ScheduleModalBottomSheetState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridViewState
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

/**
 * The incoming date seeds both the anchor date and the visible month, and the selected date starts
 * as null.
 */
internal class ScheduleContentState(
    date: LocalDate,
    gridViewState: ScheduleGridViewState,
    viewMode: ScheduleViewMode,
    val sheetState: ScheduleModalBottomSheetState,
    val onDateChanged: (LocalDate, Boolean) -> Unit,
    val scrollController: () -> Unit,
) {
    val pageIndex = mutableIntStateOf(0)
    val anchorDate = mutableStateOf(date)
    val visibleMonth = mutableStateOf(YearMonth.from(date))
    val currentViewMode = mutableStateOf(viewMode)
    val selectedDate = mutableStateOf<LocalDate?>(null)
    val gridViewState = mutableStateOf(gridViewState)
    val showDatePicker = mutableStateOf(false)

    /**
     * Both states already hold the new values when onDateChanged runs. Picking a day in another
     * month also moves visibleMonth to that day's month.
     */
    fun selectDate(selectedDate: LocalDate, isToday: Boolean) {
        // The qualified this is required because the parameter shadows the property of the same
        // name.
        this@ScheduleContentState.selectedDate.value = selectedDate
        visibleMonth.value = YearMonth.from(selectedDate)
        onDateChanged(selectedDate, isToday)
    }
}
