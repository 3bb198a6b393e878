/*
 * Runs the screen where an employee starts an extra shift on the punch clock. Creating the model
 * loads the departments and employee groups. Picking a department fetches the device location and
 * works out the alert state. Start shift becomes enabled once both a department and a group are
 * chosen. A punch-in then either shows an error dialog for its error type, or shows a
 * confirmation, may start an ongoing notification and leaves the screen after five seconds. The
 * department and group lists, and the last device location, are kept between calls, so selections
 * and punch-in need a successful load first.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import android.location.Location
import planday.domain.punchclock.entities.GeolocationEntity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import java.net.UnknownHostException
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoToLocationSettingsUseCase
import planday.domain.general.usecases.GoToWifiSettingsUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.notificationpreferences.usecases.GetShowPunchClockOngoingNotificationUseCase
import planday.domain.notificationpreferences.usecases.StartPunchClockOngoingNotificationUseCase
import planday.domain.punchclock.entities.PunchClockDepartmentEntity
import planday.domain.punchclock.entities.PunchClockEmployeeGroupEntity
import planday.domain.punchclock.entities.PunchClockRestrictionsEntity
import planday.domain.punchclock.entities.PunchClockStartShiftErrorType
import planday.domain.punchclock.entities.PunchClockStartShiftEntity
import planday.domain.punchclock.entities.fromLocation
import planday.domain.punchclock.usecases.GetDeviceLocationUseCase
import planday.domain.punchclock.usecases.GetExtraShiftDetailsUseCase
import planday.domain.punchclock.usecases.PunchClockPunchInUseCase
import planday.feature.overview.view.widgets.punchclock.PunchClockListener
import planday.feature.overview.view.widgets.punchclock.usecase.GetPunchClockAlertStateUseCase
import planday.feature.overview.view.widgets.punchclock.views.ConfirmationType
import planday.shared.shared.tracking.domain.entity.PunchClockEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.formatTimeOfDay

/**
 * Restrictions and geolocations are only passed on to the alert-state resolver; the settings and
 * go-back use cases are public properties, so the view can call them directly.
 */
