/*
 * Fragment that shows a searchable list of phone prefixes and lets the user pick one. initView
 * adds a separate search toolbar to the app bar, sets up the RecyclerView with a Groupie adapter,
 * and passes every user-input flow to the view model in a single init call. bindViewModel then
 * observes view data, one-off events and loading state. updateUi switches between the two
 * toolbars, shows or hides the keyboard and the error and empty views, and rebuilds the list
 * items. Item clicks go back to the view model through eventFlow. updateUi and handleEvents read
 * the lateinit search binding, so they depend on initView having run first.
 */
package planday.feature.people.phoneprefix.view

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.feature.people.R
import planday.feature.people.databinding.FragmentSelectPhonePrefixBinding
import planday.feature.people.databinding.ToolbarSearchLayoutBinding
import planday.feature.people.phoneprefix.viewmodel.PhonePrefixViewData
import planday.feature.people.phoneprefix.viewmodel.SelectPhonePrefixViewData
import planday.feature.people.phoneprefix.viewmodel.SelectPhonePrefixViewModel
import planday.feature.people.phoneprefix.viewmodel.SelectPhonePrefixViewModel.SelectPhonePrefixEvents.ClearSearch
import planday.util.flow.createPublishSharedFlow
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.textChanges

class SelectPhonePrefixFragment :
    BaseFragmentViewModelArguments<
            FragmentSelectPhonePrefixBinding,
            SelectPhonePrefixViewModel
    >(R.layout.fragment_select_phone_prefix) {

    // Koin parameters for building the view model; they carry the initially selected prefix id,
    // which may be null.
    override val parameters: ParametersHolder
        get() = parametersOf(initiallySelectedPhonePrefixId)

    // Kept in the fragment arguments through the delegate; it is null when no prefix was
    // preselected.
    var initiallySelectedPhonePrefixId: Long? by FragmentNullableArgumentDelegate<Long>()

    override val toolbarConfiguration: ToolbarConfiguration
        get() = ToolbarConfiguration(
            title = PDString(R.string.People_PhonePrefixSelection_Title),
            menuRes = R.menu.menu_search,
            navigationType = NavigationType.CLOSE
        )

    // Assigned in initView and read later by updateUi and handleEvents.
    private lateinit var searchToolbarBinding: ToolbarSearchLayoutBinding

    // Carries the prefix the user tapped to the view model as onSelectPhonePrefixClicks.
    val eventFlow = createPublishSharedFlow<PhonePrefixViewData>()
    private val adapter = GroupieAdapter()

    override fun initView(view: View) {
        // Inflated without attaching and then added by hand, so the search bar sits in the app bar
        // next to the normal toolbar; updateUi shows only one of them at a time.
        searchToolbarBinding =
            ToolbarSearchLayoutBinding.inflate(layoutInflater, baseBinding.appBarLayout, false)
                .apply {
                    baseBinding.appBarLayout.addView(root)
                    searchEditText.setHint(R.string.Search)
                }

        // Requires that the toolbar menu from toolbarConfiguration's menuRes is already inflated.
        val searchMenuItem = baseBinding.toolbar.menu.findItem(R.id.menu_search)

        viewBinding.selectPhonePrefixList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectPhonePrefixFragment.adapter
            hideKeyboardOnScrollChanged()
        }

        viewModel.init(
            SelectPhonePrefixViewModel.SelectPhonePrefixInput(
                nativeBackClicked = onBackPressedFlow(),
                onSearchButtonClicks = searchMenuItem.clicks(),
                onSearchCancelled = searchToolbarBinding.cancelSearchButton.clicks(),
                onSearchTextChanges = searchToolbarBinding.searchEditText.textChanges().drop(1)
                    .map { value -> value.toString() },
                onClearSearchClicks = searchToolbarBinding.clearSearch.clicks(),
                onSelectPhonePrefixClicks = eventFlow,
                onTryAgainClicks = viewBinding.selectPhonePrefixError.clicksFullScreenErrorRetry,
                onConnectionErrorTryAgainClicks = viewBinding.errorConnectionView.clicksFullScreenErrorRetry,
                onSearchConnectionErrorTryAgainClicks = viewBinding.searchErrorConnectionView.clicksFullScreenErrorRetry
            )
        )
    }

    override fun bindViewModel() {

        observe(viewModel.dataLiveData, ::updateUi)

        observe(viewModel.event, ::handleEvents)

        observe(viewModel.stateLiveData, ::showLinearProgressIndicator)
    }

    private fun updateUi(data: SelectPhonePrefixViewData) {

        // The toolbars are mutually exclusive: when showSearch is true, the search bar is visible
        // and the main toolbar is gone, and the reverse when it is false.
        searchToolbarBinding.root.visibility = if (data.showSearch) VISIBLE else GONE
        baseBinding.toolbar.visibility = if (!data.showSearch) VISIBLE else GONE

        if (data.showSearch)
            searchToolbarBinding.searchEditText.requestFocus()

        // Runs on every update, so the keyboard follows the search mode: shown in search, hidden
        // otherwise.
        searchToolbarBinding.searchEditText.toggleKeyboard(data.showSearch)
        searchToolbarBinding.clearSearch.visibility = if (data.showClearSearch) VISIBLE else GONE

        // Every update builds new items for the whole list, each bound to onPhonePrefixSelected;
        // adapter.update then diffs them against the items already shown.
        val prefixItems = data.phonePrefixes.map {
            SelectPhonePrefixItem(it, ::onPhonePrefixSelected)
        }

        viewBinding.selectPhonePrefixError.setVisible(data.showError)
        viewBinding.selectPhonePrefixEmptyView.setVisible(data.showEmptyState)
        viewBinding.errorConnectionView.setVisible(data.showConnectionError)
        viewBinding.searchErrorConnectionView.setVisible(data.showSearchConnectionError)

        adapter.update(prefixItems)
    }

    private fun onPhonePrefixSelected(phonePrefix: PhonePrefixViewData) {
        eventFlow.tryEmit(phonePrefix)
    }

    private fun handleEvents(event: BaseEvent) {
        when (event) {
            is ClearSearch -> {
                // Clearing the field fires textChanges, so the empty query reaches the view model
                // as an ordinary search change.
                searchToolbarBinding.searchEditText.setText("")
            }
        }
    }

    private fun showLinearProgressIndicator(show: Boolean) {
        setProgressVisible(show)
    }

    companion object
}
