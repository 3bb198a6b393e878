/*
 * Tells the compose flow how to start a message: New carries nothing, NewWithRecipients carries
 * prefilled recipients and their type, and Reply, ReplyAll and Forward each carry the original
 * message's view state. The class is open rather than sealed, so a when over it needs an else
 * branch.
 */
package planday.features.messages.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import planday.domain.messages.entities.RecipientType
import planday.features.messages.tablistmessage.MessageViewState
import planday.features.messages.viewmodel.viewdata.RecipientViewData

/**
 * ComposeMode defines the type of the message composition, i.e. used for replies, forwards, etc.
 */
@Parcelize
open class ComposeMode : Parcelable {
    @Parcelize
    object New : ComposeMode()

    @Parcelize
    data class NewWithRecipients(val recipients: List<RecipientViewData>, val recipientType: RecipientType) : ComposeMode()

    @Parcelize
    data class Reply(val originalMessage: MessageViewState) : ComposeMode()

    @Parcelize
    data class ReplyAll(val originalMessage: MessageViewState) : ComposeMode()

    @Parcelize
    data class Forward(val originalMessage: MessageViewState) : ComposeMode()
}
