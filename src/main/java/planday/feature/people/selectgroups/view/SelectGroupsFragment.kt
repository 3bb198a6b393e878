/*
 * Lets the user pick employee groups, with a search mode swapped into the toolbar. initView adds a
 * search toolbar to the app bar, sets up two lists, each with its own adapter, and hands every
 * user input stream to the view model in one SelectGroupsInput. The view model answers through
 * three streams observed in bindViewModel: view data drawn by updateUi, events such as
 * ShowSoftInput, and a progress state. Row clicks from both lists go into eventFlow, which is
 * itself one of the inputs. Selection changes therefore go through the view model and come back as
 * new view data.
 */
package planday.feature.people.selectgroups.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.hideKeyboardOnScrollChanged
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.onBackPressedFlow
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.extensions.toggleKeyboard
import com.xwray.groupie.GroupieAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.domain.mobilepeopleapp.entities.PeopleSelectedGroupEntity
import planday.feature.people.R
import planday.feature.people.databinding.ToolbarSearchLayoutBinding
import planday.feature.people.databinding.FragmentSelectGroupsBinding
import planday.feature.people.selectgroups.viewmodel.SelectGroupViewData
import planday.feature.people.selectgroups.viewmodel.SelectGroupsViewData
import planday.feature.people.selectgroups.viewmodel.SelectGroupsViewModel
import planday.feature.people.selectgroups.viewmodel.SelectGroupsViewModel.SelectGroupsEvents.ShowSoftInput
import planday.feature.people.selectgroups.viewmodel.SelectGroupsViewModel.SelectGroupsInput
import planday.util.flow.createPublishSharedFlow
import planday.util.flow.safeEmit
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.textChanges

class SelectGroupsFragment :
    BaseFragmentViewModelArguments<FragmentSelectGroupsBinding, SelectGroupsViewModel>(R.layout.fragment_select_groups) {

    companion object {}

    /**
     * Held in the fragment arguments. It is null when no groups were passed and reaches the view
     * model through parameters.
     */
    var initiallySelectedGroups: List<PeopleSelectedGroupEntity>? by FragmentNullableArgumentDelegate()

    private val selectGroupsAdapter: GroupieAdapter = GroupieAdapter()
    private val searchGroupsAdapter: GroupieAdapter = GroupieAdapter()
    /**
     * One flow for clicks from both lists, so the view model cannot tell which list a click came
     * from.
     */
    val eventFlow = createPublishSharedFlow<SelectGroupViewData>()
    /**
     * Only assigned in initView. updateUi and handleEvents read it, so they need initView to have
     * run first.
     */
    private lateinit var searchToolbarBinding: ToolbarSearchLayoutBinding

    /**
     * Built again on each read from the current argument value.
     */
    override val parameters: ParametersHolder get() {
        return parametersOf(initiallySelectedGroups)
    }

    override val toolbarConfiguration: ToolbarConfiguration get() = ToolbarConfiguration(
        PDString(R.string.SelectEmployeeGroup),
        NavigationType.BACK,
        R.menu.menu_search
    )

    override fun bindViewModel() {
        observe(viewModel.dataLiveData, ::updateUi)
        observe(viewModel.event, ::handleEvents)
        observe(viewModel.stateLiveData, ::setProgressVisible)
    }

    override fun initView(view: View) {
        // The search toolbar sits next to the normal toolbar in the app bar, and updateUi shows
        // one or the other.
        searchToolbarBinding = ToolbarSearchLayoutBinding.inflate(layoutInflater, baseBinding!!.appBarLayout)
            .also {
                baseBinding!!.appBarLayout.addView(it.root)
                it.searchEditText.setHint(getString(R.string.MobileCommonTermsSearchForEmployeeGroups))
            }
        viewBinding.selectGroupsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = selectGroupsAdapter
            hideKeyboardOnScrollChanged()
        }
        viewBinding.searchGroupsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchGroupsAdapter
            hideKeyboardOnScrollChanged()
        }
        // findItem needs the menu named in toolbarConfiguration to be in the toolbar already. The
        // two retry streams come from the general error view and the connection error view.
        viewModel.bindInputs(
            SelectGroupsInput(
                onBackPressedFlow(),
                baseBinding!!.toolbar.menu.findItem(R.id.menu_search).clicks(),
                searchToolbarBinding.cancelSearchButton.clicks(),
                searchToolbarBinding.searchEditText.textChanges(),
                searchToolbarBinding.clearSearch.clicks(),
                eventFlow,
                viewBinding.selectGroupsErrorView.clicksFullScreenErrorRetry,
                viewBinding.errorConnectionView.clicksFullScreenErrorRetry
            )
        )
    }

    private fun updateUi(data: SelectGroupsViewData) {
        // isFiltering swaps the toolbars and isSearching swaps the lists. With isFiltering true
        // and isSearching false, the search toolbar shows over the full list.
        val showSearch = data.isFiltering
        val showSearchEmptyState = data.isSearching
        // Items are rebuilt on each update, and Groupie diffs them with isSameAs and
        // hasSameContentAs, so only changed rows rebind.
        selectGroupsAdapter.update(data.groups.map { SelectGroupItem(it, ::onGroupsItemClicked) })
        searchGroupsAdapter.update(data.searchGroups.map {
            SelectGroupItem(
                it,
                ::onSearchItemClicked
            )
        })

        searchToolbarBinding.root.setVisible(showSearch)
        baseBinding!!.toolbar.setVisible(!showSearch)
        viewBinding.selectGroupsList.setVisible(!showSearchEmptyState)
        viewBinding.searchGroupsList.setVisible(showSearchEmptyState)
        searchToolbarBinding.clearSearch.setVisible(data.shouldShowClear)
        // The error and empty views stay hidden while the search toolbar is shown, even when their
        // flags are true.
        viewBinding.selectGroupsErrorView.setVisible(data.isError
                && !showSearch)
        viewBinding.selectGroupsEmptyView.setVisible(data.isShowEmptyState
                && !showSearch)
        // The connection error and the empty-search view do not depend on search mode.
        viewBinding.errorConnectionView.setVisible(data.isConnectionError)
        viewBinding.searchGroupsEmptyView.setVisible(data.isShowSearchEmptyState)
        if (data.shouldClear) {
            // Clearing the text fires textChanges, so the view model gets an empty query back.
            searchToolbarBinding.searchEditText.text.clear()
        }
    }

    private fun handleEvents(event: BaseEvent) {
        when (event) {
            is ShowSoftInput -> {
                event.show.apply {
                    // Focus is requested only when showing, while the keyboard is toggled in both
                    // cases.
                    if (this) searchToolbarBinding.searchEditText.requestFocus()
                    searchToolbarBinding.searchEditText.toggleKeyboard(this)
                }
            }
        }
    }

    private fun onGroupsItemClicked(data: SelectGroupViewData) {
        eventFlow.safeEmit(data)
    }

    private fun onSearchItemClicked(data: SelectGroupViewData) {
        eventFlow.safeEmit(data)
    }
}
