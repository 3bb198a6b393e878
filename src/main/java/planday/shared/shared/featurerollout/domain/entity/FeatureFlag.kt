/*
 * Lists the feature flags the app can check, pairing each with an iOS and an Android backend key,
 * and builds a lookup from lowercased key to flag. backendKey always returns the Android key, so
 * both the lookup map and the snapshot checks use only that key.
 */
package planday.shared.shared.featurerollout.domain.entity

/**
 * The feature flags known to the app, each with its backend key per platform.
 */
enum class FeatureFlag(
    internal val iosBackendKey: String,
    internal val androidBackendKey: String,
) {
    EnableTimesheets(
        iosBackendKey = "EnableTimesheets",
        androidBackendKey = "EnableTimesheets",
    ),
    ScheduleForEmployeesReleaseV1(
        iosBackendKey = "iOS.ScheduleForEmployeesRelease.V1",
        androidBackendKey = "Android.ScheduleForEmployeesRelease.V1",
    ),
    EmployeeSurveyReleaseV2(
        iosBackendKey = "iOS.EmployeeSurvey.V2.Release",
        androidBackendKey = "Android.EmployeeSurvey.V2.Release",
    ),
    CreateEditShiftV1(
        iosBackendKey = "iOS.CreateEditShift.V1.Release",
        androidBackendKey = "Android.CreateEditShift.V1.Release",
    ),
    FullCreateEditShift(
        iosBackendKey = "iOS.FullCreateEditShift.V2.Release",
        androidBackendKey = "Android.FullCreateEditShift.V2.Release",
    ),
    FullCreateEditShiftV3(
        iosBackendKey = "iOS.FullCreateEditShift.V3.Release",
        androidBackendKey = "Android.FullCreateEditShift.V3.Release",
    ),
    HoursAndPayV1(
        iosBackendKey = "iOS.HoursAndPay.V1.Develop",
        androidBackendKey = "Android.HoursAndPay.V1.Develop",
    ),
    Chat(
        iosBackendKey = "iOS.Chat.V1",
        androidBackendKey = "Android.Chat.V1",
    ),
    PunchClockWidgetV2(
        iosBackendKey = "iOS.PunchClockWidget.V2",
        androidBackendKey = "Android.PunchClockWidget.V2",
    ),
    HoursAndPayV2(
        iosBackendKey = "iOS.HoursAndPay.V2.Release",
        androidBackendKey = "Android.HoursAndPay.V2.Release",
    ),
    NotificationSubscriptionsV2(
        iosBackendKey = "iOS.NotificationSubscriptions.V2.Release",
        androidBackendKey = "Android.NotificationSubscriptions.V2.Release",
    ),
    AbsenceRequestsDepartmentFilter(
        iosBackendKey = "iOS.AbsenceRequestsDepartmentFilter.V3.Release",
        androidBackendKey = "Android.AbsenceRequestsDepartmentFilter.V3.Release",
    ),
    /**
     * The Android key here reads V1.1 while the iOS key reads V1, and only the Android one feeds
     * backendKey.
     */
    ScheduleV1(
        iosBackendKey = "iOS.Schedule.V1.Release",
        androidBackendKey = "Android.Schedule.V1.1.Release",
    );

    /**
     * Backend flag name of this feature on Android.
     */
    val backendKey: String
        get() = androidBackendKey

    companion object {
        /**
         * JvmField exposes the map to Java callers as a static field rather than through a getter.
         */
        @JvmField
        internal val byLowercasedBackendKey = FeatureFlag.entries.associateBy {
            it.backendKey.lowercase()
        }
    }
}
