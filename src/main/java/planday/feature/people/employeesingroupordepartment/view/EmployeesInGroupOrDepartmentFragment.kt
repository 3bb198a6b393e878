/*
 * Shows the members of one group or department in a paged list, with a second list for search
 * results, both driven by a view model. newInstance stores the four arguments, and parameters
 * hands them to the view model. initView builds the search toolbar and both lists, then passes
 * every scroll, click, text and retry flow to the view model in one bindInput call. bindViewModel
 * observes view data, events and state. Each view data snapshot rebuilds both lists in updateUi
 * and decides which toolbars, lists, error views and empty views are visible.
 */
package planday.feature.people.employeesingroupordepartment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.hideKeyboardOnScrollChanged
import com.dorvofen.ui.utils.extensions.onBackPressedFlow
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.scrolledToEnd
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.extensions.toggleKeyboard
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import org.koin.core.parameter.parametersOf
import planday.feature.people.R
import planday.feature.people.databinding.FragmentEmployeesInGroupOrDepartmentBinding
import planday.feature.people.databinding.ItemEmployeesInGroupToolbarBinding
import planday.feature.people.databinding.ToolbarSearchLayoutBinding
import planday.feature.people.employeesingroupordepartment.viewmodel.EmployeeViewData
import planday.feature.people.employeesingroupordepartment.viewmodel.EmployeesInGroupOrDepartmentViewData
import planday.feature.people.employeesingroupordepartment.viewmodel.EmployeesInGroupOrDepartmentViewModel
import planday.feature.people.employeesingroupordepartment.viewmodel.EmployeesInGroupOrDepartmentViewModel.EmployeesInGroupOrDepartmentEvents
import planday.feature.people.employeesingroupordepartment.viewmodel.EmployeesInGroupOrDepartmentViewModel.EmployeesInGroupOrDepartmentInput
import planday.feature.people.people.view.LoadMoreFailedItem
import planday.feature.people.people.view.LoadMoreLoadingItem
import planday.util.flow.createPublishSharedFlow
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.textChanges

