/*
 * Shows the groups screen as two lists, the full list and the search results, each with its own
 * Groupie adapter. It switches between them by the showSearch flag of each GroupsViewData that the
 * view model emits. initView sets up both lists and passes the view model its inputs: the two
 * retry click streams and the shared flow that row clicks feed. Clicks from either list go into
 * that one flow, so the view model gets the same GroupViewData whichever list the click came from.
 */
package planday.feature.people.groups.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.utils.extensions.hideKeyboardOnScrollChanged
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.extensions.toggleKeyboard
import com.xwray.groupie.GroupieAdapter
import planday.feature.people.R
import planday.feature.people.databinding.FragmentGroupsBinding
import planday.feature.people.groups.viewmodel.GroupViewData
import planday.feature.people.groups.viewmodel.GroupsViewModel
import planday.util.flow.createPublishSharedFlow

/**
 *    A fragment is representing list of groups and search mode in groups screen.
 */
class GroupsFragment :
    BaseFragmentViewModel<FragmentGroupsBinding, GroupsViewModel>(R.layout.fragment_groups) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Both click handlers push the chosen group here with tryEmit, which does not suspend and
     * returns false when the flow cannot take the value; that result is ignored.
     */
    private val publishFlow = createPublishSharedFlow<GroupViewData>()
    private val groupsAdapter = GroupieAdapter()
    /**
     * Search rows have their own adapter, so updating or hiding search results leaves the full
     * list's items as they are.
     */
    private val searchAdapter = GroupieAdapter()

    override val toolbarConfiguration: ToolbarConfiguration? get() = null

    override fun initView(view: View) {
        with(viewBinding.groupsListRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = groupsAdapter
            hideKeyboardOnScrollChanged()
        }
        with(viewBinding.searchListRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter
            hideKeyboardOnScrollChanged()
        }
        baseBinding!!.fullscreenErrorView.setErrorText(com.dorvofen.ui.base.R.string.CommonTermListLoadErrorState)

        // The view model gets its click and retry streams here, before bindViewModel starts
        // observing its output.
        viewModel.bindInputs(
            GroupsViewModel.GroupsInput(
                baseBinding!!.fullscreenErrorView.clicksFullScreenErrorRetry,
                publishFlow,
                viewBinding.errorConnectionView.clicksFullScreenErrorRetry
            )
        )
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData) {
            // update diffs the new rows against the current ones with GroupItem's isSameAs and
            // hasSameContentAs, so equal GroupViewData values keep their existing views.
            groupsAdapter.update(it.groupsViewData.map { data ->
                GroupItem(
                    data,
                    ::onViewGroupClicked
                )
            })
            searchAdapter.update(it.searchViewData.map { data ->
                GroupItem(
                    data,
                    ::onSearchGroupClicked
                )
            })
            // The two lists take opposite values of showSearch, so exactly one of them is visible
            // at a time.
            viewBinding.groupsListRecyclerView.setVisible(!it.showSearch)
            viewBinding.searchListRecyclerView.setVisible(it.showSearch)
            // The empty views and the connection error have their own flags and are shown
            // independently of which list is visible.
            viewBinding.groupsFullScreenEmptyView.setVisible(it.showGroupsFullScreenEmpty)
            viewBinding.searchFullScreenEmptyView.setVisible(it.showSearchFullScreenEmpty)
            viewBinding.errorConnectionView.setVisible(it.showConnectionError)
        }

        observe(viewModel.event) {
            when (it) {
                is GroupsViewModel.GroupsEvents.HideSoftInput -> viewBinding.groupsListRecyclerView.toggleKeyboard(
                    false
                )
            }
        }

        observe(viewModel.stateLiveData) {
        }
    }

    /**
     * The clicked group goes to the view model through the select-group flow.
     */
    private fun onViewGroupClicked(groupViewData: GroupViewData) {
        publishFlow.tryEmit(groupViewData)
    }

    /**
     * Search results go to the view model the same way as list rows.
     */
    private fun onSearchGroupClicked(groupViewData: GroupViewData) {
        publishFlow.tryEmit(groupViewData)
    }
}
