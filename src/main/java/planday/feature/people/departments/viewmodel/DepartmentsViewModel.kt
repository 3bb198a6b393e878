/*
 * Runs a departments screen that pages through every department and, separately, through
 * departments whose name matches typed search text. It publishes one immutable view-data snapshot
 * through dataLiveData and a full-screen progress boolean through stateLiveData. Each list has its
 * own page cursor and accumulating set: fetchData appends a page to the unfiltered list and search
 * appends a page to the search list. bindInput wires the UI event flows and the debounced text and
 * toolbar-focus streams, all collected in viewModelScope. Most helpers copy the current snapshot
 * and do nothing while dataLiveData is null, so a snapshot such as the one reset sets must exist
 * before they have any effect.
 */
package planday.feature.people.departments.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import planday.domain.general.entities.PageEntity
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.entities.PeopleDepartmentEntity
import planday.domain.mobilepeopleapp.usecases.GetIsToolbarSearchFocusedUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleDepartmentsUseCase
import planday.domain.mobilepeopleapp.usecases.GetTextChangesSearchDepartmentsListenerUseCase
import planday.feature.people.departments.viewmodel.viewdata.DepartmentViewData
import planday.feature.people.departments.viewmodel.viewdata.DepartmentsViewData
import planday.feature.people.departments.viewmodel.viewdata.toDepartmentViewDataList
import planday.feature.people.employeesingroupordepartment.view.EmployeesInGroupOrDepartmentFragment
import planday.feature.people.usecases.GoToEmployeesInDepartmentUseCase
import planday.util.logger.TLog

