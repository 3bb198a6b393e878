/*
 * Shows a paged department list and a separate search result list, and swaps between them on the
 * view model's showSearch flag. initView sets up both RecyclerViews and hands the view model one
 * input bundle of scroll-end, retry and selection streams. bindViewModel then rebuilds both lists
 * from each data emission and sets the visibility of every empty, error and connection view. Three
 * shared flows owned here carry taps on list rows and load-more footers back into that input. The
 * view model's HideSoftInput event closes the keyboard.
 */
package planday.feature.people.departments.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.utils.extensions.hideKeyboardOnScrollChanged
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.scrolledToEnd
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.extensions.toggleKeyboard
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

import planday.feature.people.R
import planday.feature.people.databinding.FragmentDepartmentsBinding
import planday.feature.people.departments.view.item.DepartmentItem
import planday.feature.people.departments.viewmodel.DepartmentsViewModel
import planday.feature.people.departments.viewmodel.viewdata.DepartmentViewData
import planday.feature.people.people.view.LoadMoreFailedItem
import planday.feature.people.people.view.LoadMoreLoadingItem
import planday.util.flow.createPublishSharedFlow

class DepartmentsFragment : BaseFragmentViewModel<FragmentDepartmentsBinding, DepartmentsViewModel>(R.layout.fragment_departments) {

    companion object {
        /**
         * This is the adapter position both lists jump to when the data asks for scrollToTop.
         */
        const val DEFAULT_POSITION = 0
    }

    // Retry requests from the departments list
    val uiEvents = createPublishSharedFlow<Unit>()

    // Retry requests from the search list
    val searchEvents = createPublishSharedFlow<Unit>()

    // Departments picked in either list
    val selectionEvents = createPublishSharedFlow<DepartmentViewData>()

    /**
     * Separate adapters let the search results and the full list keep their own items while the
     * other list is hidden.
     */
    private val departmentsAdapter = GroupieAdapter()
    private val searchDepartmentsAdapter = GroupieAdapter()

    override val toolbarConfiguration: ToolbarConfiguration? get() {
        return null
    }

    override fun initView(view: View) = with(viewBinding) {

        with(departmentsListRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = departmentsAdapter
            hideKeyboardOnScrollChanged()
        }

        with(searchDepartmentsListRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = searchDepartmentsAdapter
            hideKeyboardOnScrollChanged()
        }

        // Retries are wired separately for each list: the full-screen error, the connection error
        // and the load-more footer. The footer retries arrive through uiEvents and searchEvents.
        viewModel.bindInput(
            DepartmentsViewModel.DepartmentsInput(
                onDepartmentsScrolledToEnd = departmentsListRecyclerView.scrolledToEnd(),
                onDepartmentsFullScreenErrorTryAgainClicked = departmentsFullscreenErrorView.clicksFullScreenErrorRetry,
                onSearchScrolledToEnd = searchDepartmentsListRecyclerView.scrolledToEnd(),
                onSearchFullScreenErrorTryAgainClicked = searchDepartmentsFullscreenErrorView.clicksFullScreenErrorRetry,
                onConnectionErrorTryAgainClicks = errorConnectionView.clicksFullScreenErrorRetry,
                onSearchConnectionErrorTryAgainClicks = searchErrorConnectionView.clicksFullScreenErrorRetry,
                onLoadMoreTryAgainClicked = uiEvents,
                searchLoadMoreTryAgainClicked = searchEvents,
                selectDepartmentClick = selectionEvents,
            )
        )
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData) { dataViewData ->
            val departmentsListGroups: MutableList<Group> = ArrayList<Group>().apply {
                addAll(
                    dataViewData.departmentsViewData.map {
                        // Tapping a row emits its department into selectionEvents, and the result
                        // of tryEmit is ignored.
                        DepartmentItem(it) { department -> selectionEvents.tryEmit(department) }
                    },
                )
                if (dataViewData.showDepartmentLoadingAsLastItem) add(LoadMoreLoadingItem())
                if (dataViewData.showDepartmentLoadingFailedAsLastItem) add(LoadMoreFailedItem { uiEvents.tryEmit(Unit) })
            }
            // The scroll runs in the completion callback, so it happens after the new items are
            // applied. Passing true asks the diff to detect moved items.
            departmentsAdapter.updateAsync(
                departmentsListGroups,
                true,
            ) {
                // The isNotEmpty check avoids scrolling to position 0 when the list has no item
                // there.
                if (dataViewData.scrollToTop && departmentsListGroups.isNotEmpty()) {
                    viewBinding.departmentsListRecyclerView.scrollToPosition(DEFAULT_POSITION)
                }
            }
            // This list is built the same way as the departments list, but its failed footer
            // retries through searchEvents.
            val searchListGroups: MutableList<Group> = ArrayList<Group>().apply {
                addAll(
                    dataViewData.searchViewData.map {
                        DepartmentItem(it) { department -> selectionEvents.tryEmit(department) }
                    },
                )
                if (dataViewData.showSearchLoadingAsLastItem) add(LoadMoreLoadingItem())
                if (dataViewData.showSearchLoadingFailedAsLastItem) add(LoadMoreFailedItem { searchEvents.tryEmit(Unit) })
            }

            searchDepartmentsAdapter.updateAsync(
                searchListGroups,
                true,
            ) {
                if (dataViewData.scrollToTop && searchListGroups.isNotEmpty()) {
                    viewBinding.searchDepartmentsListRecyclerView.scrollToPosition(DEFAULT_POSITION)
                }
            }

            // Exactly one list is visible, chosen by showSearch. Each empty and error view follows
            // its own flag and is not tied to showSearch here.
            viewBinding.departmentsListRecyclerView.setVisible(!dataViewData.showSearch)
            viewBinding.searchDepartmentsListRecyclerView.setVisible(dataViewData.showSearch)
            viewBinding.departmentsEmptyView.setVisible(dataViewData.showEmptyView)
            viewBinding.searchDepartmentEmptyView.setVisible(dataViewData.showSearchEmptyView)
            viewBinding.errorConnectionView.setVisible(dataViewData.showConnectionError)
            viewBinding.searchErrorConnectionView.setVisible(dataViewData.showSearchConnectionError)
            viewBinding.departmentsFullscreenErrorView.setVisible(dataViewData.showDepartmentFullscreenError)
            viewBinding.searchDepartmentsFullscreenErrorView.setVisible(dataViewData.showSearchFullscreenError)
        }

        observe(viewModel.event) {
            when (it) {
                is DepartmentsViewModel.DepartmentsEvents.HideSoftInput -> {
                    // HideSoftInput is the only event handled, and it passes false to
                    // toggleKeyboard on the app bar layout.
                    baseBinding.appBarLayout.toggleKeyboard(false)
                }
            }
        }

        // The view model's loading flag drives the progress indicator, as on the other people lists.
        observe(viewModel.stateLiveData, ::setProgressVisible)
    }
}
