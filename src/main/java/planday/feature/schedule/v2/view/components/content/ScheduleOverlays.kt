/*
 * Shows the schedule date picker sheet and connects it to ScheduleContentState and to a calendar
 * view state flow. Day markers and the loading flag come from the flow. The visible month, the
 * view mode and today's date come from the content state, and month changes are written back to
 * it. Picking a schedule date and tapping today both go through selectDate, and only the today
 * action passes isToday as true.
 */
package planday.feature.schedule.v2.view.components.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow
import planday.feature.schedule.v2.view.components.calendar.ScheduleDatePicker
import planday.feature.schedule.v2.view.components.utils.ScheduleModalBottomSheetState
import planday.feature.schedule.v2.viewmodel.ScheduleDatePickerViewState

@Composable
internal fun ScheduleOverlays(
    contentState: ScheduleContentState,
    sheetState: ScheduleModalBottomSheetState,
    todayDate: LocalDate,
    weekStartDay: DayOfWeek,
    calendarState: StateFlow<ScheduleDatePickerViewState>,
    onDateSelected: (LocalDate) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the picker shows the last
    // collected markers until collection resumes.
    val calendarScreenState by calendarState.collectAsStateWithLifecycle()
    // Keying remember on this map keeps the same lookup lambda across recompositions until a
    // different map arrives. A day that is absent from the map yields null.
    val markers = calendarScreenState.markers
    // Looks up the marker of a single calendar day
    val dayState = remember(markers) {
        { day: LocalDate -> markers[day] }
    }

    // initialDate takes the todayDate parameter, while todayDate takes the grid timeline's today,
    // so the two come from different sources.
    ScheduleDatePicker(
        sheetState = sheetState,
        visibleMonth = contentState.visibleMonth.value,
        initialDate = todayDate,
        todayDate = contentState.gridViewState.value.timeline.todayDate,
        onVisibleMonthChanged = { contentState.visibleMonth.value = it },
        onDateSelected = onDateSelected,
        onScheduleDateSelected = { contentState.selectDate(it, false) },
        onTodayClick = { contentState.selectDate(contentState.gridViewState.value.timeline.todayDate, true) },
        viewMode = contentState.currentViewMode.value,
        weekStartDay = weekStartDay,
        isLoading = calendarScreenState.isLoading,
        calendarDays = dayState,
    )
}
