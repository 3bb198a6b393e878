/*
 * Opens a composer prefilled with one recipient, choosing the SMS fragment or the message fragment
 * by isSms. Both branches wrap the recipient in a one-item list of RecipientViewData inside
 * ComposeMode.NewWithRecipients, tagged with that recipient's own type. Neither branch passes a
 * back listener, and the result is pushed onto the back stack.
 */
package planday.features.messages.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.usecases.GoToComposeMessageWithRecipient
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.features.messages.composesms.ComposeSmsFragment
import planday.features.messages.viewmodel.viewdata.RecipientViewData
import planday.features.messages.utils.ComposeMode
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToComposeMessageWithRecipientImpl(
    private val navigator: Navigator,
) : GoToComposeMessageWithRecipient {
    override fun openComposeMessageWithRecipient(
        recipient: MessageRecipientEntity,
        isSms: Boolean,
        navigationPath: List<NavigationPath>,
    ) {
        // The recipient type is read once, so both branches tag the compose mode the same way.
        val type = recipient.type
        val fragment = if (isSms) {
            ComposeSmsFragment.newInstance(
                navigationPath = navigationPath,
                composeMode = ComposeMode.NewWithRecipients(
                    recipients = listOf(recipient).map {
                        // Each view item copies the entity's id and name, and the third argument
                        // is always false here.
                        RecipientViewData(
                            it.id,
                            it.name,
                            false,
                        )
                    },
                    recipientType = type
                ),
                onNavigateBackToMessagesListener = null
            )
        } else {
            ComposeMessageFragment.newInstance(
                mode = ComposeMode.NewWithRecipients(
                    recipients = listOf(recipient).map {
                        RecipientViewData(
                            it.id,
                            it.name,
                            false,
                        )
                    },
                    recipientType = type
                ),
                onNavigateBackToMessageListListener = null,
                navigationPath = navigationPath
            )
        }

        // Either fragment goes through the same navigator call, so isSms only changes which screen
        // opens.
        navigator.navigateTo(fragment, addToBackStack = true)
    }
}
