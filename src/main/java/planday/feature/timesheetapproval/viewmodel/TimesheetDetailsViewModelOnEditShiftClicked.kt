/*
 * Opens the edit-shift bottom sheet for one shift. It first loads the profile and then, using its
 * account id, the shift types. On success the shift types become display entries, and the shift's
 * current type is located among them. If either load fails, an error event is emitted instead. In
 * both cases the loading flag is cleared at the end.
 */
package planday.feature.timesheetapproval.viewmodel

import com.dorvofen.ui.utils.PDString
import kotlinx.coroutines.CoroutineScope
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBottomSheetType
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftType
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState
import planday.features.timesheetapproval.R
import planday.ui.components.theming.colors.ComposeColor

internal class TimesheetDetailsViewModelOnEditShiftClicked(
    private val viewModel: TimesheetDetailsViewModel,
    private val shift: TimesheetDetailsShiftViewState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewStateHolder = viewModel.viewStateHolder
        // Both loads run inside one runCatching, so a failure in getProfile skips getShiftTypes
        // and goes straight to onFailure.
        runCatching {
            val profile = viewModel.getProfileUseCase.repository.getProfile(true)
            viewModel.getShiftTypesUseCase.repository.getShiftTypes(profile.account.id)
        }.onSuccess { shiftTypes ->
            val currentState = viewStateHolder.state.value
            val availableShiftTypes = shiftTypes.map { shiftType ->
                TimesheetDetailsShiftType(
                    shiftType.id,
                    PDString(shiftType.name),
                    shiftType.color?.let { ComposeColor.Hex(it) },
                    shiftType.isEnabled,
                    // shift types without an id are drawn with a dashed outline
                    if (shiftType.id == null) R.drawable.circle_outline_dashed else R.drawable.circle
                )
            }
            // Because map keeps order, this index also points into availableShiftTypes. It is -1
            // when no type has the shift's type id.
            val selectedShiftTypeIndex = shiftTypes.indexOfFirst { it.id == shift.shiftType.id }
            viewStateHolder.mutableState.value = currentState.copy(
                isBottomSheetVisible = true,
                bottomSheetType = TimesheetDetailsBottomSheetType.EDIT_SHIFT,
                recentShiftEditOpened = shift.copy(
                    id = shift.id,
                    selectedShiftTypeIndex = selectedShiftTypeIndex,
                    availableShiftTypes = availableShiftTypes
                )
            )
        }.onFailure {
            viewModel.eventsHolder.events.emitEvent(TimesheetDetailsViewModel.TimesheetDetailsEvents.OnFetchShiftTypesError)
        }
        // The state is read again here rather than taken from an earlier snapshot, so the bottom
        // sheet update made on success is kept.
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(isLoading = false)
    }
}
