/*
 * Adds a suspending shift-type load to the shift editor's view model. The result goes through one
 * state update that either replaces the list with mapped items or flags a generic error.
 */
package planday.feature.schedule.fullcreate.viewmodel

import planday.feature.schedule.fullcreate.state.ShiftType
import planday.ui.components.theming.colors.ComposeColor
import java.util.Locale

// Loads the shift types for the current locale into the shift type list, or shows a generic error.
internal suspend fun FullCreateOrEditShiftViewModel.loadShiftTypes() {
    runCatching {
        val selectedLanguage = Locale.getDefault().toLanguageTag()
        // toLanguageTag gives a BCP 47 tag such as en-US, so region is sent along with language.
        getShiftTypesUseCase.repository.value.loadPlanningData(
            languageCode = selectedLanguage,
        )
    }.onSuccess { response ->
        viewStateHolder.updateState {
            // Inside updateState the receiver is the current state, so isSelected is checked
            // against the selectedShiftTypeId held at the moment of this update. A null colour
            // stays null.
            copy(
                shiftTypeState = shiftTypeState.copy(
                    shiftTypeListViewState = shiftTypeState.shiftTypeListViewState.copy(
                        showLoading = false,
                        showConnectionError = false,
                        showGenericError = false,
                        shiftTypes = response.map { shiftTypeResponse ->
                            ShiftType(
                                id = shiftTypeResponse.id,
                                name = shiftTypeResponse.name,
                                color = shiftTypeResponse.color?.let { ComposeColor.Hex(it) },
                                allowsBreaks = shiftTypeResponse.isDefault,
                                isSelected = shiftTypeResponse.id == shiftTypeState.selectedShiftTypeId,
                            )
                        },
                    ),
                ),
            )
        }
        // The list is expanded only after a successful load, once the state already holds the
        // items.
        isShiftTypeListExpanded = true
    }.onFailure {
        // Failure leaves shiftTypes and showConnectionError as they were.
        viewStateHolder.updateState {
            copy(
                shiftTypeState = shiftTypeState.copy(
                    shiftTypeListViewState = shiftTypeState.shiftTypeListViewState.copy(
                        showLoading = false,
                        showGenericError = true,
                    ),
                ),
            )
        }
    }
}
