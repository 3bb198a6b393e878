/*
 * Base screen for a list of message recipients; subclasses supply only the title and the info
 * text. The view model is built from the fragment's recipients argument and reports counts,
 * recipient lists and search states as events. The fragment observes those events: list events
 * rebuild the adapter and search-state events switch the fast scroller's visibility. Expanding the
 * toolbar search item attaches a text watcher that filters the view model's recipients by name and
 * passes the results to the same actionEvent and emptyStateEvent. Collapsing it calls
 * updateRecipients and hides the keyboard.
 */
package planday.features.messages.fragments.recipients

import android.content.Context
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.dorvofen.ui.utils.extensions.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.messages.R
import planday.features.messages.adapter.ListRecipientsAdapter
import planday.features.messages.databinding.FragmentListRecipientsBinding
import planday.features.messages.databinding.LayoutSearchRecipientsBinding
import planday.features.messages.view.item.RecipientItem
import planday.features.messages.viewmodel.ListRecipientsViewModel
import planday.features.messages.viewmodel.viewdata.RecipientViewData
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState
import java.util.Locale

internal abstract class ListRecipientsFragment : BaseFragmentLegacy(R.layout.fragment_list_recipients) {

    /**
     * Text placed in textInfoListRecipients when the recycler view is set up.
     */
    protected abstract val infoText: String

    /**
     * Prefix of the header built in updateTitle; with title "Sent" and a count of 4 the header
     * reads "Sent (4)".
     */
    protected abstract val title: String?

    protected val binding by viewBinding(FragmentListRecipientsBinding::bind)

    /**
     * Binding for the search layout, whose editTextSearchRecipients receives the filtering
     * watcher.
     */
    protected val bindingSearchRecipients by viewBinding(LayoutSearchRecipientsBinding::bind)

    /**
     * Recipients handed in through the fragment arguments; the view model reads this value when it
     * is first created, so it must be set before then.
     */
    var recipientsData by FragmentArgumentDelegate<RecipientsListViewState>()

    protected val viewModel: ListRecipientsViewModel by viewModel { parametersOf(recipientsData) }

    /**
     * Assigned in initRecyclerView; updateListRecipients uses it, so list events must not arrive
     * before that setup has run.
     */
    lateinit var listRecipientsAdapter: ListRecipientsAdapter

    /**
     * Watcher currently attached to the search field, kept so that a repeated expand removes it
     * instead of stacking a second filter.
     */
    private var searchTextWatcher: TextWatcher? = null

    /**
     * Uses the same updateRecipients call as the search collapse path.
     */
    override fun refreshData() {
        viewModel.updateRecipients()
    }

    /**
     * Count events rewrite the header, recipient and action events both rebuild the list, and
     * empty-state events switch the fast scroller's visibility.
     */
    override fun initDataObserver() {
        observe(viewModel.itemCountEvent, ::updateTitle)
        observe(viewModel.recipientsEvent) {
            updateListRecipients(it)
        }
        observe(viewModel.actionEvent, ::updateListRecipients)
        observe(viewModel.emptyStateEvent) {
            updateListRecipientsSearch(it)
        }
    }

    /**
     * The sticky index follows recycler scrolling and reports to the fast scroller, which is in
     * turn tied to both the recycler and that sticky index; the adapter receives the view model
     * itself.
     */
    override fun initRecyclerView(view: View) {
        with(binding) {
            listRecipientsAdapter = ListRecipientsAdapter(viewModel)
            recyclerViewListRecipients.adapter = listRecipientsAdapter
            recyclerViewListRecipients.layoutManager = LinearLayoutManager(recyclerViewListRecipients.context)
            stickyIndexListRecipients.setOnScrollListener(recyclerViewListRecipients)
            stickyIndexListRecipients.subscribeForScrollCallback(fastScrollerListRecipients)
            fastScrollerListRecipients.setRecyclerView(recyclerViewListRecipients)
            fastScrollerListRecipients.setStickyIndex(stickyIndexListRecipients.getStickyIndex())
            textInfoListRecipients.text = infoText
        }
    }

