/*
 * Drives a screen where the user picks departments from a paged list, searches them and can mark
 * one as primary, then returns the selection on back navigation. reset seeds the single
 * SelectDepartmentsViewData in dataLiveData and starts the first page load; bindInputs must then
 * be called with the view's flows, and each flow either edits that view data or starts a fetch.
 * The full list and the search results each keep their own page cursor and accumulated set, and
 * both are fetched through the same departments use case, with a null query for the full list.
 * Until the first full page succeeds, the selection comes from initialDepartments; after that it
 * is derived from the current view data through getSelectedDepartmentEntities. Full-screen loading
 * goes to stateLiveData, while load-more spinners and errors are flags on the view data.
 */
package planday.feature.people.selectdepartments.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import planday.domain.general.entities.PageEntity
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.entities.PeopleDepartmentEntity
import planday.domain.mobilepeopleapp.entities.PeopleSelectedDepartmentEntity
import planday.domain.mobilepeopleapp.entities.PeopleSelectedDepartmentsEntity
import planday.domain.mobilepeopleapp.usecases.GetPeopleDepartmentsUseCase
import planday.util.logger.TLog
import reactivecircus.flowbinding.common.InitialValueFlow

/**
 * isPrimaryOnly both enables the primary-department control in the view data and decides whether a
 * newly selected row shows that control; initialDepartments may be null, and back navigation then
 * returns an empty list if nothing has loaded.
 */
