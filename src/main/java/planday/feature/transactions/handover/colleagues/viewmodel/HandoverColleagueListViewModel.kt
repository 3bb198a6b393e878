/*
 * Loads the colleagues who can take over one handover into a view state and filters that state by
 * a live search query. Each fetch first moves the state to loading. It then either shows a network
 * error or maps the fetched employees to unselected rows, which it keeps in allColleagues. Every
 * query filters allColleagues afresh, so filtering never narrows an already filtered list.
 */
package planday.feature.transactions.handover.colleagues.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import java.net.UnknownHostException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.shiftrequests.usecases.GetEmployeesAvailableForHandoverUseCase
import planday.domain.shiftrequests.usecases.GetOnTextChangesSearchHandoverListenerUseCase
import planday.domain.shiftrequests.usecases.OnColleagueSelectedUseCase

class HandoverColleagueListViewModel(
    private val handoverId: Long,
    private val getEmployeesAvailableForHandoverUseCase: GetEmployeesAvailableForHandoverUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    internal val onColleagueSelectedUseCase: OnColleagueSelectedUseCase,
    getOnTextChangesSearchHandoverUseCase: GetOnTextChangesSearchHandoverListenerUseCase,
) : ViewModel(), HasViewState<HandoverTransactionColleagueListViewState> by HasViewStateImpl(
    HandoverTransactionColleagueListViewState(
        listOfColleagues = listOf(),
        isLoading = false,
        isSearchNoResults = false,
        isFullScreenError = false,
        isFullScreenNetworkError = false,
        isEmptyScreen = false,
        showColleagueList = true,
    ),
) {

    /**
     * Holds the unfiltered rows from the last successful fetch. It stays empty until a fetch
     * succeeds and is the only source the search filter reads.
     */
    internal var allColleagues = listOf<HandoverColleagueViewState>()

    init {
        getOnTextChangesSearchHandoverUseCase.input.searchQuery
            .onEach { query ->
                mutableState.value = if (query.isEmpty()) {
                    state.value.copyState(
                        listOfColleagues = allColleagues,
                        isSearchNoResults = false,
                    )
                } else {
                    // Matches a case-insensitive substring of the full name: query "AN" keeps a
                    // row whose fullName contains "an", "An" or "AN" anywhere.
                    val filteredList = allColleagues.filter { colleagues ->
                        colleagues.fullName.lowercase().contains(query.lowercase())
                    }
                    state.value.copyState(
                        listOfColleagues = filteredList,
                        isSearchNoResults = filteredList.isEmpty(),
                    )
                }
            }
            .launchIn(viewModelScope)

        fetchEmployeeList()
    }

    fun fetchEmployeeList() {
        // Clears every error and empty flag and hides the list before each attempt, so a retry
        // starts from a clean loading screen.
        mutableState.value = state.value.copyState(
            isLoading = true,
            isSearchNoResults = false,
            isFullScreenError = false,
            isFullScreenNetworkError = false,
            isEmptyScreen = false,
            showColleagueList = false,
        )

        // Without a network the request is never launched, and the loading state is replaced at
        // once by the network error.
        if (!isNetworkAvailableUseCase.execute()) {
            mutableState.value = state.value.copyState(
                isLoading = false,
                isFullScreenNetworkError = true,
            )
            return
        }

        viewModelScope.launch {
            runCatching {
                getEmployeesAvailableForHandoverUseCase(handoverId)
            }.onSuccess { employees ->
                mutableState.value =
                    state.value.copyState(listOfColleagues = employees.map { employee ->
                        HandoverColleagueViewState(
                            id = employee.id,
                            fullName = employee.fullName,
                            initials = employee.initials,
                            avatarUrl = employee.avatarUrl,
                            isSelected = false,
                        )
                    },).copyState(
                        isLoading = false,
                        isEmptyScreen = employees.isEmpty(),
                        showColleagueList = employees.isNotEmpty(),
                    )

                // Saved only after the state holds the mapped rows, so later search queries filter
                // the fresh list; on failure the previous allColleagues stays.
                allColleagues = state.value.listOfColleagues
            }.onFailure { throwable ->
                mutableState.value = when (throwable) {
                    is UnknownHostException -> state.value.copyState(
                        isLoading = false,
                        isFullScreenNetworkError = true,
                    )
                    else -> state.value.copyState(
                        isLoading = false,
                        isFullScreenError = true,
                    )
                }
            }
        }
    }


}
