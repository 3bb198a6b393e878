/*
 * Loads the countries when created and again on retry, keeps the full list privately, and
 * publishes the visible list through the view state. Each fetch checks the network first and then
 * runs the use case in viewModelScope. Each entity is mapped to a row, and the row whose id
 * matches the preselected id is marked. Search always filters the saved full list, and ending a
 * search puts that list back. Picking a country returns it to the previous screen, while Done
 * outside a search and Close go back one step without data.
 */
package planday.feature.people.country.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.launch
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.usecases.GetCountriesUseCase
import planday.util.logger.TLog

class SelectCountryViewModel(
    private val selectedCountryId: Long?,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val goBackWithDataUseCase: GoBackWithDataUseCase,
    private val goBackUseCase: GoBackUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
) : ViewModel(), HasViewState<SelectCountryViewState> by HasViewStateImpl(
    initialState = SelectCountryViewState(
        selectedCountryId = selectedCountryId,
        list = emptyList(),
        isFullScreenError = false,
        isInternetConnectionError = false,
        isSearchShowing = true,
        isLoading = false,
        isSearchActive = false,
        searchInput = "",
        isSearchNoResult = false,
        scrollIndex = null
    )
) {

    /**
     * This is the full unfiltered list, assigned only after a successful fetch. Until then, search
     * and restore work on an empty list.
     */
    private var countries: List<CountryViewState> = emptyList()

    init {
        fetchCountries()
    }

    fun fetchCountries() {
        // Both error flags are cleared before each attempt, so a retry replaces any earlier error
        // with the spinner.
        updateState {
            copy(
                isLoading = true,
                isFullScreenError = false,
                isInternetConnectionError = false
            )
        }

        // The offline check runs synchronously before any coroutine starts. When offline, no
        // request is made, and the connectivity error replaces the spinner.
        if (!isNetworkAvailableUseCase.execute()) {
            updateState {
                copy(
                    isInternetConnectionError = true,
                    isFullScreenError = false,
                    isLoading = false
                )
            }
        } else {
            viewModelScope.launch {
                // Any exception thrown by the use case ends up in onFailure rather than escaping
                // the coroutine.
                runCatching { getCountriesUseCase() }
                    .onSuccess { entities ->
                        val list = entities.map {
                            CountryViewState(
                                id = it.id,
                                name = Locale("", it.code).displayCountry,
                                shortName = it.code,
                                hasStates = it.isActive,
                                isSelected = it.id == selectedCountryId
                            )
                        }

                        updateState {
                            copy(
                                list = list,
                                isLoading = false,
                                scrollIndex = list.indexOfFirst { it.isSelected }.takeIf { it != -1 }
                            )
                        }

                        this@SelectCountryViewModel.countries = list
                    }
                    .onFailure { throwable ->
                        TLog.printInfo(throwable)
                        // An unresolved host counts as a connectivity problem, and any other
                        // failure shows the full-screen error.
                        if (throwable is UnknownHostException) {
                            updateState {
                                copy(
                                    isInternetConnectionError = true,
                                    isLoading = false
                                )
                            }
                        } else {
                            updateState {
                                copy(
                                    isFullScreenError = true,
                                    isLoading = false
                                )
                            }
                        }

                    }

            }

        }
    }

    fun onDoneClicked() {
        // While a search is active, Done ends the search instead of leaving the screen
        if (state.value.isSearchActive) {
            restoreCountries()
            resetState()
        } else {
            // Going back one step returns no data to the opening screen.
            goBackUseCase.goBack(1)
        }
    }

    /**
     * This clears the input and the no-result flag but leaves isSearchActive unchanged, so callers
     * pair it with resetState.
     */
    fun restoreCountries() {
        updateState {
            copy(
                list = countries,
                searchInput = "",
                isSearchNoResult = false
            )
        }
    }

    fun resetState() {
        updateState {
            copy(
                isSearchActive = false
            )
        }
    }

    /**
     * Returns the picked country to the form that opened this screen.
     */
    fun onCountrySelected(country: CountryViewState) {
        // The row is wrapped so that the receiving screen gets it as a CountryEntity.
        goBackWithDataUseCase.goBackWithData(SelectedCountryEntity(country))
    }

    /**
     * Leaves the screen without a selection, whether or not a search is active.
     */
    fun onCloseClicked() {
        goBackUseCase.goBack(1)
    }

    /**
     * Filters the full list by name, ignoring case; an empty input shows every country again.
     */
    fun onSearchInputChanged(input: String) {
        // Filtering starts from the saved full list each time, so shortening the input widens the
        // results again.
        val filtered = countries.filter { it.name.contains(input, ignoreCase = true) }
        updateState {
            copy(
                list = filtered,
                searchInput = input,
                isSearchNoResult = filtered.isEmpty()
            )
        }
    }

    fun onRetryClicked() {
        // The retry reruns the whole fetch, including the network check and the clearing of error
        // flags.
        fetchCountries()
    }

    fun onSearchClicked() {
        // Only the flag changes; the list and the input stay as they were.
        updateState {
            copy(
                isSearchActive = true
            )
        }
    }

    /**
     * Ends the search and puts the full list back.
     */
    fun onSearchClosed() {
        restoreCountries()
        resetState()
    }
}
