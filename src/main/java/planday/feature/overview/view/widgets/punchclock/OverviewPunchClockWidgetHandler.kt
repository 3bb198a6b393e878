/*
 * Applies a pager page change to the punch clock view state. An index past the last shift, when a
 * new-shift page exists, clears the selection and break state and resets the map. Any other index
 * selects the shift carrying that index. If the new shift's department or ended status differs
 * from the previous selection, the handler marks shift data unloaded and asks the view model to
 * reload.
 */
package planday.feature.overview.view.widgets.punchclock

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockMapMarkerState
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel

/**
 * Implements (Int) -> Unit, so an instance can be passed directly wherever a page-change callback
 * is expected.
 */
class OverviewPunchClockWidgetHandler(private val viewModel: PunchClockWidgetViewModel) : (Int) -> Unit {
    override fun invoke(shiftIndex: Int) {
        with(viewModel.viewState) {
            with(mutableState) {
                // The page after the last shift is the new-shift page
                if (state.value.hasNewShiftPage && shiftIndex > state.value.shifts.size - 1) {
                    // With three shifts, index 3 is greater than 2 and lands here, while index 2
                    // takes the else branch.
                    viewModel.resetBreakState()
                    val current = state.value
                    value = current.copy(
                        selectedShift = null,
                        map = current.map.copy(
                            isVisible = viewModel.restrictions?.isBreakAllowed() ?: false,
                            currentLocation = null,
                            cameraPosition = viewModel.cameraPositionFor(emptyList()),
                            markerState = PunchClockMapMarkerState.NO_DEPARTMENT_SPECIFIED,
                            departmentLocations = emptyList()
                        )
                    ).recalculate()
                } else {
                    // The match is on each shift's shiftIndex field, not its list position. No
                    // match gives null, which compares unequal to any previous selection that has
                    // a non-null department or ended flag.
                    val newShift = state.value.shifts.firstOrNull { it.shiftIndex == shiftIndex }
                    val selectedShift = state.value.selectedShift

                    val departmentChanged = newShift?.departmentId != selectedShift?.departmentId

                    val shouldLoadNewShift = departmentChanged ||
                            newShift?.shiftHasEnded != selectedShift?.shiftHasEnded

                    value = state.value.copy(selectedShift = newShift)
                    value = state.value.recalculate()

                    if (shouldLoadNewShift) {
                        viewModel.pendingShiftJob = null
                        value = state.value.copy(isShiftDataLoaded = false)
                        viewModel.reloadShift()
                        viewModel.refreshShift()
                        viewModel.setBreaksAllowed(false)
                    }
                }
            }
        }
    }
}
