/*
 * Shows a department picker with two lists, the full department list and a separate search results
 * list, and lets the user tap rows to select departments and a star to mark a primary one. In
 * initView it turns views, scrolling, toolbar items and row taps into flows and hands them all to
 * the view model in one input object. The view model answers through observed data, state and
 * events. Each new SelectDepartmentsViewData rebuilds both adapters' items and switches which
 * toolbar, list and error or empty view is visible. Rows send their taps into shared flows created
 * with the fragment, so those flows exist before the view model receives them.
 */
package planday.feature.people.selectdepartments.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.hideKeyboardOnScrollChanged
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.onBackPressedFlow
import com.dorvofen.ui.utils.extensions.scrolledToEnd
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.extensions.toggleKeyboard
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.feature.people.R
import planday.feature.people.databinding.FragmentSelectDepartmentsBinding
import planday.feature.people.databinding.ToolbarSearchLayoutBinding
import planday.feature.people.people.view.LoadMoreFailedItem
import planday.feature.people.people.view.LoadMoreLoadingItem
import planday.domain.mobilepeopleapp.entities.PeopleSelectedDepartmentEntity
import planday.feature.people.selectdepartments.viewmodel.DepartmentViewData
import planday.feature.people.selectdepartments.viewmodel.SelectDepartmentsViewData
import planday.feature.people.selectdepartments.viewmodel.SelectDepartmentsViewModel
import planday.util.flow.createPublishSharedFlow
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.textChanges

