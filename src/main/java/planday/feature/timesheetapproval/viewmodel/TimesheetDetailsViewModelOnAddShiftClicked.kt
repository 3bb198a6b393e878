/*
 * Opens the add-shift bottom sheet. It loads the profile with a refresh, then loads the shift
 * types for the profile's organization id. On success it builds a new shift draft that starts at
 * the last sub-entry's end time, has an empty end time and a "-" duration, and offers the fetched
 * types. A failure in either fetch emits OnFetchShiftTypesError instead.
 */
package planday.feature.timesheetapproval.viewmodel

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBottomSheetType
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftType
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState
import planday.features.timesheetapproval.R
import planday.ui.components.theming.colors.ComposeColor
import com.dorvofen.ui.utils.PDString
import unnamed.ConcatUtils

internal suspend fun TimesheetDetailsViewModel.onAddShiftClickedBody() {
    runCatching {
        val profile = getProfileUseCase.repository.getProfile(refreshDataSwipe = true)
        val orgId = profile.preferences.organizationId

        getShiftTypesUseCase.repository.getShiftTypes(orgId)
    }.onSuccess { shiftTypes ->
        val lastSubEntry = state.value.subEntries.last()
        val start = lastSubEntry.endTime
        val end = ""
        val duration = ConcatUtils.pdStringBuilderOf(text = "-")
        val shiftTypesViewState = shiftTypes.map {
            TimesheetDetailsShiftType(
                id = it.id,
                name = PDString(it.name),
                color = it.description?.let { hex -> ComposeColor.Hex(hex) },
                isEnabled = it.isActive,
                icon = R.drawable.circle
            )
        }

        // The default "Normal" choice has a null id and a dashed icon and is always the
        // preselected type.
        val normalShift = TimesheetDetailsShiftType(
            id = null,
            name = PDString(R.string.Normal),
            color = null,
            isEnabled = true,
            icon = R.drawable.circle_outline_dashed
        )
        // The index is the position in the fetched list whose id matches the previous draft's
        // selection. For example, a match at the third type gives 2, and no match gives -1.
        val selectedType = state.value.recentShiftAddOpened?.selectedShiftType?.id
        val recentAddShiftOpened = TimesheetDetailsShiftViewState(
            id = "",
            date = "",
            startTime = start,
            endTime = end,
            durationText = duration,
            selectedShiftType = normalShift,
            selectedShiftTypeIndex = shiftTypes.indexOfFirst { it.id == selectedType },
            isBackupShiftVisible = false,
            isMultiBreakDeleteEnabled = false,
            allBreakIdDelete = emptyList(),
            shiftTypes = shiftTypesViewState
        )

        setState {
            copy(
                recentShiftAddOpened = recentAddShiftOpened,
                showBottomSheet = true,
                bottomSheetType = TimesheetDetailsBottomSheetType.ADD_SHIFT
            )
        }
    }.onFailure {
        eventsHolder.events.emitEvent(TimesheetDetailsEvents.OnFetchShiftTypesError)
    }
    // Clears isLoading after both success and failure.
    setState {
        copy(
            isLoading = false
        )
    }
}