class DepartmentsViewModel(
    private val getPeopleDepartmentsUseCase: GetPeopleDepartmentsUseCase,
    private val getPageUseCase: GetPageUseCase,
    private val getIsToolbarSearchFocusedUseCase: GetIsToolbarSearchFocusedUseCase,
    private val getTextChangesSearchDepartmentsListenerUseCase: GetTextChangesSearchDepartmentsListenerUseCase,
    private val goToEmployeesInDepartmentUseCase: GoToEmployeesInDepartmentUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase
) : BaseViewModel<DepartmentsViewData>() {
    /**
     * The two cursors page independently, both with a limit of 40, and getNextPage replaces them
     * after each successful response.
     */
    private var departmentsPage = PageEntity(limit = 40)
    private var searchPage = PageEntity(limit = 40)
    /**
     * This holds the last text passed to search, which the scroll-to-end and retry handlers reuse.
     */
    private var searchQuery = ""
    /**
     * A mutableSetOf keeps insertion order, so the unfiltered list keeps one entry per department
     * and appends new pages in the order they arrive.
     */
    private val departments = mutableSetOf<PeopleDepartmentEntity>()
    private val searchDepartments = mutableSetOf<PeopleDepartmentEntity>()
    /**
     * This is kept so that a new query can cancel the request still in flight, and every search
     * launch overwrites it.
     */
    private var searchJob: Job? = null

    /**
     * These are UI event streams, and bindInput collects each of them once.
     */
    data class DepartmentsInput(
        val onDepartmentsScrolledToEnd: Flow<Unit>,
        val onLoadMoreTryAgainClicked: Flow<Unit>,
        val searchLoadMoreTryAgainClicked: Flow<Unit>,
        val onDepartmentsFullScreenErrorTryAgainClicked: Flow<Unit>,
        val onSearchScrolledToEnd: Flow<Unit>,
        val onSearchFullScreenErrorTryAgainClicked: Flow<Unit>,
        val selectDepartmentClick: Flow<DepartmentViewData>,
        val onConnectionErrorTryAgainClicks: Flow<Unit>,
        val onSearchConnectionErrorTryAgainClicks: Flow<Unit>
    )

    /**
     * The list is emptied and the first page is fetched again. departmentsPage and the accumulated
     * set are reset here, so the fetch starts from the first page.
     */
    override fun reset() {
        departmentsPage = PageEntity(limit = 40)
        departments.clear()
        dataLiveData.value = DepartmentsViewData(
            departmentsViewData = emptyList<PeopleDepartmentEntity>().toDepartmentViewDataList(),
            searchViewData = emptyList(),
            showSearch = false,
            showEmptyView = false,
            showSearchEmptyView = false,
            showDepartmentLoadingAsLastItem = false,
            showDepartmentFullscreenError = false,
            showConnectionError = false,
            showSearchConnectionError = false,
            showDepartmentLoadingFailedAsLastItem = false,
            showSearchLoadingAsLastItem = false,
            showSearchLoadingFailedAsLastItem = false,
            showSearchFullscreenError = false
        )
        /**
         * Passing false loads the first page with full-screen progress on stateLiveData instead of
         * the inline spinner.
         */
        fetchData(fromSearch = false)
    }

    /**
     * The value goes into showConnectionError, so true raises that flag and false clears it.
     */
    private fun setLoading(value: Boolean) {
        dataLiveData.value?.run {
            dataLiveData.value = copy(showConnectionError = value)
        }
    }

    /**
     * Every search flag is hidden so the unfiltered list shows again, but the list is fetched
     * again only if it was in a full-screen or connection error state. A loaded list therefore
     * costs no request.
     */
    fun refresh() {
        dataLiveData.value?.let {
            dataLiveData.value = it.copy(
                showSearch = false,
                showSearchEmptyView = false,
                showSearchConnectionError = false,
                showSearchFullscreenError = false
            )
            if (it.showDepartmentFullscreenError || it.showConnectionError) {
                fetchData(false)
            }
        }
    }

    /**
     * fetchData calls this, and fromSearch true means a next-page load. True toggles the inline
     * showDepartmentLoadingAsLastItem spinner, and false toggles stateLiveData.
     */
    private fun setSearchFlags(showSearchProgress: Boolean, fromSearch: Boolean, ) {
        dataLiveData.value?.run {
            if (fromSearch) {
                dataLiveData.value = copy(showDepartmentLoadingAsLastItem = showSearchProgress)
            } else {
                stateLiveData.value = showSearchProgress
            }
        }
    }

    /**
     * The value is written to showSearchConnectionError.
     */
    private fun setSearchEmptyState(showSearchEmptyState: Boolean) {
        dataLiveData.value?.run {
            dataLiveData.value = copy(
                showSearchConnectionError = showSearchEmptyState
            )
        }
    }

    /**
     * True targets the inline failed row under the results, and false targets the full-screen
     * search error.
     */
    private fun setSearchErrorFlags(showSearchError: Boolean, fromSearch: Boolean) {
        dataLiveData.value?.run {
            if (fromSearch) {
                dataLiveData.value = copy(showSearchLoadingFailedAsLastItem = showSearchError)
            } else {
                dataLiveData.value = copy(showSearchFullscreenError = showSearchError)
            }
        }
    }

    /**
     * True sets the inline spinner under the results, and false sets the full-screen progress on
     * stateLiveData.
     */
    private fun setSearchLoadingFlags(showSearchLoading: Boolean, fromSearch: Boolean) {
        dataLiveData.value?.run {
            if (fromSearch) {
                dataLiveData.value = copy(showSearchLoadingAsLastItem = showSearchLoading)
            } else {
                stateLiveData.value = showSearchLoading
            }
        }
    }

    /**
     * The same split applies to the unfiltered list: a next-page failure shows an inline row, and
     * a first-load failure goes full screen.
     */
    private fun setDepartmentsFlags(
        showLoadingError: Boolean,
        fromSearch: Boolean
    ) {
        dataLiveData.value?.run {
            if (fromSearch) {
                dataLiveData.value = copy(showDepartmentLoadingFailedAsLastItem = showLoadingError)
            } else {
                dataLiveData.value = copy(showDepartmentFullscreenError = showLoadingError)
            }
        }
    }

    /**
     * The value is written to showSearchEmptyView.
     */
    private fun setSearchLoadingMore(showEmptyView: Boolean) {
        dataLiveData.value?.run {
            dataLiveData.value = copy(
                showSearchEmptyView = showEmptyView
            )
        }
    }

    /**
     * With fromSearch false a new query starts, and with true the next page of the current query
     * is appended.
     */
    private fun search(searchText: String, fromSearch: Boolean) {
        searchQuery = searchText

        // Only new queries are stopped when offline. A next-page request goes ahead, and any
        // failure lands in onFailure.
        if (!isNetworkAvailableUseCase.execute() && !fromSearch) {
            setSearchEmptyState(true)
            return
        }
        setSearchEmptyState(false)
        if (searchText.isEmpty()) {
            refresh()
            return
        }
        // This checks only the inline spinner, so it blocks calls while a next-page request is
        // running. A new query issued during a full-screen load passes this check and cancels the
        // earlier job below.
        if (dataLiveData.value?.showSearchLoadingAsLastItem == true) {
            return
        }
        // A new query starts paging from scratch
        if (!fromSearch) {
            searchJob?.cancel()
            searchPage = PageEntity(limit = 40)
            searchDepartments.clear()
            // Old results are cleared so the previous query's matches don't show while the new one
            // loads.
            dataLiveData.value = dataLiveData.value?.copy(searchViewData = emptyList())
        }
        // The inline failed row from an earlier next-page attempt is hidden before trying again.
        if (fromSearch) setSearchErrorFlags(false, true)
        setSearchLoadingFlags(true, fromSearch)
        // The request uses searchText and the searchPage values read when it starts, not whatever
        // searchQuery becomes later.
        searchJob = viewModelScope.launch {
            runCatching {
                getPeopleDepartmentsUseCase.execute(
                    departmentName = searchText,
                    offset = searchPage.offset,
                    limit = searchPage.limit
                )
            }.onSuccess { response ->
                dataLiveData.value?.run {
                    // The page cursor and result set are updated on the main thread, and the
                    // view data is built on the default dispatcher.
                    // Because the results live in a set, a department returned on two pages
                    // appears only once. Insertion order is kept, so new results are appended
                    // after the earlier ones.
                    searchPage = getPageUseCase.getNextPage(
                        searchPage,
                        response.paging.offset
                    )
                    searchDepartments.addAll(response.data)
                    // The copy is taken on the main thread, so the mapping on the default
                    // dispatcher never reads the live set.
                    val results = searchDepartments.toList()
                    dataLiveData.value = withContext(coroutineContextProvider.default) {
                        this@run.copy(
                            searchViewData = results.toDepartmentViewDataList(),
                            showSearch = true
                        )
                    }
                    setSearchErrorFlags(false, fromSearch)
                    // The empty view shows only when the accumulated set is empty, for example
                    // when the first page of a query returns no rows.
                    setSearchLoadingMore(searchDepartments.isEmpty())
                }

            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // When cancellation is rethrown above, the job stops before the spinner is
                // cleared, and the replacing search sets its own flags.
                TLog.logThrowable(throwable)
                setSearchLoadingMore(false)
                setSearchErrorFlags(true, fromSearch)
            }
            // This runs after a success or a non-cancellation failure and hides the spinner that
            // was set before launch.
            setSearchLoadingFlags(false, fromSearch)
        }
    }

    /**
     * The view is asked to hide the keyboard just before a department screen opens.
     */
    sealed class DepartmentsEvents : BaseEvent {
        object HideSoftInput : DepartmentsEvents()
    }

    /**
     * Here fromSearch true means appending the next page of the unfiltered list, and false means a
     * first or retried full load.
     */
    private fun fetchData(
        fromSearch: Boolean
    ) {
        // A call made while a next-page spinner shows is dropped, so repeated scroll events don't
        // start overlapping requests.
        val showSearchProgress = dataLiveData.value?.showDepartmentLoadingAsLastItem ?: false
        if (showSearchProgress) {
            return
        }
        setSearchFlags(
            showSearchProgress = true,
            fromSearch = fromSearch,
        )

        // Offline, only a full load stops early: progress is turned off and setLoading(true)
        // raises the connection error. A next-page load still goes ahead.
        if (!isNetworkAvailableUseCase.execute()) {
            if (!fromSearch) {
                setSearchFlags(showSearchProgress = false, fromSearch = fromSearch)
                setLoading(true)
                return
            }
        }

        // A stale connection error is cleared, and for paging the earlier inline failed row is
        // cleared as well.
        setLoading(false)
        if (fromSearch) setDepartmentsFlags(false, true)
        // This job isn't stored, so no later call cancels it. It reads departmentsPage as it
        // stands at launch.
        viewModelScope.launch {
            runCatching {
                getPeopleDepartmentsUseCase.execute(
                    departmentName = null,
                    offset = departmentsPage.offset,
                    limit = departmentsPage.limit
                )
            }.onSuccess { it ->
                dataLiveData.value?.run {
                    // The page is added before the cursor advances, so a failure leaves both the
                    // set and the cursor unchanged for a retry.
                    departments.addAll(it.data)
                    departmentsPage = getPageUseCase.getNextPage(
                        departmentsPage,
                        it.paging.offset
                    )
                    val accumulated = departments.toList()
                    dataLiveData.value = withContext(coroutineContextProvider.default) {
                        this@run.copy(departmentsViewData = accumulated.toDepartmentViewDataList())
                    }
                    // The empty view depends on the accumulated set, not only on the page just
                    // received.
                    dataLiveData.value?.let { viewData ->
                        dataLiveData.value = viewData.copy(showEmptyView = departments.isEmpty())
                    }
                    setDepartmentsFlags(false, fromSearch)
                }
            }.onFailure {
                TLog.logThrowable(it)
                // A failed next page shows the inline failed row, and a failed full load shows the
                // full-screen error.
                setDepartmentsFlags(true, fromSearch)
            }
            // This clears whichever progress indicator was set at the start, after either outcome.
            setSearchFlags(
                showSearchProgress = false,
                fromSearch = fromSearch
            )
        }
    }

    /**
     * Each call launches another set of collectors, so calling it twice would make every event run
     * twice.
     */
    fun bindInput(
        input: DepartmentsInput,
    ) {
        with(input) {
            onDepartmentsScrolledToEnd.onEach {
                val showSearchProgress =
                    dataLiveData.value?.showDepartmentLoadingAsLastItem ?: false
                val showSearchError =
                    dataLiveData.value?.showDepartmentLoadingFailedAsLastItem ?: false

                // Paging continues only if the cursor reports more pages and no inline spinner or
                // failed row shows. After a failure only onLoadMoreTryAgainClicked, which skips
                // this check, loads again.
                if (departmentsPage.loadMore && !showSearchProgress && !showSearchError) {
                    fetchData(true)
                }
            }.launchIn(viewModelScope)

            onSearchScrolledToEnd.onEach {
                val showSearchProgress =
                    dataLiveData.value?.showSearchLoadingAsLastItem ?: false
                // The search list doesn't check its failed row here, because search itself clears
                // that row before fetching.
                if (searchPage.loadMore && !showSearchProgress) {
                    search(searchQuery, true)
                }
            }.launchIn(viewModelScope)

            // The inline try-again row retries the next page of the unfiltered list.
            onLoadMoreTryAgainClicked.onEach {
                fetchData(true)
            }.launchIn(viewModelScope)

            // Both the connection-error and full-screen retries below repeat a full load.
            onConnectionErrorTryAgainClicks.onEach {
                fetchData(false)
            }.launchIn(viewModelScope)

            // Search retries reuse the stored query: full-screen and connection retries start it
            // over, and the inline retry appends a page.
            onSearchConnectionErrorTryAgainClicks.onEach {
                search(searchQuery, false)
            }.launchIn(viewModelScope)

            searchLoadMoreTryAgainClicked.onEach {
                search(searchQuery, true)
            }.launchIn(viewModelScope)

            onDepartmentsFullScreenErrorTryAgainClicked.onEach {
                fetchData(false)
            }.launchIn(viewModelScope)

            onSearchFullScreenErrorTryAgainClicked.onEach {
                search(searchQuery, false)
            }.launchIn(viewModelScope)

            // The keyboard event is sent first, then the department's id, name and sortOrder are
            // passed to the employees screen.
            selectDepartmentClick.onEach {
                event.value = DepartmentsEvents.HideSoftInput
                goToEmployeesInDepartmentUseCase.navigator.navigateTo(
                    EmployeesInGroupOrDepartmentFragment.newInstance(
                        EmployeesInGroupOrDepartmentFragment.GroupOrDepartmentType.DEPARTMENT,
                        it.departmentEntity.id,
                        it.departmentEntity.name,
                        it.departmentEntity.sortOrder
                    )
                )
            }.launchIn(viewModelScope)

            // Typed search text is debounced before a query is started
            getTextChangesSearchDepartmentsListenerUseCase.repository.getTextChangesSearchDepartments().debounce(300)
                .onEach {
                    // Typing "a" then "b" within 300 ms gives one search for "ab". Clearing the
                    // text goes back to the unfiltered list.
                    if (it.isNotEmpty()) {
                        setLoading(false)
                        search(it, fromSearch = false)
                    } else {
                        refresh()
                    }
                }.launchIn(viewModelScope)

            // Losing focus hides the search state through refresh, and gaining focus does nothing.
            getIsToolbarSearchFocusedUseCase.repository.getIsToolbarSearchFocused().onEach { searchFocus ->
                if (!searchFocus) {
                    refresh()
                }
            }.launchIn(viewModelScope)
        }
    }
}
