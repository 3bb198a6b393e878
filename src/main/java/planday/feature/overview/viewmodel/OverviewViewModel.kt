/*
 * Drives the overview dashboard screen: it holds one OverviewViewState, exposed through the
 * delegated HasViewState, and emits one-off OverviewViewEvents through HasEvents. Construction
 * checks the network, then either sets an offline error or starts loadOverview and
 * fetchFeatureFlags on viewModelScope. loadOverview turns the server's list of available widgets
 * into a map of widget inputs, built from handler objects that keep a reference back to this view
 * model. Constructor dependencies are public properties, so such handlers, like
 * NotificationPermissionRequest, can call the use cases. Timing analytics start in init and stop
 * in trackWidgetsLoaded once loading is idle.
 */
package planday.feature.overview.viewmodel

import androidx.collection.ArraySet
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.launch
import planday.domain.dashboard.model.OverviewAvailableWidgets
import planday.domain.dashboard.usecase.GetOverviewWidgetDataUseCase
import planday.domain.dashboard.usecase.IsLocationPermissionRequestedUseCase
import planday.domain.dashboard.usecase.IsNotificationPermissionRequestedUseCase
import planday.domain.featurerollout.usecases.FetchFeatureRolloutListUseCase
import planday.domain.general.usecases.GoToOnboardingFragmentUseCase
import planday.domain.general.usecases.GoToProfileActivity
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.general.usecases.permissions.GoToLocationPermissionsUseCase
import planday.domain.general.usecases.permissions.GoToNotificationPermissionsUseCase
import planday.domain.messages.usecases.GoToComposeMessageWithRecipients
import planday.domain.portal.usecases.FetchEmployeeSecurityUseCase
import planday.domain.portal.usecases.FetchPortalSettingsUseCase
import planday.domain.portal.usecases.FetchSubscriptionPlanUseCase
import planday.shared.shared.tracking.domain.entity.TimingEventEntity
import planday.shared.shared.tracking.domain.usecase.StartTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.shared.shared.webmessageapp.domain.usecase.FetchChatPortalSettingsUseCase
import planday.util.logger.TLog
import unnamed.OverviewActionHandler
import unnamed.OverviewLoadingStateUpdater

/**
 * The starting state has an empty organization name, no avatar, every loading flag false, no
 * widgets or failed widgets, and isFirstLoad true. Later code reads isFirstLoad to choose between
 * full-screen and banner presentation. startTimeAnalyticsEventUseCase is a plain parameter, not a
 * property, because only init uses it.
 */
