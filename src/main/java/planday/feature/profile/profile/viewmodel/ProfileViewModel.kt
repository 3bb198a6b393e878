/*
 * Backs the profile screen: it loads the profile, publishes the resulting view data, a loading
 * flag and error or link events, and turns UI input flows into navigation, analytics and
 * calendar-link requests. onFragmentCreated starts the first load and subscribes to profile
 * updates, while init wires the ProfileInput flows; every coroutine runs in viewModelScope. The
 * private profile field is shared state: the load paths and the update listener write it, and the
 * notifications click reads it to pick a screen. The try-again flow repeats the same load steps
 * that onFragmentCreated runs.
 */
package planday.feature.profile.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.biz.modularisation.LocaleUtils
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.accesscontrol.usecases.IsAdminUseCase
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.general.usecases.GoToEditProfileUseCase
import planday.domain.general.usecases.GoToManageAccountsUseCase
import planday.domain.general.usecases.GoToSelectLanguageUseCase
import planday.domain.hr.entities.ProfileEntity
import planday.domain.hr.usecases.GetProfileUpdatedListenerUseCase
import planday.domain.hr.usecases.GetProfileUseCase
import planday.domain.hr.usecases.GoToLegacyNotificationsUseCase
import planday.domain.hr.usecases.GoToNotificationsUseCase
import planday.domain.revocabletokens.usecases.GetOrCreateCalendarSyncTokenUseCase
import planday.feature.profile.usecase.GoToDeleteAccountFragmentUseCase
import planday.feature.profile.usecase.navigate
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.util.extensions.extensions.capitalize
import planday.util.logger.TLog

