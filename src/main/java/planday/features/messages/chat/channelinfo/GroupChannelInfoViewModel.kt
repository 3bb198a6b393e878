/*
 * Backs a group channel's info screen by running chat use cases in viewModelScope and turning
 * their Result values into navigation, tracking calls or failure events. Adding members takes two
 * steps: onAddMembersClick fetches the current member ids and opens the recipient selector with
 * them, and the chosen recipients come back through the listener flow that init starts collecting.
 * Removing a member, leaving the channel and opening a new one-to-one channel each make a single
 * use-case call. Failures are logged, and all but channel creation also emit an event for the UI.
 */
package planday.features.messages.chat.channelinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import kotlinx.coroutines.launch
import planday.domain.chat.ChatMemberToAdd
import planday.domain.chat.usecases.AddMembersToChannelUseCase
import planday.domain.chat.usecases.CreateChannelUseCase
import planday.domain.chat.usecases.GetChannelMemberIdsUseCase
import planday.domain.chat.usecases.LeaveChannelUseCase
import planday.domain.chat.usecases.RemoveMemberFromChannelUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.messages.usecases.GoToChatMessages
import planday.domain.messages.usecases.GoToFilesAttachments
import planday.domain.messages.usecases.GoToMediaAttachments
import planday.domain.messages.usecases.GoToPinnedMessages
import planday.domain.mobilemessagingapp.entities.RecipientSelectionPurpose
import planday.domain.mobilemessagingapp.entities.RecipientSelectionResult
import planday.domain.mobilemessagingapp.usecases.GoToRecipientSelectorUseCase
import planday.domain.mobilemessagingapp.usecases.RecipientsSelectedListenerUseCase
import planday.shared.shared.tracking.domain.entity.ChatEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

class GroupChannelInfoViewModel(
    private val channelId: String,
    private val goBackUseCase: GoBackUseCase,
    private val goToPinnedMessages: GoToPinnedMessages,
    private val goToMediaAttachments: GoToMediaAttachments,
    private val goToFilesAttachments: GoToFilesAttachments,
    private val goToChatMessages: GoToChatMessages,
    private val basicInfoProvider: BasicInfoProvider,
    private val createChannelUseCase: CreateChannelUseCase,
    private val goToRecipientSelectorUseCase: GoToRecipientSelectorUseCase,
    private val recipientsSelectedListenerUseCase: RecipientsSelectedListenerUseCase,
    private val getChannelMemberIdsUseCase: GetChannelMemberIdsUseCase,
    private val addMembersToChannelUseCase: AddMembersToChannelUseCase,
    private val removeMemberFromChannelUseCase: RemoveMemberFromChannelUseCase,
    private val leaveChannelUseCase: LeaveChannelUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
) : ViewModel(), HasEvents<GroupChannelInfoViewModel.GroupChannelInfoEvent> {
    /**
     * The UI observes this sink; nothing emits to it except the failure branches below.
     */
    override val events = HasEventsImpl<GroupChannelInfoEvent>()

    init {
        // The collection starts once, at construction, and lasts as long as viewModelScope, so it
        // can receive the result of any selector that onAddMembersClick opens later.
        observeRecipientSelection()
    }

    private fun observeRecipientSelection() {
        viewModelScope.launch {
            // Each selection is handled in turn inside this one coroutine, so a slow addMembers
            // call delays the handling of the next result.
            recipientsSelectedListenerUseCase().collect(::handleRecipientSelection)
        }
    }

    private suspend fun handleRecipientSelection(selection: RecipientSelectionResult) {
        val recipients = selection.recipients
        // The listener can also deliver selections made for other purposes; only ADD_MEMBERS ones
        // are acted on, and the rest are dropped without an event.
        if (selection.purpose != RecipientSelectionPurpose.ADD_MEMBERS) return
        if (recipients.isEmpty()) return
        // With no current portal id the selection is discarded silently, with no log entry and no
        // event.
        val companyId = basicInfoProvider.getSingletonInstance().getCurrentPortalId() ?: return
        val membersToAdd = recipients.map {
            // Recipient ids are turned into strings, so a numeric id 42 becomes "42" for the
            // member list.
            ChatMemberToAdd(it.id.toString(), it.name)
        }

        addMembersToChannelUseCase.addMembers(channelId, companyId, membersToAdd)
            .onSuccess {
                trackActivityEventUseCase.invoke(ChatEvents.MembersAdded)
            }.onFailure { throwable ->
                TLog.logThrowable(throwable)
                // This is the same event the member-id fetch emits, so the UI cannot tell whether
                // opening the selector failed or the add call failed.
                events.emitEvent(GroupChannelInfoEvent.AddMembersFailed)
            }
    }

    fun onAddMembersClick() {
        viewModelScope.launch {
            // The fetched ids go to the selector as the already-selected set; if the fetch fails,
            // the selector is never opened.
            getChannelMemberIdsUseCase.getChannelMemberIds(channelId)
                .onSuccess { selectedRecipientIds ->
                    goToRecipientSelectorUseCase(
                        emptyList(),
                        RecipientSelectionPurpose.ADD_MEMBERS,
                        selectedRecipientIds,
                    )
                    trackActivityEventUseCase.invoke(ChatEvents.MembersAddOpened)
                }.onFailure { throwable ->
                    TLog.logThrowable(throwable)
                    events.emitEvent(GroupChannelInfoEvent.AddMembersFailed)
                }
        }
    }

    /**
     * Creates a channel between the current employee and employeeId, then opens its messages. A
     * missing portal id ends the call quietly, and a failure is only logged, with no event.
     */
    fun onNonExistingChannelClick(employeeId: String) {
        viewModelScope.launch {
            val companyId = basicInfoProvider.getSingletonInstance().getCurrentPortalId() ?: return@launch
            val currentEmployeeId = basicInfoProvider.getSingletonInstance().currentEmployeeId
            createChannelUseCase(
                companyId,
                currentEmployeeId.toString(),
                listOf(employeeId),
            ).onSuccess { newChannelId ->
                goToChatMessages(newChannelId)
            }.onFailure { throwable ->
                TLog.logThrowable(throwable)
            }
        }
    }

    /**
     * Success leads to neither navigation nor an event; only a failure reaches the UI, as
     * RemoveMemberFailed.
     */
    fun onRemoveMember(memberId: String, memberName: String) {
        viewModelScope.launch {
            removeMemberFromChannelUseCase.removeMember(
                channelId,
                memberId,
                memberName,
            ).onFailure { throwable ->
                TLog.logThrowable(throwable)
                events.emitEvent(GroupChannelInfoEvent.RemoveMemberFailed)
            }
        }
    }

    fun onUserLeft() {
        viewModelScope.launch {
            leaveChannelUseCase.leaveChannel(channelId)
                .onSuccess {
                    // Navigation back happens only after leaving succeeds, so on failure the
                    // screen stays open and LeaveGroupFailed is emitted instead.
                    goBackUseCase(1)
                }.onFailure { throwable ->
                    TLog.logThrowable(throwable)
                    events.emitEvent(GroupChannelInfoEvent.LeaveGroupFailed)
                }
        }
    }

    /**
     * One-shot failure signals, each matching a single user action, that the screen shows as
     * errors.
     */
    sealed class GroupChannelInfoEvent : BaseEvent {
        data object AddMembersFailed : GroupChannelInfoEvent()

        data object RemoveMemberFailed : GroupChannelInfoEvent()

        data object LeaveGroupFailed : GroupChannelInfoEvent()
    }
}
