/*
 * Drives an employee directory screen with two paged lists, the full employee list and a search
 * result list, both filled from the same employees use case. UI flows passed to bind trigger
 * paging, retries and navigation, while the search text flow, debounced by SEARCH_DELAY, either
 * starts a fresh search or hides the results. Each list keeps its own page cursor and its own set
 * of loaded entities. All visible state lives in one EmployeesViewData that is updated by copying
 * the current value. reset seeds that value, and until it does the copy-based helpers change
 * nothing because each returns early on null.
 */
package planday.feature.people.employees.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import planday.domain.general.entities.PageEntity
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.entities.PeopleEmployeeEntity
import planday.domain.mobilepeopleapp.usecases.GetIsToolbarSearchFocusedUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleEmployeesUseCase
import planday.domain.mobilepeopleapp.usecases.GetTextChangesSearchEmployeesListenerUseCase
import planday.feature.people.usecases.GoToEmployeeDetailsUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.util.logger.TLog

/**
 * Takes its employee data, paging, search focus, search text, navigation and connectivity as
 * injected use cases, and publishes EmployeesViewData through the base class.
 */
class EmployeesViewModel(
    private val getPeopleEmployees: GetPeopleEmployeesUseCase,
    private val getPage: GetPageUseCase,
    private val getIsToolbarSearchFocused: GetIsToolbarSearchFocusedUseCase,
    private val getTextChangesSearchEmployeesListener: GetTextChangesSearchEmployeesListenerUseCase,
    private val goToEmployeeDetails: GoToEmployeeDetailsUseCase,
    private val isNetworkAvailable: IsNetworkAvailableUseCase,
) : BaseViewModel<EmployeesViewData>() {

    /**
     * Paging cursor for the full list, requesting 40 items per call; after each successful
     * response it is replaced by getPage.getNextPage, and its loadMore gates further
     * scroll-triggered loads.
     */
    private var employeesPage = PageEntity(limit = 40)
    /**
     * A set, so an employee returned again by a later page is not added twice under the entity's
     * equality; the whole set is converted to view data after each page.
     */
    private val employeeEntities: MutableSet<PeopleEmployeeEntity> = mutableSetOf()

    /**
     * Separate cursor for search, reset to a fresh 40-item page whenever a non-silent search
     * starts.
     */
    private var searchPage = PageEntity(limit = 40)
    private val searchEntities: MutableSet<PeopleEmployeeEntity> = mutableSetOf()
    /**
     * Holds the running search request so a new non-silent search can cancel it before clearing
     * results.
     */
    private var searchJob: Job? = null

    /**
     * Last query passed to searchData, reused by the scroll and try-again handlers; it is stored
     * before any early return, so even a rejected query becomes the retry target.
     */
    private var searchQuery: String = ""

    /**
     * Replaces the whole state with empty lists and every flag off, then loads an employee page
     * with the fullscreen loader; the employee cursor and entity set are not reset here, so a
     * second call continues from the current page.
     */
    override fun reset() {
        dataLiveData.value = EmployeesViewData(
            employeeViewData = emptyList<PeopleEmployeeEntity>().toEmployeeViewData(),
            searchViewData = emptyList(),
            showSearch = false,
            showEmployeeLoadingAsLastItem = false,
            showEmployeeFullscreenError = false,
            showEmployeeLoadingFailedAsLastItem = false,
            showSearchLoadingAsLastItem = false,
            showSearchConnectionError = false,
            showSearchFullscreenError = false,
            showConnectionError = false,
            showSearchLoadingFailedAsLastItem = false
        )
        fetchData(silent = false)
    }

    /**
     * Collects every input flow in viewModelScope, so the subscriptions end with the view model;
     * calling bind again adds a second set of collectors.
     */
    fun bind(input: EmployeesInput) {
        input.onEmployeesScrolledToEnd
            .onEach {
                val currentData = dataLiveData.value
                val showEmployeeLoadingAsLastItem =
                    currentData?.showEmployeeLoadingAsLastItem ?: false
                val showEmployeeLoadingFailedAsLastItem =
                    currentData?.showEmployeeLoadingFailedAsLastItem ?: false
                // Loads only when the cursor says more exist and neither the bottom loader nor the
                // bottom failure row is showing, so scroll events during a load or after a failure
                // are ignored; a failed row is retried through onLoadMoreTryAgainClicked.
                if (employeesPage.loadMore && !showEmployeeLoadingAsLastItem && !showEmployeeLoadingFailedAsLastItem) {
                    fetchData(true)
                }
            }
            .launchIn(viewModelScope)

        input.onSearchScrolledToEnd
            .onEach {
                val currentData = dataLiveData.value
                val showSearchLoadingAsLastItem =
                    currentData?.showSearchLoadingAsLastItem ?: false
                // A showing search failure row does not block this, so scrolling to the end
                // retries a failed search page.
                if (searchPage.loadMore && !showSearchLoadingAsLastItem) {
                    searchData(searchQuery, true)
                }
            }
            .launchIn(viewModelScope)

        // Silent retry: the bottom loader is used instead of the fullscreen one.
        input.onLoadMoreTryAgainClicked
            .onEach {
                fetchData(true)
            }
            .launchIn(viewModelScope)

        input.onSearchLoadMoreTryAgainClicked
            .onEach {
                searchData(searchQuery, true)
            }
            .launchIn(viewModelScope)

        // Fullscreen retries load with silent false, which runs the network check and uses the
        // fullscreen loader.
        input.onEmployeeFullScreenErrorTryAgainClicked
            .onEach {
                fetchData(false)
            }
            .launchIn(viewModelScope)

        input.onConnectionErrorTryAgainClicks
            .onEach {
                fetchData(false)
            }
            .launchIn(viewModelScope)

        input.onSearchFullScreenErrorTryAgainClicked
            .onEach {
                searchData(searchQuery, false)
            }
            .launchIn(viewModelScope)

        input.onSearchConnectionErrorTryAgainClicks
            .onEach {
                searchData(searchQuery, false)
            }
            .launchIn(viewModelScope)

        input.onEmployeeClicked
            .onEach {
                // Rows without permission to view details are ignored; otherwise the keyboard is
                // hidden before navigating with the More then People path.
                if (it.canViewDetails) {
                    event.value = EmployeesEvents.HideSoftInput
                    goToEmployeeDetails.navigateTo(it.id, null, listOf(NavigationPath.More, NavigationPath.People))
                }
            }
            .launchIn(viewModelScope)

        // Typing a then ab within 300 ms issues one search for ab; clearing the text hides the
        // results instead of searching.
        getTextChangesSearchEmployeesListener.execute()
            .debounce(SEARCH_DELAY)
            .onEach {
                if (it.isNotEmpty()) {
                    // Clears the employee list's connection error so it is not shown alongside
                    // search.
                    setConnectionError(false)
                    searchData(it, false)
                } else {
                    clearResults()
                }
            }.launchIn(viewModelScope)

        // Losing toolbar focus hides the search results the same way an empty query does.
        getIsToolbarSearchFocused.execute()
            .onEach {
                if (!it) {
                    clearResults()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads the employee page at employeesPage.offset. Silent mode shows the bottom loader and
     * reports failure as a bottom row; non-silent mode uses the shared loading state and a
     * fullscreen error.
     */
    private fun fetchData(silent: Boolean) {
        // The network check blocks only non-silent loads; a silent load with no network still goes
        // out and fails into the bottom failure row.
        if (!isNetworkAvailable.execute() && !silent) {
            setConnectionError(true)
            return
        } else {
            setConnectionError(false)
        }

        val currentData = dataLiveData.value
        val showEmployeeLoadingAsLastItem =
            currentData?.showEmployeeLoadingAsLastItem ?: false
        // A showing bottom loader means a page is in flight, so this call is dropped rather than
        // requesting the same offset twice.
        if (showEmployeeLoadingAsLastItem)
            return
        // Clears an earlier bottom failure row before the loader appears.
        if (silent) updateLoadMore(show = false, asLastItem = true)
        updateLoading(loading = true, asLastItem = silent)

        viewModelScope.launch {
            runCatching {
                getPeopleEmployees(skip = employeesPage.offset, take = employeesPage.limit)
            }.onSuccess { employeeEntityPage ->
                dataLiveData.value?.let {
                    // The page and the entity set are changed on the default dispatcher; the copy
                    // is made from the current data after the switch, so flags set by other
                    // updates while this runs are kept.
                    val employeeViewData = withContext(coroutineContextProvider.default) {
                        // The next cursor is derived from the current one and the offset reported
                        // by the response.
                        employeesPage = getPage.getNextPage(employeesPage, employeeEntityPage.paging.offset)
                        employeeEntities.addAll(employeeEntityPage.data)
                        employeeEntities.toList().toEmployeeViewData()
                    }
                    dataLiveData.value = dataLiveData.value?.copy(employeeViewData = employeeViewData)
                    updateLoadMore(false, silent)
                }
            }.onFailure { throwable ->
                TLog.logThrowable(throwable)
                // Shows the bottom failure row when silent, the fullscreen error otherwise; the
                // cursor is unchanged, so a retry requests the same offset.
                updateLoadMore(true, silent)
            }
            // Runs after success and failure alike, hiding whichever loader was shown.
            updateLoading(false, silent)
        }
    }

    /**
     * Runs one page of a search. Non-silent calls start over by cancelling the running search,
     * resetting the cursor and clearing shown results; silent calls append the next page to
     * searchEntities.
     */
    private fun searchData(query: String, silent: Boolean) {
        searchQuery = query
        if (!isNetworkAvailable.execute() && !silent) {
            setSearchConnectionError(true)
            return
        } else {
            setSearchConnectionError(false)
        }

        // An empty query behaves like clearing the search box.
        if (query.isEmpty()) {
            clearResults()
            return
        }

        val currentData = dataLiveData.value
        val showSearchLoadingAsLastItem =
            currentData?.showSearchLoadingAsLastItem ?: false
        // One-character queries are ignored, as is any call while a bottom search loader is
        // showing; earlier results stay on screen.
        if (showSearchLoadingAsLastItem || query.length < 2)
            return

        if (!silent) {
            searchJob?.cancel()
            // A new query, say ab after a, starts again at its first page with an empty set.
            searchPage = PageEntity(limit = 40)
            searchEntities.clear()
            dataLiveData.value =
                dataLiveData.value?.copy(searchViewData = emptyList())
        }
        if (silent) updateSearchLoadMore(show = false, asLastItem = true)
        updateSearchLoading(loading = true, asLastItem = silent)

        searchJob = viewModelScope.launch {
            // runCatching also catches cancellation, but the failure branch rethrows it, so a
            // search replaced by a newer one shows no error and skips the loader update at the
            // end.
            runCatching {
                getPeopleEmployees(
                    search = query,
                    skip = searchPage.offset,
                    take = searchPage.limit
                )
            }.onSuccess { employeeEntityPage ->
                dataLiveData.value?.let {
                    // Unlike fetchData, the cursor and set are changed on the calling context and
                    // only the conversion runs on the default dispatcher.
                    searchPage =
                        getPage.getNextPage(searchPage, employeeEntityPage.paging.offset)
                    searchEntities.addAll(employeeEntityPage.data)
                    val results = searchEntities.toList()
                    val searchViewData =
                        withContext(coroutineContextProvider.default) {
                            results.toEmployeeViewData()
                        }
                    dataLiveData.value = dataLiveData.value?.copy(
                        searchViewData = searchViewData,
                        showSearch = true
                    )
                    updateSearchLoadMore(false, silent)
                    // Reports whether the search found nothing, judged on all results collected so
                    // far for this query.
                    event.value = GeneralEvent.FullScreenEmpty(searchEntities.isEmpty())
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                TLog.logThrowable(throwable)
                // The empty-result view is hidden, and the error shows as a bottom row when silent
                // or fullscreen otherwise.
                event.value = GeneralEvent.FullScreenEmpty(false)
                updateSearchLoadMore(true, silent)
            }
            updateSearchLoading(false, silent)
        }
    }

    /**
     * Hides the search layer and its fullscreen error without dropping collected search entities;
     * if the employee list beneath showed a fullscreen or connection error, it is retried with a
     * non-silent load.
     */
    private fun clearResults() {
        dataLiveData.value?.let {
            event.value = GeneralEvent.FullScreenEmpty(false)
            dataLiveData.value = it.copy(showSearch = false, showSearchFullscreenError = false)
            if (it.showEmployeeFullscreenError || it.showConnectionError) {
                fetchData(silent = false)
            }
        }
    }

    /**
     * Like the other helpers below, does nothing while no view data exists yet.
     */
    private fun setConnectionError(show: Boolean) {
        dataLiveData.value?.let {
            dataLiveData.value = it.copy(showConnectionError = show)
        }
    }

    private fun setSearchConnectionError(show: Boolean) {
        dataLiveData.value?.let {
            dataLiveData.value = it.copy(showSearchConnectionError = show)
        }
    }

    /**
     * Sets a failure flag: the bottom failure row when asLastItem, otherwise the fullscreen error;
     * updateLoadMore(true, true) after a failed scroll load shows the retry row.
     */
    private fun updateLoadMore(show: Boolean, asLastItem: Boolean) =
        dataLiveData.value?.let {
            if (asLastItem) {
                dataLiveData.value = it.copy(showEmployeeLoadingFailedAsLastItem = show)
            } else {
                dataLiveData.value = it.copy(showEmployeeFullscreenError = show)
            }
        }

    /**
     * The bottom loader is a view data field, while the fullscreen loader goes through
     * stateLiveData, which both lists share.
     */
    private fun updateLoading(loading: Boolean, asLastItem: Boolean) =
        dataLiveData.value?.let {
            if (asLastItem) {
                dataLiveData.value = it.copy(showEmployeeLoadingAsLastItem = loading)
            } else {
                stateLiveData.value = loading
            }
        }

    /**
     * Search counterpart of updateLoadMore, using the search failure flags.
     */
    private fun updateSearchLoadMore(show: Boolean, asLastItem: Boolean) =
        dataLiveData.value?.let {
            if (asLastItem) {
                dataLiveData.value = it.copy(showSearchLoadingFailedAsLastItem = show)
            } else {
                dataLiveData.value = it.copy(showSearchFullscreenError = show)
            }
        }

    private fun updateSearchLoading(loading: Boolean, asLastItem: Boolean) =
        dataLiveData.value?.let {
            if (asLastItem) {
                dataLiveData.value = it.copy(showSearchLoadingAsLastItem = loading)
            } else {
                stateLiveData.value = loading
            }
        }

    /**
     * Streams of UI actions passed to bind; each is collected independently.
     */
    data class EmployeesInput(
        val onEmployeesScrolledToEnd: Flow<Unit>,
        val onSearchScrolledToEnd: Flow<Unit>,
        val onLoadMoreTryAgainClicked: Flow<Unit>,
        val onSearchLoadMoreTryAgainClicked: Flow<Unit>,
        val onEmployeeFullScreenErrorTryAgainClicked: Flow<Unit>,
        val onSearchFullScreenErrorTryAgainClicked: Flow<Unit>,
        val onEmployeeClicked: Flow<EmployeeViewData>,
        val onConnectionErrorTryAgainClicks: Flow<Unit>,
        val onSearchConnectionErrorTryAgainClicks: Flow<Unit>
    )

    /**
     * Events this screen sends through event; HideSoftInput is sent before opening employee
     * details.
     */
    sealed class EmployeesEvents : BaseEvent {
        object HideSoftInput : EmployeesEvents()
    }

    companion object {
        /**
         * Debounce window in milliseconds for the search text flow.
         */
        private const val SEARCH_DELAY = 300L
    }

}
