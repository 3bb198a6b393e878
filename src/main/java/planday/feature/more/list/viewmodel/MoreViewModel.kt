/*
 * Backs the More tab: it decides which rows, badges and banners show, and it reacts to taps on
 * those rows. refreshData first publishes a MoreViewData built from local permission, subscription
 * and feature-flag checks. It then loads the profile in viewModelScope and copies
 * profile-dependent values onto whatever value is current at that point. observeMoreInput starts
 * one collector per click flow in MoreInput, and each collector navigates through a GoTo use case
 * and records a tracking event. The help-centre handler reads intercomConfigurationEntity, which
 * only refreshData's background load sets, so help taps do nothing until that load has finished.
 */
package planday.feature.more.list.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseViewModel
import com.dorvofen.ui.utils.PDString
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.accesscontrol.usecases.IsAdminUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeAttendanceUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeAvailabilityUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeEventsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeNewsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeePeopleUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeTimeOffUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeYourHours
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.contracts.ContractsStatusFilter
import planday.domain.contracts.usecases.GetContractsUseCase
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.general.usecases.GetNumberOfAppLaunchesUseCase
import planday.domain.general.usecases.GetVersionNumberUseCase
import planday.domain.general.usecases.GoToAttendanceUseCase
import planday.domain.general.usecases.GoToAvailabilityUseCase
import planday.domain.general.usecases.GoToDocumentsUseCase
import planday.domain.general.usecases.GoToEventsUseCase
import planday.domain.general.usecases.GoToHoursAndPayUseCase
import planday.domain.general.usecases.GoToIntercomUseCase
import planday.domain.general.usecases.GoToLegalUseCase
import planday.domain.general.usecases.GoToLinkUseCase
import planday.domain.general.usecases.GoToNewsUseCase
import planday.domain.general.usecases.GoToPeopleUseCase
import planday.domain.general.usecases.GoToTimeOffUseCase
import planday.domain.general.usecases.GoToYourHoursUseCase
import planday.domain.general.usecases.IsHoursAndPayBannerDismissedUseCase
import planday.domain.general.usecases.SetHoursAndPayBannerDismissedUseCase
import planday.domain.hr.usecases.GetProfileUseCase
import planday.domain.intercom.usecases.GetUnreadIntercomMessagesCountUseCase
import planday.domain.intercom.usecases.RegisterIntercomUserUseCase
import planday.domain.portal.entities.PortalSettingKey
import planday.domain.portal.entities.SecurityKey
import planday.domain.portal.entities.SubscriptionModuleKey
import planday.domain.survey.usecases.IsMoreSurveyBannerDismissedUseCase
import planday.domain.survey.usecases.SetIsMoreSurveyBannerDismissedUseCase
import planday.feature.more.R
import planday.feature.more.usecase.GoToSurveyBottomSheetUseCase
import planday.feature.more.usecase.execute
import planday.shared.shared.intercom.domain.entity.IntercomConfigurationEntity
import planday.shared.shared.intercom.domain.usecase.GetIntercomConfigurationUseCase
import planday.shared.shared.tracking.domain.entity.MobileEvents
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.PeopleEvents
import planday.shared.shared.tracking.domain.entity.YourHoursEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

