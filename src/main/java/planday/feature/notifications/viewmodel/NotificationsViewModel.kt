/*
 * Drives a notification preferences screen by loading the notification types the server offers,
 * merging them with locally stored on/off flags, and publishing one immutable view state for the
 * screen to observe. Loading runs once at construction and again on each retry. It moves the state
 * through loading, empty, connection error, generic error or a populated list of rows grouped into
 * categories. Each switch for a server-backed type rebuilds the whole subscription set from the
 * current switches, sends it for the cached push device token, then saves the local flag and
 * updates the state, with a mutex running these updates one at a time.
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
import planday.domain.notificationpreferences.usecases.GetMessageNotificationEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetOpenShiftsReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetPunchInReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetPunchOutReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetShowPunchClockOngoingNotificationUseCase
import planday.domain.notificationpreferences.usecases.UpdateMessageNotificationEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdateNotificationsSubscriptionUseCase
import planday.domain.notificationpreferences.usecases.UpdateOpenShiftsReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdatePunchInReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdatePunchOutReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdateShowPunchClockOngoingNotificationUseCase

/**
 * The initial state has five default rows and eight positional Boolean flags, all false. The
 * screen therefore shows no loading, error or category until fetchNotificationPreferences runs
 * from init.
 */
class NotificationsViewModel(
  private val goBackUseCase: GoBackUseCase,
  private val goToNotificationSettingsUseCase: GoToNotificationSettingsUseCase,
  val arePushNotificationsEnabledUseCase: ArePushNotificationsEnabledUseCase,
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
) : ViewModel(),
    HasViewState<NotificationsViewState> by HasViewStateImpl(
      initialState = NotificationsViewState(
        NotificationViewState(),
        NotificationViewState(),
        NotificationViewState(),
        NotificationViewState(),
        NotificationViewState(),
        false, false, false, false, false, false, false, false
      ),
    ) {

  // Serializes the four server-backed switch handlers so each reads the view state only after the
  // previous handler has written it. Without it, two quick toggles could both build subscription
  // sets from the same stale switches, and the later request would undo the earlier change on the
  // server.
  private val subscriptionsMutex = Mutex()

  // Builds the subscriptions from the currently checked switches
  private fun getUpdatedNotificationSubscriptions() = object : NotificationSubscriptionsEntity {
    // Each initializer runs once, when the object is created, so the result is a snapshot of the
    // switches at that moment. A checked row becomes an empty marker entity and an unchecked row
    // becomes null. The properties are var so a handler can overwrite the one being toggled. The
    // ongoing punch clock row is not part of this set.
    override var punchIn: NotificationSubscriptionEntity? =
      if (viewState.state.value.punchInReminderNotification.isChecked) object : NotificationSubscriptionEntity {} else null
    override var punchOut: NotificationSubscriptionEntity? =
      if (viewState.state.value.punchOutReminderNotification.isChecked) object : NotificationSubscriptionEntity {} else null
    override var openShift: NotificationSubscriptionEntity? =
      if (viewState.state.value.openShiftsNotification.isChecked) object : NotificationSubscriptionEntity {} else null
    override var newMessage: NotificationSubscriptionEntity? =
      if (viewState.state.value.messageNotification.isChecked) object : NotificationSubscriptionEntity {} else null
  }

  init {
    // Construction alone triggers the network check and, if online, the subscriptions request.
    fetchNotificationPreferences()
  }

  // Clears both error flags and shows loading before anything else, so a retry from an error
  // screen starts from a loading state. showFullScreenEmpty is not touched here.
  fun fetchNotificationPreferences() {
    viewState.mutableState.value = viewState.state.value.copy(
      showFullScreenConnectionError = false,
      showFullScreenGenericError = false,
      showLoading = true
    )

    // The network check is synchronous. When offline, the connection error is shown and no
    // coroutine is launched, so no request is made.
    if (!isNetworkAvailableUseCase.execute()) {
      viewState.mutableState.value = viewState.state.value.copy(
        showFullScreenConnectionError = true,
        showLoading = false
      )
      return
    }

    viewModelScope.launch {
      // Only an exception thrown by the subscriptions request reaches onFailure. The local flag
      // reads happen later, inside onSuccess.
      runCatching {
        getAvailableSubscriptionsUseCase.execute()
      }.onSuccess { availableSubscriptions ->
        val current = viewState.state.value

        // With an empty list, only the empty screen is shown. Category flags and rows keep
        // whatever values they had before.
        if (availableSubscriptions.isEmpty()) {
          viewState.mutableState.value = current.copy(showFullScreenEmpty = true, showLoading = false)
          return@launch
        }

        // For example, a list holding PUNCH_IN under PUNCH_CLOCK and NEW_MESSAGE under GENERAL
        // shows both categories and makes only the punch-in and message rows visible. The
        // punch-out, open shifts and lock screen rows stay hidden.
        val hasGeneral = availableSubscriptions.any { it.category == SubscriptionCategoryEntity.GENERAL }
        val hasPunchClock = availableSubscriptions.any { it.category == SubscriptionCategoryEntity.PUNCH_CLOCK }

        val hasPunchInReminder = availableSubscriptions.any { it.type == NotificationTypeEntity.PUNCH_IN }
        // The stored flags are read for every row, whether or not the server offers that type. A
        // hidden row therefore still carries its saved checked value, which
        // getUpdatedNotificationSubscriptions later sends.
        val isPunchInReminderEnabled = getPunchInReminderEnabledUseCase()

        val hasLockScreen = availableSubscriptions.any { it.type == NotificationTypeEntity.LOCK_SCREEN }
        val isLockScreenEnabled = getShowPunchClockOngoingNotificationUseCase()

        val hasPunchOutReminder = availableSubscriptions.any { it.type == NotificationTypeEntity.PUNCH_OUT }
        val isPunchOutReminderEnabled = getPunchOutReminderEnabledUseCase()

        val hasOpenShifts = availableSubscriptions.any { it.type == NotificationTypeEntity.OPEN_SHIFTS }
        val isOpenShiftsEnabled = getOpenShiftsReminderEnabledUseCase()

        val hasNewMessage = availableSubscriptions.any { it.type == NotificationTypeEntity.NEW_MESSAGE }
        val isMessageEnabled = getMessageNotificationEnabledUseCase()

        // The new state is copied from current, which was captured before the flag reads. Each row
        // takes its category from the first subscription of its type. When that type is absent,
        // the safe call hands null to toNotificationCategory.
        viewState.mutableState.value = current.copy(
          showLoading = false,
          showGeneralCategory = hasGeneral,
          showPunchClockCategory = hasPunchClock,

          punchInReminderNotification = current.punchInReminderNotification.copy(
             isVisible = hasPunchInReminder,
             isChecked = isPunchInReminderEnabled,
             category = availableSubscriptions.find { it.type == NotificationTypeEntity.PUNCH_IN }?.category.toNotificationCategory()
          ),
          punchOutReminderNotification = current.punchOutReminderNotification.copy(
             isVisible = hasPunchOutReminder,
             isChecked = isPunchOutReminderEnabled,
             category = availableSubscriptions.find { it.type == NotificationTypeEntity.PUNCH_OUT }?.category.toNotificationCategory()
          ),
          openShiftsNotification = current.openShiftsNotification.copy(
             isVisible = hasOpenShifts,
             isChecked = isOpenShiftsEnabled,
             category = availableSubscriptions.find { it.type == NotificationTypeEntity.OPEN_SHIFTS }?.category.toNotificationCategory()
          ),
          messageNotification = current.messageNotification.copy(
             isVisible = hasNewMessage,
             isChecked = isMessageEnabled,
             category = availableSubscriptions.find { it.type == NotificationTypeEntity.NEW_MESSAGE }?.category.toNotificationCategory()
          ),
          punchClockOngoingNotification = current.punchClockOngoingNotification.copy(
             isVisible = hasLockScreen,
             isChecked = isLockScreenEnabled,
             category = availableSubscriptions.find { it.type == NotificationTypeEntity.LOCK_SCREEN }?.category.toNotificationCategory()
          )
        )
      }.onFailure {
        // An UnknownHostException shows the connection error even though the earlier network check
        // passed. Every other failure shows the generic error.
        when (it) {
          is UnknownHostException -> viewState.mutableState.value = viewState.state.value.copy(
              showFullScreenConnectionError = true,
              showLoading = false
          )
          else -> viewState.mutableState.value = viewState.state.value.copy(
              showFullScreenGenericError = true,
              showLoading = false
          )
        }
      }
    }
  }

  // Handles the message switch by sending the new server subscription set, then saving the local
  // flag, then updating the row, all while holding the mutex.
  fun switchMessageNotificationChanged(isEnabled: Boolean) {
    viewModelScope.launch { subscriptionsMutex.withLock {
      // Without a cached token, the coroutine ends here: nothing is sent, no flag is saved and the
      // row stays unchanged. Leaving the block also releases the mutex.
      val cachedDeviceToken = getCachedPushDeviceTokenUseCase.execute() ?: return@launch

      // Any failure of the request is caught and dropped. The local flag and the row are still set
      // to the new value even if the server was not updated.
      runCatching {
        val updatedSubscriptions = getUpdatedNotificationSubscriptions().apply {
          // The snapshot still holds the old message value, so it is overwritten with the
          // requested one. For example, with punch-in checked and the message switch turned on,
          // the request carries markers for punchIn and newMessage and null for punchOut and
          // openShift.
          newMessage = if (isEnabled) object : NotificationSubscriptionEntity {} else null
        }
        updateNotificationsSubscriptionUseCase.updateSubscription(
          NotificationSubscriptionChannel.FCM,
          cachedDeviceToken,
          updatedSubscriptions
        )
      }

      // Runs only after the server attempt has finished, whatever its outcome.
      updateMessageNotificationEnabledUseCase(isEnabled)

      // The row is updated last, still under the lock. The next queued handler builds its snapshot
      // from this value, so consecutive toggles accumulate instead of overwriting each other.
      viewState.mutableState.value = viewState.state.value.copy(
        messageNotification = viewState.state.value.messageNotification.copy(
          isChecked = isEnabled
        )
      )
    } }
  }

  // Follows the same token, request, flag and state sequence as the message switch, overriding
  // openShift in the snapshot.
  fun switchOpenShiftsReminderChanged(isEnabled: Boolean) {
    viewModelScope.launch { subscriptionsMutex.withLock {
      val cachedDeviceToken = getCachedPushDeviceTokenUseCase.execute() ?: return@launch

      runCatching {
        val updatedSubscriptions = getUpdatedNotificationSubscriptions().apply {
          openShift = if (isEnabled) object : NotificationSubscriptionEntity {} else null
        }
        updateNotificationsSubscriptionUseCase.updateSubscription(
          NotificationSubscriptionChannel.FCM,
          cachedDeviceToken,
          updatedSubscriptions
        )
      }

      // Saved after the server attempt, even if that attempt failed.
      updateOpenShiftsReminderEnabledUseCase(isEnabled)

      viewState.mutableState.value = viewState.state.value.copy(
        openShiftsNotification = viewState.state.value.openShiftsNotification.copy(
          isChecked = isEnabled
        )
      )
    } }
  }

  // Follows the same sequence as the message switch, overriding punchIn in the snapshot.
  fun switchPunchInReminderChanged(isEnabled: Boolean) {
    viewModelScope.launch { subscriptionsMutex.withLock {
      val cachedDeviceToken = getCachedPushDeviceTokenUseCase.execute() ?: return@launch

      runCatching {
        val updatedSubscriptions = getUpdatedNotificationSubscriptions().apply {
          punchIn = if (isEnabled) object : NotificationSubscriptionEntity {} else null
        }
        updateNotificationsSubscriptionUseCase.updateSubscription(
          NotificationSubscriptionChannel.FCM,
          cachedDeviceToken,
          updatedSubscriptions
        )
      }

      // Saved after the server attempt, even if that attempt failed.
      updatePunchInReminderEnabledUseCase(isEnabled)

      viewState.mutableState.value = viewState.state.value.copy(
        punchInReminderNotification = viewState.state.value.punchInReminderNotification.copy(
          isChecked = isEnabled
        )
      )
    } }
  }

  // Follows the same sequence as the message switch, overriding punchOut in the snapshot.
  fun switchPunchOutReminderChanged(isEnabled: Boolean) {
    viewModelScope.launch { subscriptionsMutex.withLock {
      val cachedDeviceToken = getCachedPushDeviceTokenUseCase.execute() ?: return@launch

      runCatching {
        val updatedSubscriptions = getUpdatedNotificationSubscriptions().apply {
          punchOut = if (isEnabled) object : NotificationSubscriptionEntity {} else null
        }
        updateNotificationsSubscriptionUseCase.updateSubscription(
          NotificationSubscriptionChannel.FCM,
          cachedDeviceToken,
          updatedSubscriptions
        )
      }

      // Saved after the server attempt, even if that attempt failed.
      updatePunchOutReminderEnabledUseCase(isEnabled)

      viewState.mutableState.value = viewState.state.value.copy(
        punchOutReminderNotification = viewState.state.value.punchOutReminderNotification.copy(
          isChecked = isEnabled
        )
      )
    } }
  }

  /**
   * The punch clock ongoing notification is shown by the app itself, so only the local flag and
   * the screen state change; nothing is sent to the server.
   */
  fun switchPunchClockOngoingNotificationChanged(isEnabled: Boolean) {
    // Runs on the calling thread, with no coroutine and no mutex, because no request is involved.
    updateShowPunchClockOngoingNotificationUseCase(isEnabled)

    viewState.mutableState.value = viewState.state.value.copy(
      punchClockOngoingNotification = viewState.state.value.punchClockOngoingNotification.copy(
        isChecked = isEnabled
      )
    )
  }

  fun goBack() {
    goBackUseCase.goBack(1)
  }

  fun navigateToDeviceSettings() {
    goToNotificationSettingsUseCase.execute()
  }

  // Retry entry point that repeats the full reset, network check and load sequence of
  // fetchNotificationPreferences.
  fun loadNotificationPreferences() {
    fetchNotificationPreferences()
  }
}
