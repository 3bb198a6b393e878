/*
 * Loads the employee groups available for one department, site and day, turns them into selectable
 * rows, and keeps a search-filtered subset in which at most one row is marked selected.
 * loadEmployeeGroups must run first, because it fills both lists; updateVisibleList and
 * onEmployeeGroupSelected then work on them and republish through groupsLiveData. Selection is a
 * mutable flag on the row objects, which both lists share.
 */
package planday.features.employeegroupselector.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.addDisposable
import planday.features.employeegroupselector.view.EmployeeGroupSelectorViewData
import planday.repository.schedulingpeople.SchedulingPeopleRepository
import planday.repository.schedulingpeople.network.model.EmployeeGroup
import planday.util.logger.TLog

class EmployeeGroupSelectorViewModel(
    private val departmentId: Long,
    private val siteId: Long,
    private val scheduleDay: String,
    private val selectedGroupId: Long?,
    private val schedulingPeopleRepository: SchedulingPeopleRepository
) : BaseViewModelLegacy() {
    /**
     * This is the full loaded list. visibleItems holds the same row objects after filtering, so a
     * flag set through one list is seen in the other.
     */
    private var allItems: List<EmployeeGroupSelectorViewData>? = null
    private var visibleItems: List<EmployeeGroupSelectorViewData>? = null
    private var selectedItem: EmployeeGroupSelectorViewData? = null
    val events = LiveEvent<String>()
    val groupsLiveData = MutableLiveData<List<EmployeeGroupSelectorViewData>>()
    val isLoading = MutableLiveData<Boolean>()

    fun loadEmployeeGroups() {
        isLoading.value = true
        schedulingPeopleRepository.schedulingPeopleServerConnector.api!!
            .getAvailabilityOfSpecificEmployee(departmentId, siteId, scheduleDay)
            .map { response -> response.employeeGroups.orEmpty().map { EmployeeGroupSelectorViewData(it, it.id, it.name.orEmpty()) } }
            .subscribeOn(schedulerProvider.getIoScheduler())
            .observeOn(schedulerProvider.getMainThreadScheduler())
            .subscribe({ list ->
                isLoading.value = false
                allItems = list
                visibleItems = list
                // This runs before the list is published, so the preselected group shows as
                // checked on first display.
                selectedGroupId?.let { selectGroup(it) }
                groupsLiveData.value = list
            }, { throwable ->
                isLoading.value = false
                TLog.logThrowable(throwable)
                throwable.message?.let { events.value = it }
            })
            .addDisposable(this)
    }

    fun updateVisibleList(searchText: String) {
        // An empty search matches every row. Before loading, both lists are null and null is
        // published.
        visibleItems = allItems?.filter { it.name.contains(searchText, ignoreCase = true) }
        groupsLiveData.value = visibleItems
    }

    fun onEmployeeGroupSelected(employeeGroup: EmployeeGroup) {
        selectGroup(employeeGroup.id)
        groupsLiveData.value = visibleItems
    }

    sealed class Events {
        data class EmployeeGroupSelected(val employeeGroup: EmployeeGroup) : Events()
    }

    fun selectGroup(id: Long) {
        allItems?.forEach { item ->
            item.isSelected = false
        }
        // Only the visible rows are searched, so an id hidden by the current search leaves no row
        // selected and selectedItem null.
        val item = visibleItems?.firstOrNull { it.id == id }
        item?.isSelected = true
        selectedItem = item
    }
}