class OverviewViewModel(
    val basicInfoProvider: BasicInfoProvider,
    val fetchFeatureRolloutListUseCase: FetchFeatureRolloutListUseCase,
    val getOverviewWidgetDataUseCase: GetOverviewWidgetDataUseCase,
    val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    val trackActivityEventUseCase: TrackActivityEventUseCase,
    val stopTimeAnalyticsEventUseCase: StopTimeAnalyticsEventUseCase,
    startTimeAnalyticsEventUseCase: StartTimeAnalyticsEventUseCase,
    val goToOnboardingFragmentUseCase: GoToOnboardingFragmentUseCase,
    val goToComposeMessageWithRecipients: GoToComposeMessageWithRecipients,
    val fetchEmployeeSecurityUseCase: FetchEmployeeSecurityUseCase,
    val fetchPortalSettingsUseCase: FetchPortalSettingsUseCase,
    val fetchChatPortalSettingsUseCase: FetchChatPortalSettingsUseCase,
    val fetchSubscriptionPlanUseCase: FetchSubscriptionPlanUseCase,
    val goToLocationPermissionsUseCase: GoToLocationPermissionsUseCase,
    val isNotificationPermissionRequestedUseCase: IsNotificationPermissionRequestedUseCase,
    val isLocationPermissionRequestedUseCase: IsLocationPermissionRequestedUseCase,
    val goToProfileActivity: GoToProfileActivity,
    val goToNotificationPermissionsUseCase: GoToNotificationPermissionsUseCase,
) : ViewModel(),
    HasViewState<OverviewViewState> by HasViewStateImpl(
        OverviewViewState(
            organizationName = "",
            avatarURL = null,
            initials = "",
            invalidateAvatar = false,
            loading = OverviewLoadingState(
                isFullscreenLoading = false,
                isOverviewCallRefreshing = false,
                isYourScheduleLoading = false,
                isAttendanceWidgetLoading = false,
                isOpenShiftCallLoading = false,
                isNewsWidgetLoading = false,
                isRequestWidgetLoading = false,
                isEventsLoading = false,
            ),
            isFirstLoad = true,
            isFullScreenError = false,
            isFullScreenInternetError = false,
            showErrorBanner = false,
            widgets = mapOf(),
            showMessageBottomSheet = false,
            attendanceMessagePairs = emptyList(),
            failedWidgets = ArraySet(0),
        ),
    ),
    HasEvents<OverviewViewModel.OverviewViewEvents> by HasEventsImpl() {
    // One-off signals for the screen, separate from state. ReloadActivity is emitted only by
    // fetchFeatureFlags.
    sealed class OverviewViewEvents {
        data object ReloadActivity: OverviewViewEvents()
    }

    init {
        // Begins the widgets-loaded timer with an empty failed list. trackWidgetsLoaded stops it
        // with the real list of failed widgets.
        startTimeAnalyticsEventUseCase.startEvent(TimingEventEntity.OverviewWidgetsLoaded(listOf()))

        // Ends the cold first-frame timer as soon as the view model is built.
        stopTimeAnalyticsEventUseCase.stopEvent(TimingEventEntity.OverviewColdFirstFrame)

        // Right after construction the state still holds isFirstLoad = true. So when offline here,
        // the full-screen internet error is shown and the banner stays hidden.
        val isFirstLoad = state.value.isFirstLoad

        if (!isNetworkAvailableUseCase.execute()) {
            mutableState.value = state.value.copy(
                isFullScreenInternetError = isFirstLoad,
                showErrorBanner = !isFirstLoad,
            )
        } else {
            // Both calls launch their own coroutines, so the overview load and the feature flag
            // fetch run concurrently with no ordering between them.
            loadOverview()
            fetchFeatureFlags()
        }
    }

    // The four fetches run one after another inside one runCatching. The first failure skips the
    // remaining ones, and the error is only logged, with no state change.
    fun fetchAccessControl() {
        viewModelScope.launch { 
            runCatching {
                fetchEmployeeSecurityUseCase.fetch()
                fetchPortalSettingsUseCase.fetch()
                fetchChatPortalSettingsUseCase.requestChatToken()
                fetchSubscriptionPlanUseCase.fetch()
            }.onFailure { TLog.logThrowable(it) }
        }
    }

    fun fetchFeatureFlags() {
        viewModelScope.launch {
            runCatching { 
                // When there is no current portal id, the let is skipped and the result is null.
                // No rollout fetch happens in that case.
                basicInfoProvider.getSingletonInstance().getCurrentPortalId()
                    ?.let { fetchFeatureRolloutListUseCase.execute(id = it) }
            }.onSuccess { if(it as Any? == true)
                eventsHolder.eventFlow.tryEmit(
                    OverviewViewEvents.ReloadActivity
                )
            }.onFailure { TLog.logThrowable(it) }
        }
    }

    fun loadOverview() {
        // Read before launching, so the failure branch uses the same first-load value the spinner
        // choice was based on.
        val isFirstLoad = state.value.isFirstLoad
        // The first load shows the full-screen spinner, and later loads show the refresh
        // indicator. Earlier error flags are cleared so a retry starts clean.
        mutableState.value = state.value.copy(
            loading = state.value.loading.copy(
                isFullscreenLoading = isFirstLoad,
                isOverviewCallRefreshing = !isFirstLoad,
            ),
            isFullScreenError = false,
            isFullScreenInternetError = false,
            showErrorBanner = false,
        )
        viewModelScope.launch {
            // The new state copies mutableState.value at completion time, so changes made while
            // the call was in flight survive unless overwritten here. Widget loading flags are
            // carried over from state.value.loading.
            runCatching { getOverviewWidgetDataUseCase.repository.getOverview() }.onSuccess { entity ->
                val newState = mutableState.value.copy(
                    loading = state.value.loading.copy(
                        isFullscreenLoading = false,
                        isOverviewCallRefreshing = false,
                    ),
                    widgets = entity.availableWidgets.fold(mutableMapOf<OverviewAvailableWidgets, OverviewWidgetInput>()) { map, widget ->
                        when(widget) {
                            // The whole widgets map is replaced, so widgets missing from the new
                            // response disappear. If a widget type appears twice, the later entry
                            // overwrites the earlier one with fresh handler objects.
                            OverviewAvailableWidgets.ONBOARDING -> map[OverviewAvailableWidgets.ONBOARDING] =
                                OverviewWidgetInput.OverviewOnboardingInput(OverviewActionHandler(this@OverviewViewModel, 0))
                            OverviewAvailableWidgets.REQUESTS -> map[OverviewAvailableWidgets.REQUESTS] =
                                OverviewWidgetInput.OverviewRequestInput(OverviewLoadingStateUpdater(this@OverviewViewModel, 2))
                            OverviewAvailableWidgets.ATTENDANCE -> map[OverviewAvailableWidgets.ATTENDANCE] =
                                OverviewWidgetInput.OverviewAttendanceInput(OverviewLoadingStateUpdater(this@OverviewViewModel, 5), OverviewLoadingStateUpdater(this@OverviewViewModel, 6))
                            OverviewAvailableWidgets.PUNCH_CLOCK -> map[OverviewAvailableWidgets.PUNCH_CLOCK] =
                                OverviewWidgetInput.OverviewPunchClockInput(OverviewLoadingStateUpdater(this@OverviewViewModel, 3), LocationPermissionResultHandler(this@OverviewViewModel), OverviewActionHandler(this@OverviewViewModel, 1))
                            OverviewAvailableWidgets.YOUR_SHIFTS -> map[OverviewAvailableWidgets.YOUR_SHIFTS] =
                                OverviewWidgetInput.OverviewYourScheduleWidgetInput(OverviewLoadingStateUpdater(this@OverviewViewModel, 0))
                            OverviewAvailableWidgets.OPEN_SHIFTS -> map[OverviewAvailableWidgets.OPEN_SHIFTS] =
                                OverviewWidgetInput.OverviewOpenShiftInput(OverviewLoadingStateUpdater(this@OverviewViewModel, 4))
                            OverviewAvailableWidgets.NEWS -> map[OverviewAvailableWidgets.NEWS] =
                                OverviewWidgetInput.OverviewNewsInput(OverviewLoadingStateUpdater(this@OverviewViewModel, 1))
                            OverviewAvailableWidgets.EVENTS -> map[OverviewAvailableWidgets.EVENTS] =
                                OverviewWidgetInput.OverviewEventsInput(OverviewLoadingStateUpdater(this@OverviewViewModel, 7))
                            // Unknown widget types get no entry, so they are never rendered.
                            OverviewAvailableWidgets.UNKNOWN -> Unit
                        }

                        // The same map instance is threaded through every step of the fold.
                        return@fold map

                    },
                    organizationName = entity.profile.organizationName,
                    avatarURL = entity.profile.avatarURL,
                    initials = entity.profile.initials,
                    isFirstLoad = false,
                )

                // Setting the full state in one assignment updates widgets, profile fields and
                // loading flags together. isFirstLoad becomes false only here, on success.
                mutableState.value = newState
            }.onFailure {
                // After a failed first load isFirstLoad stays true, so the user sees a full-screen
                // error and a retry shows the full-screen spinner again. After an earlier success,
                // only the error banner appears.
                mutableState.value = mutableState.value.copy(
                    loading = state.value.loading.copy(
                        isFullscreenLoading = false,
                        isOverviewCallRefreshing = false,
                    ),
                    isFullScreenError = isFirstLoad,
                    showErrorBanner = !isFirstLoad,
                )
                // Logging happens after the state update, so the error is shown even if logging is
                // slow.
                TLog.logThrowable(it)
            }
        }
    }

    // Only the message bottom sheet is closed. The per-widget loading flags are left unchanged.
    fun resetLoadingState() {
        mutableState.value = state.value.copy(
            showMessageBottomSheet = false,
        )
    }

    // Nothing is recorded until loading.isIdle holds. The cold-loaded timer stops first, then the
    // widgets-loaded timer stops, carrying the failed widget types collected in state.
    fun trackWidgetsLoaded() {
        val value = state.value
        
        if (value.loading.isIdle) {
            stopTimeAnalyticsEventUseCase.stopEvent(TimingEventEntity.OverviewColdLoaded)

            stopTimeAnalyticsEventUseCase.stopEvent(TimingEventEntity.OverviewWidgetsLoaded(value.failedWidgets.toList()))
        }
    }

}