class EmployeesInGroupOrDepartmentFragment :
    BaseFragmentViewModelArguments<FragmentEmployeesInGroupOrDepartmentBinding, EmployeesInGroupOrDepartmentViewModel>(
        R.layout.fragment_employees_in_group_or_department
    ) {

    /**
     * The four arguments are set only in newInstance. type is read back in initView to pick the
     * icon and empty text, and all four are read in parameters to build the view model's
     * arguments.
     */
    private var type: GroupOrDepartmentType by FragmentArgumentDelegate()
    private var groupOrDepartmentId: Long by FragmentArgumentDelegate()
    private var groupOrDepartmentName: String by FragmentArgumentDelegate()
    private var numberOfEmployees: Int by FragmentArgumentDelegate()

    /**
     * The getter builds a new configuration on every read and dereferences the lateinit
     * customToolbarBinding. Reading it before onCreateView has inflated that binding throws
     * UninitializedPropertyAccessException.
     */
    override val toolbarConfiguration: ToolbarConfiguration
        get() = ToolbarConfiguration(
            title = PDString(R.string.People),
            navigationType = NavigationType.BACK,
            menuRes = R.menu.fragment_employees_in_group_or_department,
            customView = customToolbarBinding.root
        )

    /**
     * customToolbarBinding is inflated in onCreateView and searchToolbarBinding in initView. Any
     * access before those calls throws.
     */
    internal lateinit var customToolbarBinding: ItemEmployeesInGroupToolbarBinding
    internal lateinit var searchToolbarBinding: ToolbarSearchLayoutBinding

    /**
     * These flows carry item callbacks into the view model input, emitted with tryEmit.
     * refreshFlow reaches loadMoreTryAgainClick from the main list's failed item, loadMoreFlow
     * reaches onSearchLoadMoreTryAgainClicked from the search list's failed item, and clickFlow
     * receives row taps from both lists.
     */
    internal val refreshFlow = createPublishSharedFlow<Unit>()
    internal val loadMoreFlow = createPublishSharedFlow<Unit>()
    internal val clickFlow = createPublishSharedFlow<EmployeeViewData>()
    internal val viewEvents = createPublishSharedFlow<Unit>()

    /**
     * Each list keeps one adapter for the fragment's lifetime, so every updateAsync diffs against
     * the items it showed before.
     */
    private val employeesAdapter = GroupieAdapter()
    private val searchEmployeesAdapter = GroupieAdapter()

    fun onBindingReady() {
        //no op
    }

    override fun initView(view: View) {
        // The view is inflated with attachToRoot false and then added by hand to the base app bar.
        // baseBinding!! throws if the base binding is not present yet.
        searchToolbarBinding = ToolbarSearchLayoutBinding.inflate(layoutInflater, baseBinding!!.appBarLayout, false)
        baseBinding!!.appBarLayout.addView(searchToolbarBinding.root)
        searchToolbarBinding.searchEditText.hint = getString(R.string.MobileCommonTermsSearchForEmployees)

        viewBinding.employeesInGroupOrDepartmentListRecyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = employeesAdapter
            hideKeyboardOnScrollChanged()
        }

        viewBinding.searchEmployeesInGroupOrDepartmentListRecyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = searchEmployeesAdapter
            hideKeyboardOnScrollChanged()
        }

        // The when covers both enum values, so each type sets exactly one icon and one empty-state
        // text.
        when (type) {
            GroupOrDepartmentType.GROUP -> {
                customToolbarBinding.itemEmployeesInGroupIcon.setImageResource(R.drawable.ic_employee_group)
                viewBinding.employeesInGroupOrDepartmentFullscreenEmptyView.setEmptyText(R.string.GroupMembersEmptyState)
            }

            GroupOrDepartmentType.DEPARTMENT -> {
                customToolbarBinding.itemEmployeesInGroupIcon.setImageResource(R.drawable.ic_employee_department)
                viewBinding.employeesInGroupOrDepartmentFullscreenEmptyView.setEmptyText(R.string.DepartmentMembersEmptyState)
            }
        }

        // Both lists get their own scrolledToEnd flow, so paging of the main list and paging of
        // the search results reach the view model as separate inputs.
        viewModel.bindInput(
            EmployeesInGroupOrDepartmentInput(
                onScrolledToEnd = viewBinding.employeesInGroupOrDepartmentListRecyclerView.scrolledToEnd(),
                loadMoreTryAgainClick = refreshFlow,
                onSearchScrolledToEnd = viewBinding.searchEmployeesInGroupOrDepartmentListRecyclerView.scrolledToEnd(),
                fullScreenErrorTryAgainClick = viewBinding.employeesInGroupOrDepartmentFullscreenErrorView.clicksFullScreenErrorRetry,
                backClicked = viewEvents,
                nativeBackClicked = onBackPressedFlow(),
                onSearchLoadMoreTryAgainClicked = loadMoreFlow,
                onSearchFullScreenErrorTryAgainClicked = viewBinding.searchEmployeesInGroupOrDepartmentFullscreenErrorView.clicksFullScreenErrorRetry,
                clicksSearchButton = baseBinding!!.toolbar.menu.findItem(R.id.menuEmployeesInGroupOrDepartmentSearch).clicks(),
                clicksCancelSearch = searchToolbarBinding.cancelSearchButton.clicks(),
                clicksClearSearch = searchToolbarBinding.clearSearch.clicks(),
                clicksEmployee = clickFlow,
                textChangesSearch = searchToolbarBinding.searchEditText.textChanges(),
                onConnectionErrorTryAgainClicks = viewBinding.errorConnectionView.clicksFullScreenErrorRetry,
                onSearchConnectionErrorTryAgainClicks = viewBinding.searchErrorConnectionView.clicksFullScreenErrorRetry
            )
        )
    }

    /**
     * Data drives updateUi, one-shot events drive the keyboard, and state toggles the progress
     * indicator.
     */
    override fun bindViewModel() {
        observe(viewModel.dataLiveData, ::updateUi)
        observe(viewModel.event, ::handleEvents)
        observe(viewModel.stateLiveData, ::setProgressVisible)
    }

    /**
     * Both item lists are rebuilt in full from the snapshot on every call. Rows come first, then
     * an optional loading item and an optional failed item. Both extras are added if both flags
     * are true.
     */
    private fun updateUi(viewData: EmployeesInGroupOrDepartmentViewData) {
        val employeeItems = mutableListOf<Group>().apply {
            addAll(viewData.employeeViewData.map { EmployeeInGroupOrDepartmentItem(it) { employee -> clickFlow.tryEmit(employee) } })
            if (viewData.showEmployeeLoadingAsLastItem) {
                add(LoadMoreLoadingItem())
            }

            if (viewData.showEmployeeLoadingFailedAsLastItem) {
                add(LoadMoreFailedItem { refreshFlow.tryEmit(Unit) })
            }
        }
        // Keeps the trailing loading or retry item in view once the update is applied
        employeesAdapter.updateAsync(employeeItems, true) {
            // Only the trailing extras can make the item count exceed the data count. For example,
            // 20 employees plus a loading item gives 21 items, so the list scrolls to index 20.
            // With no extras, 20 equals 20 and the scroll position is left alone.
            if (employeeItems.size > viewData.employeeViewData.size) {
                viewBinding.employeesInGroupOrDepartmentListRecyclerView.scrollToPosition(employeeItems.lastIndex)
            }
        }
        // The search list is built the same way as the main list, but its retry item emits on
        // loadMoreFlow instead of refreshFlow.
        val searchItems = mutableListOf<Group>().apply {
            addAll(viewData.searchViewData.map { EmployeeInGroupOrDepartmentItem(it) { employee -> clickFlow.tryEmit(employee) } })
            if (viewData.showSearchLoadingAsLastItem) {
                add(LoadMoreLoadingItem())
            }

            if (viewData.showSearchLoadingFailedAsLastItem) {
                add(LoadMoreFailedItem { loadMoreFlow.tryEmit(Unit) })
            }
        }
        searchEmployeesAdapter.updateAsync(searchItems, true) {
            if (searchItems.size > viewData.searchViewData.size) {
                viewBinding.searchEmployeesInGroupOrDepartmentListRecyclerView.scrollToPosition(searchItems.lastIndex)
            }
        }

        customToolbarBinding.itemEmployeesInGroupGroupName.text = viewData.title
        customToolbarBinding.itemEmployeesInGroupNumberOfEmployees.text = viewData.numberOfEmployees.resolveIn(requireContext())

        // The search bar and the two regular toolbars are shown as opposites of the same flag, so
        // exactly one of them is visible at a time.
        searchToolbarBinding.root.setVisible(viewData.showSearchBar)
        baseBinding!!.customExtendableToolbar.setVisible(!viewData.showSearchBar)
        baseBinding!!.toolbar.setVisible(!viewData.showSearchBar)
        viewBinding.searchEmployeesInGroupOrDepartmentListRecyclerView.setVisible(viewData.showSearchList)
        searchToolbarBinding.clearSearch.setVisible(viewData.showClearSearchTextButton)
        viewBinding.employeesInGroupOrDepartmentFullscreenErrorView.setVisible(viewData.showEmployeeFullscreenError)
        viewBinding.employeesInGroupOrDepartmentFullscreenEmptyView.setVisible(viewData.showFullScreenEmpty)
        viewBinding.searchEmployeesInGroupOrDepartmentFullscreenErrorView.setVisible(viewData.showSearchFullscreenError)
        viewBinding.searchEmployeesInGroupOrDepartmentFullscreenEmptyView.setVisible(viewData.showSearchFullScreenEmpty)
        viewBinding.errorConnectionView.setVisible(viewData.showConnectionError)
        viewBinding.searchErrorConnectionView.setVisible(viewData.showSearchConnectionError)

        // The text is cleared only when the flag is set. Clearing a non-empty field fires a text
        // change that reaches the view model again through textChangesSearch.
        if (viewData.clearSearchText) {
            searchToolbarBinding.searchEditText.text.clear()
        }
    }

    /**
     * Only ShowSoftInput is handled, and any other event is ignored. Focus is requested before the
     * keyboard opens so that the search field receives the input. When hiding, focus is left where
     * it is.
     */
    private fun handleEvents(event: BaseEvent) {
        when (event) {
            is EmployeesInGroupOrDepartmentEvents.ShowSoftInput -> {
                if (event.show) {
                    searchToolbarBinding.searchEditText.requestFocus()
                }
                searchToolbarBinding.searchEditText.toggleKeyboard(event.show)
            }
        }
    }

    /**
     * The custom toolbar is inflated before super.onCreateView, so it exists by the time
     * toolbarConfiguration dereferences it. The container only supplies layout parameters, and the
     * view is not attached to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        customToolbarBinding = ItemEmployeesInGroupToolbarBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The type selects the toolbar icon and the empty-state text, and it is passed to the view
     * model as its first parameter.
     */
    enum class GroupOrDepartmentType {
        GROUP,
        DEPARTMENT
    }

    /**
     * The four values are passed by position, in the order type, id, name, count. Reordering them
     * changes what each view model parameter receives.
     */
    override val parameters get() = parametersOf(type, groupOrDepartmentId, groupOrDepartmentName, numberOfEmployees)

    companion object {
        // The arguments are assigned through their delegates right after construction. This is the
        // only place in this class that sets them, so a fragment built any other way has none.
        fun newInstance(
            type: GroupOrDepartmentType,
            groupOrDepartmentId: Long,
            groupOrDepartmentName: String,
            numberOfEmployees: Int
        ) =
            EmployeesInGroupOrDepartmentFragment().apply {
                this.type = type
                this.groupOrDepartmentId = groupOrDepartmentId
                this.groupOrDepartmentName = groupOrDepartmentName
                this.numberOfEmployees = numberOfEmployees
            }
    }
}
