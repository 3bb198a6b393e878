/*
 * Shows employees in two RecyclerViews, a paged full list and a paged search list, and wires both
 * to EmployeesViewModel. initView hands the view model scroll-to-end signals, retry clicks from
 * four error views and three local shared flows, and bindViewModel observes data, events and
 * state. Each data update rebuilds the rows of both adapters, picks the visible list from
 * showSearch and toggles each error view from its own flag.
 */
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
     * Both lists emit selected employees into this one flow, so the view model gets clicks without
     * knowing which list they came from.
     */
    private val employeeSelections = createPublishSharedFlow<EmployeeViewData>()
    /**
     * Retry requests from the main list's failed load-more row; the search list has its own flow
     * below.
     */
    private val loadMoreRequests = createPublishSharedFlow<Unit>()
    private val searchLoadMoreRequests = createPublishSharedFlow<Unit>()
    private val searchQueries = createPublishSharedFlow<String>()

    private val employeesAdapter = GroupieAdapter()
    private val searchAdapter = GroupieAdapter()

    /**
     * Returns null on each read, so this fragment gives the base class no toolbar configuration.
     */
    override val toolbarConfiguration: ToolbarConfiguration? get() = null

    override fun initView(view: View) = with(viewBinding) {
        employeesListRecyclerView.layoutManager = LinearLayoutManager(employeesListRecyclerView.context)
        employeesListRecyclerView.adapter = employeesAdapter
        employeesListRecyclerView.hideKeyboardOnScrollChanged()

        searchEmployeesListRecyclerView.layoutManager = LinearLayoutManager(searchEmployeesListRecyclerView.context)
        searchEmployeesListRecyclerView.adapter = searchAdapter
        searchEmployeesListRecyclerView.hideKeyboardOnScrollChanged()

        // Scroll-to-end signals drive paging for each list separately, and every fullscreen and
        // connection error view has its own retry input, so a retry stays tied to the list that
        // failed.
        viewModel.bind(
            EmployeesViewModel.EmployeesInput(
                onEmployeesScrolledToEnd = employeesListRecyclerView.scrolledToEnd(),
                onSearchScrolledToEnd = searchEmployeesListRecyclerView.scrolledToEnd(),

                onEmployeeFullScreenErrorTryAgainClicked = employeesFullscreenErrorView.clicksFullScreenErrorRetry,
                onSearchFullScreenErrorTryAgainClicked = searchFullscreenErrorView.clicksFullScreenErrorRetry,
                onConnectionErrorTryAgainClicks = errorConnectionView.clicksFullScreenErrorRetry,
                onSearchConnectionErrorTryAgainClicks = searchErrorConnectionView.clicksFullScreenErrorRetry,

                onEmployeeClicked = employeeSelections,
                onLoadMoreTryAgainClicked = loadMoreRequests,
                onSearchLoadMoreTryAgainClicked = searchLoadMoreRequests
            )
        )
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData, ::updateUi)

        observe(viewModel.event, ::handleEvents)

        // State changes only toggle the progress indicator; list content arrives through
        // dataLiveData.
        observe(viewModel.stateLiveData, ::setProgressVisible)
    }

    /**
     * Rebuilds both lists from scratch on every emission: employee rows first, then a loading row
     * and a failed row when their flags are set, so with both flags true both trailing rows
     * appear.
     */
    private fun updateUi(viewData: EmployeesViewData) {
        with(viewBinding) {
            val items = mutableListOf<Item<*>>()

            items.addAll(viewData.employeeViewData.map { employee ->
                EmployeeItem(employee) {
                    employeeSelections.tryEmit(employee)
                }
            })
            if (viewData.showEmployeeLoadingAsLastItem) {
                items.add(LoadMoreLoadingItem())
            }
            if (viewData.showEmployeeLoadingFailedAsLastItem) {
                items.add(LoadMoreFailedItem {
                    loadMoreRequests.tryEmit(Unit)
                })
            }
            // Diffs against the current rows with move detection on. The callback runs after the
            // diff is applied and refreshes item decorations only when rows exist and no loading
            // row is last.
            employeesAdapter.updateAsync(items, true) {
                if (!viewData.showEmployeeLoadingAsLastItem && items.isNotEmpty()) {
                    employeesListRecyclerView.invalidateItemDecorations()
                }
            }

            val searchItems = mutableListOf<Item<*>>()

            searchItems.addAll(viewData.searchViewData.map { employee ->
                EmployeeItem(employee) {
                    employeeSelections.tryEmit(employee)
                }
            })
            if (viewData.showSearchLoadingAsLastItem) {
                searchItems.add(LoadMoreLoadingItem())
            }
            if (viewData.showSearchLoadingFailedAsLastItem) {
                searchItems.add(LoadMoreFailedItem {
                    // Search retries have their own flow, so only the search list pages again.
                    searchLoadMoreRequests.tryEmit(Unit)
                })
            }
            searchAdapter.updateAsync(searchItems, true) {
                if (!viewData.showSearchLoadingAsLastItem && searchItems.isNotEmpty()) {
                    searchEmployeesListRecyclerView.invalidateItemDecorations()
                }
            }

            // Both adapters are updated on every emission, but only one list is shown: showSearch
            // true hides the main list and shows the search list.
            employeesListRecyclerView.setVisible(!viewData.showSearch)
            searchEmployeesListRecyclerView.setVisible(viewData.showSearch)

            // Each error view follows its own flag and nothing here makes them exclusive, so
            // several can be visible together.
            employeesFullscreenErrorView.setVisible(viewData.showEmployeeFullscreenError)
            searchFullscreenErrorView.setVisible(viewData.showSearchFullscreenError)
            errorConnectionView.setVisible(viewData.showConnectionError)
            searchErrorConnectionView.setVisible(viewData.showSearchConnectionError)
        }
    }

    private fun handleEvents(event: BaseEvent) {
        when (event) {
            is EmployeesViewModel.EmployeesEvents.HideSoftInput -> {
                // The keyboard is closed through the main list's view, whichever list is showing.
                viewBinding.employeesListRecyclerView.toggleKeyboard(false)
            }
        }
    }

    companion object
}
