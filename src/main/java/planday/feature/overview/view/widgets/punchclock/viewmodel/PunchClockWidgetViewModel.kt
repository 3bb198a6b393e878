/*
 * Drives the overview's punch-clock widget. It loads restrictions, geofences and either the
 * running shift or the planned shifts, then turns punch-in, punch-out and break taps into server
 * calls whose results set flags on one shared view state. Two stopwatch flows, collected from init
 * onward, write the elapsed shift and break times into that state. Location gates actions: when
 * the last confirmed location has aged past its window, the action is parked as a
 * PendingPunchAction and a fresh device fix is fetched. resetPendingAction then resolves the alert
 * state and replays the action only when access is granted. The mutable fields restrictions,
 * geolocations and lastLocation are shared by all these paths and the map logic, so they stay
 * empty until fetchPunchClockData has run.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.navigation.Navigator
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDStringBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import planday.domain.dashboard.model.WidgetLoadingState
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.general.usecases.GetIsLocationEnabledUseCase
import planday.domain.general.usecases.GetIsPreciseLocationEnabledUseCase
import planday.domain.general.usecases.GoToLocationSettingsUseCase
import planday.domain.general.usecases.GoToWifiSettingsUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.messages.entities.AttachmentEntity
import planday.domain.messages.entities.ContactEntity
import planday.domain.messages.entities.ForcedMessageEntity
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.entities.MessageStatusEnumEntity
import planday.domain.messages.entities.MessageType
import planday.domain.messages.entities.RecipientEntity
import planday.domain.messages.entities.SenderEntity
import planday.domain.messages.usecases.GoToNormalMessage
import planday.domain.messages.usecases.NotifyOpenMessagesTabUseCase
import planday.domain.notificationpreferences.entities.NotificationCategoryEntity
import planday.domain.notificationpreferences.usecases.CancelPunchClockOngoingNotificationUseCase
import planday.domain.notificationpreferences.usecases.GetIsPunchClockNotificationRunningUseCase
import planday.domain.notificationpreferences.usecases.GetShowPunchClockOngoingNotificationUseCase
import planday.domain.notificationpreferences.usecases.StartPunchClockOngoingNotificationUseCase
import planday.domain.punchclock.entities.GeolocationEntity
import planday.domain.punchclock.entities.PunchClockCurrentShiftEntity
import planday.domain.punchclock.entities.PunchClockCurrentShiftSuccessEntity
import planday.domain.punchclock.entities.PunchClockEndBreakErrorType
import planday.domain.punchclock.entities.PunchClockEndShiftEntity
import planday.domain.punchclock.entities.PunchClockEndShiftErrorType
import planday.domain.punchclock.entities.PunchClockMessageStatusEntity
import planday.domain.punchclock.entities.PunchClockRestrictionsEntity
import planday.domain.punchclock.entities.PunchClockStartBreakErrorType
import planday.domain.punchclock.entities.PunchClockStartShiftEntity
import planday.domain.punchclock.entities.PunchClockStartShiftErrorType
import planday.domain.punchclock.entities.fromLocation
import planday.domain.punchclock.usecases.GetDeviceLocationUseCase
import planday.domain.punchclock.usecases.GetIsGeolocationMatchUseCase
import planday.domain.punchclock.usecases.GetPunchClockBreakStopWatchListenerUseCase
import planday.domain.punchclock.usecases.GetPunchClockStopWatchListenerUseCase
import planday.domain.punchclock.usecases.PunchClockEndBreakUseCase
import planday.domain.punchclock.usecases.PunchClockGetOverviewUseCase
import planday.domain.punchclock.usecases.PunchClockPunchInUseCase
import planday.domain.punchclock.usecases.PunchClockPunchOutUseCase
import planday.domain.punchclock.usecases.PunchClockStartBreakUseCase
import planday.domain.punchclock.usecases.StartPunchClockBreakStopWatchUseCase
import planday.domain.punchclock.usecases.StartPunchClockStopWatchUseCase
import planday.domain.punchclock.usecases.StopPunchClockBreakStopWatchUseCase
import planday.domain.punchclock.usecases.StopPunchClockStopWatchUseCase
import planday.feature.overview.R
import planday.feature.overview.view.widgets.punchclock.PunchClockListener
import planday.feature.overview.view.widgets.punchclock.component.PunchClockExtraShiftBottomSheet
import planday.feature.overview.view.widgets.punchclock.usecase.GetPunchClockAlertStateUseCase
import planday.feature.overview.view.widgets.punchclock.usecase.GoToPunchClockExtraShiftUseCase
import planday.feature.overview.view.widgets.punchclock.views.ConfirmationType
import planday.repositories.punchclockapp.model.PunchClockMessageResponse
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.PunchClockEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog
import java.time.Duration
import java.time.LocalDateTime
import kotlin.math.abs

/**
 * View model behind the punch-clock widget, built with an optional listener and two loading
 * callbacks for the overview, one legacy LiveData and one lambda. Its initial state has no dialog
 * open and the map hidden. The camera starts on a fallback box spanned by five fixed points, the
 * marker starts as "does not match department", and the off-schedule colour is grey.
 * HasViewStateImpl holds the state that every method reads through viewState.current and replaces
 * through updateState.
 */
