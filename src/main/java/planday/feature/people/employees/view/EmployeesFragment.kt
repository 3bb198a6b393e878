package planday.feature.people.employees.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.utils.extensions.hideKeyboardOnScrollChanged
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.scrolledToEnd
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.extensions.toggleKeyboard
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import planday.feature.people.R
import planday.feature.people.databinding.FragmentEmployeesBinding
import planday.feature.people.employees.viewmodel.EmployeeViewData
import planday.feature.people.employees.viewmodel.EmployeesViewData
import planday.feature.people.employees.viewmodel.EmployeesViewModel
import planday.feature.people.people.view.LoadMoreFailedItem
import planday.feature.people.people.view.LoadMoreLoadingItem
import planday.util.flow.createPublishSharedFlow

class EmployeesFragment : BaseFragmentViewModel<FragmentEmployeesBinding, EmployeesViewModel>(
    R.layout.fragment_employees
) {

    /**
     * Item callbacks publish into these flows, and the view model reads them through bindInput.
     * tryEmit lets plain click listeners emit without a coroutine.
     */
    private val employeeSelections = createPublishSharedFlow<EmployeeViewData>()
    private val loadMoreRequests = createPublishSharedFlow<Unit>()
    private val searchQueries = createPublishSharedFlow<String>()

    private val employeesAdapter = GroupieAdapter()
    private val searchAdapter = GroupieAdapter()

    override val toolbarConfiguration: ToolbarConfiguration? get() = null

    override fun initView(view: View) = with(viewBinding) {
        employeesListRecyclerView.layoutManager = LinearLayoutManager(employeesListRecyclerView.context)
        employeesListRecyclerView.adapter = employeesAdapter
        employeesListRecyclerView.hideKeyboardOnScrollChanged()

        searchEmployeesListRecyclerView.layoutManager = LinearLayoutManager(searchEmployeesListRecyclerView.context)
        searchEmployeesListRecyclerView.adapter = searchAdapter
        searchEmployeesListRecyclerView.hideKeyboardOnScrollChanged()

        // Bound once per view. The main and search lists each get their own scroll-to-end and
        // retry sources, so paging and retries stay separate per list.
        viewModel.bindInput(
            EmployeesViewModel.EmployeesInput(
                scrollToEnds = employeesListRecyclerView.scrolledToEnd(),
                searchScrollToEnds = searchEmployeesListRecyclerView.scrolledToEnd(),

                reloadClicks = employeesFullscreenErrorView.clicksFullScreenErrorRetry,
                reloadSearchClicks = searchFullscreenErrorView.clicksFullScreenErrorRetry,
                reloadConnectionClicks = errorConnectionView.clicksFullScreenErrorRetry,
                reloadSearchConnectionClicks = searchErrorConnectionView.clicksFullScreenErrorRetry,

                employeeSelected = employeeSelections,
                loadMoreRequests = loadMoreRequests,
                searchQueries = searchQueries
            )
        )
    }

    override fun bindViewModel() {
        observe(viewModel.viewDataFlow, ::updateUi)

        observe(viewModel.eventsFlow, ::handleEvents)

        observe(viewModel.alertsFlow) { setupAlert(it) }
    }

    private fun updateUi(viewData: EmployeesViewData) {
        with(viewBinding) {
            val items = mutableListOf<Item<*>>()

            // Items are rebuilt on every emission. Each click lambda captures its own employee, so
            // a selection always reports the row that was tapped.
            items.addAll(viewData.employees.map { employee ->
                EmployeeItem(employee) {
                    employeeSelections.tryEmit(employee)
                }
            })
            // The footers go after the employees. If both flags are set, the loading row comes
            // before the retry row.
            if (viewData.isLoadingMore) {
                items.add(LoadMoreLoadingItem())
            }
            if (viewData.loadMoreFailed) {
                items.add(LoadMoreFailedItem {
                    loadMoreRequests.tryEmit(Unit)
                })
            }
            // updateAsync diffs in the background with move detection. The callback runs after the
            // diff is applied, and decorations are only refreshed once there is no loading footer
            // and the list is not empty.
            employeesAdapter.updateAsync(items, true) {
                if (!viewData.isLoadingMore && items.isNotEmpty()) {
                    employeesListRecyclerView.invalidateItemDecorations()
                }
            }

            val searchItems = mutableListOf<Item<*>>()

            searchItems.addAll(viewData.searchEmployees.map { employee ->
                EmployeeItem(employee) {
                    employeeSelections.tryEmit(employee)
                }
            })
            if (viewData.isSearchLoadingMore) {
                searchItems.add(LoadMoreLoadingItem())
            }
            if (viewData.searchLoadMoreFailed) {
                searchItems.add(LoadMoreFailedItem {
                    // Search retries use the same loadMoreRequests flow as the main list.
                    loadMoreRequests.tryEmit(Unit)
                })
            }
            searchAdapter.updateAsync(searchItems, true) {
                if (!viewData.isSearchLoadingMore && searchItems.isNotEmpty()) {
                    searchEmployeesListRecyclerView.invalidateItemDecorations()
                }
            }

            // Only one list shows at a time, chosen by isSearching. The error views below are
            // toggled independently of it.
            employeesListRecyclerView.setVisible(!viewData.isSearching)
            searchEmployeesListRecyclerView.setVisible(viewData.isSearching)

            employeesFullscreenErrorView.setVisible(viewData.showFullscreenError)
            searchFullscreenErrorView.setVisible(viewData.showSearchFullscreenError)
            errorConnectionView.setVisible(viewData.showErrorConnection)
            searchErrorConnectionView.setVisible(viewData.showSearchErrorConnection)
        }
    }

    private fun handleEvents(event: BaseEvent) {
        when (event) {
            is EmployeesViewModel.EmployeesEvents.HideSoftInput -> {
                // The keyboard is hidden through the main list view, even while the search list is
                // shown.
                viewBinding.employeesListRecyclerView.toggleKeyboard(visible = false)
            }
        }
    }

    companion object
}