class SelectDepartmentsViewModel(
    val isPrimaryOnly: Boolean,
    val initialDepartments: List<PeopleSelectedDepartmentEntity>?,
    private val peopleDepartmentsUseCase: GetPeopleDepartmentsUseCase,
    private val pageUseCase: GetPageUseCase,
    private val goBackWithDataUseCase: GoBackWithDataUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase
) : BaseViewModel<SelectDepartmentsViewData>() {

    // Set once departments have loaded; from then on the selection is read from the view data
    private var selectionChanged: Boolean = false

    /**
     * Cursor for the unfiltered list. It advances only after a successful response, so a retry
     * after a failure asks for the same offset again; its loadMore gates scroll-triggered loads.
     */
    private var page: PageEntity = PageEntity(limit = 40L)
    /**
     * Cursor for the current search query; recreated with limit 40 whenever a new query starts and
     * advanced on each successful search page.
     */
    private var searchPage: PageEntity = PageEntity(limit = 40L)

    /**
     * Query of the most recently launched search request; retries and search load-more reuse it.
     * Queries shorter than two characters never reach it.
     */
    private var searchQuery: String = ""

    /**
     * Every department received for the full list across all pages. Being a set, an entity equal
     * to one already held is not added twice. Nothing here clears it, so each retry appends to it.
     */
    private val loadedDepartments: MutableSet<PeopleDepartmentEntity> = mutableSetOf()
    /**
     * Accumulated results for the current query; cleared together with the search cursor when a
     * new query starts.
     */
    private val loadedSearchDepartments: MutableSet<PeopleDepartmentEntity> = mutableSetOf()
    /**
     * Coroutine of the newest search, cancelled before a new query resets the cursor and results.
     */
    private var searchJob: Job? = null

    /**
     * One-off signals for the view; ShowSoftInput asks it to show or hide the keyboard when search
     * opens or closes.
     */
    sealed class SelectDepartmentsEvents : BaseEvent {
        class ShowSoftInput(val visible: Boolean) : SelectDepartmentsEvents()
    }

    /**
     * Every user action this view model reacts to, supplied once by the view; bindInputs collects
     * each flow in viewModelScope.
     */
    data class SelectDepartmentsInput(
        val onDepartmentsScrolledToEnd: Flow<Unit>,
        val nativeBackClicked: Flow<Unit>,
        val onSearchButtonClicks: Flow<Unit>,
        val onSearchCancelled: Flow<Unit>,
        val onSearchTextChanges: InitialValueFlow<CharSequence>,
        val onClearSearchClicks: Flow<Unit>,
        val onSearchScrolledToEnd: Flow<Unit>,
        val onSelectDepartmentClicks: SharedFlow<DepartmentViewData>,
        val onToggleIsPrimaryDepartmentClicks: SharedFlow<DepartmentViewData>,
        val onTryAgainClicks: Flow<Unit>,
        val onSearchLoadMoreTryAgainClicked: SharedFlow<Unit>,
        val loadMoreTryAgainClick: SharedFlow<Unit>,
        val onSearchErrorTryAgainClicked: Flow<Unit>,
        val onConnectionErrorTryAgainClicks: Flow<Unit>
    )

    /**
     * Puts the screen into its blank state, with both lists empty and every flag off, then starts
     * the first page load using initialDepartments as the selection.
     */
    override fun reset() {
        dataLiveData.value = SelectDepartmentsViewData(
            departments = listOf(),
            searchDepartments = listOf(),
            showSearch = false,
            showSearchList = false,
            clearSearchText = false,
            showClearSearchTextButton = false,
            showEmptyState = false,
            showError = false,
            showConnectionError = false,
            showSearchEmptyState = false,
            showSearchError = false,
            showDepartmentLoadingAsLastItem = false,
            showDepartmentLoadingFailedAsLastItem = false,
            showSearchLoadingAsLastItem = false,
            showSearchLoadingFailedAsLastItem = false,
            isPrimaryDepartmentEnabled = isPrimaryOnly
        )
        /**
         * Runs after the view data is set because the helpers and the success branch of
         * fetchDepartments skip their work while dataLiveData is null.
         */
        fetchDepartments(
            selectedDepartments = initialDepartments,
            isLoadMoreTriggered = false
        )
    }

    /**
     * Loads the next page of the unfiltered list. isLoadMoreTriggered chooses where progress and
     * errors appear: false uses stateLiveData and showError, true uses the trailing list-item
     * flags. selectedDepartments decides which rows come out selected when the accumulated list is
     * rebuilt.
     */
    private fun fetchDepartments(
        selectedDepartments: List<PeopleSelectedDepartmentEntity>?,
        isLoadMoreTriggered: Boolean
    ) {
        // Read before the loading flag is set below, so the check further down sees only a page
        // that was already loading.
        val currentData = dataLiveData.value
        setDepartmentsLoading(true, isLoadMoreTriggered)

        // Only a first or retried full load is blocked offline; a load-more request goes ahead and
        // reports any failure through the trailing error item.
        val isNetworkAvailable = isNetworkAvailableUseCase.execute()
        if (!isNetworkAvailable && !isLoadMoreTriggered) {
            setNetworkError(visible = true)
            setDepartmentsLoading(false, isLoadMoreTriggered = false)
            return
        }

        setNetworkError(visible = false)

        // A trailing spinner that was already showing means a page load is still running, and
        // since the cursor has not advanced yet, another request would fetch the same offset
        // twice.
        if (currentData?.showDepartmentLoadingAsLastItem == true) return

        // Clears a previous trailing error before the new attempt starts.
        if (isLoadMoreTriggered) setLoadError(visible = false, true)

        viewModelScope.launch {
            runCatching {
                // A null query requests the unfiltered list at the current cursor.
                peopleDepartmentsUseCase.execute(
                    null,
                    page.offset,
                    page.limit
                )
            }.onSuccess { peopleDepartments ->
                dataLiveData.value?.let { data ->
                    dataLiveData.value = withContext(coroutineContextProvider.default) {
                        // The next page follows the one requested; the server's total tells
                        // whether there is one.
                        page = pageUseCase.getNextPage(
                            page,
                            peopleDepartments.paging.total
                        )
                        // All pages loaded so far are rebuilt into rows with the given selection,
                        // so the whole departments list is replaced on each page.
                        loadedDepartments.addAll(peopleDepartments.data)

                        val departmentsViewData = buildDepartmentViewData(
                            loadedDepartments.toList(),
                            selectedDepartments,
                            isPrimaryOnly
                        )

                        // Based on the whole accumulated set, so the empty state appears only when
                        // nothing has been loaded at all.
                        val isEmpty = loadedDepartments.isEmpty()
                        data.copy(
                            departments = departmentsViewData,
                            showEmptyState = isEmpty
                        )
                    }
                    // From here on the selection is taken from the view data, whose rows were just
                    // built from selectedDepartments.
                    selectionChanged = true
                    setLoadError(visible = false, isLoadMoreTriggered)
                }
            }.onFailure { exception ->
                TLog.logThrowable(exception)
                // Only the error flag for this kind of load is raised; the cursor stays put, so a
                // retry requests the same page.
                setLoadError(visible = true, isLoadMoreTriggered)
            }

            // Runs after both success and failure, hiding whichever indicator was shown at the
            // start.
            setDepartmentsLoading(false, isLoadMoreTriggered)
        }
    }

    /**
     * Each call starts new collectors that live as long as viewModelScope, so calling it twice
     * would run every handler twice per event.
     */
    fun bindInputs(input: SelectDepartmentsInput) {
        input.nativeBackClicked.onEach {
            dataLiveData.value?.let { data ->
                val selectedDepartments =
                    if (selectionChanged) {
                        // Back first closes an open search; only with search closed does it leave,
                        // passing the selection, or an empty list when that selection is null.
                        getSelectedDepartmentEntities(data)
                    } else {
                        initialDepartments
                    }

                if (data.showSearch) {
                    setSearchFocused(visible = false)
                } else {
                    goBackWithDataUseCase.goBackWithData(
                        PeopleSelectedDepartmentsEntity(selectedDepartments ?: listOf())
                    )
                }
            }
        }.launchIn(viewModelScope)

        input.onDepartmentsScrolledToEnd.onEach {
            val isLoading = dataLiveData.value?.showDepartmentLoadingAsLastItem ?: false

            val hasLoadingError = dataLiveData.value?.showDepartmentLoadingFailedAsLastItem ?: false

            // Scroll-end loads the next page only while the server reported more items and neither
            // a page load nor a trailing error is showing; after an error, only
            // loadMoreTryAgainClick loads again.
            if (page.loadMore && !isLoading && !hasLoadingError) {
                fetchDepartments(
                    dataLiveData.value?.run {
                        getSelectedDepartmentEntities(this)
                    },
                    isLoadMoreTriggered = true
                )
            }
        }.launchIn(viewModelScope)

        input.onSearchButtonClicks.onEach {
            setSearchFocused(visible = true)
        }.launchIn(viewModelScope)

        input.onSearchCancelled.onEach {
            setSearchFocused(visible = false)
        }.launchIn(viewModelScope)

        // Waits 300 ms after the last keystroke, so typing "sales" quickly starts one search
        // instead of five. Any text change also turns off a pending clearSearchText.
        input.onSearchTextChanges.debounce(300).onEach { text ->
            dataLiveData.value = dataLiveData.value?.copy(
                clearSearchText = false,
                showClearSearchTextButton = text.isNotEmpty()
            )

            search(text.toString(), isLoadMoreTriggered = false)
        }.launchIn(viewModelScope)

        input.onClearSearchClicks.onEach {
            // Only raises clearSearchText; no search starts here.
            dataLiveData.value = dataLiveData.value?.copy(clearSearchText = true)
        }.launchIn(viewModelScope)

        // Retrying a failed full load keeps the current cursor, so it requests the page that
        // failed.
        input.onTryAgainClicks.onEach {
            val selectedDepartments =
                if (selectionChanged) {
                    dataLiveData.value?.run {
                        getSelectedDepartmentEntities(this)
                    }
                } else {
                    initialDepartments
                }

            fetchDepartments(selectedDepartments, isLoadMoreTriggered = false)
        }.launchIn(viewModelScope)

        // Same retry path as onTryAgainClicks, reached from the offline message; fetchDepartments
        // checks the network again before loading.
        input.onConnectionErrorTryAgainClicks.onEach {
            val selectedDepartments =
                if (selectionChanged) {
                    dataLiveData.value?.run {
                        getSelectedDepartmentEntities(this)
                    }
                } else {
                    initialDepartments
                }

            fetchDepartments(selectedDepartments, isLoadMoreTriggered = false)
        }.launchIn(viewModelScope)

        input.onSelectDepartmentClicks.onEach { selected ->
            dataLiveData.value?.let { data ->
                val departments = data.departments.map {
                    // Toggles selection of the clicked id. Selecting shows the primary control
                    // only when isPrimaryOnly; deselecting also drops the primary mark and hides
                    // the control.
                    if (it.id != selected.id) it else {
                        if (!it.isSelected) {
                            it.copy(isSelected = true, showPrimaryDepartment = isPrimaryOnly)
                        } else {
                            it.copy(
                                isSelected = false,
                                isSelectedAsPrimaryDepartment = false,
                                showPrimaryDepartment = false
                            )
                        }
                    }
                }
                // The search rows are separate view data items for the same departments, so while
                // search is open the same toggle is applied to both lists to keep them in step.
                if (data.showSearch) {
                    val searchDepartments = data.searchDepartments.map {
                        if (it.id != selected.id) it else {
                            if (!it.isSelected) {
                                it.copy(isSelected = true, showPrimaryDepartment = isPrimaryOnly)
                            } else {
                                it.copy(
                                    isSelected = false,
                                    showPrimaryDepartment = false,
                                    isSelectedAsPrimaryDepartment = false
                                )
                            }
                        }
                    }
                    dataLiveData.value = data.copy(
                        departments = departments,
                        searchDepartments = searchDepartments
                    )
                } else {
                    dataLiveData.value = data.copy(departments = departments)
                }
            }
        }.launchIn(viewModelScope)

        input.onToggleIsPrimaryDepartmentClicks.onEach { selected ->
            dataLiveData.value?.let { data ->
                val departments = data.departments.map {
                    // Leaves at most one row primary: a row becomes primary only if it is the
                    // clicked one and was not primary already. With A primary, clicking B leaves
                    // only B primary; clicking B again leaves none.
                    val isSelectedAsPrimaryDepartment =
                        !it.isSelectedAsPrimaryDepartment && it.id == selected.id
                    it.copy(
                        isSelectedAsPrimaryDepartment = isSelectedAsPrimaryDepartment
                    )
                }

                if (data.showSearch) {
                    // The same rule is applied to the search rows while search is open.
                    val searchDepartments = data.searchDepartments.map {
                        val isSelectedAsPrimaryDepartment =
                            !it.isSelectedAsPrimaryDepartment && it.id == selected.id
                        it.copy(
                            isSelectedAsPrimaryDepartment = isSelectedAsPrimaryDepartment
                        )
                    }
                    dataLiveData.value = data.copy(
                        departments = departments,
                        searchDepartments = searchDepartments
                    )
                } else {
                    dataLiveData.value = data.copy(departments = departments)
                }
            }
        }.launchIn(viewModelScope)

        input.onSearchLoadMoreTryAgainClicked.onEach {
            // Retries a failed search page with the last launched query, continuing from the
            // search cursor.
            search(searchQuery, isLoadMoreTriggered = true)
        }.launchIn(viewModelScope)

        input.loadMoreTryAgainClick.onEach {
            val selectedDepartments =
                if (selectionChanged) {
                    dataLiveData.value?.run {
                        getSelectedDepartmentEntities(this)
                    }
                } else {
                    initialDepartments
                }

            // Retries a failed trailing page of the full list from the unchanged cursor.
            fetchDepartments(
                selectedDepartments,
                isLoadMoreTriggered = true
            )
        }.launchIn(viewModelScope)

        input.onSearchErrorTryAgainClicked.onEach {
            // Restarts the last query from a fresh cursor, because a search that is not load-more
            // resets the cursor and results.
            search(searchQuery, isLoadMoreTriggered = false)
        }.launchIn(viewModelScope)

        input.onSearchScrolledToEnd.onEach {
            val isLoading = dataLiveData.value?.showSearchLoadingAsLastItem ?: false

            // There is no trailing-error check here; search itself declines while its trailing
            // spinner is showing.
            if (searchPage.loadMore && !isLoading) {
                search(searchQuery, isLoadMoreTriggered = true)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Runs or continues a department search for value. An empty value hides the result list, and a
     * one-character value is ignored, so the previous results stay. A new query cancels the
     * running one and starts from a fresh cursor, while load-more continues from searchPage.
     */
    private fun search(value: String, isLoadMoreTriggered: Boolean) {
        val isNetworkAvailable = isNetworkAvailableUseCase.execute()
        // Unlike fetchDepartments, load-more searches are also blocked offline and show the same
        // connection error.
        if (!isNetworkAvailable) {
            setNetworkError(visible = true)
            return
        }

        setNetworkError(visible = false)

        if (value.isEmpty()) {
            dataLiveData.value?.let { data ->
                dataLiveData.value = data.copy(
                    showSearchList = false,
                    showSearchEmptyState = false,
                    showSearchError = false
                )

                // Returning to the full list after its load failed retries that load.
                if (data.showError) {
                    fetchDepartments(
                        selectedDepartments =
                            if (selectionChanged) {
                                getSelectedDepartmentEntities(data)
                            } else {
                                initialDepartments
                            },
                        isLoadMoreTriggered = false
                    )
                }
            }
        } else {
            val isLoading = dataLiveData.value?.showSearchLoadingAsLastItem ?: false
            // While a search page is loading as the last item, every call is ignored, including a
            // new query. Otherwise "a" does nothing and "ab" searches.
            if (!isLoading && value.length >= 2) {
                if (!isLoadMoreTriggered) {
                    // The previous request is cancelled before the results and cursor are cleared,
                    // so they belong to the new query only.
                    searchJob?.cancel()
                    searchPage = PageEntity(limit = 40L)
                    loadedSearchDepartments.clear()
                }

                // setSearchLoading drives the search error flags, so for load-more this hides the
                // trailing error; setLoading then shows the matching spinner.
                if (isLoadMoreTriggered) setSearchLoading(visible = false, isLoadMoreTriggered = true)
                setLoading(visible = true, isLoadMoreTriggered = isLoadMoreTriggered)

                searchJob = viewModelScope.launch {
                    // Assigned inside the job, so it holds the query of the latest launched
                    // request, which the retries reuse.
                    searchQuery = value
                    runCatching {
                        peopleDepartmentsUseCase.execute(
                            value,
                            searchPage.offset,
                            searchPage.limit
                        )
                    }.onSuccess { peopleDepartments ->
                        dataLiveData.value?.let { data ->
                            searchPage = pageUseCase.getNextPage(
                                searchPage,
                                peopleDepartments.paging.total
                            )
                            loadedSearchDepartments.addAll(peopleDepartments.data)
                            val results = loadedSearchDepartments.toList()
                            // The selection is read from the current view data at this point, or
                            // from initialDepartments before the first full load succeeded.
                            dataLiveData.value = withContext(coroutineContextProvider.default) {
                                val departmentsViewData = buildDepartmentViewData(
                                    results,
                                    if (selectionChanged) {
                                        dataLiveData.value?.run {
                                            getSelectedDepartmentEntities(this)
                                        }
                                    } else {
                                        initialDepartments
                                    },
                                    isPrimaryOnly
                                )

                                // Showing results hides the full list's empty state; the search
                                // empty state appears only when no page of the query found
                                // anything.
                                data.copy(
                                    searchDepartments = departmentsViewData,
                                    showSearchList = true,
                                    showEmptyState = false,
                                    showSearchEmptyState = results.isEmpty()
                                )
                            }
                            // Clears the search error flag that matches this kind of load.
                            setSearchLoading(
                                visible = false,
                                isLoadMoreTriggered = isLoadMoreTriggered
                            )
                        }
                    }.onFailure { exception ->
                        if (exception is CancellationException) throw exception
                        // A cancelled search is rethrown just above, so it is neither logged nor
                        // shown as an error, and it also skips the setLoading call after this
                        // block.
                        TLog.logThrowable(exception)
                        dataLiveData.value = dataLiveData.value?.copy(showSearchEmptyState = false)
                        // Raises showSearchError for a first page, or the trailing error item for
                        // load-more.
                        setSearchLoading(visible = true, isLoadMoreTriggered)
                    }
                    // Only jobs that were not cancelled reach this line; a cancelled job leaves
                    // the spinner to the search that replaced it.
                    setLoading(false, isLoadMoreTriggered)
                }
            }
        }
    }

    /**
     * Opens or closes search: it sends the keyboard event, and closing also raises
     * clearSearchText. Closing while the full list shows its error retries the full load.
     */
    private fun setSearchFocused(visible: Boolean) {
        dataLiveData.value?.let { data ->
            event.value = SelectDepartmentsEvents.ShowSoftInput(visible)

            dataLiveData.value = data.copy(
                showSearch = visible,
                clearSearchText = !visible,
                showSearchEmptyState = false,
                showSearchError = false
            )

            if (data.showError && !visible) {
                fetchDepartments(
                    selectedDepartments = if (selectionChanged) {
                        dataLiveData.value?.run {
                            getSelectedDepartmentEntities(this)
                        }
                    } else {
                        initialDepartments
                    },
                    isLoadMoreTriggered = false
                )
            }
        }
    }

    private fun setNetworkError(visible: Boolean) {
        dataLiveData.value?.let { data ->
            dataLiveData.value = data.copy(
                showConnectionError = visible
            )
        }
    }

    /**
     * Chooses the error flag by load kind: the trailing item for load-more, the full-screen error
     * otherwise.
     */
    private fun setLoadError(visible: Boolean, isLoadMoreTriggered: Boolean) {
        dataLiveData.value?.let { data ->
            dataLiveData.value = when (isLoadMoreTriggered) {
                true -> data.copy(showDepartmentLoadingFailedAsLastItem = visible)
                false -> {
                    data.copy(showError = visible)
                }
            }
        }
    }

    /**
     * Full loads report progress through stateLiveData rather than through a view data flag.
     */
    private fun setDepartmentsLoading(visible: Boolean, isLoadMoreTriggered: Boolean) {
        dataLiveData.value?.let { data ->
            when (isLoadMoreTriggered) {
                true -> dataLiveData.value = data.copy(showDepartmentLoadingAsLastItem = visible)
                false -> {
                    stateLiveData.value = visible
                }
            }
        }
    }

    /**
     * Sets search error flags, not a spinner: showSearchLoadingFailedAsLastItem for load-more,
     * showSearchError otherwise.
     */
    private fun setSearchLoading(visible: Boolean, isLoadMoreTriggered: Boolean) {
        dataLiveData.value?.let { data ->
            dataLiveData.value = when (isLoadMoreTriggered) {
                true -> data.copy(showSearchLoadingFailedAsLastItem = visible)
                false -> {
                    data.copy(showSearchError = visible)
                }
            }
        }
    }

    /**
     * Sets the search spinner: the trailing item for load-more, otherwise the same stateLiveData
     * that full loads use.
     */
    private fun setLoading(visible: Boolean, isLoadMoreTriggered: Boolean) {
        dataLiveData.value?.let { data ->
            when (isLoadMoreTriggered) {
                true -> dataLiveData.value = data.copy(showSearchLoadingAsLastItem = visible)
                false -> {
                    stateLiveData.value = visible
                }
            }
        }
    }
}
