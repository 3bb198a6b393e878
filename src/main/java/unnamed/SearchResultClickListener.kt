package unnamed

import android.view.View

import com.dorvofen.ui.utils.PDString

import planday.domain.messages.entities.RecipientType
import planday.features.messages.composemessage.ComposeMessageRecipientLegacyViewData
import planday.features.messages.composemessage.SearchDepartmentViewData
import planday.features.messages.composemessage.SearchGroupViewData
import planday.features.messages.composemessage.SearchRecipientViewData
import planday.features.messages.composemessage.SearchSkillViewData
import planday.features.messages.view.item.compose.SearchResultsItem

/**
 * Click on a search result while composing a message: adds it as a recipient (ClickDispatcher2's
 * mode 20 in a class of its own).
 */
class SearchResultClickListener(val target: SearchResultsItem) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = target
        with(item.viewModel) {
            // Without search results there is nothing to pick from, so onClick returns
            // before any state is touched.
            val searchResults = viewData.searchResults ?: return
            // The clicked entry is looked up by id in the current search results, and the
            // first match wins. If the departments, groups or skills list is null, or no
            // id matches, the result is null and the click changes nothing.
            val recipient = when (val viewData = item.viewData) {
                is SearchRecipientViewData -> {
                    val employee = searchResults.recipients.firstOrNull { it.recipientId == viewData.recipientId }
                    employee?.let {
                        ComposeMessageRecipientLegacyViewData(
                            recipientId = it.recipientId,
                            recipientName = PDString(it.recipientName),
                            recipientType = RecipientType.EMPLOYEE
                        )
                    }
                }
                is SearchDepartmentViewData -> {
                    val employee = searchResults.departments?.firstOrNull { it.id == viewData.id }
                    employee?.let {
                        ComposeMessageRecipientLegacyViewData(
                            recipientId = it.id,
                            recipientName = PDString(it.name),
                            recipientType = RecipientType.DEPARTMENT
                        )
                    }
                }
                is SearchGroupViewData -> {
                    val employee = searchResults.groups?.firstOrNull { it.id == viewData.id }
                    employee?.let {
                        ComposeMessageRecipientLegacyViewData(
                            recipientId = it.id,
                            recipientName = PDString(it.name),
                            recipientType = RecipientType.GROUP
                        )
                    }
                }
                is SearchSkillViewData -> {
                    val employee = searchResults.skills?.firstOrNull { it.skillId == viewData.skillId }
                    employee?.let {
                        ComposeMessageRecipientLegacyViewData(
                            recipientId = it.skillId,
                            recipientName = PDString(it.skillName),
                            recipientType = RecipientType.SKILL
                        )
                    }
                }
            } ?: return

            // The recipient is built from the search result itself, so its name and type
            // come from the result and not from the clicked view data.
            viewData.selectedRecipients.items.add(recipient)
            // Once a recipient is chosen, the view switches from the result list back to
            // the recipient list. These fields and the send button are updated before
            // emitViewState so the emitted state already includes the new selection.
            viewData.showSearchResults = false
            viewData.showRecipients = true
            refreshSendButton()
            emitViewState()
        }
    }
}