class MoreViewModel(
    private val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getContractsUseCase: GetContractsUseCase,
    private val getVersionNumberUseCase: GetVersionNumberUseCase,
    private val getUnreadIntercomMessagesCountUseCase: GetUnreadIntercomMessagesCountUseCase,
    private val isAllowedToSeeYourHours: IsAllowedToSeeYourHours,
    private val isAllowedToSeeNewsUseCase: IsAllowedToSeeNewsUseCase,
    private val isAllowedToSeeEventsUseCase: IsAllowedToSeeEventsUseCase,
    private val isAllowedToSeeTimeOffUseCase: IsAllowedToSeeTimeOffUseCase,
    private val isAllowedToSeeAttendanceUseCase: IsAllowedToSeeAttendanceUseCase,
    private val isAllowedToSeeAvailabilityUseCase: IsAllowedToSeeAvailabilityUseCase,
    private val isAllowedToSeePeopleUseCase: IsAllowedToSeePeopleUseCase,
    private val goToAttendanceUseCase: GoToAttendanceUseCase,
    private val goToAvailabilityUseCase: GoToAvailabilityUseCase,
    private val goToDocumentsUseCase: GoToDocumentsUseCase,
    private val goToEventsUseCase: GoToEventsUseCase,
    private val goToIntercomUseCase: GoToIntercomUseCase,
    private val goToLegalUseCase: GoToLegalUseCase,
    private val goToLinkUseCase: GoToLinkUseCase,
    private val goToNewsUseCase: GoToNewsUseCase,
    private val goToPeopleUseCase: GoToPeopleUseCase,
    private val goToTimeOffUseCase: GoToTimeOffUseCase,
    private val goToYourHoursUseCase: GoToYourHoursUseCase,
    private val goToHoursAndPayUseCase: GoToHoursAndPayUseCase,
    private val getIntercomConfigurationUseCase: GetIntercomConfigurationUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val isMoreSurveyBannerDismissedUseCase: IsMoreSurveyBannerDismissedUseCase,
    private val setIsMoreSurveyBannerDismissedUseCase: SetIsMoreSurveyBannerDismissedUseCase,
    val goToSurveyBottomSheetUseCase: GoToSurveyBottomSheetUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    private val getNumberOfAppLaunchesUseCase: GetNumberOfAppLaunchesUseCase,
    private val isAdminUseCase: IsAdminUseCase,
    private val isHoursAndPayBannerDismissedUseCase: IsHoursAndPayBannerDismissedUseCase,
    private val setHoursAndPayBannerDismissedUseCase: SetHoursAndPayBannerDismissedUseCase,
    private val registerIntercomUserUseCase: RegisterIntercomUserUseCase
) : BaseViewModel<MoreViewData>() {

    // Returns true only when all four conditions hold: the banner is not dismissed, the survey
    // feature flag is on, the user is not an admin, and the app has launched more than twice. The
    // dismissal is checked first, so the flag is not queried once the banner has been dismissed.
    private suspend fun shouldPresentSurveyBanner(): Boolean {
        if (isMoreSurveyBannerDismissedUseCase.isDismissed()
            || !isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(
                FeatureFlagEntity.ANDROID_EMPLOYEE_SURVEY_RELEASE_V1
            )
        )
            return false

        // The admin lookup runs only after both early exits have passed.
        val isAdmin = isAdminUseCase.execute(1)

        // A non-admin with 3 launches gets true, while 2 launches gives false because the
        // comparison is "<= 2". An admin always gets false, whatever the launch count.
        return !(isAdmin || getNumberOfAppLaunchesUseCase.getNumberOfAppLaunches() <= 2)
    }

    // Stays null until the coroutine in refreshData awaits the configuration, and it becomes null
    // again if that use case returns null. Both the help-centre handler and
    // showInterComFloatingButton read it.
    private var intercomConfigurationEntity: IntercomConfigurationEntity? = null

    // Each flow is collected in viewModelScope until the scope is cancelled. Calling this again
    // adds another set of collectors and does not replace the earlier ones. Inside one flow, taps
    // are handled one after another because onEach runs the handler before the next value is
    // taken.
    fun observeMoreInput(moreInput: MoreInput) {
        moreInput.attendanceClicked
            .onEach {
                // Most handlers navigate first and then record a MoreTabUsage event named after
                // the row.
                goToAttendanceUseCase.openAttendance(false)
                trackActivityEventUseCase.trackEvent(MobileEvents.MoreTabUsage("AttendanceTapped"))
            }.launchIn(viewModelScope)

        moreInput.yourHoursClicked
            .onEach {
                // This row sends two events: OverviewOpened with the path More then YourHours is
                // sent before navigating, and the MoreTabUsage event is sent after it.
                trackActivityEventUseCase.trackEvent(
                    YourHoursEvents.OverviewOpened(
                        listOf(
                            NavigationPath.More,
                            NavigationPath.YourHours
                        )
                    )
                )
                goToYourHoursUseCase.openYourHours(NavigationPath.More)
                trackActivityEventUseCase.trackEvent(MobileEvents.MoreTabUsage("YourHoursTapped"))
            }.launchIn(viewModelScope)

        moreInput.availabilityClicked
            .onEach {
                goToAvailabilityUseCase.execute()
                trackActivityEventUseCase.trackEvent(MobileEvents.MoreTabUsage("AvailabilityTapped"))
            }.launchIn(viewModelScope)

        moreInput.timeOffClicked
            .onEach {
                goToTimeOffUseCase.openTimeOff(false)
                trackActivityEventUseCase.trackEvent(MobileEvents.MoreTabUsage("TimeOffTapped"))
            }.launchIn(viewModelScope)

        moreInput.peopleClicked
            .onEach {
                // After navigating, the people row records the tab-usage event and then a
                // list-loaded event for the Employees view reached from More.
                goToPeopleUseCase.openPeople(true)
                trackActivityEventUseCase.trackEvent(MobileEvents.MoreTabUsage("PeopleTapped"))
                trackActivityEventUseCase.trackEvent(
                    PeopleEvents.PeopleListLoaded(
                        navigationPath = listOf(NavigationPath.More),
                        peopleViewType = "Employees"
                    )
                )
            }.launchIn(viewModelScope)

        moreInput.newsClicked
            .onEach {
                goToNewsUseCase.execute()
                trackActivityEventUseCase.trackEvent(MobileEvents.MoreTabUsage("NewsTapped"))
            }.launchIn(viewModelScope)

        moreInput.eventsClicked
            .onEach {
                goToEventsUseCase.execute()
                trackActivityEventUseCase.trackEvent(MobileEvents.MoreTabUsage("EventsTapped"))
            }.launchIn(viewModelScope)

        moreInput.documentsClicked
            .onEach {
                goToDocumentsUseCase.execute()
                trackActivityEventUseCase.trackEvent(MobileEvents.MoreTabUsage("DocumentsTapped"))
            }.launchIn(viewModelScope)

        moreInput.helpCentreClicked
            .onEach {
                // The app id is null while the configuration has not loaded, or when the
                // configuration gives none. In that case the tap is dropped and no event is
                // tracked.
                val appId = intercomConfigurationEntity?.getAppId()
                if (appId == null) {
                    return@onEach
                }
                // The app id returned by the configuration is passed to openLink as it stands.
                goToLinkUseCase.openLink(appId)
                trackActivityEventUseCase.trackEvent(MobileEvents.MoreTabUsage("NeedHelpTapped"))
            }.launchIn(viewModelScope)

        moreInput.legalClicked
            .onEach {
                goToLegalUseCase.execute()
                trackActivityEventUseCase.trackEvent(MobileEvents.MoreTabUsage("LegalTapped"))
            }.launchIn(viewModelScope)

        moreInput.intercomClicked
            .onEach {
                goToIntercomUseCase.execute()

                // Only this handler logs through the Firebase analytics use case, and it records
                // no MoreTabUsage event.
                logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.MoreTab.IntercomOpen.event)
            }.launchIn(viewModelScope)

        moreInput.earningsClicked
            .onEach {
                // Works like dismissHoursAndPayBanner and then navigates. If refreshData has not
                // published a value yet, the safe call leaves the value null, but the dismissal is
                // still stored.
                dataLiveData.value = dataLiveData.value?.copy(showHoursAndPayBanner = false)
                setHoursAndPayBannerDismissedUseCase()
                goToHoursAndPayUseCase.openHoursAndPay(
                    listOf(
                        NavigationPath.More,
                        NavigationPath.PayTransparency
                    )
                )
            }.launchIn(viewModelScope)
    }

    // The banner is hidden in the current state first, and then the dismissal is stored so later
    // refreshes keep it hidden, as a tap on the earnings row does.
    fun dismissHoursAndPayBanner() {
        dataLiveData.value = dataLiveData.value?.copy(showHoursAndPayBanner = false)
        setHoursAndPayBannerDismissedUseCase()
    }

    // Hides the survey banner in the current value and then stores the dismissal, so
    // shouldPresentSurveyBanner returns false on later refreshes. With no current value, only the
    // stored flag changes.
    fun dismissSurveyBanner() {
        dataLiveData.value = dataLiveData.value?.copy(showSurveyBanner = false)

        setIsMoreSurveyBannerDismissedUseCase()
    }

    // When contractsIsEnabledForFlavor is false, contracts are never fetched and the contracts
    // count stays an empty string.
    fun refreshData(contractsIsEnabledForFlavor: Boolean) {
        // Show the locally known state right away, then load profile-dependent data in the background
        val isAttendanceAllowed =
            isAllowedToSeeAttendanceUseCase.securityEnabledUseCase
                .execute(SecurityKey.DutyScheduleTimesheetEdit) &&
                    (isAllowedToSeeAttendanceUseCase.portalSettingEnabledUseCase
                        .execute(PortalSettingKey.PUNCHCLOCK_MOBILE_KIOSK_APP)
                            || isAllowedToSeeAttendanceUseCase.portalSettingUseCase
                        .execute(PortalSettingKey.PUNCHCLOCK_ACCESS) != "0")
        // Time off needs both the vacation-request security key and the employee-calendar absence
        // module.
        val isTimeOffAllowed = isAllowedToSeeTimeOffUseCase.securityEnabledUseCase
            .execute(
                SecurityKey.EmployeeAllowedToRequestVacation
            ) && isAllowedToSeeTimeOffUseCase.subscriptionModuleEnabledUseCase
            .execute(SubscriptionModuleKey.Absence.EmployeeCalendar)
        val isYourHoursAllowed = isAllowedToSeeYourHours.portalSettingEnabledUseCase
            .execute(PortalSettingKey.FEATURE_MOBILE_APP_WORK_HOURS)
        val isAvailabilityAllowed = isAllowedToSeeAvailabilityUseCase.subscriptionModuleEnabledUseCase
            .execute(SubscriptionModuleKey.Booking.BookingIntention)
        val isEventsAllowed = isAllowedToSeeEventsUseCase.subscriptionModuleEnabledUseCase
            .execute(SubscriptionModuleKey.Ungrouped.Events)

        // The Hours and Pay row depends only on the feature flag, with no permission check.
        val isHoursAndPayFeatureEnabled = isFeatureFlagEnabledUseCase
            .isFeatureFlagEnabled(FeatureFlagEntity.ANDROID_HOURS_AND_PAY_DEVELOP_V1)

        val isNewsAllowed = isAllowedToSeeNewsUseCase.subscriptionModuleEnabledUseCase
            .execute(SubscriptionModuleKey.Ungrouped.News)
        val isPeopleAllowed = isAllowedToSeePeopleUseCase.isAllowed()
        // The badge shows for any unread conversation count above zero.
        val areNewUnreadMessages =
            getUnreadIntercomMessagesCountUseCase.intercomSdkRepository.getUnreadConversationCount() > 0
        val showVersion = false

        // This replaces any earlier value outright. On every refresh the user name, contracts
        // count, floating button and both banners therefore reset to empty or false until the
        // background coroutine copies in the loaded values.
        dataLiveData.value = MoreViewData(
            showAttendance = isAttendanceAllowed,
            showVacation = isTimeOffAllowed,
            showYourHours = isYourHoursAllowed,
            showAvailability = isAvailabilityAllowed,
            showEvents = isEventsAllowed,
            showNews = isNewsAllowed,
            showHoursAndPay = isHoursAndPayFeatureEnabled,
            showPeople = isPeopleAllowed,
            showBookDemo = false,
            showInterComFloatingButton = false,
            showIntercomUnreadBadge = areNewUnreadMessages,
            showContractsBadge = false,
            contractsCount = PDString(""),
            versionNumber = PDString(
                R.string.VersionName,
                getVersionNumberUseCase.execute()
            ),
            userName = "",
            showSurveyBanner = false,
            showHoursAndPayBanner = false
        )

        viewModelScope.launch {
            // The profile is fetched first, because both parallel requests below need its portal
            // id and personal id.
            val profileEntity = getProfileUseCase.execute()
            // Only the number of contracts in the signing status is kept. For example, three such
            // contracts become "3" in the final copy. When the flavor disables contracts the
            // deferred is null, and orEmpty turns that into "".
            val contractsCountDeferred = if (contractsIsEnabledForFlavor)
                async {
                    getContractsUseCase.contractsRepository
                        .getContracts(
                            profileEntity.personalDetails.id,
                            ContractsStatusFilter.SIGNING.type
                        ).size
                }
            else null
            // Both async blocks start together. The configuration is awaited right away, while the
            // contracts count is awaited only in the final copy, so that fetch overlaps the
            // Intercom, survey and banner steps.
            val intercomConfigurationEntityDeferred = async {
                getIntercomConfigurationUseCase.execute(
                    profileEntity.portal.id.toString(),
                    profileEntity.personalDetails.id.toString()
                )
            }

            intercomConfigurationEntity = intercomConfigurationEntityDeferred.await()
            // Intercom's messenger opens only for a registered user: the one the enabled configuration names, with
            // its company.
            intercomConfigurationEntity?.let { c ->
                val user = c.getUserConfiguration()
                val company = c.getCompanyConfiguration()
                // Registration runs in its own child coroutine and its failure is caught by
                // runCatching. A failed registration therefore does not fail this coroutine or
                // delay the banner work below.
                if (c.isEnabled && user != null && company != null) launch { runCatching { registerIntercomUserUseCase(user, company) } }
            }
            val showSurveyBanner = shouldPresentSurveyBanner()
            if (showSurveyBanner) {
                // The bottom sheet opens on every refresh in which shouldPresentSurveyBanner
                // returns true. It gets the profile's first name.
                goToSurveyBottomSheetUseCase.execute(profileEntity.personalDetails.firstName)
            }
            // The flag is read again here, separately from the row's visibility. The banner shows
            // only when it has not been dismissed and the same flag is on.
            val showHoursAndPayBanner = !isHoursAndPayBannerDismissedUseCase() &&
                isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(FeatureFlagEntity.ANDROID_HOURS_AND_PAY_DEVELOP_V1)

            if (showHoursAndPayBanner) {
                // The shown event is tracked each time a refresh decides to show the banner, not
                // just the first time.
                goToHoursAndPayUseCase.trackBannerShown()
            }
            // The values are copied onto whatever value is current now, so the flags set
            // synchronously above are kept. If no value exists, the safe call skips the update.
            // The floating button shows only when a configuration was loaded and is enabled.
            dataLiveData.value = dataLiveData.value?.copy(
                contractsCount = PDString(contractsCountDeferred?.await()?.toString().orEmpty()),
                userName = profileEntity.personalDetails.firstName,
                showInterComFloatingButton = intercomConfigurationEntity?.isEnabled == true,
                showSurveyBanner = showSurveyBanner,
                showHoursAndPayBanner = showHoursAndPayBanner
            )
        }
    }

    // Each flow emits once per tap on one row of the More list. observeMoreInput turns each
    // emission into navigation plus tracking.
    data class MoreInput(
        val attendanceClicked: Flow<Unit>,
        val yourHoursClicked: Flow<Unit>,
        val availabilityClicked: Flow<Unit>,
        val timeOffClicked: Flow<Unit>,
        val peopleClicked: Flow<Unit>,
        val newsClicked: Flow<Unit>,
        val eventsClicked: Flow<Unit>,
        val documentsClicked: Flow<Unit>,
        val helpCentreClicked: Flow<Unit>,
        val legalClicked: Flow<Unit>,
        val intercomClicked: Flow<Unit>,
        val earningsClicked: Flow<Unit>
    )
}
