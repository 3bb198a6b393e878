/*
 * Shows a recipient list with a sticky alphabetical index, a fast scroller and a search field in
 * the toolbar. Subclasses supply only the description text and the title label. The view model is
 * built from the recipientsData argument, and its refresh publishes the count and full list, which
 * the observers turn into the title and adapter contents. Expanding the search action attaches the
 * text watcher and empties the list. Collapsing it hides the search field, restores the full list
 * through refresh and hides the keyboard. Search results and the full list both go through
 * updateListRecipients, so the adapter shows whichever was emitted last.
 */
package planday.features.messages.listrecipient

import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.dorvofen.ui.utils.PlandayUtils
import com.dorvofen.ui.utils.extensions.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.messages.R
import planday.features.messages.databinding.FragmentListRecipientsBinding
import planday.features.messages.databinding.LayoutSearchRecipientsBinding
import planday.features.messages.viewmodel.viewdata.RecipientViewData
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState
import planday.features.messages.view.item.RecipientItem

abstract class ListRecipientsFragment :
    BaseFragmentLegacy(R.layout.fragment_list_recipients) {

    abstract val infoText: String

    abstract val buttonLabel: String?

    var recipientsData: RecipientsListViewState by FragmentArgumentDelegate()
    /**
     * Created lazily with recipientsData as its only parameter, so the argument must already be
     * set when the view model is first read.
     */
    val viewModel: ListRecipientsViewModel by viewModel {
        parametersOf(recipientsData)
    }
    private val binding by viewBinding(FragmentListRecipientsBinding::bind)
    val bindingSearchRecipients by viewBinding(LayoutSearchRecipientsBinding::bind)
    private lateinit var listRecipientsAdapter: ListRecipientsAdapter
    /**
     * One instance is kept for the fragment's lifetime so the same object can be removed before it
     * is added again. It reads viewModel on every edit.
     */
    private val searchTextWatcher = RecipientSearchTextWatcher(this)

    override fun setupRecyclerView(view: View) {
        binding.recipientsList.apply {
            // The adapter is kept in listRecipientsAdapter, which updateListRecipients relies on,
            // so no list update may arrive before this runs.
            adapter = ListRecipientsAdapter(viewModel).also { adapt ->
                listRecipientsAdapter = adapt
            }
            layoutManager = LinearLayoutManager(context)
        }

        // Links the sticky index, the fast scroller and the list to each other so scrolling either
        // one keeps the others in step.
        binding.recipientsStickyIndex.setOnScrollListener(binding.recipientsList)
        binding.recipientsStickyIndex.addFastScroller(binding.recipientsFastScroller)
        binding.recipientsFastScroller.setRecyclerView(binding.recipientsList)
        binding.recipientsFastScroller.setStickyIndex(binding.recipientsStickyIndex.stickyIndex)
        binding.recipientsDescription.text = infoText
    }

    override fun initMenu(view: View) {
        binding.toolbarListRecipients.inflateMenu(R.menu.menu_search_only)
        binding.toolbarListRecipients.setNavigationIcon(R.drawable.close)
        binding.toolbarListRecipients.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.toolbarListRecipients.menu.findItem(R.id.menu_search_recipients).setOnActionExpandListener(
            object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    // Focus and listener setup run 100 ms later on the toolbar's message queue.
                    // Removing the watcher first stops repeated expansions from attaching it
                    // twice.
                    binding.toolbarListRecipients.postDelayed({
                        bindingSearchRecipients.searchRecipientsInput.apply {
                            requestFocus()
                            removeTextChangedListener(searchTextWatcher)
                            addTextChangedListener(searchTextWatcher)
                        }
                    }, 100L)

                    viewModel.uiEvent.value = ListRecipientsViewModel.Event.ShowSearchLayout
                    // An empty result list flows through updateListRecipients, so the main adapter
                    // is emptied as soon as search opens.
                    viewModel.searchResults.value = ArrayList()
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    viewModel.uiEvent.value = ListRecipientsViewModel.Event.HideSearchLayout
                    // Re-emits the full sorted list and count, which replace any search results
                    // left in the adapter.
                    viewModel.refresh()
                    context?.let { PlandayUtils.hideKeyboard(it, binding.toolbarListRecipients) }
                    return true
                }
            }
        )
    }

    override fun loadData() {
        viewModel.refresh()
    }

    override fun initDataObserver() {
        observe(viewModel.recipientCount, ::updateTitle)
        observe(viewModel.recipientList) { recipients ->
            updateListRecipients(recipients)
        }
        observe(viewModel.searchResults, ::updateListRecipients)
        // ShowEmptyState and HideEmptyState reach the else branch and change nothing on this
        // screen.
        observe(viewModel.uiEvent) { event ->
            when (event) {
                ListRecipientsViewModel.Event.ShowSearchLayout -> {
                    bindingSearchRecipients.searchRecipientsInput.isVisible = true
                }
                ListRecipientsViewModel.Event.HideSearchLayout -> {
                    bindingSearchRecipients.searchRecipientsInput.isVisible = false
                }
                // Restores the main list, scroller, index and result list together.
                // ShowSearchEmpty below hides only the result list and the main list widgets are
                // left as they were.
                ListRecipientsViewModel.Event.HideSearchEmpty -> {
                    bindingSearchRecipients.searchRecipientsEmptyContainer.isVisible = false
                    binding.recipientsList.isVisible = true
                    binding.recipientsFastScroller.isVisible = true
                    binding.recipientsStickyIndex.isVisible = true

                    bindingSearchRecipients.recipientsSearchResultList.isVisible = true
                }
                ListRecipientsViewModel.Event.ShowSearchEmpty -> {
                    bindingSearchRecipients.searchRecipientsEmptyContainer.isVisible = true
                    bindingSearchRecipients.recipientsSearchResultList.isVisible = false
                }
                else -> {
                    // no op
                }
            }
        }
    }

    private fun updateTitle(count: Int) {
        // For example, a label of "Opened" with a count of 3 gives "Opened (3)".
        binding.toolbarTitle.text = "$buttonLabel ($count)"
    }

    private fun updateListRecipients(listRecipients: List<RecipientViewData>) {
        // Clearing first means a new list fully replaces the previous one instead of being
        // appended to it.
        listRecipientsAdapter.clear()
        // Fill the cleared adapter with one item per recipient
        listRecipientsAdapter.addAll(listRecipients.map { RecipientItem(it) })
    }
}
