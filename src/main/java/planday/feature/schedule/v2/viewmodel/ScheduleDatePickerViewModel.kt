/*
 * Turns the employee calendar state into per-day markers for a date picker. In init it launches a
 * collector in viewModelScope on the flow held by the observe use case. Each emission replaces the
 * whole view state. Each kotlinx date key is converted to java.time.LocalDate, and the calendar's
 * loading flag is copied across.
 */
package planday.feature.schedule.v2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDate
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveEmployeeCalendarUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.SetEmployeeCalendarAnchorUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.StartEmployeeCalendarSessionUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.StopEmployeeCalendarSessionUseCase

/**
 * Exposes per-day shift markers for the schedule date picker, mapped from the
 * employee calendar state of [ObserveEmployeeCalendarUseCase].
 */
internal class ScheduleDatePickerViewModel(
    private val observeCalendar: ObserveEmployeeCalendarUseCase,
    private val startSession: StartEmployeeCalendarSessionUseCase,
    private val setAnchor: SetEmployeeCalendarAnchorUseCase,
    private val stopSession: StopEmployeeCalendarSessionUseCase,
) : ViewModel() {

    /**
     * Starts with no markers and not loading, so nothing is marked before the first calendar
     * emission arrives.
     */
    private val _state = MutableStateFlow(ScheduleDatePickerViewState(markers = emptyMap(), isLoading = false))
    val state: StateFlow<ScheduleDatePickerViewState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // The holder's value is read once, when the collector starts, and collection ends when
            // viewModelScope is cancelled on clear.
            observeCalendar.calendarStateHolder.value.state.collect { calendar ->
                _state.value = ScheduleDatePickerViewState(
                    markers = calendar.days.entries.associate { (date, day) ->
                        date.toJavaLocalDate() to ScheduleDayMarkersViewState(
                            assignedShiftCount = day.assignedShiftMarkerCount,
                            hasOpenShift = day.hasOpenShift,
                        )
                    },
                    isLoading = calendar.isLoading,
                )
            }
        }
    }
}
