/*
 * Shows the departments tab of the recipient selector. initView sets up the list, the search hint
 * and the error and empty-state views. It then passes the click, text-change and focus flows of
 * the views to the view model in one bindInput call. The view model replies with
 * DepartmentsTabViewData through dataLiveData, which updateUi draws, and with events, of which
 * only ClearFilterText is handled. Each department row sends its clicks to
 * viewModel.onDepartmentClicked. Making the tab visible reloads its data.
 */
package planday.feature.recipient_selector.tabs.departments.view

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setInputFocus
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.toDrawable
import com.xwray.groupie.GroupieAdapter
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.feature.recipient_selector.R
import planday.feature.recipient_selector.databinding.FragmentRecipientSelectorTabBinding
import planday.feature.recipient_selector.tabs.RecipientSelectorTabViewModel
import planday.feature.recipient_selector.tabs.departments.viewmodel.RecipientSelectorDepartmentsViewModel
import planday.feature.recipient_selector.viewmodel.DepartmentsTabViewData
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.view.focusChanges
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.material.startIconClicks

class DepartmentsRecipientSelectorTabFragment :
    BaseFragmentViewModel<FragmentRecipientSelectorTabBinding, RecipientSelectorDepartmentsViewModel>(
        R.layout.fragment_recipient_selector_tab
    ) {

    private val adapter = GroupieAdapter()

    override val toolbarConfiguration: ToolbarConfiguration? = null

    override fun initView(view: View) {
        // Runs only while a context is available; otherwise the resource setup is skipped. Inside
        // the block, this is the Context used to load drawables and strings.
        context?.apply {
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            viewBinding.recyclerView.adapter = adapter
            viewBinding.recipientSelectorSearchView.setHint(getString(R.string.MobileCommonTermsSearchForDepartments))

            viewBinding.recipientsLoadDataError.errorImage =
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_state_generic_error,
                )
            viewBinding.recipientsLoadDataError.errorText = getString(R.string.MobileRecipientListLoadErrorState)
            // This button's clicks reach the view model as reloadData in the input built below.
            viewBinding.recipientsLoadDataError.actionButtonText = getString(R.string.GenericTermTryAgain)

            viewBinding.recipientsEmptyResultsError.emptyImage =
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_state_no_search_results,
                )
            viewBinding.recipientsEmptyResultsError.emptyText = getString(R.string.MobileCommonTermNoResultsFound)
        }

        with(viewModel) {
            // Every input flow comes from this binding's views, so all of them belong to the
            // current view.
            bindInput(
                RecipientSelectorTabViewModel.RecipientSelectorTabInput(
                    clicksStartIcon = viewBinding.recipientSelectorSearchLayout.startIconClicks(),
                    clicksClearButton = viewBinding.recipientSelectorClearSearchFieldButton.clicks(),
                    changesFilterText = viewBinding.recipientSelectorSearchView.textChanges(),
                    focusesOnSearchField = viewBinding.recipientSelectorSearchView.focusChanges(),
                    reloadData = viewBinding.recipientsLoadDataError.viewBinding.errorButton.clicks(),
                    clickSelectAllButton = viewBinding.recipientSelectorSelectAllButton.clicks()
                )
            )
        }
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData, ::updateUi)
        observe(viewModel.event, ::handleEvents)
    }

    private fun updateUi(data: DepartmentsTabViewData) {
        // Rows are rebuilt on each update. adapter.update diffs them by department id and content,
        // so only rows that changed are bound again.
        adapter.update(data.departments.map { DepartmentRecipientItem(it, viewModel::onDepartmentClicked) })
        viewBinding.recipientSelectorSelectAllButton.text = data.selectAllString.resolveIn(context)
        viewBinding.recipientSelectorSelectAllButton.setVisible(data.showSelectAllButton)
        viewBinding.recipientSelectorClearSearchFieldButton.setVisible(data.showClearSearchFieldButton)
        // With no context the start icon is cleared to null.
        viewBinding.recipientSelectorSearchLayout.startIconDrawable =
            context?.run { data.searchFieldStartIcon.toDrawable(this) }
        viewBinding.recipientSelectorSearchLayout.setInputFocus(data.searchModeEnabled)

        // The progress, empty-result and load-error views are each toggled by their own flag, so
        // more than one can show at once.
        viewBinding.recipientSelectorProgressIndicator.setVisible(data.isLoading)
        viewBinding.recipientsEmptyResultsError.setVisible(data.showEmptyResultsError)
        viewBinding.recipientsLoadDataError.setVisible(data.showLoadDataError)
    }

    private fun handleEvents(event: BaseEvent) {
        when (event) {
            // The when has no other branch, so any other event is ignored.
            RecipientSelectorTabViewModel.RecipientSelectorTabEvents.ClearFilterText -> {
                // Setting empty text fires a text change, which reaches the view model through
                // changesFilterText. If the layout has no EditText, nothing happens.
                viewBinding.recipientSelectorSearchLayout.editText?.setText("")
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Calls made while the fragment is not added are skipped, so the view model is only
        // touched while the fragment is attached.
        if (isAdded) {
            with(viewModel) {
                if (menuVisible) {
                    // isDataReady is set before the event is logged and the data is reloaded. All
                    // three steps run every time menuVisible is true, so each return to this tab
                    // reloads the departments.
                    isDataReady = true
                    logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Messaging.RecipientSelectorDepartmentsTabSelected.event)
                    reloadData()
                }
            }
        }
    }
}
