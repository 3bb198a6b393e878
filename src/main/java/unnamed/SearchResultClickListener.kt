/*
 * Turns a tapped search result into a selected message recipient. It reads the view model's
 * current search data and looks in the list for the tapped item's kind (employees, departments,
 * groups or skills) for the entry whose id matches the item's view data. It wraps that entry as a
 * legacy recipient with the matching RecipientType. The recipient is then appended to the selected
 * recipients, the search is closed and the view model republishes its data.
 */
package unnamed

import android.view.View

import com.dorvofen.ui.utils.PDString

import planday.domain.messages.entities.RecipientType
import planday.features.messages.view.item.compose.SearchResultsItem
import planday.features.messages.viewmodel.viewdata.ComposeMessageRecipientLegacyViewData
import planday.features.messages.viewmodel.viewdata.SearchDepartmentViewData
import planday.features.messages.viewmodel.viewdata.SearchGroupViewData
import planday.features.messages.viewmodel.viewdata.SearchRecipientViewData
import planday.features.messages.viewmodel.viewdata.SearchSkillViewData

/**
 * Click on a search result while composing a message: adds it as a recipient.
 */
class SearchResultClickListener(val target: SearchResultsItem) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = target
        with(item.viewModel) {
            // With no search data loaded there is nothing to match against, so the click is
            // ignored.
            val searchResults = getViewData().searchData ?: return
            // Each branch yields null when its list is missing or holds no entry with the tapped
            // id, and an unknown view data type yields null too. Any null ends the click through
            // ?: return and leaves the selection unchanged.
            val recipient = when (val viewData = item.viewData) {
                is SearchRecipientViewData -> {
                    // The recipients list is searched without a null check, while the other three
                    // lists are nullable and read with ?. instead. With duplicate ids the first
                    // match wins.
                    val employee = searchResults.recipients.firstOrNull { it.id == viewData.id }
                    employee?.let {
                        ComposeMessageRecipientLegacyViewData(
                            id = it.id,
                            name = PDString(it.name),
                            type = RecipientType.EMPLOYEE
                        )
                    }
                }
                is SearchDepartmentViewData -> {
                    val employee = searchResults.departments?.firstOrNull { it.id == viewData.id }
                    employee?.let {
                        ComposeMessageRecipientLegacyViewData(
                            id = it.id,
                            name = PDString(it.name),
                            type = RecipientType.DEPARTMENT
                        )
                    }
                }
                is SearchGroupViewData -> {
                    val employee = searchResults.groups?.firstOrNull { it.id == viewData.id }
                    employee?.let {
                        ComposeMessageRecipientLegacyViewData(
                            id = it.id,
                            name = PDString(it.name),
                            type = RecipientType.GROUP
                        )
                    }
                }
                is SearchSkillViewData -> {
                    val employee = searchResults.skills?.firstOrNull { it.id == viewData.id }
                    employee?.let {
                        ComposeMessageRecipientLegacyViewData(
                            id = it.id,
                            name = PDString(it.name),
                            type = RecipientType.SKILL
                        )
                    }
                }
                else -> null
            } ?: return

            // Appended as is; this method does no duplicate check of its own.
            getViewData().selectedRecipients.legacyRecipients.add(recipient)
            // Once a recipient is chosen, the view switches from the result list back to
            // the recipient list. The search flag and the send button are updated before
            // publishViewData so the published data already includes the new selection.
            getViewData().showSearch = false
            updateSendButton()
            publishViewData()
        }
    }
}
