/*
 * Backs a messages tab with two segments, the paged inbox and chat. On creation it picks the
 * default segment from the chat feature flag and the chat-enabled check, then starts the chat
 * connection, the unread counters, the permission lookup, the folder load and the first page
 * fetch, and registers with the notification centers and the tab and recipient flows. Pages of
 * messages build up in `messages`, which is mapped into the view state, and status or delete
 * notifications rewrite that list. Folder changes, returns from other screens and a switch to the
 * message segment all go through selectFolder, which resets paging and reloads from the first
 * page.
 */
package planday.features.messages.tablistmessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import planday.domain.accesscontrol.usecases.IsAllowedToSendMessageUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSendSmsUseCase
import planday.domain.chat.usecases.ConnectToChatUseCase
import planday.domain.chat.usecases.CreateChannelUseCase
import planday.domain.chat.usecases.GetUnreadChatChannelsCountUseCase
import planday.domain.chat.usecases.RegisterChatPushDevice
import planday.domain.chat.usecases.StartChatTrackingListenerUseCase
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.firebasemessagingservice.usecases.GetPushDeviceTokenUseCase
import planday.domain.messages.OnNavigateBackToMessageListListener
import planday.domain.messages.entities.FolderEntity
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.entities.MessageType
import planday.domain.messages.usecases.DeleteMessageUseCase
import planday.domain.messages.usecases.GetFoldersUseCase
import planday.domain.messages.usecases.GetOpenMessagesTabListenerUseCase
import planday.domain.messages.usecases.GoToChatMessages
import planday.domain.messages.usecases.GoToComposeMessage
import planday.domain.messages.usecases.GoToComposeSMS
import planday.domain.messages.usecases.GoToDirectChannelInfo
import planday.domain.messages.usecases.GoToGroupChannelInfo
import planday.domain.messages.usecases.GoToNormalMessage
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity
import planday.domain.mobilemessagingapp.usecases.GoToRecipientSelectorUseCase
import planday.domain.mobilemessagingapp.usecases.RecipientsSelectedListenerUseCase
import planday.domain.mobileproxy.usecases.GetMessagesUseCase
import planday.features.messages.listeners.MessageDeleteNotificationCenter
import planday.features.messages.listeners.MessageStatusNotificationCenter
import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase
import planday.shared.shared.communication.domain.usecase.GetUnreadMessageCountUseCase
import planday.shared.shared.communication.domain.usecase.ListenForMessageCountUseCase
import planday.shared.shared.discovery.domain.entity.DiscoveryResult
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.tracking.domain.entity.ChatEvents
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.TrackingEvent
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.shared.shared.webmessageapp.domain.usecase.IsChatEnabledUseCase
import planday.shared.shared.webmessageapp.domain.usecase.RequestChatTokenUseCase
import planday.util.logger.TLog
import java.util.Timer
import java.util.TimerTask

/**
 * Implements the status and delete listener interfaces so init can register this instance with
 * both notification centers and onCleared can remove it; needsPortal is a var because the first
 * fetch clears it.
 */
