/*
 * Backs a phone-prefix picker: it loads the full prefix list once, caches it, and drives one
 * view-data object whose copies switch search mode, error banners and the shown list. reset seeds
 * empty view data and starts the load, and init turns each UI flow into a collector in
 * viewModelScope. Every handler and setter returns early while the view data is null, so reset
 * must run before they can change anything. Searches filter the cached list, a network check gates
 * both loading and searching, and picking a row returns the cached entity through navigation.
 */
package planday.feature.people.phoneprefix.viewmodel

import androidx.lifecycle.viewModelScope

import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel

import java.net.UnknownHostException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.entities.PhonePrefixEntity
import planday.domain.mobilepeopleapp.usecases.GetPhonePrefixesUseCase
import planday.domain.mobilepeopleapp.usecases.SearchPhonePrefixesUseCase
import planday.util.logger.TLog

class SelectPhonePrefixViewModel(
    private val selectedPrefixId: Long?,
    private val getPhonePrefixesUseCase: GetPhonePrefixesUseCase,
    private val searchPhonePrefixesUseCase: SearchPhonePrefixesUseCase,
    private val goBackUseCase: GoBackUseCase,
    private val goBackWithDataUseCase: GoBackWithDataUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase
) : BaseViewModel<SelectPhonePrefixViewData>() {

    /**
     * Holds the last successful fetch; searches filter it and clears restore from it, and it stays
     * empty until a fetch succeeds, so earlier searches or selections find nothing.
     */
    private var originalPrefixes: List<PhonePrefixEntity> = emptyList()
    /**
     * Latest distinct search text, kept even when offline so the search-connection retry can rerun
     * it.
     */
    private var currentQuery: String = ""

    /**
     * Each flow stands for one user action, and init collects all of them.
     */
    data class SelectPhonePrefixInput(
        val nativeBackClicked: Flow<Unit>,
        val onSearchButtonClicks: Flow<Unit>,
        val onSearchCancelled: Flow<Unit>,
        val onSearchTextChanges: Flow<String>,
        val onClearSearchClicks: Flow<Unit>,
        val onSelectPhonePrefixClicks: SharedFlow<PhonePrefixViewData>,
        val onTryAgainClicks: Flow<Unit>,
        val onConnectionErrorTryAgainClicks: Flow<Unit>,
        val onSearchConnectionErrorTryAgainClicks: Flow<Unit>
    )

    abstract class SelectPhonePrefixEvents : BaseEvent {
        /**
         * Sent every time the list is restored from the cache, whether or not search mode is left.
         */
        object ClearSearch : SelectPhonePrefixEvents()
    }

    override fun reset() {
        // Starts with every flag off and an empty list, so the setters called by the fetch have a
        // non-null value to copy.
        dataLiveData.value = SelectPhonePrefixViewData(false, false, emptyList(), false, false, false, false)
        fetchPrefixes(selectedPrefixId)
    }

    /**
     * stateLiveData is the loading flag; when offline it shows the connection error and stops
     * without launching a coroutine.
     */
    fun fetchPrefixes(selectedPrefixId: Long?) {
        stateLiveData.value = true
        if (!isNetworkAvailableUseCase.execute()) {
            setConnectionError(true)
            stateLiveData.value = false
            return
        }

        viewModelScope.launch {
            // Both banners are cleared before the request, so a retry starts without a stale
            // error.
            setConnectionError(false)
            setErrorFlag(false)
            val getPrefixesResult = runCatching {
                getPhonePrefixesUseCase.invoke()
            }
            var prefixes: List<PhonePrefixEntity>? = null

            getPrefixesResult.onSuccess {
                prefixes = it
            }.onFailure {
                TLog.logThrowable(it)
                // An UnknownHostException shows the connection banner, and any other failure shows
                // the general error; in both cases prefixes stays null and the cached list is
                // kept.
                when (it) {
                    is UnknownHostException -> {
                        setConnectionError(true)
                    }

                    else -> {
                        setErrorFlag(true)
                    }
                }
            }

            prefixes?.let {
                // If the view data is null, the fetched list is dropped and originalPrefixes is
                // not updated either.
                val currentData = dataLiveData.value ?: return@let
                originalPrefixes = it
                dataLiveData.value = currentData.copy(
                    phonePrefixes = it.mapToViewData(selectedPrefixId)
                )
            }

            // Loading ends after both success and failure.
            stateLiveData.value = false
        }
    }

    fun init(input: SelectPhonePrefixInput) {
        input.nativeBackClicked.onEach {
            val currentData = dataLiveData.value ?: return@onEach
            // While search is open, back leaves search mode instead of leaving the screen.
            if (currentData.showSearch) {
                showDefaultPrefixes()
            } else {
                goBackUseCase.goBack()
            }
        }.launchIn(viewModelScope)

        input.onSearchButtonClicks.onEach {
            val currentData = dataLiveData.value ?: return@onEach
            dataLiveData.value = currentData.copy(showSearch = true)
        }.launchIn(viewModelScope)

        input.onSearchCancelled.onEach {
            showDefaultPrefixes()
        }.launchIn(viewModelScope)

        // distinctUntilChanged skips repeated identical text, so typing the same query twice in a
        // row searches only once.
        input.onSearchTextChanges.distinctUntilChanged().onEach {
            currentQuery = it
            if (isNetworkAvailableUseCase.execute()) {
                setSearchConnectionError(false)
                if (it.isEmpty()) {
                    clearSearchResults()
                } else {
                    // The clear button is shown before the search result arrives.
                    val currentData = dataLiveData.value
                    currentData?.let {
                        dataLiveData.value = it.copy(showClearSearch = (currentQuery.isNotEmpty()))
                    }
                    viewModelScope.launch {
                        // Searches the cached list, not the network; the results are mapped with
                        // null, so no row is marked selected.
                        val result = searchPhonePrefixesUseCase.searchPhonePrefixes(currentQuery, originalPrefixes)

                        // An empty result, e.g. a query matching no prefix, turns on the empty
                        // state.
                        val showEmptyState = result.isEmpty()

                        dataLiveData.value?.also { data ->
                            dataLiveData.value = data.copy(
                                phonePrefixes = result.mapToViewData(null),
                                showEmptyState = showEmptyState
                            )
                        }
                    }
                }
            } else {
                // Offline, only the banner is set, and the list keeps its previous contents.
                setSearchConnectionError(true)
            }
        }.launchIn(viewModelScope)

        input.onClearSearchClicks.onEach {
            clearSearchResults()
        }.launchIn(viewModelScope)

        input.onSelectPhonePrefixClicks.onEach { selectedPrefixData ->
            dataLiveData.value?.let { currentData ->
                val updatedData = currentData.phonePrefixes.map {
                    // Marks only the row whose id matches; e.g. with rows 1, 2 and 3, clicking 2
                    // sets 2 to selected and 1 and 3 to unselected.
                    it.copy(isSelected = it.id == selectedPrefixData.id)
                }
                // The update and the navigation happen only when the clicked id exists in the
                // cached list; otherwise the click has no effect.
                val selectedEntity = originalPrefixes.find { it.id == selectedPrefixData.id }
                selectedEntity?.let {
                    dataLiveData.value = currentData.copy(phonePrefixes = updatedData)
                    goBackWithDataUseCase.goBackWithData(it)
                }
            }
        }.launchIn(viewModelScope)

        input.onTryAgainClicks.onEach {
            // Like the connection-error retry below, this retry reapplies the initially selected
            // prefix.
            fetchPrefixes(selectedPrefixId)
        }.launchIn(viewModelScope)

        input.onConnectionErrorTryAgainClicks.onEach {
            fetchPrefixes(selectedPrefixId)
        }.launchIn(viewModelScope)

        // Follows the same path as a text change, but reuses the stored currentQuery instead of
        // new input.
        input.onSearchConnectionErrorTryAgainClicks.onEach {
            if (isNetworkAvailableUseCase.execute()) {
                setSearchConnectionError(false)
                if (currentQuery.isEmpty()) {
                    clearSearchResults()
                } else {
                    dataLiveData.value?.let {
                        dataLiveData.value = it.copy(showClearSearch = (currentQuery.isNotEmpty()))
                    }
                    viewModelScope.launch {
                        val result = searchPhonePrefixesUseCase.searchPhonePrefixes(currentQuery, originalPrefixes)

                        val showEmptyState = result.isEmpty()

                        dataLiveData.value?.also { data ->
                            dataLiveData.value = data.copy(
                                phonePrefixes = result.mapToViewData(null),
                                showEmptyState = showEmptyState
                            )
                        }
                    }
                }
            } else {
                setSearchConnectionError(true)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each of these setters changes one flag on a copy and does nothing while the view data is
     * null.
     */
    private fun setErrorFlag(showError: Boolean) {
        val currentData = dataLiveData.value ?: return
        dataLiveData.value = currentData.copy(
            showError = showError
        )
    }

    private fun setConnectionError(showError: Boolean) {
        val currentData = dataLiveData.value ?: return
        dataLiveData.value = currentData.copy(
            showConnectionError = showError
        )
    }

    private fun setSearchConnectionError(showError: Boolean) {
        val currentData = dataLiveData.value ?: return
        dataLiveData.value = currentData.copy(
            showSearchConnectionError = showError
        )
    }

    /**
     * Restores the full list with the initially selected prefix, but keeps search mode open.
     */
    private fun clearSearchResults() {
        val currentData = dataLiveData.value ?: return
        event.value = SelectPhonePrefixEvents.ClearSearch
        dataLiveData.value = currentData.copy(
            showClearSearch = false,
            phonePrefixes = originalPrefixes.mapToViewData(selectedPrefixId),
            showEmptyState = false
        )
    }

    /**
     * Like clearSearchResults, but also closes search mode; the back press and search cancellation
     * both use it.
     */
    private fun showDefaultPrefixes() {
        dataLiveData.value?.also { data ->
            event.value = SelectPhonePrefixEvents.ClearSearch
            dataLiveData.value = data.copy(
                showSearch = false,
                showClearSearch = false,
                phonePrefixes = originalPrefixes.mapToViewData(selectedPrefixId),
                showEmptyState = false
            )
        }
    }
}
