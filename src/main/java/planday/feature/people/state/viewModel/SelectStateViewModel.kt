/*
 * Loads the states of one country, keeps the full list, and publishes screen snapshots through
 * mutableState for the content to draw. fetchStates runs first from init and can be called again.
 * The search methods filter and restore from the stored full list. Back navigation and selection
 * leave the screen through the go-back use cases.
 */
package planday.feature.people.state.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.launch
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetStatesForCountryUseCase
import planday.util.logger.TLog
import java.net.UnknownHostException

internal class SelectStateViewModel(
    private val selectedStateId: Long?,
    private val countryId: Long,
    private val goBackWithDataUseCase: GoBackWithDataUseCase,
    private val goBackUseCase: GoBackUseCase,
    private val getStatesForCountryUseCase: GetStatesForCountryUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase
) : ViewModel(), HasViewState<SelectStateViewState> by HasViewStateImpl(
    initialState = SelectStateViewState()
) {

    /**
     * Full, unfiltered result of the last successful load. Search always filters from this list,
     * and restoreStates puts it back.
     */
    private var states = emptyList<StateViewState>()

    init {
        fetchStates()
    }

    fun fetchStates() {
        // With no network, no request is made and only the connectivity error is raised.
        if (isNetworkAvailableUseCase.execute()) {
            mutableState.value = state.value.copy(
                isFullScreenError = false,
                isInternetConnectionError = false,
                isLoading = true
            )

            viewModelScope.launch {
                // runCatching turns any exception from the repository call into a failure, so
                // errors reach onFailure and are not thrown out of the coroutine.
                runCatching {
                    getStatesForCountryUseCase.repository.getStatesForCountry(countryId)
                }
                    .onSuccess { list ->
                        states = list.map {
                            StateViewState(
                                id = it.id, name = it.name,
                                shortName = it.countryCode,
                                isSelected = it.id == selectedStateId
                            )
                        }

                        // Example: if selectedStateId is 7 and the ids are [3, 7, 9], the index is
                        // 1. If no id matches, -1 becomes a null scrollIndex.
                        val scrollIndex = states.indexOfFirst { it.isSelected }

                        mutableState.value = state.value.copy(
                            list = states, isLoading = false,
                            scrollIndex = if (scrollIndex != -1) scrollIndex
                            else null
                        )
                    }
                    .onFailure {
                        TLog.logThrowable(throwable = it)
                        // An unresolved host counts as a connectivity error. Any other failure
                        // shows the full-screen error.
                        mutableState.value = when (it) {
                            is UnknownHostException -> state.value.copy(
                                isInternetConnectionError = true,
                                isLoading = false
                            )

                            else -> state.value.copy(isFullScreenError = true, isLoading = false)
                        }
                    }
            }
        } else {
            mutableState.value = state.value.copy(
                isFullScreenError = false,
                isInternetConnectionError = true
            )
        }
    }

    /**
     * While search is active, back only clears and closes the search. Otherwise it pops one
     * screen.
     */
    fun onBackPressed() {
        if (state.value.isSearchActive) {
            restoreStates()
            closeSearch()
        } else {
            goBackUseCase.goBack(1)
        }
    }

    fun restoreStates() {
        mutableState.value = state.value.copy(
            list = states, searchInput = "",
            isSearchNoResult = false
        )
    }

    fun closeSearch() {
        mutableState.value = state.value.copy(isSearchActive = false)
    }

    fun openSearch() {
        mutableState.value = state.value.copy(isSearchActive = true)
    }

    /**
     * Filters the full list by name, ignoring case; an empty input shows every state again.
     */
    fun onSearchInputChanged(input: String) {
        // Each call filters the full list, not the previous result. If nothing matches,
        // isSearchNoResult makes the content show the no-result error in place of the list.
        val filtered = states.filter { it.name.contains(input, ignoreCase = true) }
        mutableState.value = state.value.copy(
            list = filtered,
            searchInput = input,
            isSearchNoResult = filtered.isEmpty()
        )
    }

    /**
     * Returns the picked state to the form that opened this screen.
     */
    fun onStateSelected(selectedState: StateViewState) {
        // The view row is wrapped as a domain StateEntity before it is handed back.
        goBackWithDataUseCase.goBackWithData(SelectedStateEntity(selectedState))
    }
}