class ProfileViewModel(
    private val getProfileUseCase: GetProfileUseCase,
    private val getProfileUpdatedListenerUseCase: GetProfileUpdatedListenerUseCase,
    private val getOrCreateCalendarSyncTokenUseCase: GetOrCreateCalendarSyncTokenUseCase,
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase,
    private val goToNotificationsUseCase: GoToNotificationsUseCase,
    private val goToLegacyNotificationsUseCase: GoToLegacyNotificationsUseCase,
    private val goToManageAccountsUseCase: GoToManageAccountsUseCase,
    private val goToSelectLanguageUseCase: GoToSelectLanguageUseCase,
    private val goToEditProfileUseCase: GoToEditProfileUseCase,
    private val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase,
    private val localeUtils: LocaleUtils,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    private val goToDeleteAccountFragmentUseCase: GoToDeleteAccountFragmentUseCase,
    private val isAdminUseCase: IsAdminUseCase,
) : BaseViewModel<ProfileViewData>() {

    /**
     * Null until a load returns a profile; while null, a notifications tap only logs analytics and
     * opens nothing.
     */
    private var profile: ProfileEntity? = null

    override fun onFragmentCreated() {
        viewModelScope.launch {
            // Acts only when view data already exists from an earlier load, refreshing just the
            // delete flag; on a first creation the value is null and the second coroutine builds
            // the data instead.
            val previousData = dataLiveData.value
            if (previousData != null) {
                dataLiveData.value = previousData.copy(isDeleteVisible = isAdminUseCase.execute(10))
            }
        }
        viewModelScope.launch {
            // Shows loading and disables the notifications and language rows until this load
            // succeeds; only a successful rebuild below turns them back on.
            stateLiveData.value = true
            dataLiveData.value?.let {
                dataLiveData.value = it.copy(
                    notificationsEnabled = false,
                    languageEnabled = false,
                )
            }
            try {
                profile = getProfileUseCase.repository.getProfile(true)
                // The language label is the current locale's name in that locale, not a profile
                // field; a Danish locale gives "dansk", then capitalized.
                val profileLanguage =
                    localeUtils.getLocale().getDisplayName(localeUtils.getLocale()).capitalize()
                // If the repository returns null, no view data is built and no error event is
                // sent, but loading is still cleared, so the rows stay disabled.
                profile?.let {
                    val isAdmin = isAdminUseCase.execute(10)
                    // Clears any full-screen error left by an earlier failed load before the new
                    // data is published.
                    event.value = GeneralEvent.FullScreenError(false)
                    dataLiveData.value = ProfileViewData(
                        it.portal.name,
                        it.personalDetails.id,
                        it.personalDetails.firstName,
                        it.personalDetails.lastName,
                        profileLanguage,
                        notificationsEnabled = true,
                        languageEnabled = true,
                        isDeleteVisible = isAdmin,
                    )
                }
                stateLiveData.value = false
            } catch (throwable: Throwable) {
                // Any failure during loading, including the admin check, ends loading and shows
                // the full-screen error, and any existing view data keeps its rows disabled.
                TLog.logThrowable(throwable)
                stateLiveData.value = false
                event.value = GeneralEvent.FullScreenError(true)
            }
        }

        // Keeps the profile field current without rebuilding view data, so the displayed names
        // stay from the last load while notification routing uses the updated preferences.
        getProfileUpdatedListenerUseCase.execute().onEach {
            profile = it
        }.launchIn(viewModelScope)
    }

    /**
     * The view supplies one flow per user action, and init collects each one in viewModelScope
     * until the ViewModel is cleared.
     */
    data class ProfileInput(
        val profileFullScreenErrorTryAgainClicked: Flow<Unit>,
        val profileAccountClicked: Flow<Unit>,
        val profileEditRowClicked: Flow<Unit>,
        val profileLanguageRowClicked: Flow<Unit>,
        val profileNotificationsRow: Flow<Unit>,
        val profileCardButton: Flow<Unit>,
        val deleteAccountClicked: Flow<Unit>,
    )

    fun init(profileInput: ProfileInput) {

        profileInput.profileFullScreenErrorTryAgainClicked.onEach {
            // Starts the reload in its own coroutine, so the retry collector returns at once
            // instead of suspending while the profile loads.
            viewModelScope.launch {
                stateLiveData.value = true
                dataLiveData.value?.let {
                    dataLiveData.value = it.copy(
                        notificationsEnabled = false,
                        languageEnabled = false,
                    )
                }
                try {
                    profile = getProfileUseCase.repository.getProfile(true)

                    val profileLanguage =
                        localeUtils.getLocale().getDisplayName(localeUtils.getLocale()).capitalize()
                    profile?.let {
                        val isAdmin = isAdminUseCase.execute(10)
                        event.value = GeneralEvent.FullScreenError(false)
                        dataLiveData.value = ProfileViewData(
                            it.portal.name,
                            it.personalDetails.id,
                            it.personalDetails.firstName,
                            it.personalDetails.lastName,
                            profileLanguage,
                            notificationsEnabled = true,
                            languageEnabled = true,
                            isDeleteVisible = isAdmin,
                        )
                    }
                    stateLiveData.value = false
                } catch (throwable: Throwable) {
                    TLog.logThrowable(throwable)
                    stateLiveData.value = false
                    event.value = GeneralEvent.FullScreenError(true)
                }
            }
        }.launchIn(viewModelScope)

        profileInput.profileAccountClicked.onEach {
            logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Profile.SwitchAccountOpen.event)
            goToManageAccountsUseCase.execute()
        }.launchIn(viewModelScope)

        profileInput.profileEditRowClicked.onEach {
            logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Profile.EditUserProfileOpen.event)
            goToEditProfileUseCase.execute()
        }.launchIn(viewModelScope)

        profileInput.profileLanguageRowClicked.onEach {
            logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Profile.LanguageOpen.event)
            goToSelectLanguageUseCase.execute()
        }.launchIn(viewModelScope)

        profileInput.profileNotificationsRow.onEach {
            logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Profile.NotificationsOpen.event)
            // The legacy screen opens only when all three flags are off, and any single flag being
            // on selects the new screen. For example, with only PUNCH_OUT_REMINDER on, the second
            // branch fails and goToNotificationsUseCase runs.
            when {
                profile == null -> {}
                !isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(FeatureFlagEntity.PUNCH_IN_REMINDER_V2) &&
                    !isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(FeatureFlagEntity.PUNCH_OUT_REMINDER) &&
                    !isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(FeatureFlagEntity.ANDROID_PUNCHED_IN_SHIFT_NOTIFICATION_RELEASE_V1) -> {
                    // The legacy screen receives the email-notification preference from the latest
                    // profile, whether it came from a load or from the update listener.
                    goToLegacyNotificationsUseCase.open(profile!!.preferences.messageEmailNotificationEnabled)
                }

                else -> goToNotificationsUseCase.execute()
            }
        }.launchIn(viewModelScope)

        profileInput.profileCardButton.onEach {
            viewModelScope.launch {
                // Any exception here, including a failed token result from getOrThrow or a null
                // token, goes to onFailure. That path logs the error and clears loading without
                // sending an event.
                runCatching {
                    stateLiveData.value = true
                    logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Profile.SyncWithCalendarCopyLink.event)
                    val calendarSyncToken = getOrCreateCalendarSyncTokenUseCase.repository.getOrCreateToken(
                        resourceIdentifier = ICAL_PLANDAY_PATH,
                    ).getOrThrow()
                    (getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.ICalApi) ?: "")
                        .let { url ->
                            val lastChar = url.lastOrNull()
                            // Guarantees exactly one slash before the token: a base of "ical" with
                            // token "abc" gives "ical/abc", and "ical/" is kept as is. A null
                            // discovery URL becomes "", so the link is "/abc".
                            if (lastChar == '/') {
                                url
                            } else {
                                "$url/"
                            }
                        }
                        .plus(calendarSyncToken!!.token)
                }.onSuccess {
                    stateLiveData.value = false
                    // The finished link is sent to the view only on success, as a CopyLink event.
                    event.value = ProfileViewModelEvents.CopyLink(it)
                }.onFailure {
                    TLog.logThrowable(it)
                    stateLiveData.value = false
                }
            }
        }.launchIn(viewModelScope)

        profileInput.deleteAccountClicked.onEach {
            goToDeleteAccountFragmentUseCase.navigate()
        }.launchIn(viewModelScope)
    }

    /**
     * Screen-specific events are sent through the base event LiveData, alongside
     * GeneralEvent.FullScreenError.
     */
    sealed class ProfileViewModelEvents : BaseEvent {
        data class CopyLink(val link: String) : ProfileViewModelEvents()
    }

    companion object {

        /**
         * The resource identifier passed to the token repository when getting or creating the
         * calendar sync token.
         */
        private const val ICAL_PLANDAY_PATH = "calendar/schedule"
    }
}
