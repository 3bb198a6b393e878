/*
 * Backs a message list screen by loading folders and pages of messages through use cases and
 * publishing them as one MessageListViewState that every step copies and replaces. Construction
 * registers with two notification centers, builds the FAB menu from send permissions, fetches the
 * first page for folder -1 and loads the folder drawer, while onCleared unregisters. selectFolder
 * resets paging and calls fetchMessagesData, which fills the in-memory messages list. Deletes and
 * status changes later rebuild the view from that list. fetchMessagesData does nothing while
 * isLoading is set, so each path that sets the flag also decides when it is cleared.
 */
package planday.features.messages.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.utils.PDString
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.accesscontrol.usecases.IsAllowedToSendMessageUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSendSmsUseCase
import planday.domain.discovery.usecases.GetDiscoveryInfoUseCase
import planday.domain.discovery.usecases.UpdateEndPointDataUseCase
import planday.domain.firebasemessagingservice.usecases.UpdateTabMessageCountBadgeUseCase
import planday.domain.messages.OnNavigateBackToMessageListListener
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.usecases.DeleteMessageUseCase
import planday.domain.messages.usecases.GetFoldersUseCase
import planday.domain.messages.usecases.GetOpenMessagesTabListenerUseCase
import planday.domain.messages.usecases.GoToComposeMessage
import planday.domain.messages.usecases.GoToComposeSMS
import planday.domain.messages.usecases.GoToNormalMessage
import planday.domain.mobileproxy.usecases.GetMessagesUseCase
import planday.features.messages.MessageType
import planday.features.messages.R
import planday.features.messages.interfaces.MessageDeleteListener
import planday.features.messages.interfaces.MessageStatusListener
import planday.features.messages.listeners.MessageDeleteNotificationCenter
import planday.features.messages.listeners.MessageStatusNotificationCenter
import planday.features.messages.viewmodel.viewdata.MessageFolderViewState
import planday.features.messages.viewmodel.viewdata.MessageListViewState
import planday.features.messages.viewmodel.viewdata.MessageTypeViewState
import planday.features.messages.viewmodel.viewdata.MessageViewState
import planday.features.messages.viewmodel.viewdata.SideNavigationViewState
import planday.util.logger.TLog

/**
 * Implements both listener interfaces, so the notification centers call onMessageStatusChanged and
 * onDeleteMessage on this instance. discoveryEnabled is a var because the first fetch clears it.
 */
