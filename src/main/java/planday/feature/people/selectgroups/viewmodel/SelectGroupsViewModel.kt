/*
 * Drives a group-picker screen. reset seeds the selection from the entities passed in, replaces
 * the view state with an empty one and loads the groups. bindInputs connects the screen's flows to
 * handlers that toggle selection, filter by search text, close search and retry loading. State
 * lives in two places: the immutable view data in dataLiveData, replaced through copy, and the
 * mutable selectedGroups set, which back navigation hands back. Every handler updates through
 * dataLiveData.value?.let, so nothing happens until reset has set the view data.
 */
package planday.feature.people.selectgroups.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import com.dorvofen.ui.utils.PDString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.entities.PeopleSelectedGroupEntity
import planday.domain.mobilepeopleapp.entities.PeopleSelectedGroupsEntity
import planday.domain.mobilepeopleapp.usecases.GetPeopleGroupsUseCase
import planday.feature.people.R
import planday.util.extensions.extensions.removeDiacritics
import planday.util.logger.TLog
import reactivecircus.flowbinding.common.InitialValueFlow
import java.net.UnknownHostException

class SelectGroupsViewModel(
    val selectedGroupIds: List<PeopleSelectedGroupEntity>?,
    val getPeopleGroupsUseCase: GetPeopleGroupsUseCase,
    val goBackWithDataUseCase: GoBackWithDataUseCase,
    val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
) : BaseViewModel<SelectGroupsViewData>() {

    /**
     * Holds the current selection. Its insertion order is the order of the list returned on back:
     * seeded entries first, then groups in the order they were clicked.
     */
    var selectedGroups: LinkedHashSet<PeopleSelectedGroupEntity> = linkedSetOf()

    override fun reset() {
        // When no entities were passed in, the set is left as it already was rather than being
        // emptied.
        selectedGroupIds?.let { selectedGroups = LinkedHashSet(it) }
        dataLiveData.value = SelectGroupsViewData(
            groups = listOf(),
            isConnectionError = false,
            isError = false,
            isFiltering = false,
            searchGroups = listOf(),
            isShowEmptyState = false,
            isShowSearchEmptyState = false,
            isSearching = false,
            shouldClear = false,
            shouldShowClear = false,
        )
        fetchGroups(selectedGroups.toList())
    }

    /**
     * Marks selection from the given snapshot, not the live set. A missing network reports a
     * connection error at once, clears loading and skips the request.
     */
    private fun fetchGroups(selectedGroups: List<PeopleSelectedGroupEntity>) {
        stateLiveData.value = true
        if (!isNetworkAvailableUseCase.execute()) {
            setConnectionError(isError = true)
            stateLiveData.value = false
            return
        }
        setConnectionError(isError = false)

        // runCatching wraps only the use-case call. Code inside the success branch runs outside
        // it.
        viewModelScope.launch {
            runCatching { getPeopleGroupsUseCase.getPeopleGroups() }
                .also {
                    it.getOrNull()?.let { groups ->
                        dataLiveData.value?.let { viewData ->
                            val selectedIds = selectedGroups.map { it.id }
                            // Holds the initials seen so far, so only the first group with a given
                            // initial gets a letter index. For example, names "alpha", "Able",
                            // "beta" give the indexes "A", "", "B", because initials are compared
                            // after uppercasing.
                            val initialsSet = HashSet<String>()

                            dataLiveData.value = viewData.copy(
                                groups = groups.map { group ->
                                    val isSelected = selectedIds.contains(group.id)
                                    val normalizedFirstChar = group.name.trim().first().toString()
                                        .removeDiacritics()
                                        .uppercase()
                                    // Only the first group of each initial shows the letter index
                                    val firstLetter =
                                        if (initialsSet.contains(normalizedFirstChar)) "" else normalizedFirstChar
                                    initialsSet.add(normalizedFirstChar)

                                    SelectGroupViewData(
                                        id = group.id,
                                        name = group.name,
                                        numberOfEmployees = PDString(
                                            R.plurals.employee,
                                            group.sortOrder,
                                        ),
                                        letterIndex = firstLetter,
                                        isSelected = isSelected,
                                    )
                                },
                                isShowEmptyState = groups.isEmpty(),
                            )
                            // Only the generic error is cleared here. The connection flag was
                            // already cleared before launch.
                            setErrorState(isError = false)
                        }
                    }
                    it.exceptionOrNull()?.let { error ->
                        TLog.printInfo(error)
                        // A failed host lookup counts as a connection problem. Every other failure
                        // shows the generic error.
                        if (error is UnknownHostException) {
                            setConnectionError(isError = true)
                        } else {
                            setErrorState(isError = true)
                        }
                    }
                }

            // Loading is cleared after both the success and the failure paths.
            stateLiveData.value = false
        }
    }

    fun bindInputs(input: SelectGroupsInput) {
        // While search is open, back only closes it. Otherwise the screen leaves and returns the
        // selected groups as a list.
        input.nativeBackClicked.onEach {
            dataLiveData.value?.let { data ->
                if (data.isFiltering) {
                    setSearchVisible(isVisible = false)
                } else {
                    goBackWithDataUseCase.goBackWithData(PeopleSelectedGroupsEntity(groups = selectedGroups.toList()))
                }
            }
        }.launchIn(viewModelScope)

        input.onSearchButtonClicks.onEach {
            setSearchVisible(isVisible = true)
        }.launchIn(viewModelScope)

        input.onSearchCancelled.onEach {
            setSearchVisible(isVisible = false)
        }.launchIn(viewModelScope)

        input.onClearSearchClicks.onEach {
            // shouldClear is a signal for the view to clear the search text. The next text change
            // sets it back to false.
            dataLiveData.value = dataLiveData.value?.copy(shouldClear = true)
        }.launchIn(viewModelScope)

        input.onTryAgainClicks.onEach {
            fetchGroups(selectedGroups.toList())
        }.launchIn(viewModelScope)

        input.onConnectionErrorTryAgainClicks.onEach {
            fetchGroups(selectedGroups.toList())
        }.launchIn(viewModelScope)

        // Flips the clicked group in the full list and adds it to or removes it from
        // selectedGroups, so the set and the isSelected flags change together. Removal matches on
        // id alone.
        input.onSelectGroupClicks.onEach { clickedGroup ->
            dataLiveData.value?.let { data ->
                val groups = data.groups.map { group ->
                    if (group.id == clickedGroup.id) {
                        if (!group.isSelected) {
                            selectedGroups.add(PeopleSelectedGroupEntity(group.id, group.name))
                            group.copy(isSelected = true)
                        } else {
                            selectedGroups.removeIf { it.id == group.id }
                            group.copy(isSelected = false)
                        }
                    } else {
                        group
                    }
                }

                // While filtering, the filtered list gets the same flip. It is flipped from its
                // own isSelected value, because it is a separate list of copies.
                if (data.isFiltering) {
                    val searchGroups = data.searchGroups.map { group ->
                        if (group.id == clickedGroup.id) {
                            group.copy(isSelected = !group.isSelected)
                        } else {
                            group
                        }
                    }
                    dataLiveData.value = data.copy(
                        groups = groups,
                        searchGroups = searchGroups
                    )
                } else {
                    dataLiveData.value = data.copy(
                        groups = groups
                    )
                }
            }

        }.launchIn(viewModelScope)

        // Runs on every text change, including the initial value the bound flow emits when
        // collection starts. The clear button is shown only when there is text.
        input.onSearchTextChanges.onEach inputBlock@{ searchQuery ->
            dataLiveData.value = dataLiveData.value?.copy(
                shouldClear = false,
                shouldShowClear = searchQuery.isNotEmpty()
            )
            val searchQueryString = searchQuery.toString()
            // An empty query turns off search results and the search empty state but leaves the
            // last searchGroups in place.
            if (searchQueryString.isEmpty()) {
                dataLiveData.value?.let {
                    dataLiveData.value = it.copy(
                        isSearching = false,
                        isShowSearchEmptyState = false
                    )
                }
                return@inputBlock
            }
            // Each change launches its own filter over the view data captured at launch. The
            // filter runs on the provider's default context and is a case-insensitive substring
            // match, so "sal" matches both "Sales" and "Upsale".
            viewModelScope.launch {
                dataLiveData.value?.let { data ->
                    val searchGroups = withContext(coroutineContextProvider.default) {
                        data.groups.filter {
                            it.name.contains(searchQueryString, true)
                        }
                    }
                    dataLiveData.value = data.copy(
                        searchGroups = searchGroups,
                        isShowEmptyState = false,
                        isSearching = true,
                        isShowSearchEmptyState = searchGroups.isEmpty(),
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun setConnectionError(isError: Boolean) {
        dataLiveData.value?.let { viewData ->
            dataLiveData.value = viewData.copy(isConnectionError = isError)
        }
    }

    private fun setErrorState(isError: Boolean) {
        dataLiveData.value?.let { viewData ->
            dataLiveData.value = viewData.copy(isError = isError)
        }
    }

    /**
     * Emits the keyboard event and switches filtering mode. Closing search also asks the view to
     * clear the text.
     */
    private fun setSearchVisible(isVisible: Boolean) {
        dataLiveData.value?.let { data ->
            event.value = SelectGroupsEvents.ShowSoftInput(show = isVisible)
            dataLiveData.value = data.copy(
                isFiltering = isVisible,
                shouldClear = !isVisible,
                isShowSearchEmptyState = false
            )
            // If the last load had failed, closing search reloads the groups using the current
            // selection.
            if (data.isError && !isVisible) {
                fetchGroups(selectedGroups.toList())
            }
        }
    }

    /**
     * The screen's input streams, bound once by bindInputs. Group clicks carry the clicked item's
     * view data, and only its id is used.
     */
    data class SelectGroupsInput(
        val nativeBackClicked: Flow<Unit>,
        val onSearchButtonClicks: Flow<Unit>,
        val onSearchCancelled: Flow<Unit>,
        val onSearchTextChanges: InitialValueFlow<CharSequence>,
        val onClearSearchClicks: Flow<Unit>,
        val onSelectGroupClicks: SharedFlow<SelectGroupViewData>,
        val onTryAgainClicks: Flow<Unit>,
        val onConnectionErrorTryAgainClicks: Flow<Unit>,
    )

    /**
     * One-off events for the view. ShowSoftInput asks it to show or hide the keyboard.
     */
    sealed class SelectGroupsEvents : BaseEvent {
        class ShowSoftInput(val show: Boolean) : SelectGroupsEvents()
    }
}
