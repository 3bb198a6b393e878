/*
 * Holds the screen state for a searchable list of people groups: it loads every group once, then
 * filters that list locally as the user types. bindInputs connects the UI's retry buttons, group
 * taps and the debounced search text to fetchGroups, navigation and onSearchTextChanged.
 * fetchGroups checks the network and uses stateLiveData as a busy flag so that fetches never
 * overlap. It records failures in needsRetry, so the next non-empty search fetches again and then
 * reapplies searchQuery. Every update copies dataLiveData, so nothing changes until reset has
 * seeded it.
 */
package planday.feature.people.groups.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.entities.PeopleGroupEntity
import planday.domain.mobilepeopleapp.usecases.GetPeopleGroupsUseCase
import planday.domain.mobilepeopleapp.usecases.GetTextChangesSearchGroupsListenerUseCase
import planday.feature.people.usecases.GoToEmployeesInGroupUseCase
import planday.util.logger.TLog

class GroupsViewModel constructor(
    private val getPeopleGroupsUseCase: GetPeopleGroupsUseCase,
    private val goToEmployeesInGroupUseCase: GoToEmployeesInGroupUseCase,
    private val getTextChangesSearchGroupsListenerUseCase: GetTextChangesSearchGroupsListenerUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase
) : BaseViewModel<GroupsViewData>() {

    /**
     * Last text given to onSearchTextChanged, empty text included; it is reapplied after a fetch
     * made with refresh set.
     */
    private var searchQuery: String = ""

    // Set when the last fetch failed, so the next search fetches the groups again first
    private var needsRetry: Boolean = false

    /**
     * Each call adds new collectors in viewModelScope, so calling this twice makes every source
     * run its handler twice.
     */
    fun bindInputs(input: GroupsInput) {
        input.onGroupsFullScreenErrorTryAgainClicked
            .onEach {
                // Hides the full-screen error at once; fetchGroups hides it again only after it
                // passes its network and busy checks.
                event.value = GeneralEvent.FullScreenError(false)
                fetchGroups(false)
            }.launchIn(viewModelScope)

        input.selectGroupClick
            .onEach { groupViewData ->
                event.value = GroupsEvents.HideSoftInput
                goToEmployeesInGroupUseCase.navigateToEmployeesInGroup(groupViewData.groupEntity)
            }.launchIn(viewModelScope)

        input.onConnectionErrorTryAgainClicks
            .onEach {
                fetchGroups(false)
            }.launchIn(viewModelScope)

        // Only text that stays unchanged for 300 ms gets through, so typing "ab" quickly gives a
        // single call with "ab"; clearing the field ends the search instead.
        getTextChangesSearchGroupsListenerUseCase.searchTextChanges
            .debounce(300)
            .onEach { searchText ->
                if (searchText.isNotEmpty()) {
                    onSearchTextChanged(searchText)
                } else {
                    clearGroups()
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Public, so the empty check repeats the one in bindInputs for direct callers.
     */
    fun onSearchTextChanged(searchText: String) {
        searchQuery = searchText
        if (searchText.isEmpty()) {
            clearGroups()
            return
        }

        // After a failed fetch it fetches again with refresh set, which calls back here with
        // searchQuery once the fetch succeeds.
        if (needsRetry) {
            fetchGroups(true)
            return
        }

        // The busy flag also makes fetchGroups return early while this filter runs.
        stateLiveData.value = true
        viewModelScope.launch {
            dataLiveData.value?.let {
                val searchResult = withContext(coroutineContextProvider.default) {
                    // Case-insensitive substring match, so "sal" matches "Sales Team".
                    it.groupsViewData.filter { groupViewData -> groupViewData.name.contains(searchText, true) }
                }
                dataLiveData.value = it.copy(
                    searchViewData = searchResult,
                    showSearch = true,
                    showSearchFullScreenEmpty = searchResult.isEmpty()
                )
                stateLiveData.value = false
            }
        }
    }

    override fun reset() {
        // Seeds the state that all later copy() calls build on.
        dataLiveData.value = GroupsViewData(
            groupsViewData = emptyList<PeopleGroupEntity>().mapToGroupViewData(),
            searchViewData = emptyList(),
            showSearch = false,
            showGroupsFullScreenEmpty = false,
            showSearchFullScreenEmpty = false,
            showConnectionError = false
        )
        fetchGroups(false)
    }

    // When refresh is set, the current search is applied again after a successful fetch
    private fun fetchGroups(refresh: Boolean) {
        // When offline it shows the connection error and marks a retry, without touching the busy
        // flag.
        if (!isNetworkAvailableUseCase.execute()) {
            setLoading(true)
            needsRetry = true
            return
        }

        setLoading(false)

        // A request made while a fetch or filter is running is dropped, not queued.
        if (stateLiveData.value == true) return

        stateLiveData.value = true
        event.value = GeneralEvent.FullScreenError(false)

        viewModelScope.launch {
            runCatching { getPeopleGroupsUseCase.getPeopleGroups() }
                .onSuccess { groups ->
                    dataLiveData.value?.let {
                        dataLiveData.value = it.copy(
                            groupsViewData = groups.mapToGroupViewData(),
                            showSearch = false,
                            showGroupsFullScreenEmpty = groups.isEmpty()
                        )

                        needsRetry = false
                        if (refresh) {
                            onSearchTextChanged(searchQuery)
                        }
                    }
                }
                .onFailure { exception ->
                    TLog.logThrowable(exception)

                    // A failed host lookup is shown like being offline, with the connection error;
                    // any other failure shows the full-screen error.
                    if (exception is UnknownHostException) {
                        setLoading(true)
                    } else {
                        event.value = GeneralEvent.FullScreenError(true)
                    }

                    needsRetry = true
                }

            // Runs after both success and failure, so the busy flag is always released.
            stateLiveData.value = false
        }
    }

    private fun clearGroups() {
        dataLiveData.value?.let {
            // Clearing the search shows the full-screen error again if the last fetch failed.
            event.value = GeneralEvent.FullScreenError(needsRetry)
            dataLiveData.value = it.copy(
                showSearch = false,
                showSearchFullScreenEmpty = false
            )
        }
    }

    /**
     * Only toggles showConnectionError, and does nothing while there is no data yet.
     */
    private fun setLoading(showConnectionError: Boolean) {
        dataLiveData.value?.let {
            dataLiveData.value = it.copy(
                showConnectionError = showConnectionError
            )
        }
    }

    /**
     * The UI streams that bindInputs collects.
     */
    data class GroupsInput(
        val onGroupsFullScreenErrorTryAgainClicked: Flow<Unit>,
        val selectGroupClick: SharedFlow<GroupViewData>,
        val onConnectionErrorTryAgainClicks: Flow<Unit>
    )

    /**
     * One-off events for this screen, sent through event alongside GeneralEvent.
     */
    sealed class GroupsEvents : BaseEvent {
        object HideSoftInput : GroupsEvents()
    }
}
