/*
 * Drives a screen listing the employees of one group or department, with paged loading and a
 * separate paged search over the same group. reset seeds the view data and starts the first page;
 * bindInput then wires each view flow to fetchEmployees, search, navigation or the search-bar
 * toggles. Every change goes through copies of the single view-data value in dataLiveData, so the
 * private setters return early while it is null. Employee and search paging keep separate page
 * cursors and separate ordered sets of results, and a generation counter discards search responses
 * for superseded queries.
 */
package planday.feature.people.employeesingroupordepartment.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import com.dorvofen.ui.utils.PDString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import planday.domain.general.entities.PageEntity
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.entities.PeopleEmployeeEntity
import planday.feature.people.R
import planday.feature.people.employeesingroupordepartment.GetEmployeesInGroupOrDepartmentDelegate
import planday.feature.people.usecases.GoToEmployeeDetailsUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.util.logger.TLog
import reactivecircus.flowbinding.common.InitialValueFlow

/**
 * getEmployees and searchEmployees are reached through Kotlin delegation to
 * getEmployeesInGroupOrDepartmentDelegate, so this class only decides when to call them and how to
 * fold their pages into view data.
 */
class EmployeesInGroupOrDepartmentViewModel(
    private val getEmployeesInGroupOrDepartmentDelegate: GetEmployeesInGroupOrDepartmentDelegate,
    private val groupOrDepartmentId: Long,
    private val groupOrDepartmentName: String,
    private val employeeCount: Int,
    private val getPageUseCase: GetPageUseCase,
    private val goBackUseCase: GoBackUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val goToEmployeeDetailsUseCase: GoToEmployeeDetailsUseCase
) : BaseViewModel<EmployeesInGroupOrDepartmentViewData>(),
    GetEmployeesInGroupOrDepartmentDelegate by getEmployeesInGroupOrDepartmentDelegate {

    /**
     * Each cursor starts with a page size of 40 and is advanced only after a successful response;
     * the search cursor is recreated for every new query.
     */
    private var employeesPage = PageEntity(limit = 40)
    private var searchPage = PageEntity(limit = 40)
    /**
     * Holds the last query passed to search, so the retry and search load-more handlers reuse it
     * instead of reading the text field.
     */
    private var searchQuery = ""
    /**
     * Incremented on every fresh (non load-more) search; a response whose captured value differs
     * is ignored, so results of an older query cannot land in the list of a newer one.
     */
    private var searchGeneration = 0
    /**
     * Linked sets keep arrival order and skip entries equal to ones already held, so a page that
     * overlaps an earlier one adds no duplicate rows.
     */
    private val employees = linkedSetOf<PeopleEmployeeEntity>()
    private val searchResults = linkedSetOf<PeopleEmployeeEntity>()

    /**
     * Rebuilds the view data with every flag false and an empty list, then starts the first page;
     * the value must be set before fetchEmployees because the setters do nothing while
     * dataLiveData is null.
     */
    override fun reset() {
        dataLiveData.value = EmployeesInGroupOrDepartmentViewData(
            title = groupOrDepartmentName,
            numberOfEmployees = PDString(
                R.plurals.employee,
                employeeCount
            ),
            employeeViewData = emptyList(),
            searchViewData = emptyList(),
            showFullScreenEmpty = false,
            showEmployeeFullscreenError = false,
            showSearchFullscreenError = false,
            showSearchFullScreenEmpty = false,
            showConnectionError = false,
            showSearchConnectionError = false,
            showEmployeeLoadingAsLastItem = false,
            showEmployeeLoadingFailedAsLastItem = false,
            showSearchBar = false,
            showSearchList = false,
            showSearchLoadingAsLastItem = false,
            showSearchLoadingFailedAsLastItem = false,
            showClearSearchTextButton = false,
            clearSearchText = false
        )
        fetchEmployees(false)
    }

    /**
     * Loads the next employee page; isLoadMore selects whether progress and errors show as the
     * last list row or as the full-screen state.
     */
    private fun fetchEmployees(isLoadMore: Boolean) {
        // Only the first load is blocked when offline; a load-more still goes out and a failure
        // then shows as the failed last row.
        if (!isNetworkAvailableUseCase.execute() && !isLoadMore) {
            setOffline(true)
            setLoading(isLoading = false, false)
            return
        }
        setOffline(false)
        // If a load-more row is already showing, no second request starts; the full-screen loading
        // state is cleared and the call returns.
        if (dataLiveData.value?.showEmployeeLoadingAsLastItem == true) {
            setLoading(isLoading = false, false)
            return
        }
        if (isLoadMore) {
            // Hides the failed last row before retrying, so it does not show together with the
            // loading row.
            setFullScreenError(false, true)
        }
        setLoading(isLoading = true, isLoadMore)
        viewModelScope.launch {
            runCatching {
                getEmployees(
                    groupOrDepartmentId,
                    skip = employeesPage.offset,
                    take = employeesPage.limit
                )
            }
                .onSuccess { response ->
                    dataLiveData.value?.let { data ->
                        employeesPage =
                            getPageUseCase.getNextPage(employeesPage, response.paging.offset)
                        // The set is never cleared here, so repeated first-page fetches (try-again
                        // or closing search) append only employees not already held.
                        employees.addAll(response.data)
                        dataLiveData.value = data
                            .copy(
                                employeeViewData = employees.toList().toEmployeeViewData(),
                                showFullScreenEmpty = employees.isEmpty()

                            )
                        // Clears the error matching this request's mode, e.g. the full-screen
                        // error after a successful retry.
                        setFullScreenError(false, isLoadMore)
                    }
                }
                .onFailure {
                    TLog.logThrowable(it)
                    setFullScreenError(true, isLoadMore)
                }
            // Runs after either outcome, so the loading indicator for this mode is always turned
            // off when the request ends.
            setLoading(isLoading = false, isLoadMore)
        }
    }

    /**
     * Each call launches a new collector per flow in viewModelScope, so calling it twice would
     * handle every event twice.
     */
    fun bindInput(employeesInGroupOrDepartmentInput: EmployeesInGroupOrDepartmentInput) {
        employeesInGroupOrDepartmentInput.onScrolledToEnd
            .onEach {
                val isLoadMoreLoading: Boolean =
                    dataLiveData.value?.showEmployeeLoadingAsLastItem ?: false
                val isLoadMoreFailed: Boolean =
                    dataLiveData.value?.showEmployeeLoadingFailedAsLastItem ?: false
                // Scrolling to the end loads more only when the cursor allows it and no load-more
                // is running or failed; after a failure only the try-again click at the failed row
                // fetches again.
                if (employeesPage.loadMore && !isLoadMoreLoading && !isLoadMoreFailed) {
                    fetchEmployees(isLoadMore = true)
                }
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.onSearchScrolledToEnd
            .onEach {
                val isLoadMoreLoading = dataLiveData.value?.showSearchLoadingAsLastItem ?: false
                if (searchPage.loadMore && !isLoadMoreLoading) {
                    search(searchQuery, isLoadMore = true)
                }
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.loadMoreTryAgainClick
            .onEach {
                fetchEmployees(isLoadMore = true)
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.fullScreenErrorTryAgainClick
            .onEach {
                fetchEmployees(isLoadMore = false)
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.onConnectionErrorTryAgainClicks
            .onEach {
                fetchEmployees(isLoadMore = false)
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.onSearchConnectionErrorTryAgainClicks
            .onEach {
                search(searchQuery, isLoadMore = false)
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.backClicked
            .onEach {
                // Both back paths ask goBackUseCase to go back by one.
                goBackUseCase.goBack(1)
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.nativeBackClicked
            .onEach {
                // While the search bar is open, native back closes search instead of leaving the
                // screen.
                dataLiveData.value?.let { data ->
                    when (data.showSearchBar) {
                        true -> setSoftInputVisible(visible = false)
                        false -> goBackUseCase.goBack(1)
                    }
                }
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.onSearchLoadMoreTryAgainClicked
            .onEach {
                search(searchQuery, true)
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.onSearchFullScreenErrorTryAgainClicked
            .onEach {
                search(searchQuery, false)
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.clicksSearchButton
            .onEach {
                setSoftInputVisible(visible = true)
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.clicksCancelSearch
            .onEach {
                setSoftInputVisible(visible = false)
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.clicksClearSearch
            .onEach {
                // The flag asks the view to clear its text; it stays true until the next debounced
                // text emission resets it.
                dataLiveData.value = dataLiveData.value?.copy(
                    clearSearchText = true
                )
            }
            .launchIn(viewModelScope)

        employeesInGroupOrDepartmentInput.clicksEmployee
            .onEach { employeeViewData ->
                if (employeeViewData.canViewDetails) {
                    // The soft keyboard is hidden before navigating; rows whose canViewDetails is
                    // false ignore the click.
                    event.value = EmployeesInGroupOrDepartmentEvents.ShowSoftInput(false)
                    goToEmployeeDetailsUseCase.navigateTo(
                        employeeViewData.employeeId,
                        null,
                        listOf(NavigationPath.More, NavigationPath.People)
                    )
                }
            }
            .launchIn(viewModelScope)

        // Only the text that stays unchanged for 300 ms is searched, e.g. typing "an" quickly
        // yields a single search for "an"; the flow's initial value also passes through here.
        employeesInGroupOrDepartmentInput.textChangesSearch
            .debounce(SEARCH_DEBOUNCE)
            .onEach { query ->
                val initialData = dataLiveData.value ?: return@onEach
                dataLiveData.value = initialData
                    .copy(
                        showClearSearchTextButton = query.isNotEmpty(),
                        clearSearchText = false
                    )
                search(query.toString(), isLoadMore = false)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Searches run only when the search bar is open or no view data exists yet; otherwise the
     * query is not even stored.
     */
    private fun search(query: String, isLoadMore: Boolean) {
        if (dataLiveData.value?.showSearchBar != false) {
            searchQuery = query
            // As with employees, only a fresh search is blocked offline; a load-more is still
            // attempted.
            if (!isNetworkAvailableUseCase.execute() && !isLoadMore) {
                setSearchOffline(true)
                return
            }
            setSearchOffline(false)
            // An empty query hides the search list and its empty and error states; if the employee
            // list was in full-screen error, it is retried at that point.
            if (query.isEmpty()) {
                dataLiveData.value?.let { currentData ->
                    dataLiveData.value = currentData.copy(
                        showSearchList = false,
                        showSearchFullScreenEmpty = false,
                        showSearchFullscreenError = false
                    )
                    if (currentData.showEmployeeFullscreenError) {
                        fetchEmployees(false)
                        return
                    }
                }
            } else {
                // While a search load-more row is showing, any further query is skipped, though
                // searchQuery was already updated above.
                if (dataLiveData.value?.showSearchLoadingAsLastItem != true) {
                    // Queries shorter than two characters do nothing more, e.g. "a" is ignored and
                    // "ab" searches.
                    if (query.length >= MINIMUM_LENGTH_QUERY) {
                        if (!isLoadMore) {
                            // A fresh query resets the cursor, bumps the generation and empties
                            // the list before the request, so old rows never mix with new ones.
                            searchPage = PageEntity(limit = 40)
                            searchGeneration++
                            searchResults.clear()
                            dataLiveData.value = dataLiveData.value?.copy(
                                searchViewData = emptyList()
                            )
                        }
                        if (isLoadMore) {
                            // Clears a failed last row before a search load-more retry.
                            setSearchLoading(isLoading = false, isLoadMore = true)
                        }
                        setSearchRefreshing(isRefreshing = true, isLoadMore)
                        // Captured before launching so the response can be compared with the
                        // generation current when it arrives.
                        val generation = searchGeneration
                        viewModelScope.launch {
                            runCatching {
                                searchEmployees(
                                    groupOrDepartmentId,
                                    query,
                                    skip = searchPage.offset,
                                    take = searchPage.limit
                                )
                            }
                                .onSuccess { response ->
                                    if (generation != searchGeneration) return@onSuccess
                                    dataLiveData.value?.let { data ->
                                        searchPage = getPageUseCase.getNextPage(
                                            searchPage,
                                            response.paging.offset
                                        )
                                        // Appends to the held results, then maps a snapshot of the
                                        // whole list; an empty result set shows the search empty
                                        // state.
                                        searchResults.addAll(response.data)
                                        val results = searchResults.toList()
                                        // The mapping runs on the default context from
                                        // coroutineContextProvider and the result is assigned back
                                        // after returning; the copy is based on data read before
                                        // the switch.
                                        dataLiveData.value = withContext(coroutineContextProvider.default) {
                                            data.copy(
                                                searchViewData = results
                                                    .toEmployeeViewData(),
                                                showSearchFullScreenEmpty = results.isEmpty(),
                                                showSearchList = true
                                            )
                                        }
                                        // Clears the search error for this mode after success.
                                        setSearchLoading(isLoading = false, isLoadMore)
                                    }
                                }
                                .onFailure {
                                    TLog.logThrowable(it)
                                    // Hides the empty state so it does not show alongside the
                                    // error.
                                    dataLiveData.value =
                                        dataLiveData.value?.copy(showSearchFullScreenEmpty = false)
                                    // Passing true raises the failed last row for load-more or the
                                    // full-screen search error otherwise.
                                    setSearchLoading(isLoading = true, isLoadMore)
                                }
                            // Runs even when a stale response returned early from onSuccess, so
                            // the refreshing indicator is still turned off.
                            setSearchRefreshing(isRefreshing = false, isLoadMore)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the keyboard event and opens or closes the search bar, hiding the search list and its
     * empty and error states either way; closing also asks the view to clear the text.
     */
    private fun setSoftInputVisible(visible: Boolean) {
        dataLiveData.value?.let { data ->
            event.value =
                EmployeesInGroupOrDepartmentEvents.ShowSoftInput(visible)
            dataLiveData.value = data.copy(
                showSearchBar = visible,
                showSearchFullScreenEmpty = false,
                showSearchFullscreenError = false,
                showSearchList = false,
                clearSearchText = !visible
            )
            // Closing search while the employee list shows its full-screen error retries the first
            // page.
            if (data.showEmployeeFullscreenError && !visible) {
                fetchEmployees(isLoadMore = false)
            }
        }
    }

    private fun setOffline(isOffline: Boolean) {
        dataLiveData.value = dataLiveData.value?.copy(showConnectionError = isOffline) ?: return
    }

    private fun setSearchOffline(isOffline: Boolean) {
        dataLiveData.value =
            dataLiveData.value?.copy(showSearchConnectionError = isOffline) ?: return
    }

    /**
     * Despite its parameter name, the flag set is the search error: the failed last row for
     * load-more, otherwise the full-screen search error.
     */
    private fun setSearchLoading(isLoading: Boolean, isLoadMore: Boolean) {
        dataLiveData.value =
            when (isLoadMore) {
                true -> dataLiveData.value?.copy(showSearchLoadingFailedAsLastItem = isLoading)
                false -> dataLiveData.value?.copy(showSearchFullscreenError = isLoading)
            } ?: return
    }

    /**
     * Chooses between the full-screen employee error and the failed last row by mode.
     */
    private fun setFullScreenError(hasError: Boolean, isLoadMore: Boolean) {
        dataLiveData.value =
            when (isLoadMore) {
                false -> dataLiveData.value?.copy(showEmployeeFullscreenError = hasError)
                true -> dataLiveData.value?.copy(showEmployeeLoadingFailedAsLastItem = hasError)
            } ?: return
    }

    /**
     * Load-more progress is a list row in the view data; first-page progress goes to stateLiveData
     * and returns without rewriting the view data.
     */
    private fun setLoading(isLoading: Boolean, isLoadMore: Boolean) {
        val data = dataLiveData.value ?: return
        dataLiveData.value =
            when (isLoadMore) {
                true -> data.copy(showEmployeeLoadingAsLastItem = isLoading)
                else -> {
                    stateLiveData.value = isLoading
                    return
                }
            }
    }

    /**
     * Same split as setLoading, for search: the last-row flag on load-more, stateLiveData
     * otherwise.
     */
    private fun setSearchRefreshing(isRefreshing: Boolean, isLoadMore: Boolean) {
        val data = dataLiveData.value ?: return
        dataLiveData.value = when (isLoadMore) {
            true -> data.copy(showSearchLoadingAsLastItem = isRefreshing)
            false -> {
                stateLiveData.value = isRefreshing
                return
            }
        }
    }

    /**
     * Debounce in milliseconds for search text, and the shortest query that triggers a request.
     */
    private companion object {
        const val SEARCH_DEBOUNCE = 300L
        const val MINIMUM_LENGTH_QUERY = 2
    }

    /**
     * One-off events sent through event; ShowSoftInput asks the view to show or hide the keyboard.
     */
    sealed class EmployeesInGroupOrDepartmentEvents : BaseEvent {
        class ShowSoftInput(val show: Boolean) : EmployeesInGroupOrDepartmentEvents()
    }

    /**
     * Bundles every view stream the screen reacts to; bindInput subscribes to all of them.
     */
    data class EmployeesInGroupOrDepartmentInput(
        val onScrolledToEnd: Flow<Unit>,
        val loadMoreTryAgainClick: SharedFlow<Unit>,
        val onSearchScrolledToEnd: Flow<Unit>,
        val fullScreenErrorTryAgainClick: Flow<Unit>,
        val backClicked: SharedFlow<Unit>,
        val nativeBackClicked: Flow<Unit>,
        val onSearchLoadMoreTryAgainClicked: SharedFlow<Unit>,
        val onSearchFullScreenErrorTryAgainClicked: Flow<Unit>,
        val clicksSearchButton: Flow<Unit>,
        val clicksCancelSearch: Flow<Unit>,
        val clicksClearSearch: Flow<Unit>,
        val clicksEmployee: SharedFlow<EmployeeViewData>,
        val textChangesSearch: InitialValueFlow<CharSequence>,
        val onConnectionErrorTryAgainClicks: Flow<Unit>,
        val onSearchConnectionErrorTryAgainClicks: Flow<Unit>
    )
}
