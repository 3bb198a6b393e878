/*
 * Shared view model behind the group channel info screen, mapping its actions onto navigation and
 * chat use cases. Adding members is a two-step flow. onAddMembersClick records the target channel
 * and opens the recipient selector, and the collector started in init picks up the resulting
 * selection. A selection that arrives with no recorded target is dropped. It also creates a
 * one-to-one channel for a member who has none and then opens it.
 */
package planday.features.messages.chat.channelinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.biz.modularisation.BasicInfoProvider
import kotlinx.coroutines.launch
import planday.domain.chat.ChatMemberToAdd
import planday.domain.chat.usecases.AddMembersToChannelUseCase
import planday.domain.chat.usecases.CreateChannelUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.messages.usecases.GoToChatMessages
import planday.domain.messages.usecases.GoToFilesAttachments
import planday.domain.messages.usecases.GoToMediaAttachments
import planday.domain.messages.usecases.GoToPinnedMessages
import planday.domain.mobilemessagingapp.usecases.GoToRecipientSelectorUseCase
import planday.domain.mobilemessagingapp.usecases.RecipientsSelectedListenerUseCase
import planday.util.logger.TLog

class SharedChannelInfoViewModel(
    private val goBackUseCase: GoBackUseCase,
    val goToPinnedMessages: GoToPinnedMessages,
    val goToMediaAttachments: GoToMediaAttachments,
    val goToFilesAttachments: GoToFilesAttachments,
    val goToChatMessages: GoToChatMessages,
    private val basicInfoProvider: BasicInfoProvider,
    private val createChannelUseCase: CreateChannelUseCase,
    private val goToRecipientSelector: GoToRecipientSelectorUseCase,
    private val recipientsSelectedListener: RecipientsSelectedListenerUseCase,
    private val addMembersToChannelUseCase: AddMembersToChannelUseCase,
) : ViewModel() {

    // The group whose "Add members" opened the recipient selector; the next selection is added to it.
    private var addingMembersTo: String? = null

    init {
        viewModelScope.launch {
            // Runs for the whole life of the view model, so it also sees selections made from
            // other screens; only ones with a pending target are handled.
            recipientsSelectedListener.messagingRepository.recipientsSelectedFlow.collect { picked ->
                val channelId = addingMembersTo ?: return@collect
                // Cleared before any work, so a later emission is not added to the same channel
                // again.
                addingMembersTo = null
                // Without a portal id the selection is dropped, and the pending target is already
                // gone.
                val portalId = basicInfoProvider.getSingletonInstance().getCurrentPortalId() ?: return@collect
                // Null entries are skipped and ids become strings, e.g. [employee 7 "Ana", null]
                // yields one member ("7", "Ana").
                val members = picked.filterNotNull().map { ChatMemberToAdd(it.id.toString(), it.name) }
                // Failures are only logged; nothing is shown to the user.
                addMembersToChannelUseCase.execute(channelId, portalId, ArrayList(members))
                    .onFailure { TLog.logThrowable(it) }
            }
        }
    }

    /** The group info's "Add members": the recipient selector, whose accepted employees join [channelId]. */
    fun onAddMembersClick(channelId: String) {
        addingMembersTo = channelId
        goToRecipientSelector.navigate(emptyList(), true)
    }

    fun onNavigationIconClick() {
        // Goes back exactly one step.
        goBackUseCase.goBack(1)
    }

    /**
     * Returns the launched Job; nothing happens if there is no current portal.
     */
    fun onNonExistingChannelClick(memberId: String) = viewModelScope.launch {
        val portalId = basicInfoProvider.getSingletonInstance().getCurrentPortalId() ?: return@launch
        val currentEmployeeId = basicInfoProvider.getSingletonInstance().currentEmployeeId
        val createChannel = createChannelUseCase(
            portalId,
            currentEmployeeId.toString(),
            listOf(memberId),
        )
        // On success, the returned value is passed as the channel to open.
        createChannel.onSuccess { goToChatMessages.openChatMessages(it, null, null) }
        // A null throwable is ignored, so only real errors are logged.
        createChannel.onFailure { throwable -> throwable?.let { TLog.logThrowable(it) } }
    }
}