internal class SelectDepartmentsFragment :
    BaseFragmentViewModelArguments<FragmentSelectDepartmentsBinding, SelectDepartmentsViewModel>(
        R.layout.fragment_select_departments
    ) {

    /**
     * Both arguments are read back in parameters to build the view model.
     */
    var isPrimaryDepartmentEnabled by FragmentArgumentDelegate<Boolean>()
    var initiallySelectedDepartments by FragmentNullableArgumentDelegate<List<PeopleSelectedDepartmentEntity>>()
    private lateinit var searchToolbarBinding: ToolbarSearchLayoutBinding
    private val selectedDepartmentsAdapter = GroupieAdapter()
    private val searchDepartmentsAdapter = GroupieAdapter()
    /**
     * Each click flow is created once per fragment instance. Rows built on every data update push
     * into these same flows with tryEmit.
     */
    private val selectDepartmentClicks = createPublishSharedFlow<DepartmentViewData>()
    private val togglePrimaryDepartmentClicks = createPublishSharedFlow<DepartmentViewData>()
    private val searchSelectDepartmentClicks = createPublishSharedFlow<DepartmentViewData>()
    private val searchTogglePrimaryDepartmentClicks = createPublishSharedFlow<DepartmentViewData>()
    private val loadMoreTryAgainClicks = createPublishSharedFlow<Unit>()
    private val searchLoadMoreTryAgainClicks = createPublishSharedFlow<Unit>()

    override val toolbarConfiguration: ToolbarConfiguration?
        get() = ToolbarConfiguration(
            PDString(R.string.SelectDepartment),
            NavigationType.BACK,
            R.menu.menu_search
        )

    /**
     * The values are passed positionally, so this order is the order in which the view model's
     * injection receives them.
     */
    override val parameters: ParametersHolder
        get() = parametersOf(isPrimaryDepartmentEnabled, initiallySelectedDepartments)

    override fun initView(view: View) {
        // The search toolbar is inflated without attaching it and then added to the app bar beside
        // the regular toolbar. updateUi shows only one of the two at a time. It must exist before
        // the flows below read its views.
        searchToolbarBinding = ToolbarSearchLayoutBinding.inflate(layoutInflater, baseBinding.appBarLayout, false)
        baseBinding.appBarLayout.addView(searchToolbarBinding.root)
        searchToolbarBinding.searchEditText.hint = getString(R.string.MobileCommonTermsSearchForDepartments)

        with(viewBinding) {
            selectDepartmentsList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = selectedDepartmentsAdapter
                hideKeyboardOnScrollChanged()
            }
            searchDepartmentsList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = searchDepartmentsAdapter
                hideKeyboardOnScrollChanged()
            }
        }

        // All input flows are built before bindInputs, and the view model receives them only
        // through the input object below.
        val selectDepartmentsScrolledToEnd = viewBinding.selectDepartmentsList.scrolledToEnd()
        val nativeBackClicked = onBackPressedFlow()
        val searchButtonClicks = baseBinding.toolbar.menu.findItem(R.id.menu_search).clicks()
        val searchCancelClicks = searchToolbarBinding.cancelSearchButton.clicks()
        val searchTextChanges = searchToolbarBinding.searchEditText.textChanges()
        val clearSearchButtonClicks = searchToolbarBinding.clearSearch.clicks()
        val selectDepartmentsRetryClicks = viewBinding.selectDepartmentsErrorView.clicksFullScreenErrorRetry
        val searchDepartmentsScrolledToEnd = viewBinding.searchDepartmentsList.scrolledToEnd()
        val selectDepartmentsConnectionErrorRetryClicks = viewBinding.errorConnectionView
            .clicksFullScreenErrorRetry

        val searchDepartmentsRetryClicks = viewBinding.searchDepartmentsErrorView.clicksFullScreenErrorRetry

        val input = SelectDepartmentsViewModel.SelectDepartmentsInput(
            onDepartmentsScrolledToEnd = selectDepartmentsScrolledToEnd,
            nativeBackClicked = nativeBackClicked,
            onSearchButtonClicks = searchButtonClicks,
            onSearchCancelled = searchCancelClicks,
            onSearchTextChanges = searchTextChanges,
            onClearSearchClicks = clearSearchButtonClicks,
            onSearchScrolledToEnd = searchDepartmentsScrolledToEnd,
            onSelectDepartmentClicks = selectDepartmentClicks,
            onToggleIsPrimaryDepartmentClicks = togglePrimaryDepartmentClicks,
            onTryAgainClicks = selectDepartmentsRetryClicks,
            onSearchLoadMoreTryAgainClicked = searchLoadMoreTryAgainClicks,
            loadMoreTryAgainClick = loadMoreTryAgainClicks,
            onSearchErrorTryAgainClicked = searchDepartmentsRetryClicks,
            onConnectionErrorTryAgainClicks = selectDepartmentsConnectionErrorRetryClicks
        )

        viewModel.bindInputs(input)
    }

    override fun bindViewModel() {
        // Each view data emission redraws the whole screen. The state stream only drives the
        // progress indicator.
        observe(viewModel.dataLiveData, ::updateUi)

        observe(viewModel.stateLiveData, ::setProgressVisible)

        observe(viewModel.event, ::handleEvents)
    }

    private fun updateUi(viewData: SelectDepartmentsViewData) {
        viewBinding.selectDepartmentsGuidingText.setVisible(viewData.isPrimaryDepartmentEnabled)
        val showSearchList = viewData.showSearchList
        val showSearch = viewData.showSearch

        // Department rows come first. Then a loading row and a failed row are each appended when
        // their flag is set, so both can appear if both flags are true.
        val departmentItems = buildList<Item<*>> {
            addAll(viewData.departments.map {
                SelectDepartmentItem(it, selectDepartmentClicks::tryEmit, togglePrimaryDepartmentClicks::tryEmit)
            })
            if (viewData.showDepartmentLoadingAsLastItem) {
                add(LoadMoreLoadingItem())
            }
            if (viewData.showDepartmentLoadingFailedAsLastItem) {
                add(LoadMoreFailedItem { loadMoreTryAgainClicks.tryEmit(Unit) })
            }
        }
        // After the diff is applied, the list may still be scrolled past the end of a shorter
        // list, for example after a new search, so the position is checked once the update
        // completes.
        selectedDepartmentsAdapter.updateAsync(departmentItems, true) {
            scrollToStartIfOutOfRange(viewBinding.selectDepartmentsList, departmentItems)
        }

        val searchItems = buildList<Item<*>> {
            addAll(viewData.searchDepartments.map {
                // Search rows report to the same select and primary-toggle flows as the main list,
                // so the view model sees taps from both lists on one stream.
                SelectDepartmentItem(it, selectDepartmentClicks::tryEmit, togglePrimaryDepartmentClicks::tryEmit)
            })
            if (viewData.showSearchLoadingAsLastItem) {
                add(LoadMoreLoadingItem())
            }
            if (viewData.showSearchLoadingFailedAsLastItem) {
                add(LoadMoreFailedItem { searchLoadMoreTryAgainClicks.tryEmit(Unit) })
            }
        }
        searchDepartmentsAdapter.updateAsync(searchItems, true) {
            scrollToStartIfOutOfRange(viewBinding.searchDepartmentsList, searchItems)
        }

        // The search toolbar and the regular toolbar are shown in turn, never together.
        searchToolbarBinding.root.setVisible(showSearch)
        baseBinding.toolbar.setVisible(!showSearch)

        viewBinding.selectDepartmentsList.setVisible(!showSearchList)
        viewBinding.searchDepartmentsList.setVisible(showSearchList)
        searchToolbarBinding.clearSearch.setVisible(viewData.showClearSearchTextButton)
        // While search is shown, the main list's full-screen error and empty views stay hidden
        // even if their flags are set. The connection error below ignores search.
        viewBinding.selectDepartmentsErrorView.setVisible(viewData.showError && !showSearch)
        viewBinding.selectDepartmentsEmptyView.setVisible(viewData.showEmptyState && !showSearch)
        viewBinding.errorConnectionView.setVisible(viewData.showConnectionError)

        viewBinding.searchDepartmentsErrorView.setVisible(viewData.showSearchError)
        viewBinding.searchDepartmentsEmptyView.setVisible(viewData.showSearchEmptyState)


        // Clearing the field also emits a change on searchEditText.textChanges(), which the view model
        // receives as search text.
        if (viewData.clearSearchText) {
            searchToolbarBinding.searchEditText.text.clear()
        }
    }

    /**
     * Only ShowSoftInput is handled, and any other event is ignored. Focus is requested before the
     * keyboard is shown so it opens for the search field. Hiding the keyboard leaves focus where
     * it is.
     */
    private fun handleEvents(event: BaseEvent) {
        when (event) {
            is SelectDepartmentsViewModel.SelectDepartmentsEvents.ShowSoftInput -> {
                if (event.visible) {
                    searchToolbarBinding.searchEditText.requestFocus()
                }
                searchToolbarBinding.searchEditText.toggleKeyboard(event.visible)
            }
        }
    }

    // Brings the list back to its start when the earlier scroll position lies beyond the new items
    private fun scrollToStartIfOutOfRange(list: RecyclerView, items: List<Item<*>>) {
        // The cast relies on the LinearLayoutManager set in initView. For example, if the first
        // visible position was 30 and the new list has 10 items, then 30 >= 10 and the list jumps
        // to 0. If nothing is visible, the position is -1, so no scroll happens even for an empty
        // list.
        val firstVisibleItem = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (firstVisibleItem >= items.size) {
            list.scrollToPosition(0)
        }
    }

    companion object
}
