/*
 * Backs a notification preferences screen: on creation it loads the subscription types the server
 * offers, along with the locally stored on/off value of each switch, and publishes them as one
 * view state. Each switch handler runs under a shared mutex. It reads the cached push device token
 * and sends the full subscription set to the server over the FCM channel, built from the current
 * view state with the toggled switch overridden. It then stores the new value locally and writes
 * it into the view state. Server failures are swallowed, so a failed request still changes the
 * local value and the switch. The chat handler differs: it keeps going without a token, also
 * applies the chat push preference, and registers the device when enabling.
 */
package planday.feature.notifications.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import planday.domain.chat.usecases.ApplyChatPushNotificationPreferenceUseCase
import planday.domain.chat.usecases.RegisterChatPushDevice
import planday.domain.firebasemessagingservice.usecases.ArePushNotificationsEnabledUseCase
import planday.domain.firebasemessagingservice.usecases.GetCachedPushDeviceTokenUseCase
import planday.domain.firebasemessagingservice.usecases.IsPushNotificationChannelEnabledUseCase
import planday.domain.firebasemessagingservice.usecases.IsPushNotificationChannelsGroupEnabledUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoToNotificationSettingsUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.notificationpreferences.entities.NotificationSubscriptionChannel
import planday.domain.notificationpreferences.entities.NotificationSubscriptionEntity
import planday.domain.notificationpreferences.entities.NotificationSubscriptionsEntity
import planday.domain.notificationpreferences.entities.NotificationTypeEntity
import planday.domain.notificationpreferences.entities.SubscriptionCategoryEntity
import planday.domain.notificationpreferences.usecases.GetAvailableSubscriptionsUseCase
import planday.domain.notificationpreferences.usecases.GetChatMessageNotificationEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetMessageNotificationEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetOpenShiftsReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetPunchInReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetPunchOutReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetShowPunchClockOngoingNotificationUseCase
import planday.domain.notificationpreferences.usecases.UpdateChatMessageNotificationEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdateMessageNotificationEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdateNotificationsSubscriptionUseCase
import planday.domain.notificationpreferences.usecases.UpdateOpenShiftsReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdatePunchInReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdatePunchOutReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdateShowPunchClockOngoingNotificationUseCase
import planday.shared.shared.featurerollout.domain.entity.FeatureFlag
import planday.shared.shared.featurerollout.domain.usecase.IsFeatureFlagEnabledUseCase
import planday.shared.shared.webmessageapp.domain.usecase.IsChatEnabledUseCase

/**
 * View state starts as a default NotificationsViewState() held by the HasViewStateImpl delegate.
 * This class writes through mutableViewState and reads the latest value through viewState.
 */
