/*
 * Shows the employees tab of the recipient selector: a searchable, selectable list with loading,
 * empty-result and load-error states. initView does the one-time view setup and then hands the
 * view model flows of search-field, clear, select-all and retry interactions through bindInput.
 * bindViewModel observes the view model's data and events. updateUi redraws the whole tab from
 * each EmployeesTabViewData it receives, and handleEvents reacts to one-off events. The view model
 * is built with filterOutCurrentUser as a parameter, and data loads only once the tab becomes
 * menu-visible.
 */
package planday.feature.recipient_selector.tabs.employees.view

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setInputFocus
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.toDrawable
import com.xwray.groupie.GroupieAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.domain.analytics.entities.AnalyticsEventEntity.Messaging.RecipientSelectorEmployeesTabSelected
import planday.feature.recipient_selector.R
import planday.feature.recipient_selector.databinding.FragmentRecipientSelectorTabBinding
import planday.feature.recipient_selector.tabs.RecipientSelectorTabViewModel.RecipientSelectorTabEvents.ClearFilterText
import planday.feature.recipient_selector.tabs.RecipientSelectorTabViewModel.RecipientSelectorTabInput
import planday.feature.recipient_selector.tabs.employees.viewmodel.RecipientSelectorEmployeesViewModel
import planday.feature.recipient_selector.viewmodel.EmployeesTabViewData
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.view.focusChanges
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.material.startIconClicks

class EmployeesRecipientSelectorTabFragment :
    BaseFragmentViewModelArguments<FragmentRecipientSelectorTabBinding, RecipientSelectorEmployeesViewModel>(
        R.layout.fragment_recipient_selector_tab,
    ) {

    /**
     * One adapter for the fragment; updateUi pushes each new list into it so Groupie diffs against
     * the rows already shown.
     */
    private val adapter = GroupieAdapter()

    override val toolbarConfiguration: ToolbarConfiguration? get() = null

    override fun initView(view: View) {
        // If the fragment has no context, all of this static setup (layout manager, adapter, hint,
        // state texts and images) is skipped.
        context?.also { context ->
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            viewBinding.recyclerView.adapter = adapter

            viewBinding.recipientSelectorSearchView.hint = context.getString(R.string.MobileCommonTermsSearchForEmployees)

            viewBinding.recipientsLoadDataError.errorImage =
                AppCompatResources.getDrawable(context, R.drawable.ic_state_generic_error)
            viewBinding.recipientsLoadDataError.errorText = context.getString(R.string.MobileRecipientListLoadErrorState)
            viewBinding.recipientsLoadDataError.actionButtonText = context.getString(R.string.GenericTermTryAgain)

            viewBinding.recipientsEmptyResultsError.emptyImage =
                AppCompatResources.getDrawable(context, R.drawable.ic_state_no_search_results)
            viewBinding.recipientsEmptyResultsError.emptyText = context.getString(R.string.MobileCommonTermNoResultsFound)
        }

        // The flows come from the current view binding, so the view model only sees interactions
        // with this view.
        viewModel.bindInput(
            RecipientSelectorTabInput(
                clicksStartIcon = viewBinding.recipientSelectorSearchLayout.startIconClicks(),
                clicksClearButton = viewBinding.recipientSelectorClearSearchFieldButton.clicks(),
                changesFilterText = viewBinding.recipientSelectorSearchView.textChanges(),
                focusesOnSearchField = viewBinding.recipientSelectorSearchView.focusChanges(),
                reloadData = viewBinding.recipientsLoadDataError.viewBinding.errorButton.clicks(),
                clickSelectAllButton = viewBinding.recipientSelectorSelectAllButton.clicks(),
            ),
        )
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData, ::updateUi)
        observe(viewModel.event, ::handleEvents)
    }

    private fun updateUi(data: EmployeesTabViewData) {
        // Every update rebuilds all items; the adapter keeps rows whose id and view data are
        // unchanged. viewModel::checkSingleEmployee fits Flow<Long>.() -> Unit, so it is called
        // with each row's click Flow.
        adapter.update(
            data.employees.map { EmployeeRecipientItem(it, viewModel::checkSingleEmployee) },
        )
        viewBinding.recipientSelectorSelectAllButton.text = data.selectAllString.resolveIn(context)

        viewBinding.recipientSelectorSelectAllButton.setVisible(data.showSelectAllButton)
        viewBinding.recipientSelectorClearSearchFieldButton.setVisible(data.showClearSearchFieldButton)
        // Without a context the start icon is set to null instead.
        viewBinding.recipientSelectorSearchLayout.startIconDrawable = context?.run { data.searchFieldStartIcon.toDrawable(this) }
        // Search focus follows searchModeEnabled from the view model, not the user's last touch.
        viewBinding.recipientSelectorSearchLayout.setInputFocus(data.searchModeEnabled)
        viewBinding.recipientSelectorProgressIndicator.setVisible(data.isLoading)
        viewBinding.recipientsEmptyResultsError.setVisible(data.showEmptyResultsError)
        viewBinding.recipientsLoadDataError.setVisible(data.showLoadDataError)
    }

    private fun handleEvents(event: BaseEvent) {
        when (event) {
            // Clearing the text fires a text change, which reaches the view model through the
            // changesFilterText flow bound in initView. Any other event is ignored.
            ClearFilterText -> viewBinding.recipientSelectorSearchLayout.editText?.setText("")
            else -> Unit
        }
    }

    /**
     * Read when the view model is created, so filterOutCurrentUser must already be set by then.
     */
    override val parameters: ParametersHolder get() = parametersOf(filterOutCurrentUser)

    /**
     * This can be called before the fragment is added, hence the isAdded guard before touching the
     * view model.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if (!isAdded) return

        with(viewModel) {
            // Each time the tab turns visible, loading is enabled, the selection is logged and the
            // data is reloaded. Turning invisible changes nothing, so loadEnabled stays true.
            if (menuVisible) {
                loadEnabled = true
                logFirebaseEvent(RecipientSelectorEmployeesTabSelected.event)
                reloadData()
            }
        }
    }

    var filterOutCurrentUser by FragmentArgumentDelegate<Boolean>()

    companion object
}
