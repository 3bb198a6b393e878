/*
 * Loads the colleagues who can take over a given shift, shows them as a list with local name
 * search, and records which colleague the user picks. The init block starts collecting search
 * queries and then calls refresh, which resets the screen flags, checks connectivity and loads
 * employees in viewModelScope. A successful load stores the full list in colleagues, and every
 * search filters that copy rather than the list on screen. Selecting a colleague updates both
 * lists and passes the choice to the shared shift transaction flow.
 */
package planday.feature.transactions.swap.colleagues.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.utils.PDString
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.shiftrequests.usecases.GetEmployeesAvailableForSwapUseCase
import planday.domain.shiftrequests.usecases.GetOnTextChangesSearchSwapListenerUseCase
import planday.domain.shiftrequests.usecases.OnSwapColleagueSelectedUseCase
import planday.domain.shiftrequests.entities.SelectedSwapColleagueEntity
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionColleagueListViewState
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionColleagueListViewState.Companion.markSelectedColleague
import planday.feature.transactions.swap.container.viewmodel.TransactionColleagueViewState
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SwapColleagueListViewModel(
    private val shiftId: Long,
    private val getEmployeesAvailableForSwapUseCase: GetEmployeesAvailableForSwapUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    getTextChangesSearchSwapEmployeesListenerUseCase: GetOnTextChangesSearchSwapListenerUseCase,
    private val onSwapColleagueSelectedUseCase: OnSwapColleagueSelectedUseCase
) : ViewModel(), HasViewState<SwapTransactionColleagueListViewState> by HasViewStateImpl(
    SwapTransactionColleagueListViewState()
) {

    /**
     * Full unfiltered list from the last successful load. It is empty until then, so a search
     * before loading finishes matches nothing.
     */
    private var colleagues: List<TransactionColleagueViewState> = emptyList()

    init {
        setState { copy() }
        getTextChangesSearchSwapEmployeesListenerUseCase
            .input
            .searchQuery
            .onEach { searchTerm ->
                if (searchTerm.isEmpty()) {
                    setState {
                        copy(
                            isSearchNoResults = false,
                            listOfColleagues = colleagues
                        )
                    }
                } else {
                    // The match is a case-insensitive substring test, and Locale.ROOT keeps the
                    // result independent of the device language. For example, "ANN" matches
                    // "Joanna Berg" because both sides become lowercase first.
                    val filteredList = colleagues.filter {
                        it.fullName.lowercase(Locale.ROOT)
                            .contains(searchTerm.lowercase(Locale.ROOT))
                    }

                    setState {
                        copy(
                            isSearchNoResults = filteredList.isEmpty(),
                            listOfColleagues = filteredList
                        )
                    }
                }
            }.launchIn(viewModelScope)
        // This runs after the search collector is attached, so queries typed during loading are
        // already observed.
        refresh()
    }

    fun refresh() {
        // Every loading, error and content flag is cleared first so that a screen left from an
        // earlier attempt does not stay visible during a retry.
        setState {
            copy(
                isLoading = true,
                isSearchNoResults = false,
                isFullScreenError = false,
                isFullScreenNetworkError = false,
                isEmptyScreen = false,
                showColleagueList = false
            )
        }

        // When offline, no request is launched and the network error screen is shown right away.
        if (isNetworkAvailableUseCase.execute().not()) {
            setState { copy(isLoading = false, isFullScreenNetworkError = true) }
            return
        }

        viewModelScope.launch {
            runCatching {
                getEmployeesAvailableForSwapUseCase.repository.getEmployeesAvailableForSwap(shiftId)
            }.onSuccess { employees ->
                setState {
                    // An empty result shows the empty screen, and a non-empty one shows the list.
                    // Each employee starts unselected, and its shift count is passed as the string
                    // argument, so 3 shifts becomes "3".
                    copy(
                        isLoading = false,
                        isEmptyScreen = employees.isEmpty(),
                        showColleagueList = employees.isNotEmpty(),
                        listOfColleagues = employees.map { employee ->
                            TransactionColleagueViewState(
                                employee.id,
                                employee.fullName,
                                PDString(
                                    com.dorvofen.ui.base.R.string.Schedule_ShiftTransaction_SelectColleague_ShiftsAvailable,
                                    *arrayOf(employee.shiftsAmount.toString())
                                ),
                                employee.email,
                                employee.avatarUrl,
                                false
                            )
                        }
                    )
                }
                // Unfiltered list, used as the source for local search
                colleagues = viewState.value.listOfColleagues
            }.onFailure {
                // A host lookup failure counts as a network problem. Any other failure shows the
                // generic error screen.
                if (it is UnknownHostException) {
                    setState {
                        copy(
                            isLoading = false,
                            isFullScreenNetworkError = true
                        )
                    }
                } else {
                    setState { copy(isLoading = false, isFullScreenError = true) }
                }
            }
        }
    }

    /**
     * Marks the tapped colleague as the only selected one and shares the choice with the other
     * swap steps.
     */
    fun onEmployeeSelected(colleague: TransactionColleagueViewState) {
        // The marking is applied to both the visible list and the stored full list, so the
        // selection is still there after the search is cleared.
        setState { copy(listOfColleagues = listOfColleagues.markSelectedColleague(colleague.id)) }
        colleagues = colleagues.markSelectedColleague(colleague.id)
        // The chosen colleague's name, initials, id and avatar are published for the later swap
        // steps.
        onSwapColleagueSelectedUseCase.shiftTransactionFlow.selectColleague(
            SelectedSwapColleagueEntity(
                colleagueFullName = colleague.fullName,
                colleagueInitials = colleague.initials,
                colleagueId = colleague.id,
                colleagueAvatarUrl = colleague.avatarUrl
            )
        )
    }
}