class TabListMessageChatViewModel(
    val accountId: Long,
    private var needsPortal: Boolean,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val deleteMessageUseCase: DeleteMessageUseCase,
    private val folders: GetFoldersUseCase,
    private val goToNormalMessage: GoToNormalMessage,
    private val goToComposeMessage: GoToComposeMessage,
    private val goToComposeSms: GoToComposeSMS,
    private val isMessageAllowed: IsAllowedToSendMessageUseCase,
    private val isSmsAllowed: IsAllowedToSendSmsUseCase,
    private val messagesTabListener: GetOpenMessagesTabListenerUseCase,
    private val getCurrentAccount: GetCurrentAccountUseCase,
    private val fetchDiscovery: FetchDiscoveryUseCase,
    private val getUnreadMessageCount: GetUnreadMessageCountUseCase,
    private val goToRecipientSelector: GoToRecipientSelectorUseCase,
    private val recipientSelectionListener: RecipientsSelectedListenerUseCase,
    private val goToChatMessages: GoToChatMessages,
    private val requestChatToken: RequestChatTokenUseCase,
    private val getUnreadChatChannelsCount: GetUnreadChatChannelsCountUseCase,
    private val listenForMessageCount: ListenForMessageCountUseCase,
    private val connectToChat: ConnectToChatUseCase,
    private val goToGroupChannelInfo: GoToGroupChannelInfo,
    private val goToDirectChannelInfo: GoToDirectChannelInfo,
    private val trackActivityEvent: TrackActivityEventUseCase,
    private val startChatTrackingListener: StartChatTrackingListenerUseCase,
    private val createChannel: CreateChannelUseCase,
    private val getPushDeviceToken: GetPushDeviceTokenUseCase,
    private val registerPushDevice: RegisterChatPushDevice,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val isChatEnabled: IsChatEnabledUseCase
) : ViewModel(), HasViewState<TabListMessageChatViewState>, MessageStatusListener, MessageDeleteListener {

    // Starts with everything off or empty; init overwrites selectedSegment and isChatEnabled
    // before any coroutine runs.
    override val viewState = HasViewStateImpl(TabListMessageChatViewState(isFullScreenErrorShowing = false, isFullScreenEmptyScreenShowing = false, isMultiMessageModalOpen = false, currentEmployeeId = accountId, messages = emptyList(), isLoading = false, isLoadingAsLastItem = false, isLastItemLoadingFailed = false, fabMenuItems = emptyList(), isAllowedToSendSms = false, isAllowedToSendMessage = false, selectedFolder = null, isChatEnabled = false, isChatInitialized = false, chatError = null, chatPortalId = null, unreadInboxCount = 0, unreadChatCount = 0, selectedSegment = MessageSegment.CHAT, folders = FoldersViewState(MessageFoldersViewState(emptyList()))))
    // Identity of this instance, compared with activeInstanceHash so an older view model ignores
    // recipient selections.
    private var instanceHash = System.identityHashCode(this)
    // Number of messages asked for per page request.
    private val pageSize = 22L
    // Offset of the next page; fetchMessagesData advances it and selectFolder resets it to 0.
    private var currentOffset = 0L
    // Total reported by the server for the active folder, read through totalMessageCount.
    private var providedNumberOfMessages = 0L
    // Because init calls selectFolder with this same value, the first fetch sends -1 as the folder
    // id without rebuilding the folder state.
    private var activeFolderId = -1L
    // Grows page by page when paging forward and is replaced on a first-page load; only this class
    // reassigns it.
    var messages = listOf<MessageEntity>()
        private set
    private var _folders = arrayListOf<FolderEntity>()
    // Set while the recipient selector this tab opened for a new chat shows; other pickers' selections are theirs.
    private var pickingNewChat = false

    // Shared by all instances, so creating a new view model makes every earlier one skip recipient
    // selections.
    companion object {
        // Only the most recently created instance reacts to recipient selections
        @Volatile
        private var activeInstanceHash: Int = 0
    }

    init {
        // Claims recipient selections for this instance before the listeners start.
        activeInstanceHash = instanceHash
        // Chat counts as available only when both the feature flag and the chat-enabled check
        // pass.
        val isChatAvailable = isFeatureFlagEnabled.isFeatureFlagEnabled(FeatureFlagEntity.CHAT) && isChatEnabled.execute()
        val defaultTab = if (isChatAvailable) MessageSegment.CHAT else MessageSegment.MESSAGE
        viewStateHolder.update { it.copy(selectedSegment = defaultTab, isChatEnabled = isChatAvailable) }
        // initChat keeps running while it collects the unread chat count, so it gets its own
        // coroutine.
        if (isChatAvailable) { viewModelScope.launch { initChat() } }
        viewModelScope.launch { listenUnreadMessageCount() }
        MessageStatusNotificationCenter.observers.add(this)
        MessageDeleteNotificationCenter.observers.add(this)
        viewModelScope.launch { fetchPermissionsSendingMessages() }
        // Resets paging and starts the first page fetch, which sets isLoading synchronously before
        // the folders start loading.
        selectFolder(activeFolderId)
        viewModelScope.launch { initFolders() }
        registerListeners()
    }

    // The folder state and name are rebuilt only when the id changes, but paging is always reset
    // and a replacing fetch is always started. Setting isLoading to false lets fetchMessages pass
    // its guard, so a switch from folder 3 to folder 5 during a load still starts a fetch for 5.
    fun selectFolder(folderId: Long) {
        if (folderId != activeFolderId) {
            activeFolderId = folderId
            val viewState = FoldersViewState.fromFolderEntities(activeFolderId, _folders)
            // The name is looked up in the folder list the current state holds.
            val selectedFolderName = viewStateHolder.state.value.folders.folders.folders.firstOrNull { it.folderId == activeFolderId }?.name
            viewStateHolder.update { it.copy(folders = viewState, selectedFolder = selectedFolderName, isLoading = false) }
        }
        providedNumberOfMessages = 0
        currentOffset = 0
        fetchMessages(refreshing = false)
    }

    fun navigateToComposeMessage() {
        viewStateHolder.update { it.copy(isMultiMessageModalOpen = false) }
        goToComposeMessage.openComposeMessage(object : OnNavigateBackToMessageListListener { override fun onNavigateBack() { selectFolder(activeFolderId) } }, listOf(NavigationPath.Messaging))
    }

    // Ignored while isLoading is true. With refreshing true the next page is added at the list
    // end, and with false the list is replaced.
    fun fetchMessages(refreshing: Boolean) {
        if (viewStateHolder.state.value.isLoading) return
        showLoadingState(loadingAtEndOfScreen = refreshing)
        viewModelScope.launch { fetchMessagesData(refreshing) }
    }

    // Paging forward shows the spinner as the last list item, and a first-page load sets the
    // general isLoading flag.
    fun showLoadingState(loadingAtEndOfScreen: Boolean) {
        if (loadingAtEndOfScreen) {
            viewStateHolder.update { it.copy(currentEmployeeId = accountId, isLoadingAsLastItem = true) }
        } else {
            viewStateHolder.update { it.copy(isLoading = true) }
        }
    }

    override fun onStatusChanged(messages: MessageViewState) {
        // The TimerTask runs after 2000 ms on the Timer's own thread and hands its work to the main
        // thread through viewModelScope. Each status change creates a new Timer.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            // Cancelling at the start of the single run ends this Timer's thread.
            override fun run() { timer.cancel(); viewModelScope.launch {
                // Only the view state copies take the new unread, replied and forwarded values,
                // and the entities in `messages` keep theirs. The selectFolder call below then
                // reloads the first page from the server.
                val updatedMessages = this@TabListMessageChatViewModel.messages.map {
                    if (it.id == messages.messageId) MessageViewState.toViewState(accountId, it).apply {
                        unread = messages.unread; replied = messages.replied; forwarded = messages.forwarded
                    } else MessageViewState.toViewState(accountId, it)
                }
                viewStateHolder.update { it.copy(currentEmployeeId = accountId, messages = updatedMessages, isLoading = false) }
                selectFolder(activeFolderId)
            } }
        }, 2000L)
    }

    // The notification centers hold a reference to this instance until it is removed here.
    override fun onCleared() {
        MessageStatusNotificationCenter.observers.remove(this)
        MessageDeleteNotificationCenter.observers.remove(this)
        super.onCleared()
    }

    // Removes the message locally with no server call; currentOffset and the total stay as they
    // were.
    override fun onMessageDeleted(message: MessageViewState) {
        messages = messages.filterNot { it.id == message.messageId }
        viewStateHolder.update { it.copy(messages = messages.toMessageViewStates(accountId), isLoading = false) }
    }

    private suspend fun initChat() {
        var isConnected = false
        runCatching {
            // Inside the inline runCatching this return leaves initChat itself, so with no account
            // no error is set and chat stays uninitialized.
            val account = getCurrentAccount.execute() ?: return
            val chatAccountId = account.accountId
            val token = requestChatToken.execute()
            // The chat user is the signed-in employee, as the channel members picked among the employees are.
            connectToChat.execute(token.apiKey, chatAccountId.toString(), accountId.toString(), token.token)
            // Set right after connecting, so a failure in push registration or tracking still lets
            // the unread chat count start below.
            isConnected = true
            registerChatPushDevice()
            startChatTrackingListener.execute()
            // The portal account id stored as chatPortalId is the same id that was passed to
            // connectToChat.
            viewStateHolder.update { it.copy(isChatInitialized = true, chatError = null, chatPortalId = chatAccountId.toString()) }
        }.onFailure { error ->
            TLog.logThrowable(error)
            viewStateHolder.update { it.copy(isChatInitialized = false, chatError = error.message) }
        }
        if (isConnected) {
            // Suspends for as long as the flow emits and keeps unreadChatCount current.
            getUnreadChatChannelsCount.execute().collect { count -> viewStateHolder.update { it.copy(unreadChatCount = count) } }
        }
    }

    private suspend fun registerChatPushDevice() {
        // Awaits the Rx Single; a failure throws into initChat's runCatching, which logs it and
        // sets chatError.
        val pushToken = getPushDeviceToken.executeAsRxSingle().await()
        registerPushDevice.execute(pushToken)
    }

    private suspend fun listenUnreadMessageCount() {
        // Runs until viewModelScope is cancelled and mirrors only the unread part of each count
        // into the state.
        listenForMessageCount.execute().collect { messageCount -> viewStateHolder.update { it.copy(unreadInboxCount = messageCount.unread) } }
    }

    // Builds the floating action menu from the two permissions, with Message before SMS. If
    // neither is allowed the list is empty.
    private suspend fun fetchPermissionsSendingMessages() {
        val allowMessage = isMessageAllowed.isAllowed(); val allowSms = isSmsAllowed.isAllowed()
        val fabMenuItems = arrayListOf<MessageTypeViewState>()
        if (allowMessage) fabMenuItems.add(MessageTypeViewState.forMessageType(planday.features.messages.MessageType.Message))
        if (allowSms) fabMenuItems.add(MessageTypeViewState.forMessageType(planday.features.messages.MessageType.SMS))
        viewStateHolder.update { it.copy(fabMenuItems = fabMenuItems, isAllowedToSendSms = allowSms, isAllowedToSendMessage = allowMessage) }
    }

    private suspend fun initFolders() {
        // Sets isLoading to true, and the success or failure branch below sets it back to false.
        showLoadingState(false)
        runCatching { folders.execute() }.onSuccess { data ->
            _folders = ArrayList(data.folders)
            val foldersViewState = FoldersViewState.fromFolderEntities(activeFolderId, _folders)
            val selectedFolderName = foldersViewState.folders.folders.firstOrNull { it.folderId == activeFolderId }?.name
            viewStateHolder.update { it.copy(folders = foldersViewState, selectedFolder = selectedFolderName, isLoading = false) }
        }.onFailure { error ->
            TLog.logThrowable(error)
            // A folder load failure shows the full-screen error.
            viewStateHolder.update { it.copy(isFullScreenErrorShowing = true, isLoading = false) }
        }
    }

    private suspend fun fetchMessagesData(refreshing: Boolean) {
        try {
            // Discovery runs only while needsPortal is true and needs a portal URL. Its failures
            // are only logged and do not stop the fetch.
            if (needsPortal) { getCurrentAccount.execute()?.portalURL?.let { fetchDiscovery.fetch(it).collect { result -> if (result is DiscoveryResult.Failure) TLog.logThrowable(result.error) } } }
        } catch (exception: Exception) { TLog.logException(exception) }
        // Cleared whatever the outcome, so discovery is tried at most once per instance.
        needsPortal = false
        // The result is ignored and failures are swallowed.
        runCatching { getUnreadMessageCount.execute() }
        // The folder is captured before the request so a late reply can be matched against the
        // current folder.
        val folderId = activeFolderId
        runCatching { getMessagesUseCase.execute(currentOffset, pageSize, folderId) }.onSuccess { messagePage ->
            if (folderId != activeFolderId) return@onSuccess
            val pageMessages = messagePage.data!!
            if (!refreshing) messages = listOf()
            if (pageMessages.isNotEmpty()) {
                // Entries already in the list, by equality, are skipped, so a page that overlaps
                // earlier results adds no duplicates.
                val newMessages = pageMessages.filter { it !in messages }
                messages = messages.toMutableList().apply { addAll(newMessages) }
            }
            val newViewState = viewStateHolder.state.value.copy(isFullScreenEmptyScreenShowing = messages.isEmpty(), currentEmployeeId = accountId, messages = messages.toMessageViewStates(accountId))
            // The next offset is the server's offset plus the page size, for example 22 + 22 = 44.
            currentOffset = messagePage.paging.offset + (messagePage.data?.size ?: 0)
            providedNumberOfMessages = messagePage.paging.total
            viewStateHolder.update { newViewState.copy(isFullScreenErrorShowing = false, isFullScreenEmptyScreenShowing = newViewState.messages.isEmpty(), isLoading = false, isLoadingAsLastItem = false, isLastItemLoadingFailed = false) }
        }.onFailure { error ->
            TLog.logThrowable(error)
            // A failure while paging forward marks only the last item as failed, and a first-page
            // failure shows the full-screen error.
            viewStateHolder.update { if (refreshing) it.copy(isLoadingAsLastItem = false, isLastItemLoadingFailed = true) else it.copy(isFullScreenErrorShowing = true, isLoading = false) }
        }
    }

    private fun registerListeners() {
        viewModelScope.launch {
            recipientSelectionListener.messagingRepository.recipientsSelectedFlow.collect { selectedRecipients ->
                if (activeInstanceHash != instanceHash || !pickingNewChat) return@collect
                // Cleared before anything else so one selection creates at most one channel.
                pickingNewChat = false
                // The segment and both chat checks are tested again when the selection arrives;
                // with no recipients nothing is created.
                if (viewStateHolder.state.value.selectedSegment == MessageSegment.CHAT && isFeatureFlagEnabled.isFeatureFlagEnabled(FeatureFlagEntity.CHAT) && isChatEnabled.execute()) {
                    if (selectedRecipients.isNotEmpty()) createChannelWithRecipients(selectedRecipients.filterNotNull())
                }
            }
        }
        // The tab listener switches segments, and each branch acts only when the segment would
        // change.
        messagesTabListener.execute().onEach { messageType ->
            when (messageType) {
                is MessageType.MESSAGE -> {
                    if (viewStateHolder.state.value.selectedSegment != MessageSegment.MESSAGE) {
                        viewStateHolder.update { it.copy(selectedSegment = MessageSegment.MESSAGE) }
                        // A switch to the message segment reloads the active folder from its first
                        // page.
                        selectFolder(activeFolderId)
                    }
                }
                is MessageType.CHAT -> {
                    // Chat opens only if it was enabled at init, and the channel list opening is
                    // tracked before the switch.
                    if (viewStateHolder.state.value.isChatEnabled && viewStateHolder.state.value.selectedSegment != MessageSegment.CHAT) {
                        trackActivityEvent.trackEvent(ChatEvents.ChannelListOpened)
                        viewStateHolder.update { it.copy(selectedSegment = MessageSegment.CHAT) }
                    }
                }
                null -> {}
            }
        }.launchIn(viewModelScope)
    }

    // createChannel takes the chat account id, the current employee id and the member ids as
    // strings, and returns a Result. Without an account or account id nothing happens.
    private fun createChannelWithRecipients(recipients: List<EmployeeRecipientEntity>) {
        viewModelScope.launch {
            val account = getCurrentAccount.execute() ?: return@launch
            createChannel(account.accountId ?: return@launch, accountId.toString(), recipients.map { it.id.toString() })
                .onSuccess { channelId -> goToChatMessages.openChatMessages(channelId = channelId, messageId = null, parentMessageId = null) }
                .onFailure { error -> TLog.logThrowable(error) }
        }
    }

    fun reselectFolder() = selectFolder(activeFolderId)

    // The total from the last successful page, or 0 after selectFolder resets it.
    val totalMessageCount: Long get() = providedNumberOfMessages

    fun getCurrentState(): TabListMessageChatViewState = viewStateHolder.state.value

    // Replaces the whole state; no field of the old state is kept.
    fun updateState(state: TabListMessageChatViewState) = viewStateHolder.update { state }

    fun navigateToComposeSMS() {
        // Returning from the SMS screen reloads the current folder from its first page.
        goToComposeSms.openComposeSms(object : OnNavigateBackToMessageListListener { override fun onNavigateBack() { selectFolder(activeFolderId) } })
    }

    fun navigateToNormalMessage(message: MessageEntity, navigationPath: List<NavigationPath>) {
        // Returning from the message reloads the current folder from its first page.
        goToNormalMessage.openNormalMessage(message, object : OnNavigateBackToMessageListListener { override fun onNavigateBack() { selectFolder(activeFolderId) } }, navigationPath)
    }

    fun goToChatMessages(channelId: String, messageId: String?, userId: String?) = goToChatMessages.openChatMessages(channelId, messageId, userId)

    fun goToDirectChannelInfo(channelId: String) = goToDirectChannelInfo.openDirectChannelInfo(channelId)

    fun goToGroupChannelInfo(channelId: String) = goToGroupChannelInfo.openGroupChannelInfo(channelId)

    fun goToRecipientSelector(excludeMemberIds: List<Any>, isNewGroupMode: Boolean) {
        // Set before navigating so the recipient collector accepts the next selection as a new
        // chat.
        pickingNewChat = true
        goToRecipientSelector.navigate(excludeMemberIds, isNewGroupMode)
    }

    fun trackActivityEvent(event: TrackingEvent) = trackActivityEvent.trackEvent(event)

    // Runs the delete in viewModelScope, so it is cancelled when the view model is cleared.
    fun deleteMessage(messageId: Long) {
        viewModelScope.launch { deleteMessageCoroutine(messageId) }
    }

    suspend fun deleteMessageCoroutine(messageId: Long) {
            runCatching { deleteMessageUseCase.execute(messageId) }.onSuccess {
                // The list changes only after the server delete succeeds; on failure it stays and
                // only isLoading is cleared.
                messages = messages.filterNot { it.id == messageId }
                viewStateHolder.update { it.copy(currentEmployeeId = accountId, messages = messages.toMessageViewStates(accountId), isLoading = false) }
            }.onFailure { error ->
                viewStateHolder.update { it.copy(isLoading = false) }
                TLog.logThrowable(error)
            }
    }
}
