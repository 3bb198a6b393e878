/*
 * Shows the groups tab of a recipient selector: a searchable list of employee groups plus loading,
 * empty-results and load-error states. initView sets up the list and state views, then hands the
 * view model flows of search-icon clicks, clear-button clicks, text changes, focus changes and
 * retry clicks. The fragment observes view data to rebuild the list and toggle the state views,
 * and observes events to clear the search text. Each bound row hands over a click flow mapped to
 * its group's employee ids, which the fragment collects and forwards to the view model. Showing
 * the tab enables loading, logs analytics and reloads data; hiding it clears the filter.
 */
package planday.feature.recipient_selector.tabs.groups.view

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setInputFocus
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.toDrawable
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.feature.recipient_selector.R
import planday.feature.recipient_selector.databinding.FragmentRecipientSelectorTabBinding
import planday.feature.recipient_selector.tabs.RecipientSelectorTabViewModel
import planday.feature.recipient_selector.tabs.groups.viewmodel.RecipientSelectorGroupsViewModel
import planday.feature.recipient_selector.viewmodel.GroupsTabViewData
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.view.focusChanges
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.material.startIconClicks

internal class GroupsRecipientSelectorTabFragment :
    BaseFragmentViewModel<FragmentRecipientSelectorTabBinding, RecipientSelectorGroupsViewModel>(
        R.layout.fragment_recipient_selector_tab,
    ) {

    /**
     * One adapter lives as long as the fragment; update diffs new items against current ones,
     * matching rows by group id and comparing content by view data equality.
     */
    private val adapter = GroupieAdapter()

    override val toolbarConfiguration: ToolbarConfiguration? get() = null

    override fun initView(view: View) {
        // Setup runs only when a context is available; inside, this@run is that Context and
        // supplies the strings and drawables.
        context?.run {
            with(viewBinding) {
                // The select-all button stays hidden on this tab; updateUi hides it again on every
                // update.
                recipientSelectorSelectAllButton.visibility = View.GONE
                recyclerView.layoutManager = LinearLayoutManager(this@run)
                recyclerView.adapter = adapter
                recipientSelectorSearchView.hint =
                    this@run.getString(R.string.MobileCommonTermsSearchForEmployeeGroups)
                recipientsLoadDataError.errorImage =
                    AppCompatResources.getDrawable(
                        this@run,
                        R.drawable.ic_state_generic_error,
                    )
                recipientsLoadDataError.errorText =
                    this@run.getString(R.string.MobileRecipientListLoadErrorState)
                recipientsLoadDataError.actionButtonText = this@run.getString(R.string.GenericTermTryAgain)
                recipientsEmptyResultsError.emptyImage =
                    AppCompatResources.getDrawable(
                        this@run,
                        R.drawable.ic_state_no_search_results,
                    )
                recipientsEmptyResultsError.emptyText =
                    this@run.getString(R.string.MobileCommonTermNoResultsFound)
            }
        }
        // The arguments are positional, so their order must match the input's constructor; the
        // last one is passed as null.
        viewModel.bindInput(
            RecipientSelectorTabViewModel.RecipientSelectorTabInput(
                viewBinding.recipientSelectorSearchLayout.startIconClicks(),
                viewBinding.recipientSelectorClearSearchFieldButton.clicks(),
                viewBinding.recipientSelectorSearchView.textChanges(),
                viewBinding.recipientSelectorSearchView.focusChanges(),
                viewBinding.recipientsLoadDataError.viewBinding.errorButton.clicks(),
                null,
            ),
        )
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData, ::updateUi)
        observe(viewModel.event, ::handleEvents)
    }

    private fun updateUi(viewData: GroupsTabViewData) {
        // Every update wraps each group in a new item that carries checkMultipleRecipients, so
        // every bind of a row starts another click collection.
        adapter.update(viewData.groups.map { GroupRecipientItem(it, ::checkMultipleRecipients) })
        // The text is still resolved and set, though the next line keeps the button hidden.
        viewBinding.recipientSelectorSelectAllButton.text = viewData.selectAllString.resolveIn(context)
        viewBinding.recipientSelectorSelectAllButton.setVisible(false)
        viewBinding.recipientSelectorClearSearchFieldButton.setVisible(viewData.showClearSearchFieldButton)
        viewBinding.recipientSelectorSearchLayout.setStartIconDrawable(
            context?.run {
                viewData.searchFieldStartIcon.toDrawable(this)
            },
        )
        viewBinding.recipientSelectorSearchLayout.setInputFocus(viewData.searchModeEnabled)
        viewBinding.recipientSelectorProgressIndicator.setVisible(viewData.isLoading)
        viewBinding.recipientsEmptyResultsError.setVisible(viewData.showEmptyResultsError)
        viewBinding.recipientsLoadDataError.setVisible(viewData.showLoadDataError)
    }

    private fun handleEvents(event: BaseEvent) {
        when (event) {
            RecipientSelectorTabViewModel.RecipientSelectorTabEvents.ClearFilterText -> {
                // Setting the text to empty also makes the textChanges flow given in initView
                // emit.
                viewBinding.recipientSelectorSearchLayout.editText?.setText("")
            }
        }
    }

    private fun checkMultipleRecipients(incomingFlow: Flow<Any>) {
        // Values that are not lists are ignored and non-Long elements are dropped, so a list of 3L
        // and 7L becomes longArrayOf(3, 7); collection stops when the view lifecycle ends.
        incomingFlow.onEach {
            (it as? List<*>)?.let { ids ->
                viewModel.selectUnselectMultipleParticipants(ids.filterIsInstance<Long>().toLongArray())
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Calls made while the fragment is not added are ignored.
        if (isAdded) {
            if (menuVisible) {
                // canLoad is set to true before the analytics event is logged and reloadData is
                // called.
                viewModel.canLoad = true
                viewModel.logAnalyticsEventUseCase.logEvent(
                    AnalyticsEventEntity.Messaging.RecipientSelectorGroupsTabSelected.event,
                )
                viewModel.reloadData()
            } else {
                // Leaving the tab clears its filter.
                viewModel.clearFilter()
            }
        }
    }
}