@Deprecated("Legacy notifications view model")
class LegacyNotificationsViewModel(
    private val goBackUseCase: GoBackUseCase,
    private val goToNotificationSettingsUseCase: GoToNotificationSettingsUseCase,
    private val arePushNotificationsEnabledUseCase: ArePushNotificationsEnabledUseCase,
    val isPushNotificationChannelEnabledUseCase: IsPushNotificationChannelEnabledUseCase,
    val isPushNotificationChannelsGroupEnabledUseCase: IsPushNotificationChannelsGroupEnabledUseCase,
    private val getPunchInReminderEnabledUseCase: GetPunchInReminderEnabledUseCase,
    private val updatePunchInReminderEnabledUseCase: UpdatePunchInReminderEnabledUseCase,
    private val getShowPunchClockOngoingNotificationUseCase: GetShowPunchClockOngoingNotificationUseCase,
    private val updateShowPunchClockOngoingNotificationUseCase: UpdateShowPunchClockOngoingNotificationUseCase,
    private val getPunchOutReminderEnabledUseCase: GetPunchOutReminderEnabledUseCase,
    private val updatePunchOutReminderEnabledUseCase: UpdatePunchOutReminderEnabledUseCase,
    private val getOpenShiftsReminderEnabledUseCase: GetOpenShiftsReminderEnabledUseCase,
    private val updateOpenShiftsReminderEnabledUseCase: UpdateOpenShiftsReminderEnabledUseCase,
    private val getMessageNotificationEnabledUseCase: GetMessageNotificationEnabledUseCase,
    private val updateMessageNotificationEnabledUseCase: UpdateMessageNotificationEnabledUseCase,
    private val updateNotificationsSubscriptionUseCase: UpdateNotificationsSubscriptionUseCase,
    private val getCachedPushDeviceTokenUseCase: GetCachedPushDeviceTokenUseCase,
    private val getAvailableSubscriptionsUseCase: GetAvailableSubscriptionsUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    private val isChatEnabledUseCase: IsChatEnabledUseCase,
    private val getChatMessageNotificationEnabledUseCase: GetChatMessageNotificationEnabledUseCase,
    private val updateChatMessageNotificationEnabledUseCase: UpdateChatMessageNotificationEnabledUseCase,
    private val applyChatPushNotificationPreferenceUseCase: ApplyChatPushNotificationPreferenceUseCase,
    private val registerChatPushDevice: RegisterChatPushDevice,
) : ViewModel(), HasViewState<NotificationsViewState> by HasViewStateImpl(NotificationsViewState()) {

    // Serializes the switch handlers. Each one builds its request from viewState and writes its
    // new switch value back before releasing the lock. Without it, two quick toggles could both
    // read the same stale state, and the later request would undo the earlier change on the
    // server.
    private val subscriptionsMutex = Mutex()

    init {
        // Loading starts as soon as the view model is constructed. The method is public, so the
        // screen can call it again to retry after an error.
        fetchNotificationPreferences()
    }

    fun fetchNotificationPreferences() {
        // Both error flags are cleared before each attempt, so a retry does not keep showing the
        // previous error while loading.
        mutableViewState.value = viewState.value.copy(
            hasNetworkError = false,
            hasAppError = false,
            isLoading = true,
        )

        // Synchronous connectivity check: when offline, it reports a network error and returns
        // without launching a coroutine.
        if (!isNetworkAvailableUseCase.execute()) {
            mutableViewState.value = viewState.value.copy(
                hasNetworkError = true,
                isLoading = false,
            )
            return
        }

        viewModelScope.launch {
            // A failed fetch ends the load here, and the rest of the view state keeps its previous
            // values.
            val getAvailableSubscriptionsResponse = try {
                getAvailableSubscriptionsUseCase.execute()
            } catch (error: Throwable) {
                // A DNS failure, for example when connectivity drops after the check above, is
                // shown as a network error. Any other throwable is shown as an app error.
                if (error is UnknownHostException) {
                    mutableViewState.value = viewState.value.copy(
                        isLoading = false,
                        hasNetworkError = true,
                    )
                } else {
                    mutableViewState.value = viewState.value.copy(
                        isLoading = false,
                        hasAppError = true,
                    )
                }
                return@launch
            }

            // An empty list only sets isEmpty. The section visibility and headers stay as they
            // were.
            if (getAvailableSubscriptionsResponse.isEmpty()) {
                mutableViewState.value = viewState.value.copy(
                    isEmpty = true,
                    isLoading = false,
                )
                return@launch
            }

            // The chat section depends only on the Chat feature flag and the chat use case, never
            // on the server's subscription list.
            val isChatSectionEnabled = isFeatureFlagEnabledUseCase.isEnabled(FeatureFlag.Chat) &&
                isChatEnabledUseCase.execute()

            // For each server-driven section, isVisible is true when any entry has that type.
            // reminderEnabled comes from the local setting, and category is the matching entry's
            // category mapped by toNotificationCategory. When there is no match, find yields null
            // and the mapping receives null. Example: entries PUNCH_IN/GENERAL and
            // OPEN_SHIFTS/GENERAL make shift start and open shifts visible and the other three
            // hidden.
            mutableViewState.value = viewState.value.copy(
                isLoading = false,
                shiftStartCategory = viewState.value.shiftStartCategory.copy(
                    isVisible = getAvailableSubscriptionsResponse.any {
                        it.type == NotificationTypeEntity.PUNCH_IN
                    },
                    reminderEnabled = getPunchInReminderEnabledUseCase(),
                    category = getAvailableSubscriptionsResponse.find {
                        it.type == NotificationTypeEntity.PUNCH_IN
                    }
                        ?.category
                        .toNotificationCategory(),
                ),
                punchClockCategory = viewState.value.punchClockCategory.copy(
                    isVisible = getAvailableSubscriptionsResponse.any {
                        // The LOCK_SCREEN type drives the punch clock section. Its switch value
                        // comes from the ongoing punch clock notification setting rather than from
                        // a reminder setting.
                        it.type == NotificationTypeEntity.LOCK_SCREEN
                    },
                    reminderEnabled = getShowPunchClockOngoingNotificationUseCase(),
                    category = getAvailableSubscriptionsResponse.find {
                        it.type == NotificationTypeEntity.LOCK_SCREEN
                    }
                        ?.category
                        .toNotificationCategory(),
                ),
                shiftEndCategory = viewState.value.shiftEndCategory.copy(
                    isVisible = getAvailableSubscriptionsResponse.any {
                        it.type == NotificationTypeEntity.PUNCH_OUT
                    },
                    reminderEnabled = getPunchOutReminderEnabledUseCase(),
                    category = getAvailableSubscriptionsResponse.find {
                        it.type == NotificationTypeEntity.PUNCH_OUT
                    }
                        ?.category
                        .toNotificationCategory(),
                ),
                openShiftsCategory = viewState.value.openShiftsCategory.copy(
                    isVisible = getAvailableSubscriptionsResponse.any {
                        it.type == NotificationTypeEntity.OPEN_SHIFTS
                    },
                    reminderEnabled = getOpenShiftsReminderEnabledUseCase(),
                    category = getAvailableSubscriptionsResponse.find {
                        it.type == NotificationTypeEntity.OPEN_SHIFTS
                    }
                        ?.category
                        .toNotificationCategory(),
                ),
                messagesCategory = viewState.value.messagesCategory.copy(
                    isVisible = getAvailableSubscriptionsResponse.any {
                        it.type == NotificationTypeEntity.NEW_MESSAGE
                    },
                    reminderEnabled = getMessageNotificationEnabledUseCase(),
                    category = getAvailableSubscriptionsResponse.find {
                        it.type == NotificationTypeEntity.NEW_MESSAGE
                    }
                        ?.category
                        .toNotificationCategory(),
                ),
                chatCategory = viewState.value.chatCategory.copy(
                    isVisible = isChatSectionEnabled,
                    reminderEnabled = getChatMessageNotificationEnabledUseCase.execute(),
                    category = NotificationCategory.GENERAL,
                ),
                isSectionAHeaderVisible = isChatSectionEnabled ||
                    getAvailableSubscriptionsResponse.any {
                        // Header A shows when chat is enabled or any offered subscription is in
                        // the GENERAL category, so chat alone can make it appear.
                        it.category == SubscriptionCategoryEntity.GENERAL
                    },
                isSectionBHeaderVisible = getAvailableSubscriptionsResponse.any {
                    // Header B shows only when at least one offered subscription is in the
                    // PUNCH_CLOCK category.
                    it.category == SubscriptionCategoryEntity.PUNCH_CLOCK
                },
            )
        }
    }

    // Builds the subscriptions from the current switch states; callers override the one being toggled.
    private fun getUpdatedNotificationSubscriptions() = object : NotificationSubscriptionsEntity {
        // A field's presence alone encodes the subscription: an empty object when the switch is
        // on, null when it is off. Example: with punch in on and everything else off, only punchIn
        // is non-null. The fields are var so a caller's apply block can replace one. The punch
        // clock (lock screen) switch is not part of this set.
        override var punchIn: NotificationSubscriptionEntity? = if (viewState.value.shiftStartCategory.reminderEnabled) {
            object : NotificationSubscriptionEntity {}
        } else {
            null
        }
        override var punchOut: NotificationSubscriptionEntity? = if (viewState.value.shiftEndCategory.reminderEnabled) {
            object : NotificationSubscriptionEntity {}
        } else {
            null
        }
        override var openShift: NotificationSubscriptionEntity? = if (viewState.value.openShiftsCategory.reminderEnabled) {
            object : NotificationSubscriptionEntity {}
        } else {
            null
        }
        override var newMessage: NotificationSubscriptionEntity? = if (viewState.value.messagesCategory.reminderEnabled) {
            object : NotificationSubscriptionEntity {}
        } else {
            null
        }
        // Chat is included, so toggling any other switch also resends the current chat state.
        override var chatMessage: NotificationSubscriptionEntity? = if (viewState.value.chatCategory.reminderEnabled) {
            object : NotificationSubscriptionEntity {}
        } else {
            null
        }
    }

    // Runs the shared toggle flow for the shift start switch.
    fun switchPunchInReminderChanged(isEnabled: Boolean) {
        viewModelScope.launch { subscriptionsMutex.withLock {
            val pushDeviceToken = getCachedPushDeviceTokenUseCase.execute()

            // Without a cached token nothing is sent, nothing is stored, and the view state keeps
            // the old value. Returning from launch inside withLock still releases the mutex.
            if (pushDeviceToken == null) return@launch

            try {
                updateNotificationsSubscriptionUseCase.execute(
                    channel = NotificationSubscriptionChannel.FCM,
                    deviceToken = pushDeviceToken,
                    data = getUpdatedNotificationSubscriptions().apply {
                        // viewState still holds the pre-toggle value here, so the toggled field
                        // must be overridden. Example: punch in is off and the user turns it on,
                        // so the built set has punchIn null until this line makes it non-null.
                        punchIn = if (isEnabled) object : NotificationSubscriptionEntity {} else null
                    },
                )
            } catch (_: Throwable) {
            }

            // Stored after the server attempt regardless of its outcome, because the catch above
            // is empty.
            updatePunchInReminderEnabledUseCase(isEnabled)

            mutableViewState.value = viewState.value.copy(
                shiftStartCategory = viewState.value.shiftStartCategory.copy(
                    reminderEnabled = isEnabled,
                ),
            )
        } }
    }

    // Same flow as the punch-in handler, applied to the shift end switch and the punchOut field.
    fun switchPunchOutReminderChanged(isEnabled: Boolean) {
        viewModelScope.launch { subscriptionsMutex.withLock {
            val pushDeviceToken = getCachedPushDeviceTokenUseCase.execute()

            if (pushDeviceToken == null) return@launch

            try {
                updateNotificationsSubscriptionUseCase.execute(
                    channel = NotificationSubscriptionChannel.FCM,
                    deviceToken = pushDeviceToken,
                    data = getUpdatedNotificationSubscriptions().apply {
                        punchOut = if (isEnabled) object : NotificationSubscriptionEntity {} else null
                    },
                )
            } catch (_: Throwable) {
            }

            updatePunchOutReminderEnabledUseCase(isEnabled)

            mutableViewState.value = viewState.value.copy(
                shiftEndCategory = viewState.value.shiftEndCategory.copy(
                    reminderEnabled = isEnabled,
                ),
            )
        } }
    }

    // Same flow as the punch-in handler, applied to the open shifts switch and the openShift
    // field.
    fun switchOpenShiftsReminderChanged(isEnabled: Boolean) {
        viewModelScope.launch { subscriptionsMutex.withLock {
            val pushDeviceToken = getCachedPushDeviceTokenUseCase.execute()

            if (pushDeviceToken == null) return@launch

            try {
                updateNotificationsSubscriptionUseCase.execute(
                    channel = NotificationSubscriptionChannel.FCM,
                    deviceToken = pushDeviceToken,
                    data = getUpdatedNotificationSubscriptions().apply {
                        openShift = if (isEnabled) object : NotificationSubscriptionEntity {} else null
                    },
                )
            } catch (_: Throwable) {
            }

            updateOpenShiftsReminderEnabledUseCase(isEnabled)

            mutableViewState.value = viewState.value.copy(
                openShiftsCategory = viewState.value.openShiftsCategory.copy(
                    reminderEnabled = isEnabled,
                ),
            )
        } }
    }

    // Same flow as the punch-in handler, applied to the messages switch and the newMessage field.
    fun switchMessageNotificationChanged(isEnabled: Boolean) {
        viewModelScope.launch { subscriptionsMutex.withLock {
            val pushDeviceToken = getCachedPushDeviceTokenUseCase.execute()

            if (pushDeviceToken == null) return@launch

            try {
                updateNotificationsSubscriptionUseCase.execute(
                    channel = NotificationSubscriptionChannel.FCM,
                    deviceToken = pushDeviceToken,
                    data = getUpdatedNotificationSubscriptions().apply {
                        newMessage = if (isEnabled) object : NotificationSubscriptionEntity {} else null
                    },
                )
            } catch (_: Throwable) {
            }

            updateMessageNotificationEnabledUseCase(isEnabled)

            mutableViewState.value = viewState.value.copy(
                messagesCategory = viewState.value.messagesCategory.copy(
                    reminderEnabled = isEnabled,
                ),
            )
        } }
    }

    // Unlike the other handlers, a missing token skips only the server subscription update and
    // device registration. The local value, chat preference and view state still change.
    fun switchChatMessageNotificationChanged(isEnabled: Boolean) {
        viewModelScope.launch { subscriptionsMutex.withLock {
            val pushDeviceToken = getCachedPushDeviceTokenUseCase.execute()

            if (pushDeviceToken != null) {
                try {
                    updateNotificationsSubscriptionUseCase.execute(
                        channel = NotificationSubscriptionChannel.FCM,
                        deviceToken = pushDeviceToken,
                        data = getUpdatedNotificationSubscriptions().apply {
                            chatMessage = if (isEnabled) object : NotificationSubscriptionEntity {} else null
                        },
                    )
                } catch (_: Throwable) {
                }
            }

            // The local chat setting is saved whether or not the subscription request ran or
            // succeeded.
            updateChatMessageNotificationEnabledUseCase.execute(isEnabled)
            try {
                // Failures while applying the chat push preference are swallowed, so the flow
                // continues to registration and the state update.
                applyChatPushNotificationPreferenceUseCase.execute(isEnabled)
            } catch (_: Throwable) {
            }

            // The device is registered only when enabling with a token. This call is not wrapped
            // like the two above, so a throw here ends the coroutine before the view state is
            // updated.
            if (isEnabled && pushDeviceToken != null) {
                registerChatPushDevice.execute(pushDeviceToken)
            }

            // Written last, after all calls, so the switch reflects isEnabled once the handler
            // completes.
            mutableViewState.value = viewState.value.copy(
                chatCategory = viewState.value.chatCategory.copy(
                    reminderEnabled = isEnabled,
                ),
            )
        } }
    }
}