class PunchClockWidgetViewModel(
    val listener: PunchClockListener?,
    private val legacyOverviewLoadingState: MutableLiveData<Boolean>,
    private val overviewLoadingState: (WidgetLoadingState) -> Unit,
    private val punchClockGetOverviewUseCase: PunchClockGetOverviewUseCase,
    private val punchClockPunchInUseCase: PunchClockPunchInUseCase,
    private val getShowPunchClockOngoingNotificationUseCase: GetShowPunchClockOngoingNotificationUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    private val startPunchClockOngoingNotificationUseCase: StartPunchClockOngoingNotificationUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val punchClockPunchOutUseCase: PunchClockPunchOutUseCase,
    private val cancelPunchClockOngoingNotificationUseCase: CancelPunchClockOngoingNotificationUseCase,
    private val getIsPunchClockNotificationRunningUseCase: GetIsPunchClockNotificationRunningUseCase,
    private val startPunchClockStopWatchUseCase: StartPunchClockStopWatchUseCase,
    private val startPunchClockBreakStopWatchUseCase: StartPunchClockBreakStopWatchUseCase,
    private val stopPunchClockStopWatchUseCase: StopPunchClockStopWatchUseCase,
    private val stopPunchClockBreakStopWatchUseCase: StopPunchClockBreakStopWatchUseCase,
    private val getPunchClockStopWatchListenerUseCase: GetPunchClockStopWatchListenerUseCase,
    private val getPunchClockBreakStopWatchListenerUseCase: GetPunchClockBreakStopWatchListenerUseCase,
    private val notifyOpenMessagesTabUseCase: NotifyOpenMessagesTabUseCase,
    private val goToNormalMessage: GoToNormalMessage,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val goToLocationSettingsUseCase: GoToLocationSettingsUseCase,
    private val goToWifiSettingsUseCase: GoToWifiSettingsUseCase,
    private val getIsLocationEnabledUseCase: GetIsLocationEnabledUseCase,
    private val getIsPreciseLocationEnabledUseCase: GetIsPreciseLocationEnabledUseCase,
    private val getIsGeolocationMatchUseCase: GetIsGeolocationMatchUseCase,
    private val getDeviceLocationUseCase: GetDeviceLocationUseCase,
    private val punchClockStartBreakUseCase: PunchClockStartBreakUseCase,
    private val punchClockEndBreakUseCase: PunchClockEndBreakUseCase,
    private val getPunchClockAlertStateUseCase: GetPunchClockAlertStateUseCase,
    private val goToPunchClockExtraShiftUseCase: GoToPunchClockExtraShiftUseCase,
) : ViewModel(), HasViewState<PunchClockWidgetViewState> by HasViewStateImpl(
    PunchClockWidgetViewState(
        dialogType = DialogType.NONE,
        mapViewState = PunchClockMapViewState(
            showMap = false,
            deviceLocation = null,
            cameraPosition = PunchClockMapCameraPositionViewState(
                center = LatLng(50.0, 10.0),
                bounds = LatLngBounds.builder()
                    .include(LatLng(50.0, 10.0))
                    .include(LatLng(71.0, -25.0))
                    .include(LatLng(35.0, 40.0))
                    .include(LatLng(35.0, -10.0))
                    .include(LatLng(71.0, 40.0))
                    .build(),
            ),
            markerState = PunchClockMapMarkerState.DEVICE_DOES_NOT_MATCH_DEPARTMENT,
            departmentLocations = emptyList(),
        ),
        offScheduleShiftIndexColor = PDColor(R.color.grey_10),
    ),
), HasEvents<PunchClockWidgetViewModel.PunchClockWidgetEvents> by HasEventsImpl() {

    // Window in seconds used by isRequestExpired. While it is null, no action is ever treated as
    // expired, so every tap runs at once.
    private var lastRequestTime: Int? = null

    // Last device fix. setPendingAction clears it and fetchDeviceLocation sets it. It is sent as
    // the geolocation with every punch and break call (null when absent) and drives the
    // nearest-geofence choice and the camera target.
    private var lastLocation: Location? = null
    // Wall-clock millis when the location was last confirmed, either as inside the selected
    // geofence or as granted. isRequestExpired measures age from it, and null counts as not
    // expired.
    private var lastLocationTimestamp: Long? = null
    // Delayed refetch started by scheduleReload. stopPunchClock and onCleared cancel it.
    private var reloadJob: Job? = null
    // Job running fetchDeviceLocation. cancelBreakTimer cancels it, and each new fetch replaces
    // it.
    private var fetchLocationJob: Job? = null
    // Loaded by fetchPunchClockData. Null means not yet loaded or the load failed; in that case
    // setPendingAction resolves at once and onStartExtraShiftClicked does nothing.
    var restrictions: PunchClockRestrictionsEntity? = null
    // All geofences from the overview call. Each entry lists the department ids it covers in
    // geofences.
    private var geolocations: List<GeolocationEntity>? = null
    // First camera geofence from the last updateMapLocation. It is compared there to detect a
    // change of target, and fetchDeviceLocation tests arrival against it.
    private var selectedGeolocation: GeolocationEntity? = null

    // At most one action waits at a time. A later setPendingAction overwrites an earlier one, and
    // resetPendingAction consumes it.
    private var pendingPunchAction: PendingPunchAction? = null

    init {
        // Starts the first fetch and shows loading before the listener is told about the status
        // below.
        setLoading(true)
        // The overview's listener asks a user who denied location for it while the punch clock first loads.
        listener?.onStatusChanged(!getIsPreciseLocationEnabledUseCase.execute(), viewState.current.isLoading)
        // Each collector gets its own launch because collect suspends for as long as the flow
        // runs. Both stop when viewModelScope is cancelled.
        viewModelScope.launch {
            registerPunchClockStopWatchListener()
        }
        viewModelScope.launch {
            registerPunchClockBreakStopWatchListener()
        }
    }

    private suspend fun registerPunchClockStopWatchListener() {
        // Each tick's seconds are formatted without a prefix into the running shift. When no shift
        // is running, the copy on null yields null and the tick is dropped.
        getPunchClockStopWatchListenerUseCase.listener.collect { elapsedTime ->
            viewState.updateState {
                it.copy(currentShift = it.currentShift?.copy(elapsedTime = PunchClockRunningShiftViewState.formatElapsedTime(elapsedTime, shouldIncludePrefix = false)))
            }
        }
    }

    // Collects the break stopwatch for as long as viewModelScope lives.
    private suspend fun registerPunchClockBreakStopWatchListener() {
        getPunchClockBreakStopWatchListenerUseCase.listener.collect { elapsedTime ->
            // Each tick is the running break's duration; the shift's own elapsed time is left as it is.
            viewState.updateState {
                it.copy(currentShift = it.currentShift?.let { shift -> shift.copy(currentBreak = shift.currentBreak?.copy(duration = PunchClockRunningShiftViewState.formatElapsedTime(elapsedTime, shouldIncludePrefix = false))) })
            }
        }
    }

    // Resolves the alert state for the running shift's department, or for the selected shift's
    // department when none is running, using the cached restrictions, geofences and last fix. Only
    // a Granted state counts as access. The state is published with accessRulesHaveBeenChecked
    // set, and a parked action is replayed only when access is granted. Either way the parked
    // action is consumed, and loading is cleared if one was waiting.
    fun resetPendingAction() {
        val alertState =
            getPunchClockAlertStateUseCase.resolveAlertState(
                restrictions,
                viewState.current.currentShift?.departmentId ?: viewState.current.selectedShift?.departmentId,
                geolocations,
                lastLocation,
            )
        val geofenceAllowed = alertState is PunchClockAlertState.Granted

        // Restarts the expiry window from now, so the next isRequestExpired check runs a full
        // lastRequestTime seconds before asking for a new fix.
        if (geofenceAllowed && isFeatureOn()) {
            lastLocationTimestamp = System.currentTimeMillis()
        }
        viewState.updateState { it.copy(alertState = alertState, accessRulesHaveBeenChecked = true) }

        // The field is cleared before the replay, so the action runs at most once. When access is
        // not granted, the action is dropped and the view is left with the non-granted alert state
        // to explain why.
        pendingPunchAction?.let { pendingAction ->
            pendingPunchAction = null
            if (geofenceAllowed) {
                when (pendingAction) {
                    is PendingPunchAction.StartShiftDialog -> {
                        viewState.updateState {
                            it.copy(dialogType = DialogType.START)
                        }
                    }

                    is PendingPunchAction.EndShiftDialog -> {
                        viewState.updateState {
                            it.copy(dialogType = DialogType.END)
                        }
                    }

                    is PendingPunchAction.ConfirmStartShift -> {
                        // This method is not suspending, so confirmations and breaks are
                        // relaunched. Each do* method sets isLoading true again itself.
                        viewModelScope.launch {
                            doConfirmStartShift(pendingAction.comment)
                        }
                    }

                    is PendingPunchAction.ConfirmEndShift -> {
                        viewModelScope.launch {
                            doConfirmEndShift(pendingAction.comment)
                        }
                    }

                    is PendingPunchAction.StartBreak -> {
                        viewModelScope.launch {
                            doStartBreak()
                        }
                    }

                    is PendingPunchAction.EndBreak -> {
                        viewModelScope.launch {
                            doEndBreak()
                        }
                    }
                }
            }
            // Runs right after the launches are queued, so for replayed calls loading may briefly
            // clear before the launched work sets it again.
            viewState.updateState { it.copy(isLoading = false) }
        }
        // Once access is granted under the new rules, any location fetch still in flight is no
        // longer needed and is cancelled.
        if (isFeatureOn() && geofenceAllowed) {
            cancelBreakTimer()
        }
    }

    // Cancels the location fetch job if it is still running and forgets it. A second call finds
    // null and does nothing.
    fun cancelBreakTimer() {
        fetchLocationJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        fetchLocationJob = null
    }

    fun onStartBreakClicked() {
        // An expired location check parks the break and fetches a fresh fix instead of calling the
        // server now.
        if (isRequestExpired()) {
            setPendingAction(PendingPunchAction.StartBreak)
            return
        }
        viewModelScope.launch {
            doStartBreak()
        }
    }

    fun onEndBreakClicked() {
        if (isRequestExpired()) {
            setPendingAction(PendingPunchAction.EndBreak)
            return
        }
        viewModelScope.launch {
            doEndBreak()
        }
    }

    // Tracks the tap, shows loading, and asks the server to start a break for the running shift's
    // punch-clock id with the last fix. With no running shift, the let yields null, which falls to
    // the else branch and shows the generic error. A thrown exception shows the same dialog and is
    // logged.
    private suspend fun doStartBreak() {
        trackActivityEventUseCase.trackEvent(PunchClockEvents.StartBreak)
        viewState.updateState { it.copy(isLoading = true) }
        runCatching {
            viewState.current.currentShift?.let { currentShift ->
                val geoLocation = lastLocation?.fromLocation()
                punchClockStartBreakUseCase.startBreak(geoLocation, currentShift.punchClockId)
            }
        }.onSuccess { result ->
            when (result) {
                is PunchClockCurrentShiftEntity.PunchClockCurrentShiftSuccess -> {
                    viewState.updateState {
                        it.copy(
                            isLoading = false,
                            currentShift = PunchClockRunningShiftViewState.fromShift(result.currentShift),
                        )
                    }

                    // The break stopwatch is seeded from the server's break data, so it continues
                    // from the real start rather than zero.
                    startBreakStopWatch(result.currentShift)

                    showFullScreenConfirmationDialog(ConfirmationType.BreakStart)
                }

                is PunchClockCurrentShiftEntity.PunchClockStartBreakError -> {
                    viewState.updateState { it.copy(isLoading = false) }
                    // Error kinds are matched by their type string. Combined Wi-Fi-and-GPS,
                    // Wi-Fi-only and GPS-only mismatches each get their own dialog, and any other
                    // type gets the generic dialog.
                    when (result.punchClockEndBreakError.type) {
                        PunchClockStartBreakErrorType.WIFI_ACCESS_AND_GEO_LOCATION_MISMATCH_EXCEPTION.type -> {
                            viewState.updateState { it.copy(showStartBreakIpAndGpsErrorDialog = true) }
                        }

                        PunchClockStartBreakErrorType.WIFI_ACCESS_IP_ADDRESS_MISMATCH_EXCEPTION.type -> {
                            viewState.updateState { it.copy(showStartBreakIpErrorDialog = true) }
                        }

                        PunchClockStartBreakErrorType.GEO_LOCATION_MISMATCH_EXCEPTION.type -> {
                            viewState.updateState { it.copy(showStartBreakGpsErrorDialog = true) }
                        }

                        else -> {
                            viewState.updateState { it.copy(showStartBreakGenericErrorDialog = true) }
                        }
                    }
                }

                else -> {
                    viewState.updateState { it.copy(isLoading = false, showStartBreakGenericErrorDialog = true) }
                }
            }
        }.onFailure { error ->
            TLog.logThrowable(error)
            viewState.updateState { it.copy(isLoading = false, showStartBreakGenericErrorDialog = true) }
        }
    }

    // Gives the break stopwatch the seconds already spent on break, or 0 when the shift has no
    // current break.
    private fun startBreakStopWatch(constraintShift: PunchClockCurrentShiftSuccessEntity) {
        val currentBreak = constraintShift.currentBreak
        val timeElapsed = if (currentBreak != null) {
            val currentMoment = LocalDateTime.now()
            // Time since the server's answer (its timestamp is the entity's breakStartTime), so
            // the break counts from its start as the server's clock tells it.
            val durationFromStart = Duration.between(
                constraintShift.breakStartTime,
                currentMoment,
            ).seconds
            // The device clock cancels out, leaving breakStartTime minus the break's
            // startDateTime. For example, with startDateTime 09:50:00 and breakStartTime 10:00:00,
            // the stopwatch starts at 600 s whatever the phone's time is.
            val startBreakTime = currentBreak.startDateTime.plusSeconds(durationFromStart)
            Duration.between(
                startBreakTime,
                currentMoment,
            ).seconds
        } else {
            0L
        }
        // Restarts the break stopwatch, which then ticks into currentBreak.duration through the
        // collector registered in init.
        startPunchClockBreakStopWatchUseCase.start(timeElapsed)
    }

    // Mirrors doStartBreak for ending the break. It uses the same running-shift id and last fix,
    // and a missing shift or a thrown exception shows the generic end-break dialog.
    private suspend fun doEndBreak() {
        trackActivityEventUseCase.trackEvent(PunchClockEvents.EndBreak)
        viewState.updateState { it.copy(isLoading = true) }
        runCatching {
            viewState.current.currentShift?.let { currentShift ->
                val geoLocation = lastLocation?.fromLocation()
                punchClockEndBreakUseCase.endBreak(geoLocation, currentShift.punchClockId)
            }
        }.onSuccess { result ->
            when (result) {
                is PunchClockCurrentShiftEntity.PunchClockCurrentShiftSuccess -> {
                    // The break stopwatch is stopped before the new shift state lands, so no
                    // further tick rewrites the ended break's duration.
                    stopPunchClockBreakStopWatchUseCase.stop()
                    viewState.updateState {
                        it.copy(
                            isLoading = false,
                            currentShift = PunchClockRunningShiftViewState.fromShift(result.currentShift),
                        )
                    }

                    // Reads the state just written, so the confirmation shows the server's total
                    // break time, or an empty text when it has none.
                    viewState.current.currentShift?.let { runningShift ->
                        showFullScreenConfirmationDialog(
                            ConfirmationType.BreakEnded(
                                runningShift.totalBreakTime ?: PDStringBuilder(),
                            ),
                        )
                    }
                }

                is PunchClockCurrentShiftEntity.PunchClockEndBreakError -> {
                    viewState.updateState { it.copy(isLoading = false) }
                    when (result.punchClockEndBreakError.type) {
                        // The server rejected the break as too short. The break stopwatch and
                        // scheduled reload are stopped, and setLoading(false) refetches everything
                        // so the widget shows the server's view again. BreakCancel is then shown
                        // instead of an error.
                        PunchClockEndBreakErrorType.PUNCH_CLOCK_BREAK_TOO_SHORT_EXCEPTION.type -> {
                            stopPunchClockBreakStopWatchUseCase.stop()
                            stopPunchClock()
                            setLoading(false)
                            showFullScreenConfirmationDialog(
                                ConfirmationType.BreakCancel,
                            )
                        }

                        PunchClockEndBreakErrorType.WIFI_ACCESS_AND_GEO_LOCATION_MISMATCH_EXCEPTION.type -> {
                            viewState.updateState { it.copy(showEndBreakIpAndGpsErrorDialog = true) }
                        }

                        PunchClockEndBreakErrorType.WIFI_ACCESS_IP_ADDRESS_MISMATCH_EXCEPTION.type -> {
                            viewState.updateState { it.copy(showEndBreakIpErrorDialog = true) }
                        }

                        PunchClockEndBreakErrorType.GEO_LOCATION_MISMATCH_EXCEPTION.type -> {
                            viewState.updateState { it.copy(showEndBreakGpsErrorDialog = true) }
                        }

                        else -> {
                            viewState.updateState { it.copy(showEndBreakGenericErrorDialog = true) }
                        }
                    }
                }

                else -> {
                    viewState.updateState { it.copy(isLoading = false, showEndBreakGenericErrorDialog = true) }
                }
            }
        }.onFailure { error ->
            TLog.logThrowable(error)
            viewState.updateState { it.copy(isLoading = false, showEndBreakGenericErrorDialog = true) }
        }
    }

    // Punches in on the selected planned shift. Tracking happens first, even offline. Without
    // network only the connection dialog is shown. Without a selected shift it returns silently.
    // Otherwise it sends the last fix, the comment (empty when null) and the shift's department,
    // employee group and shift ids.
    private suspend fun doConfirmStartShift(comment: String?) {
        trackActivityEventUseCase.trackEvent(PunchClockEvents.PunchIn)
        if (!isNetworkAvailableUseCase.execute()) {
            viewState.updateState { it.copy(isLoading = false, showPunchInOrOutConnectionErrorDialog = true) }
            return
        }
        val shift = viewState.current.selectedShift ?: return
        viewState.updateState { it.copy(isLoading = true) }
        runCatching {
            val geoLocation = lastLocation?.fromLocation()

            punchClockPunchInUseCase.punchIn(
                geoLocation,
                comment.orEmpty(),
                shift.departmentId,
                shift.employeeGroupId,
                shift.shiftId,
            )
        }.onSuccess { result ->
            when (result) {
                is PunchClockStartShiftEntity.PunchClockStartShiftError -> {
                    // Picks one mismatch dialog by the error's type string, or the generic
                    // punch-in dialog for any other type. Loading is cleared only after the flag
                    // is set.
                    when (result.punchClockStartShiftErrorEntity.type) {
                        PunchClockStartShiftErrorType.WIFI_ACCESS_AND_GEO_LOCATION_MISMATCH_EXCEPTION.type -> {
                            viewState.updateState { it.copy(showStartShiftIpAndGpsErrorDialog = true) }
                        }

                        PunchClockStartShiftErrorType.WIFI_ACCESS_IP_ADDRESS_MISMATCH_EXCEPTION.type -> {
                            viewState.updateState { it.copy(showStartShiftIpErrorDialog = true) }
                        }

                        PunchClockStartShiftErrorType.GEO_LOCATION_MISMATCH_EXCEPTION.type -> {
                            viewState.updateState { it.copy(showStartShiftGpsErrorDialog = true) }
                        }

                        else -> {
                            viewState.updateState { it.copy(showPunchInGenericErrorDialog = true) }
                        }
                    }
                    viewState.updateState { it.copy(isLoading = false) }
                }

                is PunchClockStartShiftEntity.PunchClockStartShiftSuccess -> {
                    val currentShift = result.punchClockStartShiftSuccessEntity

                    // The response's shift becomes the running shift, which turns the pager view
                    // into the running-shift view.
                    viewState.updateState {
                        it.copy(
                            isLoading = false,
                            currentShift = PunchClockRunningShiftViewState.fromShift(
                                currentShift.currentShift!!,
                            ),
                        )
                    }
                    // The confirmation text uses the selected planned shift's time and function,
                    // not the response.
                    showFullScreenConfirmationDialog(
                        ConfirmationType.PunchInSuccess(shift.shiftTime, shift.functionString),
                    )

                    // A message attached to the punch-in is shown at once. Several messages open
                    // the messages tab, while a single one is converted with toMessageEntity and
                    // opened directly. The view is tracked either way.
                    currentShift.message?.let { message ->
                        if (message.hasMultipleMessages) {
                            notifyOpenMessagesTabUseCase.notifyOpenMessagesTab(MessageType.MESSAGE)
                        } else {
                            goToNormalMessage.openNormalMessage(
                                message.toMessageEntity(),
                                onNavigateBackListener = null,
                                navigationPath = listOf(NavigationPath.Overview),
                            )
                        }
                        trackActivityEventUseCase.trackEvent(PunchClockEvents.ViewMessage)
                    }

                    // The ongoing notification is started only when the user setting and the
                    // release flag are both on.
                    if (getShowPunchClockOngoingNotificationUseCase() &&
                        isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(
                            FeatureFlagEntity.ANDROID_PUNCHED_IN_SHIFT_NOTIFICATION_RELEASE_V1,
                        )
                    ) {
                        val shiftResponse = currentShift.currentShift!!
                        val currentMoment = LocalDateTime.now()
                        val durationFromStart =
                            Duration.between(shiftResponse.punchInTime, currentMoment).seconds
                        // This arithmetic passes punchInTime minus the planned startDateTime. For
                        // example, a start at 08:00 and a punch-in at 08:10 give 600 s, and a
                        // punch-in before the start gives a negative count. With no startDateTime
                        // the value is 0.
                        val startShiftTime = shiftResponse.startDateTime?.plusSeconds(durationFromStart) ?: currentMoment
                        startPunchClockOngoingNotificationUseCase.start(
                            Duration.between(
                                startShiftTime,
                                currentMoment,
                            ).seconds.toInt(),
                            shift.functionString,
                            shift.startDateTimeEntity,
                            shift.endDateTimeEntity,
                        )
                    }
                    // Shift stopwatch started without an offset; its ticks reach
                    // currentShift.elapsedTime through the init collector.
                    startPunchClockStopWatchUseCase.start()

                    // Arms the timed refetch for the shift just started.
                    scheduleReload()
                }
            }
        }.onFailure { error ->
            TLog.logThrowable(error)
            viewState.updateState { it.copy(isLoading = false, showPunchInGenericErrorDialog = true) }
        }
    }

    // Punches out of the running shift with the last fix and the comment (empty when null). The
    // shift is captured before the call, because the refetch after success clears currentShift
    // while the confirmation still needs its times and break total.
    private suspend fun doConfirmEndShift(comment: String?) {
        trackActivityEventUseCase.trackEvent(PunchClockEvents.PunchOut)
        if (!isNetworkAvailableUseCase.execute()) {
            viewState.updateState { it.copy(isLoading = false, showPunchInOrOutConnectionErrorDialog = true) }
            return
        }
        val shift = viewState.current.currentShift ?: return
        viewState.updateState { it.copy(isLoading = true) }

        runCatching {
            val geoLocation = lastLocation?.fromLocation()
            punchClockPunchOutUseCase.punchOut(
                geoLocation,
                shift.punchClockId,
                comment.orEmpty(),
            )
        }.onSuccess { result ->
            when (result) {
                is PunchClockEndShiftEntity.PunchClockEndShiftError -> {
                    when (result.punchClockEndShiftErrorEntity.type) {
                        // The server discarded a too-short shift. The notification cancel and the
                        // shift stopwatch stop both depend on the setting and the flag. The reload
                        // is always stopped, and setLoading(false) refetches before PunchInCancel
                        // is shown.
                        PunchClockEndShiftErrorType.PUNCH_CLOCK_SHIFT_TOO_SHORT_EXCEPTION.type -> {
                            if (getShowPunchClockOngoingNotificationUseCase() &&
                                isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(
                                    FeatureFlagEntity.ANDROID_PUNCHED_IN_SHIFT_NOTIFICATION_RELEASE_V1,
                                )
                            ) {
                                cancelPunchClockOngoingNotificationUseCase.cancel(
                                    NotificationCategoryEntity.RUNNING_PUNCH_CLOCK,
                                )
                                stopPunchClockStopWatchUseCase.stop()
                            }

                            stopPunchClock()
                            setLoading(false)
                            showFullScreenConfirmationDialog(ConfirmationType.PunchInCancel)
                        }

                        PunchClockEndShiftErrorType.WIFI_ACCESS_AND_GEO_LOCATION_MISMATCH_EXCEPTION.type -> {
                            viewState.updateState { it.copy(showEndShiftIpAndGpsErrorDialog = true) }
                        }

                        PunchClockEndShiftErrorType.WIFI_ACCESS_IP_ADDRESS_MISMATCH_EXCEPTION.type -> {
                            viewState.updateState { it.copy(showEndShiftIpErrorDialog = true) }
                        }

                        PunchClockEndShiftErrorType.GEO_LOCATION_MISMATCH_EXCEPTION.type -> {
                            viewState.updateState { it.copy(showEndShiftGpsErrorDialog = true) }
                        }

                        else -> {
                            viewState.updateState { it.copy(showPunchOutGenericErrorDialog = true) }
                        }
                    }
                }

                is PunchClockEndShiftEntity.PunchClockEndShiftSuccess -> {
                    // Stops the reload and the shift stopwatch, then refetches, so the widget
                    // returns to the planned shifts.
                    stopPunchClock()
                    stopPunchClockStopWatchUseCase.stop()
                    setLoading(false)
                    val totalTime =
                        shift.totalBreakTime ?: PDStringBuilder()
                    showFullScreenConfirmationDialog(
                        ConfirmationType.PunchOutSuccess(
                            totalTime,
                            shift.shiftTime,
                            shift.functionString,
                        ),
                    )

                    if (getShowPunchClockOngoingNotificationUseCase() &&
                        isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(
                            FeatureFlagEntity.ANDROID_PUNCHED_IN_SHIFT_NOTIFICATION_RELEASE_V1,
                        )
                    ) {
                        cancelPunchClockOngoingNotificationUseCase.cancel(
                            NotificationCategoryEntity.RUNNING_PUNCH_CLOCK,
                        )
                    }
                }

                // A null result from the punch-out call shows the generic punch-out dialog.
                null -> {
                    viewState.updateState { it.copy(showPunchOutGenericErrorDialog = true) }
                }
            }
            // Runs after every branch, which clears loading for the error flags above that do not
            // clear it themselves.
            viewState.updateState { it.copy(isLoading = false) }
        }.onFailure { error ->
            TLog.logThrowable(error)
            viewState.updateState { it.copy(isLoading = false, showPunchOutGenericErrorDialog = true) }
        }
    }

    // Parks an action until a fresh location is confirmed. The old fix and its timestamp are
    // dropped, so nothing reuses a stale location. Loading is shown and accessRulesHaveBeenChecked
    // is reset, the device dot is removed from the map, and a new fetch is started when allowed.
    fun setPendingAction(action: PendingPunchAction) {
        pendingPunchAction = action
        lastLocation = null
        lastLocationTimestamp = null
        viewState.updateState { it.copy(isLoading = true, accessRulesHaveBeenChecked = false) }
        cancelBreakTimer()
        viewState.updateState {
            it.copy(
                mapViewState = it.mapViewState.copy(
                    deviceLocation = null,
                ),
            )
        }
        fetchDeviceLocationIfRequired()

        // True when any geofence covers the running shift's department, or else the selected
        // shift's department. It is false when geofences are not loaded or no shift is known.
        // Unlike isFeatureOn, it ignores isEnabled.
        val match = viewState.current.currentShift?.let { runningShift ->
            geolocations?.any { it.geofences.any { id -> id == runningShift.departmentId } } ?: false
        } ?: (
                viewState.current.selectedShift?.let { shift ->
                    geolocations?.any { it.geofences.contains(shift.departmentId) } ?: false
                } ?: false
                )

        // Each of these cases also makes fetchDeviceLocationIfRequired start no fetch, so the
        // action is resolved at once with lastLocation null instead of waiting for a fix that
        // never comes.
        if (restrictions == null || restrictions?.isBreakAllowed == false || getIsLocationEnabledUseCase.execute().not() ||
            getIsPreciseLocationEnabledUseCase.execute().not() || match.not()
        ) {
            resetPendingAction()
        }
    }

    // Loads restrictions, then geofences, then the current shift, in that order. A failure in a
    // later call therefore leaves the earlier fields set. Any exception shows the error state, and
    // the loading and fetching flags are cleared at the end whatever happened.
    private suspend fun fetchPunchClockData() {
        runCatching {
            restrictions = punchClockGetOverviewUseCase.getRestrictions()
            geolocations = punchClockGetOverviewUseCase.getGeolocations()
            when (val result = punchClockGetOverviewUseCase.getCurrentShift()) {
                is PunchClockCurrentShiftEntity.PunchClockCurrentShiftSuccess -> {
                    viewState.updateState {
                        it.copy(currentShift = PunchClockRunningShiftViewState.fromShift(result.currentShift))
                    }
                    // Seeds the break stopwatch from server data (0 with no break) and arms the
                    // timed refetch.
                    startBreakStopWatch(result.currentShift)
                    scheduleReload()
                }

                // Null: no shift is running, so the widget pages through the planned shifts.
                null -> {
                    val shifts = punchClockGetOverviewUseCase.getShifts().mapIndexed { index, shift -> PunchClockShiftViewState.fromShift(shift, index) }
                    // With off-schedule punch-in allowed, the pager keeps its extra-shift page even with no planned shift.
                    val showOffSchedulePunchIn = restrictions?.offSchedulePunchIn == true
                    // For example, no planned shifts with off-schedule punch-in off gives the
                    // empty state, while the same list with it on shows only the extra-shift page.
                    viewState.updateState { it.copy(currentShift = null, shifts = shifts, showOffSchedulePunchIn = showOffSchedulePunchIn, showEmptyState = shifts.isEmpty() && !showOffSchedulePunchIn).withShiftIndexColors() }
                }

                else -> {
                    // Any other result, such as an error entity from the server, shows the error
                    // state.
                    viewState.updateState { it.copy(showErrorState = true) }
                }
            }
            // Called with false, so the camera is always re-fit after a load. It returns early
            // while no shift is selected.
            updateMapLocation(false)
        }.onFailure { error ->
            TLog.logThrowable(error)
            viewState.updateState { it.copy(showErrorState = true) }
        }
        viewState.updateState { it.copy(isLoading = false, isFetchingData = false) }
    }

    // Builds the map for the selected shift's department. Among that department's geofences it
    // picks the nearest to the last fix, or the first when there is no fix. It also decides
    // whether the device counts as matching, sets the marker, dot and pins, and moves the camera.
    // With showRoute false the camera always moves; with true it moves only on a notable change.
    fun updateMapLocation(showRoute: Boolean) {
        val shift = viewState.current.selectedShift ?: return
        val departmentId = shift.departmentId
        val geofenceForCurrentDepartment =
            geolocations?.filter { it.geofences.contains(departmentId) }
        val selectedGeofence = geofenceForCurrentDepartment?.let {
            if (it.isNotEmpty()) {
                if (lastLocation == null) {
                    it.first()
                } else {
                    var minDistance = Double.MAX_VALUE
                    var closest: GeolocationEntity? = null
                    // Strict less-than keeps the earlier geofence when two lie at the same
                    // distance.
                    geofenceForCurrentDepartment.forEach { geolocation ->
                        val targetLocation = Location("").apply {
                            latitude = geolocation.latitude
                            longitude = geolocation.longitude
                        }
                        val distance = lastLocation!!.distanceTo(targetLocation).toDouble()
                        if (distance < minDistance) {
                            closest = geolocation
                            minDistance = distance
                        }
                    }
                    closest
                }
            } else {
                null
            }
        }
        val isPreciseLocationEnabled = getIsPreciseLocationEnabledUseCase.execute()
        // Any enabled geofence for the department means punching from anywhere. All of that
        // department's geofences then go into the camera and pins, instead of only the nearest.
        val canPunchFromAnywhere = geofenceForCurrentDepartment?.any { it.isEnabled } ?: false
        val cameraGeolocations = when {
            canPunchFromAnywhere -> geofenceForCurrentDepartment.orEmpty()
            selectedGeofence != null -> listOf(selectedGeofence)
            else -> emptyList()
        }
        val location = lastLocation
        // Matching needs either an enabled geofence, or a fix plus a selected geofence that the
        // match use case accepts.
        val isDeviceMatching = canPunchFromAnywhere ||
                (location != null && selectedGeofence != null &&
                        getIsGeolocationMatchUseCase(location, selectedGeofence))
        // The device dot is hidden when punching from anywhere, when the shift hides its location,
        // or when there is no fix.
        val deviceLocation = if (!canPunchFromAnywhere && !shift.hideLocation) {
            location?.let { LatLng(it.latitude, it.longitude) }
        } else {
            null
        }
        val departmentLocations = if (!shift.hideLocation) {
            when {
                canPunchFromAnywhere -> geofenceForCurrentDepartment.orEmpty()
                    .map { LatLng(it.latitude, it.longitude) }

                selectedGeofence != null -> listOf(LatLng(selectedGeofence.latitude, selectedGeofence.longitude))
                else -> emptyList()
            }
        } else {
            emptyList()
        }
        // First match wins. For example, with precise location off but an enabled geofence, the
        // marker is CAN_PUNCH_IN_FROM_ANYWHERE, not PRECISE_LOCATION_NOT_ENABLED.
        val markerState = when {
            canPunchFromAnywhere -> PunchClockMapMarkerState.CAN_PUNCH_IN_FROM_ANYWHERE
            !isPreciseLocationEnabled -> PunchClockMapMarkerState.PRECISE_LOCATION_NOT_ENABLED
            selectedGeofence == null -> PunchClockMapMarkerState.NO_DEPARTMENT_SPECIFIED
            isDeviceMatching -> PunchClockMapMarkerState.DEVICE_MATCHES_DEPARTMENT
            else -> PunchClockMapMarkerState.DEVICE_DOES_NOT_MATCH_DEPARTMENT
        }
        viewState.updateState {
            it.copy(
                mapViewState = it.mapViewState.copy(
                    showMap = restrictions?.isBreakAllowed ?: false,
                    deviceLocation = deviceLocation,
                    markerState = markerState,
                    departmentLocations = departmentLocations,
                ),
            )
        }

        val newBounds = createCameraPosition(cameraGeolocations).bounds
        val currentBounds = viewState.current.mapViewState.cameraPosition.bounds
        val currentWidth = currentBounds.northeast.longitude - currentBounds.southwest.longitude
        val currentHeight = currentBounds.northeast.latitude - currentBounds.southwest.latitude
        val newWidth = newBounds.northeast.longitude - newBounds.southwest.longitude
        val newHeight = newBounds.northeast.latitude - newBounds.southwest.latitude
        // Compared before selectedGeolocation is updated below, so this order is what detects a
        // new target.
        val isGeolocationChanged =
            cameraGeolocations.isNotEmpty() && selectedGeolocation != cameraGeolocations.first()
        if (cameraGeolocations.isNotEmpty()) {
            selectedGeolocation = cameraGeolocations.first()
        }
        // The camera is moved when the shown area changes by at least 30% in either direction
        val isWidthChanged = abs((newWidth - currentWidth) / currentWidth) >= 0.3
        val isHeightChanged = abs((newHeight - currentHeight) / currentHeight) >= 0.3
        // The non-short-circuit or still evaluates both sides. With showRoute false the camera
        // always moves, and with true it moves only on a new target or a size change.
        if (!showRoute or (isGeolocationChanged || isWidthChanged || isHeightChanged)) {
            viewState.updateState {
                it.copy(mapViewState = it.mapViewState.copy(cameraPosition = createCameraPosition(cameraGeolocations)))
            }
        }
    }

    // Bounds cover the given geofences plus the last fix, or the fallback box when the list is
    // empty. For example, geofences at latitudes 10 and 20 with a fix at 30 give a target latitude
    // of 20.
    fun createCameraPosition(locations: List<GeolocationEntity>): PunchClockMapCameraPositionViewState {
        val builder = LatLngBounds.builder()
        if (locations.isNotEmpty()) {
            locations.forEach { builder.include(LatLng(it.latitude, it.longitude)) }
            lastLocation?.let { builder.include(LatLng(it.latitude, it.longitude)) }
        } else {
            builder.include(LatLng(50.0, 10.0))
            builder.include(LatLng(71.0, -25.0))
            builder.include(LatLng(35.0, 40.0))
            builder.include(LatLng(35.0, -10.0))
            builder.include(LatLng(71.0, 40.0))
        }
        val bounds = builder.build()
        // The target averages the geofences and the device fix. When no geofences are given, the
        // bounds use the fallback box and ignore the device fix, yet the target still includes it.
        // With no fix either, both lists are empty and the center of the bounds is used.
        val latitudes = locations.map { it.latitude }.toMutableList()
        val longitudes = locations.map { it.longitude }.toMutableList()
        lastLocation?.let {
            latitudes.add(it.latitude)
            longitudes.add(it.longitude)
        }
        return PunchClockMapCameraPositionViewState(
            center = if (latitudes.isEmpty()) bounds.center else LatLng(latitudes.average(), longitudes.average()),
            bounds = bounds,
        )
    }

    // Shows the full-screen confirmation and hides it after 3000 ms. Each call starts its own
    // timer, so an earlier timer can hide a later dialog, and the hide leaves the confirmation
    // type set.
    fun showFullScreenConfirmationDialog(type: ConfirmationType) {
        viewState.updateState { it.copy(showFullScreenConfirmationDialog = true, fullScreenConfirmationType = type) }
        viewModelScope.launch {
            delay(3000)
            viewState.updateState { it.copy(showFullScreenConfirmationDialog = false) }
        }
    }

    // Despite its argument, every call refetches all punch-clock data and sets isFetchingData. The
    // overview is told LOADING when the widget is idle or when called with false. Starting a load
    // clears the error and empty states, and isLoading stays true while the state is idle. For
    // example, setLoading(false) after punch-out still reports LOADING and starts
    // fetchPunchClockData, which clears the flags when it ends.
    fun setLoading(isLoading: Boolean) {
        if (viewState.current.isIdle || isLoading.not()) {
            overviewLoadingState(WidgetLoadingState.LOADING)
            legacyOverviewLoadingState.value = true
        }
        viewState.updateState {
            it.copy(
                showErrorState = if (isLoading) false else it.showErrorState,
                showEmptyState = if (!isLoading) it.showEmptyState else false,
                isLoading = isLoading || it.isIdle,
                isFetchingData = true,
            )
        }
        viewModelScope.launch {
            fetchPunchClockData()
        }
    }

    // Cancels the timed refetch if it is still running and forgets it.
    fun stopPunchClock() {
        reloadJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        reloadJob = null
    }

    // Needs a running shift with a planned end and breaks allowed, and a punch-in that is missing
    // or before that end. The wait equals the planned start-to-end span; for example, 08:00 to
    // 16:00 gives 28,800 s and a delay of 28,800,000 ms. The job runs in its own scope on
    // Dispatchers.Default, outside viewModelScope, so only stopPunchClock ends it early.
    fun scheduleReload() {
        val runningShift = viewState.current.currentShift ?: return
        val endDateTime = runningShift.endDateTimeEntity ?: return
        if (runningShift.isBreaksAllowed.not()) return

        if (runningShift.punchInTimeEntity == null || runningShift.punchInTimeEntity.isBefore(endDateTime)) {
            val timeElapsed =
                Duration.between(runningShift.startDateTimeEntity, endDateTime).seconds
            reloadJob?.cancel()
            reloadJob = CoroutineScope(Dispatchers.Default).launch {
                val millisecondsWait = timeElapsed * 1000
                delay(millisecondsWait)
                fetchPunchClockData()
            }
        }
    }

    // True only when the widget flag is on, breaks or shift ends are allowed, a department is
    // known (running shift first, then selected), and none of that department's geofences is
    // enabled. For example, one enabled geofence for the department turns it off.
    fun isFeatureOn(): Boolean {
        return isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(FeatureFlagEntity.ANDROID_PUNCH_CLOCK_WIDGET_V2) &&
                (
                        (restrictions?.isBreakAllowed == true || restrictions?.isShiftEndAllowed == true) &&
                                (
                                        (viewState.current.currentShift?.departmentId ?: viewState.current.selectedShift?.departmentId)
                                            ?.let { departmentId ->
                                                geolocations?.any { it.geofences.contains(departmentId) && it.isEnabled } != true
                                            } ?: false
                                        )
                        )
    }

    // Expired only with the feature on, both a window and a timestamp set, and more time passed
    // than the window. For example, a 60 s window and a timestamp 61,000 ms old gives 61,000 >
    // 60,000, which is expired. After setPendingAction clears the timestamp, taps are not expired
    // until a location is confirmed again.
    fun isRequestExpired(): Boolean {
        if (isFeatureOn()) {
            if (lastRequestTime != null) {
                if (lastLocationTimestamp != null) {
                    val timeout = System.currentTimeMillis() - (lastLocationTimestamp ?: return false)
                    if (timeout > lastRequestTime!!.times(1000L)) {
                        return true
                    }
                } else {
                    return false
                }
            } else {
                return false
            }
        }
        return false
    }

    fun onConfirmStartShiftDialogClicked(comment: String?) {
        // An expired check parks the confirmation with its comment, so the replay sends the same
        // text.
        if (isRequestExpired()) {
            setPendingAction(PendingPunchAction.ConfirmStartShift(comment))
        } else {
            viewModelScope.launch {
                doConfirmStartShift(comment)
            }
        }
    }

    fun onConfirmEndShiftDialogClicked(comment: String?) {
        if (isRequestExpired()) {
            setPendingAction(PendingPunchAction.ConfirmEndShift(comment))
        } else {
            viewModelScope.launch {
                doConfirmEndShift(comment)
            }
        }
    }

    // Takes one device fix, redraws the map with showRoute true, and tests the fix against the
    // selected geofence. Only a match stamps the time, stops the fetch and resolves the parked
    // action. A missing or outside fix changes nothing more, and the action stays parked with
    // loading shown.
    private suspend fun fetchDeviceLocation() {
        lastLocation = getDeviceLocationUseCase.getLocation()
        updateMapLocation(true)
        val location = lastLocation
        val geolocation = selectedGeolocation
        val hasDeviceReachedGeofence = location != null && geolocation != null &&
                getIsGeolocationMatchUseCase(location, geolocation)
        if (hasDeviceReachedGeofence) {
            lastLocationTimestamp = System.currentTimeMillis()

            cancelBreakTimer()
            resetPendingAction()
        }
    }

    // Cancels any earlier fetch, then starts a new one only when breaks are allowed, location and
    // precise location are on, and a geofence covers the shift's department. Otherwise the job is
    // set to null.
    fun fetchDeviceLocationIfRequired() {
        cancelBreakTimer()
        val match = viewState.current.currentShift?.let { runningShift ->
            geolocations?.any { it.geofences.any { id -> id == runningShift.departmentId } } ?: false
        } ?: (
                viewState.current.selectedShift?.let { shift ->
                    geolocations?.any { it.geofences.contains(shift.departmentId) } ?: false
                } ?: false
                )

        fetchLocationJob = if (restrictions?.isBreakAllowed == true && getIsLocationEnabledUseCase.execute() &&
            getIsPreciseLocationEnabledUseCase.execute() &&
            match
        ) {
            viewModelScope.launch {
                fetchDeviceLocation()
            }
        } else {
            null
        }
    }

    // Stops both stopwatches, the scheduled reload and any location fetch when the widget is cleared.
    override fun onCleared() {
        stopPunchClock()
        stopPunchClockStopWatchUseCase.stop()
        stopPunchClockBreakStopWatchUseCase.stop()
        cancelBreakTimer()
        super.onCleared()
    }

    fun onStartShiftClicked() {
        // When the location check has expired, the dialog opens only after a fresh location is
        // granted, through resetPendingAction.
        if (isRequestExpired()) {
            setPendingAction(PendingPunchAction.StartShiftDialog)
            return
        }
        viewState.updateState { it.copy(dialogType = DialogType.START) }
    }

    fun onEndShiftClicked() {
        if (isRequestExpired()) {
            setPendingAction(PendingPunchAction.EndShiftDialog)
            return
        }
        viewState.updateState { it.copy(dialogType = DialogType.END) }
    }

    fun onDismissDialog() {
        // Closes the start or end dialog.
        viewState.updateState { it.copy(dialogType = DialogType.NONE) }
    }

    /** The overview's refresh reloads the punch clock. */
    fun onRefresh() {
        setLoading(true)
    }

    /** The pager moved: the shift on that page becomes the selected one. */
    fun onPageChange(index: Int) {
        // An index past the list selects nothing, and updateMapLocation then returns without
        // touching the map.
        viewState.updateState { it.copy(selectedShift = it.shifts.getOrNull(index)).withShiftIndexColors() }
        updateMapLocation(false)
    }

    fun onTurnOnLocationTapped() {
        goToLocationSettingsUseCase.execute()
    }

    // Opens the same location settings screen as onTurnOnLocationTapped.
    fun onTurnOnPreciseLocationTapped() {
        goToLocationSettingsUseCase.execute()
    }

    fun onTurnOnWifiTapped() {
        goToWifiSettingsUseCase.execute()
    }

    /** Starting an extra shift opens the extra-shift sheet, handing it the listener, restrictions and geofences. */
    fun onStartExtraShiftClicked() {
        trackActivityEventUseCase.trackEvent(PunchClockEvents.StartNewShiftOpened)
        // The open is tracked first, but the sheet is not shown while the listener or restrictions
        // are missing.
        val listener = listener ?: return
        val restrictions = restrictions ?: return
        val sheet = PunchClockExtraShiftBottomSheet()
        sheet.listener = listener
        sheet.restrictions = restrictions
        sheet.geolocations = geolocations
        goToPunchClockExtraShiftUseCase.navigator.navigateTo(sheet, Navigator.AnimType.None)
    }

    fun onDismissFullScreenConfirmationDialog() {
        viewState.updateState { it.copy(showFullScreenConfirmationDialog = false, fullScreenConfirmationType = null) }
    }

    fun onDismissStartShiftIpAndGpsErrorDialog() {
        viewState.updateState { it.copy(showStartShiftIpAndGpsErrorDialog = false) }
    }

    fun onDismissStartShiftIpErrorDialog() {
        viewState.updateState { it.copy(showStartShiftIpErrorDialog = false) }
    }

    fun onDismissStartShiftIpOrGpsErrorDialog() {
        // Clears only the GPS-mismatch flag for starting a shift.
        viewState.updateState { it.copy(showStartShiftGpsErrorDialog = false) }
    }

    fun onDismissEndShiftIpAndGpsErrorDialog() {
        viewState.updateState { it.copy(showEndShiftIpAndGpsErrorDialog = false) }
    }

    fun onDismissEndShiftIpErrorDialog() {
        viewState.updateState { it.copy(showEndShiftIpErrorDialog = false) }
    }

    fun onDismissEndShiftIpOrGpsErrorDialog() {
        // Clears only the GPS-mismatch flag for ending a shift.
        viewState.updateState { it.copy(showEndShiftGpsErrorDialog = false) }
    }

    fun onDismissStartBreakIpAndGpsErrorDialog() {
        viewState.updateState { it.copy(showStartBreakIpAndGpsErrorDialog = false) }
    }

    fun onDismissStartBreakIpErrorDialog() {
        viewState.updateState { it.copy(showStartBreakIpErrorDialog = false) }
    }

    fun onDismissStartBreakGpsErrorDialog() {
        viewState.updateState { it.copy(showStartBreakGpsErrorDialog = false) }
    }

    fun onDismissStartBreakGenericErrorDialog() {
        viewState.updateState { it.copy(showStartBreakGenericErrorDialog = false) }
    }

    fun onDismissEndBreakIpAndGpsErrorDialog() {
        viewState.updateState { it.copy(showEndBreakIpAndGpsErrorDialog = false) }
    }

    fun onDismissEndBreakIpErrorDialog() {
        viewState.updateState { it.copy(showEndBreakIpErrorDialog = false) }
    }

    fun onDismissEndBreakGpsErrorDialog() {
        viewState.updateState { it.copy(showEndBreakGpsErrorDialog = false) }
    }

    fun onDismissEndBreakGenericErrorDialog() {
        viewState.updateState { it.copy(showEndBreakGenericErrorDialog = false) }
    }

    fun onDismissPunchClockPunchInOrOutConnectionError() {
        viewState.updateState { it.copy(showPunchInOrOutConnectionErrorDialog = false) }
    }

    fun onDismissPunchClockPunchInGenericError() {
        viewState.updateState { it.copy(showPunchInGenericErrorDialog = false) }
    }

    fun onDismissPunchClockPunchOutGenericError() {
        viewState.updateState { it.copy(showPunchOutGenericErrorDialog = false) }
    }

    sealed class PunchClockWidgetEvents : BaseEvent {
        /**
         * Carries the pager page the widget should scroll to first.
         */
        data class OnScrollToInitialPage(val page: Int) : PunchClockWidgetEvents()
    }

    // Each value matches one branch of resetPendingAction. The dialog values reopen the START or
    // END dialog, and the confirm values keep the typed comment for the replayed call.
    sealed interface PendingPunchAction {
        data object StartShiftDialog : PendingPunchAction
        data object EndShiftDialog : PendingPunchAction
        data class ConfirmStartShift(val comment: String?) : PendingPunchAction
        data class ConfirmEndShift(val comment: String?) : PendingPunchAction
        data object StartBreak : PendingPunchAction
        data object EndBreak : PendingPunchAction
    }
}

