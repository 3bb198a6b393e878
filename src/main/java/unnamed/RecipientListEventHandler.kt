/*
 * Handles updates for a ListRecipientsFragment: kind 0 takes a recipient list, stores it on the
 * fragment and fills the index bar, and other kinds take a view-model event and switch views in
 * the fragment's bindings. The events toggle the empty state, header, index bar, divider, list and
 * search menu item, or clear the search input. Every path returns Unit.
 */
package unnamed

import com.dorvofen.ui.utils.extensions.setMenuItemVisible
import kotlin.NoWhenBranchMatchedException
import kotlin.text.StringsKt
import planday.features.messages.R
import planday.features.messages.listrecipient.ListRecipientsFragment
import planday.features.messages.listrecipient.ListRecipientsViewModel
import planday.features.messages.tablistmessage.RecipientViewData

class RecipientListEventHandler(
    val fragment: ListRecipientsFragment,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val list = value as List<RecipientViewData>
                // The list is stored on the fragment before the index bar is rebuilt from it.
                fragment.listRecipients = list
                // One character per recipient, in list order: StringsKt.z of the name, uppercased.
                val names = CharArray(list.size)
                for (i in names.indices) {
                    // A recipient with a null name throws NullPointerException here, after the
                    // list has already been stored.
                    val name = list[i].recipientName!!
                    names[i] = Character.toUpperCase(StringsKt.z(name))
                }
                fragment.binding.indexBar.setDataSet(names)
                Unit
            }
            else -> {
                // Visibility 0 is View.VISIBLE and 8 is View.GONE; any other value, including
                // null, throws NoWhenBranchMatchedException.
                when (value) {
                    is ListRecipientsViewModel.Event.ShowEmptyState -> {
                        // Shows only the empty state and hides every list view, including the
                        // search menu item.
                        fragment.binding.emptyStateLayout.container.setVisibility(0)
                        fragment.binding.headerView.setVisibility(8)
                        fragment.binding.indexBar.setVisibility(8)
                        fragment.binding.dividerView.setVisibility(8)
                        fragment.binding.recipientsList.setVisibility(8)
                        val toolbar = fragment.binding.toolbarListRecipients
                        toolbar.setMenuItemVisible(R.id.menu_search_recipients, false)
                    }
                    is ListRecipientsViewModel.Event.HideEmptyState -> {
                        fragment.binding.emptyStateLayout.container.setVisibility(8)
                        // Exact reverse of ShowEmptyState: the list views and search item come
                        // back and the empty state is hidden.
                        fragment.binding.headerView.setVisibility(0)
                        fragment.binding.indexBar.setVisibility(0)
                        fragment.binding.dividerView.setVisibility(0)
                        fragment.binding.recipientsList.setVisibility(0)
                        val toolbar = fragment.binding.toolbarListRecipients
                        toolbar.setMenuItemVisible(R.id.menu_search_recipients, true)
                    }
                    is ListRecipientsViewModel.Event.ShowSearchLayout -> {
                        // The recipient list stays visible; only the header, index bar and divider
                        // are hidden.
                        fragment.binding.headerView.setVisibility(8)
                        fragment.binding.indexBar.setVisibility(8)
                        fragment.binding.dividerView.setVisibility(8)
                    }
                    is ListRecipientsViewModel.Event.HideSearchLayout -> {
                        // Only clears the input; the header, index bar and divider keep whatever
                        // visibility they had.
                        fragment.searchRecipientsBinding.searchRecipientsInput.setText("")
                    }
                    is ListRecipientsViewModel.Event.ShowSearchEmpty -> {
                        // Header, index bar and toolbar search item are left as they were; only
                        // the empty state and list swap.
                        fragment.binding.emptyStateLayout.container.setVisibility(0)
                        fragment.binding.recipientsList.setVisibility(8)
                    }
                    is ListRecipientsViewModel.Event.HideSearchEmpty -> {
                        fragment.binding.emptyStateLayout.container.setVisibility(8)
                        fragment.binding.recipientsList.setVisibility(0)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }
}