    override fun initMenu(view: View) {
        binding.toolbarListRecipients.apply {
            inflateMenu(R.menu.menu_search_only)
            setNavigationIcon(R.drawable.close)
            // The close icon calls k on actionEvent with an empty list; updateListRecipients
            // observes that event.
            setNavigationOnClickListener { viewModel.actionEvent.k(arrayListOf()) }
            menu.findItem(R.id.menu_search_recipients)
                .setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

                    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                        // Only the watcher attachment waits 100 ms; the layout and list events
                        // below run at once, before it.
                        binding.toolbarListRecipients.postDelayed({
                            // Filter the recipients by name while the user types in the search field
                            searchTextWatcher?.let { bindingSearchRecipients.editTextSearchRecipients.removeTextChangedListener(it) }
                            // The returned watcher is stored in searchTextWatcher so the next
                            // expand can remove it.
                            searchTextWatcher = bindingSearchRecipients.editTextSearchRecipients.addTextChangedListener(afterTextChanged = { editable ->
                                with(viewModel) {
                                    val str = editable.toString()
                                    val eventSearch = ListRecipientsViewModel.Event.HideSearchEmpty
                                    // An empty query calls k on actionEvent with an empty list and
                                    // sends HideSearchEmpty, which makes the fast scroller visible
                                    // again.
                                    if (str.isEmpty()) {
                                        actionEvent.k(arrayListOf())
                                        emptyStateEvent.k(eventSearch)
                                    } else {
                                        // Both sides are lowercased with Locale.ROOT, so the match
                                        // ignores case: the name "Anna Berg" with the query "BER"
                                        // compares "anna berg" to "ber" and is kept; a null name
                                        // never matches.
                                        val newList = recipients.filter {
                                            it.name?.lowercase(Locale.ROOT)?.contains(str.lowercase(Locale.ROOT), ignoreCase = false) == true
                                        }
                                        // With no match, only ShowSearchEmpty is sent and
                                        // actionEvent is left alone; otherwise the scroller is
                                        // shown and the matches go to actionEvent.
                                        if (newList.isEmpty()) {
                                            emptyStateEvent.k(ListRecipientsViewModel.Event.ShowSearchEmpty)
                                        } else {
                                            emptyStateEvent.k(eventSearch)
                                            actionEvent.k(newList)
                                        }
                                    }
                                }
                            })
                        }, 100)
                        // Hides the fast scroller for as long as the search stays expanded.
                        viewModel.emptyStateEvent.k(ListRecipientsViewModel.Event.ShowSearchLayout)
                        viewModel.actionEvent.k(arrayListOf())
                        return true
                    }

                    // Reverses the expand: it shows the fast scroller, calls updateRecipients as
                    // refreshData does, and hides the keyboard through the toolbar's window token,
                    // skipping that step when the fragment has no context.
                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        viewModel.emptyStateEvent.k(ListRecipientsViewModel.Event.HideSearchLayout)
                        viewModel.updateRecipients()
                        context?.let { ctx ->
                            val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(binding.toolbarListRecipients.windowToken, 0)
                        }
                        return true
                    }
                })
        }
    }

    /**
     * Runs for each itemCountEvent.
     */
    private fun updateTitle(count: Int) {
        binding.textTitleListRecipients.text = "$title ($count)"
    }

    /**
     * Each RecipientViewData is wrapped in a RecipientItem before it goes to the adapter through K
     * and P.
     */
    private fun updateListRecipients(recipientsViewData: List<RecipientViewData>) {
        listRecipientsAdapter.K()
        listRecipientsAdapter.P(recipientsViewData.map { RecipientItem(it) })
    }

    /**
     * Both Show events hide the fast scroller and both Hide events show it; null or any other
     * event leaves it as it is.
     */
    private fun updateListRecipientsSearch(state: ListRecipientsViewModel.Event?) {
        when (state) {
            ListRecipientsViewModel.Event.ShowSearchLayout -> binding.fastScrollerListRecipients.apply {
                visibility = View.GONE
            }
            ListRecipientsViewModel.Event.HideSearchLayout -> binding.fastScrollerListRecipients.apply {
                visibility = View.VISIBLE
            }
            ListRecipientsViewModel.Event.ShowSearchEmpty -> {
                binding.fastScrollerListRecipients.apply {
                    visibility = View.GONE
                }
            }
            ListRecipientsViewModel.Event.HideSearchEmpty -> {
                binding.fastScrollerListRecipients.apply {
                    visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }
}