class PunchClockExtraShiftViewModel(
    private val punchClockListener: PunchClockListener,
    private val restrictions: PunchClockRestrictionsEntity?,
    private val geolocations: List<GeolocationEntity>?,
    private val getExtraShiftDetailsUseCase: GetExtraShiftDetailsUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val punchClockPunchInUseCase: PunchClockPunchInUseCase,
    private val startPunchClockOngoingNotificationUseCase: StartPunchClockOngoingNotificationUseCase,
    private val getShowPunchClockOngoingNotificationUseCase: GetShowPunchClockOngoingNotificationUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    val goToLocationSettingsUseCase: GoToLocationSettingsUseCase,
    val goToWifiSettingsUseCase: GoToWifiSettingsUseCase,
    private val getPunchClockAlertStateUseCase: GetPunchClockAlertStateUseCase,
    val goBackUseCase: GoBackUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val getDeviceLocationUseCase: GetDeviceLocationUseCase,
) : ViewModel(), HasViewState<PunchClockExtraShiftViewState> {

    /**
     * Every update below reads the current state and writes a copy, so fields that are not named
     * keep their earlier values.
     */
    override val viewState =
        HasViewStateImpl(
            PunchClockExtraShiftViewState(),
        )

    /**
     * Assigned only when the load succeeds; the selected indices in the state point into these two
     * lists, and reading them earlier throws.
     */
    private lateinit var departments: List<PunchClockDepartmentEntity>
    private lateinit var employeeGroups: List<PunchClockEmployeeGroupEntity>
    /**
     * Set on each department selection and sent with the punch-in; it stays null until a
     * department has been chosen.
     */
    private var deviceLocation: Location? = null

    init {
        // Loading starts as soon as the model is created, so the view sees the loading or offline
        // state from the first frame.
        fetchData()
    }

    /**
     * Public so the view can retry after an error; it replaces the error flags from the previous
     * attempt.
     */
    fun fetchData() {
        // When offline, no request is made: start shift is hidden and only the connection error
        // shows.
        if (!isNetworkAvailableUseCase.execute()) {
            viewState.mutableState.value =
                viewState.state.value.copy(
                    isStartShiftVisible = false,
                    showInternetConnectionError = true,
                    showGenericError = false,
                )
            return
        }

        // Start shift stays disabled while loading, so a click cannot reach the lists before they
        // are assigned.
        viewState.mutableState.value =
            viewState.state.value.copy(
                isStartShiftVisible = true,
                isLoading = true,
                isStartShiftEnabled = false,
            )

        viewModelScope.launch {
            runCatching {
                getExtraShiftDetailsUseCase.getGroupsAndDepartments()
            }.onSuccess {
                // Inside this block, unqualified names resolve to the loaded result and not to the
                // model's fields; a null name becomes an empty string, so each name keeps the same
                // index as its entity.
                with(it) {
                    viewState.mutableState.value =
                        viewState.state.value.copy(
                            isStartShiftVisible = true,
                            isLoading = false,
                            departmentNames = departments.map { it.name.orEmpty() },
                            employeeGroupNames = employeeGroups.map { it.name.orEmpty() },
                            showInternetConnectionError = false,
                            showGenericError = false,
                        )

                    // The qualified receiver is needed to reach the fields; the preselection below
                    // reads them, so they must be assigned first.
                    this@PunchClockExtraShiftViewModel.departments = it.departments
                    this@PunchClockExtraShiftViewModel.employeeGroups = it.employeeGroups

                    // Preselect when there is only a single option to choose from
                    if (departments.size == 1) {
                        // This starts its own coroutine, so the department shows as selected only
                        // after the location lookup returns.
                        onDepartmentSelected(0)
                    }
                    if (employeeGroups.size == 1) {
                        selectEmployeeGroup(0)
                    }
                }
            }.onFailure {
                // Any exception from the load hides start shift and shows the generic error.
                viewState.mutableState.value =
                    viewState.state.value.copy(
                        isLoading = false,
                        isStartShiftVisible = false,
                        showGenericError = true,
                        showInternetConnectionError = false,
                    )
            }
        }
    }

    /**
     * The state is read after the location is fetched, so a group picked while the lookup is
     * running still counts: with group 2 already chosen, selecting department 0 sets the enabled
     * flag to true.
     */
    fun onDepartmentSelected(index: Int) {
        viewModelScope.launch {
            // The value is replaced on every selection; a later punch-in uses whatever the last
            // lookup returned.
            deviceLocation = getDeviceLocationUseCase.getLocation()

            viewState.mutableState.value =
                viewState.state.value.copy(
                    isStartShiftEnabled = viewState.state.value.selectedEmployeeGroupIndex != null,
                    selectedDepartmentIndex = index,
                    alertState =
                        getPunchClockAlertStateUseCase.resolveAlertState(
                            restrictions = restrictions,
                            departmentId = departments[index].id,
                            geolocations = geolocations,
                            currentLocation = deviceLocation,
                        ),
                )
        }
    }

    /**
     * Runs at once, unlike a department selection: if the department lookup is still running, the
     * button stays disabled until that coroutine finishes and enables it.
     */
    fun selectEmployeeGroup(index: Int) {
        viewState.mutableState.value =
            viewState.state.value.copy(
                selectedEmployeeGroupIndex = index,
                isStartShiftEnabled = viewState.state.value.selectedDepartmentIndex != null,
            )
    }

    fun onStartShiftClicked() {
        // The spinner shows before the network check, so each branch below must clear it again.
        viewState.mutableState.value = viewState.state.value.copy(isLoading = true)
        if (!isNetworkAvailableUseCase.execute()) {
            viewState.mutableState.value =
                viewState.state.value.copy(showStartShiftConnectionErrorDialog = true, isLoading = false)
            return
        }

        // One snapshot is taken, so the IDs and names below all come from the same selection.
        val state = viewState.state.value
        val departmentId = state.selectedDepartmentIndex?.let { index -> departments[index].id }
        val employeeGroupId = state.selectedEmployeeGroupIndex?.let { index -> employeeGroups[index].id }

        val employeeGroupName = state.selectedEmployeeGroupIndex?.let { index -> employeeGroups[index].name }
        val departmentName = state.selectedDepartmentIndex?.let { index -> departments[index].name }
        // The group name comes first; for example, group "Bar" and department "Main" give "Bar,
        // Main", which is used for the notification and the confirmation.
        val shiftName = "$employeeGroupName, $departmentName"

        // Without both IDs, nothing is tracked or sent.
        if (departmentId == null || employeeGroupId == null) return

        // The event is recorded before the request, so a punch-in that fails is tracked as well.
        trackActivityEventUseCase.trackEvent(PunchClockEvents.StartNewShiftConfirmed)

        viewModelScope.launch {
            runCatching {
                // A null location is sent as a null geolocation.
                val userGeoLocation = deviceLocation?.fromLocation()
                punchClockPunchInUseCase.punchIn(
                    userGeoLocation,
                    viewState.state.value.comment,
                    departmentId,
                    employeeGroupId,
                    null,
                )
            }.onSuccess { punchInStartShiftState ->
                viewState.mutableState.value = viewState.state.value.copy(isLoading = false)
                // Both outcomes clear the spinner; an error result opens one dialog, and a success
                // result closes the screen.
                when (punchInStartShiftState) {
                    is PunchClockStartShiftEntity.PunchClockStartShiftError -> {
                        // The error type is matched against the type values of the enum entries,
                        // and any value not listed goes to the generic dialog.
                        when (punchInStartShiftState.punchClockStartShiftErrorEntity.type) {
                            PunchClockStartShiftErrorType.WIFI_ACCESS_AND_GEO_LOCATION_MISMATCH_EXCEPTION.type -> {
                                viewState.mutableState.value =
                                    viewState.state.value.copy(showStartShiftIpAndGpsErrorDialog = true)
                            }
                            PunchClockStartShiftErrorType.WIFI_ACCESS_IP_ADDRESS_MISMATCH_EXCEPTION.type -> {
                                viewState.mutableState.value =
                                    viewState.state.value.copy(showStartShiftIpErrorDialog = true)
                            }
                            PunchClockStartShiftErrorType.GEO_LOCATION_MISMATCH_EXCEPTION.type -> {
                                viewState.mutableState.value =
                                    viewState.state.value.copy(showStartShiftGpsErrorDialog = true)
                            }
                            else -> {
                                viewState.mutableState.value =
                                    viewState.state.value.copy(showStartShiftGenericErrorDialog = true)
                            }
                        }

                        viewState.mutableState.value = viewState.state.value.copy(isLoading = false)
                    }
                    is PunchClockStartShiftEntity.PunchClockStartShiftSuccess -> {
                        // The ongoing notification needs both the user's preference and the
                        // release feature flag.
                        val showNotification = getShowPunchClockOngoingNotificationUseCase()

                        if (showNotification &&
                            isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(
                                FeatureFlagEntity.ANDROID_PUNCHED_IN_SHIFT_NOTIFICATION_RELEASE_V1,
                            )
                        ) {
                            // The start time passed here is the current time, not a scheduled one.
                            startPunchClockOngoingNotificationUseCase.start(
                                0,
                                shiftName,
                                LocalDateTime.now(),
                                null,
                            )
                        }

                        // The end time shows as "?" because an extra shift has no scheduled end.
                        viewState.mutableState.value =
                            viewState.state.value.copy(
                                showFullScreenConfirmationDialog = true,
                                fullScreenConfirmationType =
                                    ConfirmationType.PunchInSuccess(
                                        scheduledStartAndEndTime = "${LocalDateTime.now().formatTimeOfDay()} - ?",
                                        departmentAndGroupName = shiftName,
                                    ),
                            )

                        // Hide the confirmation after a few seconds and leave the screen
                        viewModelScope.launch {
                            // The confirmation stays visible for 5000 ms, five seconds, before it
                            // is hidden.
                            delay(5000)

                            viewState.mutableState.value =
                                viewState.state.value.copy(
                                    showFullScreenConfirmationDialog = false,
                                )

                            // The screen is left only after the delay, even though the listener
                            // below is told at once.
                            goBackUseCase.goBack(1)
                        }
                        // Runs right after the delayed coroutine is launched, so the listener
                        // learns of the close before the five seconds pass.
                        punchClockListener.onPunchClockClosed()
                    }
                }
            }.onFailure { throwable ->
                viewState.mutableState.value = viewState.state.value.copy(isLoading = false)
                // An unresolved host is treated as a lost connection; any other exception opens
                // the generic dialog.
                if (throwable is UnknownHostException) {
                    viewState.mutableState.value =
                        viewState.state.value.copy(showStartShiftConnectionErrorDialog = true)
                } else {
                    viewState.mutableState.value =
                        viewState.state.value.copy(showStartShiftGenericErrorDialog = true)
                }
            }
        }
    }
}
