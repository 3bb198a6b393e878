/*
 * Runs a screen for picking security groups. It loads all groups, ticks those whose ids match a
 * given selection, lets taps flip them, and hands back the ticked ones on back press. Every change
 * writes a new copy of SelectSecurityGroupsViewState to mutableState, and the screen reads it
 * through state. Loading starts in init and again on retry. Each load first sets the loading flag
 * and clears errors, then ends with a filled list, a connection error or a full-screen error.
 * Until a list has loaded, currentSelection falls back to the constructor's selection, so retries
 * and back presses keep it.
 */
package planday.feature.people.securitygroups.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl

import java.net.UnknownHostException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobilepeopleapp.entities.PeopleSelectedSecurityGroupEntity
import planday.domain.mobilepeopleapp.entities.PeopleSelectedSecurityGroupsEntity
import planday.domain.mobilepeopleapp.usecases.GetSecurityGroupsUseCase
import planday.util.logger.TLog

class SelectSecurityGroupsViewModel(
    private val selectedSecurityGroups: List<PeopleSelectedSecurityGroupEntity>?,
    val goBackWithDataUseCase: GoBackWithDataUseCase,
    private val getSecurityGroupsUseCase: GetSecurityGroupsUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
) : ViewModel(), HasViewState<SelectSecurityGroupsViewState> {

    /**
     * Starts not loading, empty and error-free; init replaces this at once by starting a fetch.
     */
    private val viewStateImpl =
        HasViewStateImpl(SelectSecurityGroupsViewState(false, listOf(), false, false))
    override val viewState get() = viewStateImpl

    /**
     * Both flows come from viewStateImpl, so writes to mutableState show up in state.
     */
    override val state: StateFlow<SelectSecurityGroupsViewState>
        get() = viewStateImpl.state
    override val mutableState: MutableStateFlow<SelectSecurityGroupsViewState>
        get() = viewStateImpl.mutableState

    init {
        fetchSecurityGroups(
            selectedSecurityGroups
        )
    }

    /** Returns the groups selected now to the screen that opened this one. */
    fun onBackPressed() {
        goBackWithDataUseCase.goBackWithData(PeopleSelectedSecurityGroupsEntity(ArrayList(currentSelection())))
    }

    /** Loads the groups again, keeping what is selected now. */
    fun onTryAgainClicked() {
        fetchSecurityGroups(currentSelection())
    }

    /** Flips the selection of the tapped group; the row passes its state as it is shown. */
    fun onSecurityGroupClicked(securityGroup: PeopleSelectedSecurityGroupViewState) {
        mutableState.value = mutableState.value.copy(
            securityGroups = mutableState.value.securityGroups.map {
                // The new value comes from the passed row, not the stored one: a passed isSelected
                // of false always stores true.
                if (it.id == securityGroup.id) it.copy(isSelected = !securityGroup.isSelected) else it
            }
        )
    }

    /** Before the groups have loaded, the initial selection still counts. */
    private fun currentSelection(): List<PeopleSelectedSecurityGroupEntity> =
        if (mutableState.value.securityGroups.isEmpty()) {
            // Also used when a load succeeded with no groups, so the initial selection is returned
            // rather than an empty list.
            selectedSecurityGroups.orEmpty()
        } else {
            // The name here is the already-defaulted view name, so a group with a null name comes
            // back with an empty name.
            mutableState.value.securityGroups.filter { it.isSelected }.map { PeopleSelectedSecurityGroupEntity(it.id, it.name) }
        }

    private fun fetchSecurityGroups(selectedSecurityGroups: List<PeopleSelectedSecurityGroupEntity>?) {

        // Clears both error flags so a retry hides the previous error while loading.
        mutableState.value = mutableState.value.copy(
            isLoading = true,
            isFullScreenError = false,
            isInternetConnectionError = false
        )
        // When offline, no request starts; loading ends at once with the connection error shown.
        if (!isNetworkAvailableUseCase.execute()) {
            mutableState.value =
                mutableState.value.copy(isLoading = false, isInternetConnectionError = true)
            return
        }

        viewModelScope.launch {
            runCatching {
                getSecurityGroupsUseCase.repository.getSecurityGroups()
            }.onSuccess { securityGroups ->

                val selectedSecurityGroupsViewState =
                    selectedSecurityGroups?.map {
                        PeopleSelectedSecurityGroupViewState(
                            it.id,
                            it.name,
                            false
                        )
                    } ?: emptyList()

                val securityGroupsViewSate = securityGroups.map {
                    PeopleSelectedSecurityGroupViewState(
                        it.id,
                        it.name.orEmpty(),
                        selectedSecurityGroupsViewState.any { preSelected -> preSelected.id == it.id }
                    )
                }

                mutableState.value = mutableState.value.copy(
                    isLoading = false,
                    securityGroups = securityGroupsViewSate
                )
            }.onFailure {
                TLog.printInfo(it)
                // An unresolved host counts as a connection error; any other failure shows the
                // full-screen error. Both keep the existing list.
                mutableState.value = when (it) {
                    is UnknownHostException -> mutableState.value.copy(
                        isLoading = false,
                        isInternetConnectionError = true
                    )
                    else -> mutableState.value.copy(
                        isLoading = false,
                        isFullScreenError = true
                    )
                }

            }
        }
    }

}
