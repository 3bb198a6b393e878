package com.dorvofen.ninetofiveapp.ui.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvofen.ninetofiveapp.R
import planday.domain.dashboard.usecase.IsNotificationPermissionRequestedUseCase
import planday.domain.general.usecases.GoToOpenShiftsListUseCase
import planday.domain.general.usecases.permissions.GoToNotificationPermissionsUseCase
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.usecases.GoToChatMessages
import planday.domain.messages.usecases.GoToNormalMessage
import planday.domain.messages.usecases.NotifyOpenMessagesTabUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import java.time.LocalDate

/**
 * State of the main screen: its bottom tabs, and the message or chat that a notification or deep
 * link asked to open once the tabs are showing (FragmentLifecycleObserver consumes them).
 */
class PlandayViewModel(
    val notifyOpenMessagesTabUseCase: NotifyOpenMessagesTabUseCase,
    private val goToOpenShiftsList: GoToOpenShiftsListUseCase,
    private val isNotificationPermissionRequested: IsNotificationPermissionRequestedUseCase,
    val goToNotificationPermissionsUseCase: GoToNotificationPermissionsUseCase,
    private val goToChatMessagesUseCase: GoToChatMessages,
    private val goToNormalMessageUseCase: GoToNormalMessage,
) : ViewModel() {

    /**
     * A chat to open: its channel and, when known, the message to show.
     */
    data class ChatNavigation(
        val channelId: String,
        val messageId: String,
    )

    private val _viewData = MutableLiveData(
        PlandayViewData(
            listOf(
                BottomNavigationViewData(R.string.Overview, R.drawable.calendar_days),
                BottomNavigationViewData(R.string.Messages, R.drawable.ic_message),
                BottomNavigationViewData(R.string.Schedule, R.drawable.ic_calendar),
                BottomNavigationViewData(R.string.More, R.drawable.more_vertical),
            ),
        ),
    )

    /** The bottom tabs, in pager order: Overview, Messages, Schedule, More. */
    val viewData: LiveData<PlandayViewData> = _viewData

    /** Chat to open when the Messages tab resumes. */
    var pendingChatNavigation: ChatNavigation? = null

    /** Chat asked for by a notification; moved to pendingChatNavigation on the next resume. */
    var chatNavigation: ChatNavigation? = null

    /** Message (not chat) to open on the next resume. */
    var pendingMessage: MessageEntity? = null

    /** Set when the open shifts list was asked for from outside (its notification); it opens on the next resume. */
    var isChatOpened: Boolean = false

    /** Set when the Messages tab should open on the next resume. */
    var isPendingChatOpen: Boolean = false

    fun goToChatMessages(
        chatChannelId: String,
        navigateToChannelId: String?,
        trackParentPage: String?,
    ) {
        goToChatMessagesUseCase.openChatMessages(chatChannelId, navigateToChannelId, trackParentPage)
    }

    fun goToNormalMessage(
        message: MessageEntity,
        navigateToMessageId: Long?,
        popToTabs: List<NavigationPath>,
    ) {
        goToNormalMessageUseCase.openNormalMessage(
            message,
            onNavigateBackListener = null,
            navigationPath = popToTabs,
        )
    }

    /** Opens the open shifts list at date, or at today without one. */
    fun goToOpenShiftsListUseCase(date: LocalDate?) {
        goToOpenShiftsList.openOpenShiftsList(date ?: LocalDate.now())
    }

    fun isNotificationPermissionRequestedUseCase(): Boolean = isNotificationPermissionRequested.execute()
}
