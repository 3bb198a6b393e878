/*
 * Opens a composer prefilled with a list of recipients, as an SMS or a message depending on isSms.
 * One NewWithRecipients mode is built first and shared by both branches. Neither branch passes a
 * back listener, and the fragment is added to the back stack.
 */
package planday.features.messages.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.domain.messages.usecases.GoToComposeMessageWithRecipients
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.features.messages.composesms.ComposeSmsFragment
import planday.features.messages.viewmodel.viewdata.RecipientViewData
import planday.features.messages.utils.ComposeMode
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToComposeMessageWithRecipientsImpl(
    private val navigator: Navigator,
) : GoToComposeMessageWithRecipients {

    override fun openComposeMessageWithRecipients(recipients: List<MessageRecipientEntity>, isSms: Boolean, navigationPath: List<NavigationPath>) {
        // The whole list takes the type of its first recipient, so a mixed list is tagged by its
        // head. For an empty list the recipients are empty and the type falls back to
        // RecipientType.EMPLOYEE.
        val recipientsMode: ComposeMode = ComposeMode.NewWithRecipients(
            recipients = recipients.map { RecipientViewData(it.id, it.name, false) },
            recipientType = recipients.firstOrNull()?.type ?: RecipientType.EMPLOYEE
        )

        val fragment = if (isSms) {
            ComposeSmsFragment.newInstance(
                navigationPath = navigationPath,
                composeMode = recipientsMode,
                onNavigateBackToMessagesListener = null
            )
        } else {
            ComposeMessageFragment.newInstance(
                mode = recipientsMode,
                onNavigateBackToMessageListListener = null,
                navigationPath = navigationPath
            )
        }

        navigator.navigateTo(fragment, addToBackStack = true)
    }
}