internal class TabListMessageFragmentViewModel(
    private val currentUserId: Long,
    private var discoveryEnabled: Boolean,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val deleteMessageUseCase: DeleteMessageUseCase,
    private val getFoldersUseCase: GetFoldersUseCase,
    private val goToNormalMessage: GoToNormalMessage,
    private val goToComposeMessage: GoToComposeMessage,
    private val goToComposeSms: GoToComposeSMS,
    private val isAllowedToSendMessageUseCase: IsAllowedToSendMessageUseCase,
    private val isAllowedToSendSmsUseCase: IsAllowedToSendSmsUseCase,
    getOpenMessagesTabListenerUseCase: GetOpenMessagesTabListenerUseCase,
    private val basicInfoProvider: BasicInfoProvider,
    private val getDiscoveryInfoUseCase: GetDiscoveryInfoUseCase,
    private val updateEndPointDataUseCase: UpdateEndPointDataUseCase,
    private val updateTabMessageCountBadgeUseCase: UpdateTabMessageCountBadgeUseCase,
) : ViewModel(), HasViewState<MessageListViewState>
    by HasViewStateImpl(MessageListViewState()),
    MessageStatusListener,
    MessageDeleteListener {

    /**
     * Passed as the page limit to every getMessagesUseCase call.
     */
    private val pageSize = 22L
    /**
     * Offset of the next page to request. After each successful fetch it becomes paging.offset
     * plus the number received: offset 0 with 22 messages gives 22. selectFolder resets it to 0.
     */
    private var messageOffset = 0L
    /**
     * Holds paging.total from the last successful page and is zeroed on every selectFolder.
     */
    private var totalMessageCount = 0L
    /**
     * Starts at -1, the same value init passes to selectFolder, so the first call skips the drawer
     * update and only fetches.
     */
    private var selectedFolderId = -1L
    /**
     * Entity list that every messages view state is rebuilt from by fetches, deletes and status
     * changes.
     */
    private var messages: List<MessageEntity> = listOf()
    /**
     * Stays empty until the folder load succeeds, so a selectFolder before then builds the drawer
     * from no folders.
     */
    private var folders = ArrayList<MessageFolderViewState>()

    init {
        // Both centers come from getInstance and keep a reference to this view model until
        // onCleared removes it.
        MessageStatusNotificationCenter.getInstance().addListener(this)
        MessageDeleteNotificationCenter.getInstance().addListener(this)

        // Runs separately from the folder load and the first fetch, so the FAB items may arrive
        // before or after them.
        viewModelScope.launch {
            val isAllowedToSendMessage = isAllowedToSendMessageUseCase.execute()
            val isAllowedToSendSms = isAllowedToSendSmsUseCase.execute()

            val items = mutableListOf<MessageTypeViewState>()
            // Message is added before SMS; with neither permission the menu list is empty.
            if (isAllowedToSendMessage) {
                items.add(MessageTypeViewState.forType(MessageType.Message))
            }
            if (isAllowedToSendSms) {
                items.add(MessageTypeViewState.forType(MessageType.SMS))
            }

            updateViewState(
                mutatedState = {
                    copy(
                        fabMenuItems = items,
                        isAllowedToSendSms = isAllowedToSendSms,
                        isAllowedToSendMessage = isAllowedToSendMessage
                    )
                }
            )
        }

        // Starts the first fetch with offset 0 for folder -1.
        selectFolder(selectedFolderId)

        viewModelScope.launch {

            // setLoadingState(false) sets isLoading before the folder request; its Unit result is
            // dropped by let.
            val result =
                setLoadingState(false)
                    .let {
                        runCatching { getFoldersUseCase.execute() }
                    }

            // On failure the error is logged and the full-screen error flag is set, and the drawer
            // is left unbuilt.
            result
                .getOrElse { error ->
                    TLog.c(error)
                    updateViewState(
                        mutatedState = {
                            copy(isFullScreenErrorShowing = true)
                        }
                    )

                    // Leaves the coroutine, so neither folders nor drawerMenuFolders change on
                    // failure.
                    return@launch
                }
                .let { entity ->
                    SideNavigationViewState.create(
                        currentUserId,
                        entity.folders,
                        selectedFolderId
                    )
                    .also { items ->
                        folders = entity.folders
                    }
                }
                .let { items ->
                    updateViewState(
                        mutatedState = {
                            copy(drawerMenuFolders = items, isLoading = false)
                        }
                    )
                }
        }

        // Each emission of the open-tab flow reloads the current folder from offset 0. Collection
        // runs in viewModelScope and ends when the view model is cleared.
        getOpenMessagesTabListenerUseCase
            .execute()
            .onEach { selectFolder(selectedFolderId) }
            .launchIn(viewModelScope)
    }

    /**
     * Marks loading, then deletes through the use case. On success the local list is filtered
     * instead of refetched, so messageOffset stays unchanged.
     */
    fun deleteMessage(messageId: Long) {
        setLoadingState(false)

        viewModelScope.launch {

            runCatching { deleteMessageUseCase.execute(messageId) }
                .onSuccess {
                    // Removes every entry with that id; an id not in the list leaves it as is.
                    messages = messages.filterNot { it.messageId == messageId }
                    updateViewState(
                        mutatedState = {
                            copy(
                                isLoading = false,
                                currentEmployeeId = currentUserId,
                                screenTitle = selectedFolderTitle(),
                                messages = toViewStates(currentUserId, this@TabListMessageFragmentViewModel.messages),
                            )
                        }
                    )
                }
                .onFailure { error ->
                    updateViewState(
                        mutatedState = { copy(isLoading = false) }
                    )
                    // The local list is kept on failure; only isLoading is cleared.
                    TLog.c(error)
                }
        }
    }

    /**
     * Returns at once while isLoading is true. reset true shows the spinner as the last list item,
     * and false sets isLoading.
     */
    fun fetchMessagesData(reset: Boolean) {
        if (viewStateHolder.viewState.value.isLoading) {
            return
        }

        // Updates the loading flags synchronously, before the coroutine starts, so a second call
        // made right after this one sees the new state.
        setLoadingState(reset)

        viewModelScope.launch {

            // Discovery runs at most once per instance, before the first message request.
            if (discoveryEnabled) {
                runCatching { getDiscoveryInfoUseCase
                    .execute(basicInfoProvider.getSingletonInstance().portalURL) }
                    .onSuccess { discovery ->
                        if (discovery.isSuccessful) {
                            // Endpoints are updated only when the response is successful and
                            // carries non-null data.
                            discovery.data?.let { updateEndPointDataUseCase.execute(it) }
                        }
                    }
                    .onFailure { it.printStackTrace() }
                // Cleared whatever the outcome, so a failed discovery is not retried. The badge
                // update follows it in the same coroutine.
                discoveryEnabled = false
                updateTabMessageCountBadgeUseCase.execute()
            }

            // Captured before the request. If selectFolder changes selectedFolderId while it runs,
            // the result is dropped in onSuccess so an old folder's page cannot overwrite the new
            // one.
            val folderId = selectedFolderId
            runCatching {
                getMessagesUseCase
                    .execute(messageOffset, pageSize, folderId)
            }
                .onSuccess { result ->
                    if (folderId != selectedFolderId) return@onSuccess

                    // Requires the result to carry a non-null messages list.
                    val receivedMessages = result.messages!!

                    // A false reset starts the list over, a true one appends the received page.
                    if (!reset) {
                        messages = listOf()
                    }

                    // contains compares with MessageEntity equality, so a received entity equal to
                    // one already held is not appended twice.
                    if (receivedMessages.isNotEmpty()) {
                        val filteredMessages = receivedMessages.filter {
                            !messages.contains(it)
                        }

                        filteredMessages.let {
                            messages = messages.plus(it)
                        }
                    }

                    // Built from the state current at this point. The update below ignores its
                    // receiver and replaces the whole state with this copy.
                    val state = viewStateHolder.viewState.value.copy(
                        isFullScreenEmptyScreenShowing = messages.isEmpty(),
                        currentEmployeeId = currentUserId,
                        screenTitle = selectedFolderTitle(),
                        messages = toViewStates(currentUserId, messages),
                    )
                    // Example: a page at offset 22 with 10 messages sets the next offset to 32.
                    messageOffset = result.paging.offset +
                                        (result.messages?.size ?: 0).toLong()
                    totalMessageCount = result.paging.total
                    updateViewState(
                        mutatedState = {
                            state.copy(
                                isFullScreenErrorShowing = false,
                                isFullScreenEmptyScreenShowing = state.messages.isEmpty(),
                                isLoading = false,
                                isLoadingAsLastItem = false,
                                isErrorAsLastItem = false,
                            )
                        }
                    )
                }
                .onFailure { error ->
                    TLog.c(error)
                    // With reset true the error shows as the last list item; otherwise it becomes
                    // a full-screen error and isLoading is cleared.
                    if (reset) {
                        updateViewState(
                            mutatedState = { copy(isLoadingAsLastItem = false, isErrorAsLastItem = true) }
                        )
                    } else {
                        updateViewState(
                            mutatedState = { copy(isFullScreenErrorShowing = true, isLoading = false) }
                        )
                    }
                }
        }
    }

    /**
     * true only shows the last-item spinner and refreshes the title and employee id; false only
     * sets isLoading, which blocks fetchMessagesData until something clears it.
     */
    private fun setLoadingState(reset: Boolean) {
        // Read before the update, from the drawer as it stands now.
        val stringResId = selectedFolderTitle()
        when (reset) {
            true -> {
                updateViewState(
                    mutatedState = {
                        copy(
                            isLoadingAsLastItem = true,
                            currentEmployeeId = currentUserId,
                            screenTitle = stringResId,
                        )
                    }
                )
            }
            false -> {
                updateViewState(
                    mutatedState = { copy(isLoading = true) }
                )
            }
        }
    }

    /**
     * Opens the message screen with a listener that reloads the selected folder from offset 0 when
     * the user comes back.
     */
    fun navigateToNormalMessage(
        modularFragment: ModularFragment,
        userId: Long?,
        replyId: Long?,
        forwardId: Long?
    ) {
        goToNormalMessage(
            modularFragment,
            object : OnNavigateBackToMessageListListener {
                override fun onNavigateBack() {
                    reloadSelectedFolder()
                }
            },
            userId,
            replyId,
            forwardId
        )
    }

    /**
     * Same return handling as navigateToNormalMessage, for composing a message with the given
     * filters, subject and body.
     */
    fun navigateToComposeMessage(
        modularFragment: ModularFragment,
        parentId: Long?,
        filters: PDEmployeeFilters?,
        actionID: NumberArray?,
        messageSubject: String?,
        employeeListSubject: String?,
        message: String?
    ) {
        goToComposeMessage(
            modularFragment,
            object : OnNavigateBackToMessageListListener {
                override fun onNavigateBack() {
                    reloadSelectedFolder()
                }
            },
            parentId,
            filters,
            actionID,
            messageSubject,
            employeeListSubject,
            message
        )
    }

    /**
     * Same return handling for composing an SMS; no subject is passed.
     */
    fun navigateToComposeSms(
        modularFragment: ModularFragment,
        parentId: Long?,
        filters: PDEmployeeFilters?,
        actionID: NumberArray?,
        employeeListSubject: String?,
        message: String?
    ) {
        goToComposeSms(
            modularFragment,
            object : OnNavigateBackToMessageListListener {
                override fun onNavigateBack() {
                    reloadSelectedFolder()
                }
            },
            parentId,
            filters,
            actionID,
            employeeListSubject,
            message
        )
    }

    /**
     * Reloads from the first page even when the folder is unchanged, because selectFolder always
     * resets paging.
     */
    fun reloadSelectedFolder() {
        selectFolder(selectedFolderId)
    }

    /**
     * Looks up the selected id among the drawer folders. Before the drawer loads, or when no
     * folder matches, as with -1, it falls back to the Messages string resource.
     */
    private fun selectedFolderTitle() =
        viewStateHolder.viewState.value.drawerMenuFolders?.folders
            ?.find { it.folderId == selectedFolderId }
            ?.name
            ?: PDString(R.string.Messages)

    /**
     * Updates the drawer only when the id changes, then always restarts paging and fetches with
     * reset false, which replaces the list.
     */
    fun selectFolder(folderId: Long) {
        if (folderId != selectedFolderId) {
            selectedFolderId = folderId
            updateViewState(
                mutatedState = {
                    SideNavigationViewState.create(
                        currentUserId,
                        folders,
                        selectedFolderId
                    ).let { items ->
                        copy(drawerMenuFolders = items, isLoading = false)
                    }
                }
            )
        }
        messageOffset = 0
        totalMessageCount = 0
        // Returns without fetching if isLoading is already set.
        fetchMessagesData(false)
    }

    /**
     * Called by the status notification center. Nothing here cancels the timer before it fires, so
     * several changes each schedule their own task.
     */
    override fun onMessageStatusChanged(viewState: MessageViewState) {
        // run() fires on the Timer's own thread after a 2000 ms delay and hands the work to the
        // main thread through viewModelScope.
        val timer = Timer()
        val timerTask: TimerTask =
            object : TimerTask() {
                override fun run() {
                    // Cancels the timer inside its own task so it runs once and its thread ends.
                    timer.cancel()
                    viewModelScope.launch {
                        // Rebuilds every view state from the entities and copies the three flags
                        // only onto the one whose id matches. With no match the list is simply
                        // rebuilt.
                        val viewStates = messages.map { entity ->
                            MessageViewState.create(currentUserId, entity).also {
                                if (entity.messageId == viewState.messageId) {
                                    it.isUnread = viewState.isUnread
                                    it.isForwarded = viewState.isForwarded
                                    it.isReplied = viewState.isReplied
                                }
                            }
                        }
                        // The state is copied from the current one, so fields not listed here,
                        // such as drawer folders or FAB items, keep their values.
                        updateViewState(
                            mutatedState = {
                                copy(
                                    currentEmployeeId = currentUserId,
                                    screenTitle = selectedFolderTitle(),
                                    messages = viewStates,
                                    isLoading = false,
                                )
                            }
                        ).also { reloadSelectedFolder() }
                    }
                }
            }
        // Delay in milliseconds before the task runs.
        timer.schedule(timerTask, 2000)
    }

    /**
     * Called by the delete notification center. Only the local list and view state change here; no
     * use case is called.
     */
    override fun onDeleteMessage(viewState: MessageViewState) {
        messages = messages.filter {
            it.messageId != viewState.messageId
        }

        updateViewState(
            mutatedState = {
                copy(
                    messages = toViewStates(currentUserId, this@TabListMessageFragmentViewModel.messages),
                    isLoading = false
                )
            }
        )
    }

    /**
     * Unregisters from both centers so they stop holding and calling this instance after it is
     * cleared.
     */
    override fun onCleared() {
        MessageStatusNotificationCenter.getInstance().removeListener(this)
        MessageDeleteNotificationCenter.getInstance().removeListener(this)
        super.onCleared()
    }
}