/**
 * Converts a punch-clock message into the MessageEntity the message screen opens. Each receiver
 * keeps only its contact id and name, and the other contact fields are null. The six statuses map
 * one-to-one, and the when has no else, so it compiles only while these cases cover every status.
 * The sender, the forced-reply settings, the text fields and the attachments' id, url and file
 * name are copied across.
 */
private fun PunchClockMessageResponse.toMessageEntity() = MessageEntity(
    id,
    receivers.map { receiver ->
        RecipientEntity(
            ContactEntity(receiver.contact.id, null, receiver.contact.name, null, null, null, null, null, null),
            null,
            when (receiver.status) {
                PunchClockMessageStatusEntity.READ -> MessageStatusEnumEntity.READ
                PunchClockMessageStatusEntity.UNREAD -> MessageStatusEnumEntity.UNREAD
                PunchClockMessageStatusEntity.REPLIED -> MessageStatusEnumEntity.REPLIED
                PunchClockMessageStatusEntity.FORWARDED -> MessageStatusEnumEntity.FORWARDED
                PunchClockMessageStatusEntity.READ_AND_REPLIED -> MessageStatusEnumEntity.READ_AND_REPLIED
                PunchClockMessageStatusEntity.READ_AND_FORWARDED -> MessageStatusEnumEntity.READ_AND_FORWARDED
            },
            null,
        )
    },
    SenderEntity(sender.id, sender.firstName, sender.lastName),
    ForcedMessageEntity(forcedMessage.mustReply, forcedMessage.forcedReadSeconds),
    subject,
    content,
    teaser,
    dateReceivedLocal,
    null,
    attachments.map { attachment ->
        AttachmentEntity(attachment.id, attachment.url, attachment.fileName)
    },
)
