/*
 * Drives a tabbed people screen: it turns toolbar and back-button event flows into updates of one
 * shared PeopleViewData and routes search text to the use case for the current tab. The screen
 * state lives in dataLiveData. The current tab lives in selectedTab, which only selectTab sets and
 * which the search handlers read. reset must seed the state first, because every update copies the
 * current value and does nothing when it is null. selectTab must also run before any search text
 * or search toggle arrives.
 */
package planday.feature.people.people.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseViewModelTabs
import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.PDString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.mobilepeopleapp.usecases.GetCanCreateEmployeeUseCase
import planday.domain.mobilepeopleapp.usecases.NotifyIsToolbarSearchFocusedUseCase
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchDepartmentsUseCase
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchEmployeesUseCase
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchGroupsUseCase
import planday.feature.people.usecases.GoToCreateEmployeeUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.PeopleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import reactivecircus.flowbinding.common.InitialValueFlow

class PeopleViewModel(
    private val notifyTextChangesSearchEmployeesUseCase: NotifyTextChangesSearchEmployeesUseCase,
    private val notifyTextChangesSearchGroupsUseCase: NotifyTextChangesSearchGroupsUseCase,
    private val notifyTextChangesSearchDepartmentsUseCase: NotifyTextChangesSearchDepartmentsUseCase,
    private val notifyIsToolbarSearchFocusedUseCase: NotifyIsToolbarSearchFocusedUseCase,
    private val goBackUseCase: GoBackUseCase,
    private val getCanCreateEmployeeUseCase: GetCanCreateEmployeeUseCase,
    private val goToCreateEmployeeUseCase: GoToCreateEmployeeUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase
) : BaseViewModelTabs<PeopleViewData>() {

    /**
     * lateinit, so reading it before the first selectTab call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedTab: PeopleTab

    /**
     * Each flow here is collected separately in viewModelScope by bindInput, so the handlers stay
     * active until the view model is cleared.
     */
    data class PeopleNavigationInput(
        val nativeBackClicked: Flow<Unit>,
        val clicksSearchButton: Flow<Unit>,
        val clicksCreateEmployee: Flow<Unit>,
        val clicksCancelSearch: Flow<Unit>,
        val clicksClearSearch: Flow<Unit>,
        val textChangesSearch: InitialValueFlow<CharSequence>
    )

    /**
     * Baseline state. Later updates use copy with ?. on this value, so without reset they are
     * silently dropped.
     */
    override fun reset() {
        dataLiveData.value = PeopleViewData(
            showSoftInput = false, searchModeEnabled = false, showCreateEmployeeButton = false,
            searchEditTextHint = PDString(""), showClearSearchTextButton = false, clearSearchText = false
        )
    }

    fun bindInput(input: PeopleNavigationInput) {
        viewModelScope.launch {
            // A failed permission lookup hides the create button instead of ending the coroutine
            // with an error.
            runCatching {
                getCanCreateEmployeeUseCase()
            }.onSuccess { data ->
                dataLiveData.value =
                    dataLiveData.value?.copy(showCreateEmployeeButton = data.canCreate)
            }.onFailure {
                dataLiveData.value = dataLiveData.value?.copy(showCreateEmployeeButton = false)
            }
        }

        // Back leaves search mode first; only outside of it does it navigate back
        input.nativeBackClicked.onEach {
            dataLiveData.value?.let {
                when (it.searchModeEnabled) {
                    true -> setSearchActive(false)
                    false -> goBackUseCase.goBack()
                }
            }
        }.launchIn(viewModelScope)

        input.clicksSearchButton.onEach {
            setSearchActive(true)
        }.launchIn(viewModelScope)

        input.clicksCreateEmployee.onEach {
            goToCreateEmployeeUseCase()
        }.launchIn(viewModelScope)

        input.clicksCancelSearch.onEach {
            setSearchActive(false)
        }.launchIn(viewModelScope)

        input.clicksClearSearch.onEach {
            // clearSearchText works as a one-shot signal. The next text change resets it to false.
            dataLiveData.value = dataLiveData.value?.copy(clearSearchText = true)
        }.launchIn(viewModelScope)

        // InitialValueFlow emits the current text as soon as it is collected, so this handler runs
        // once at bind time and already needs selectedTab. For example, an empty query hides the
        // clear button and "a" shows it.
        input.textChangesSearch.onEach { searchQueue ->
            dataLiveData.value = dataLiveData.value?.copy(
                showClearSearchTextButton = searchQueue.isNotEmpty(),
                clearSearchText = false
            )

            // Only the selected tab's use case receives the query. Switching tabs does not resend
            // the current text to the new tab.
            when (selectedTab) {
                PeopleTab.EMPLOYEES -> notifyTextChangesSearchEmployeesUseCase(searchQueue.toString())
                PeopleTab.GROUPS -> notifyTextChangesSearchGroupsUseCase(searchQueue.toString())
                PeopleTab.DEPARTMENTS -> notifyTextChangesSearchDepartmentsUseCase(searchQueue.toString())
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The hint comes from the tab that is selected at the moment of toggling. Leaving search sets
     * clearSearchText so the field is emptied, while entering search shows the keyboard.
     */
    private fun setSearchActive(active: Boolean) {
        notifyIsToolbarSearchFocusedUseCase(active)
        dataLiveData.value = dataLiveData.value?.copy(
            searchModeEnabled = active,
            showSoftInput = active,
            searchEditTextHint = PDString(selectedTab.hintId),
            clearSearchText = !active
        )
    }

    /**
     * tabIndex has to match the tab positions passed to selectTab, because selectTab maps an index
     * to an entry through these values.
     */
    private enum class PeopleTab(val tabIndex: Int, val hintId: Int) {
        EMPLOYEES(0, R.string.MobileCommonTermsSearchForEmployees),
        GROUPS(1, R.string.MobileCommonTermsSearchForEmployeeGroups),
        DEPARTMENTS(2, R.string.MobileCommonTermsSearchForDepartments);
    }

    override fun selectTab(tabIndex: Int) {
        // For example, index 1 selects GROUPS and tracks Groups. Index 3 throws before any
        // tracking and leaves selectedTab unchanged.
        val peopleViewType = when (tabIndex) {
            PeopleTab.EMPLOYEES.tabIndex -> {
                selectedTab = PeopleTab.EMPLOYEES
                PeopleEvents.PeopleViewType.Employees
            }
            PeopleTab.GROUPS.tabIndex -> {
                selectedTab = PeopleTab.GROUPS
                PeopleEvents.PeopleViewType.Groups
            }
            PeopleTab.DEPARTMENTS.tabIndex -> {
                selectedTab = PeopleTab.DEPARTMENTS
                PeopleEvents.PeopleViewType.Departments
            }
            else -> throw Exception("Tab with this index is not declared in PeopleTab enum class")
        }
        // Tracked on every call, including when the same tab is selected again.
        trackActivityEventUseCase.trackEvent(
            PeopleEvents.PeopleListLoaded(
                navigationPath = listOf(NavigationPath.More, NavigationPath.People),
                peopleViewType = peopleViewType.name
            )
        )
    }
}
