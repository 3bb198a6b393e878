/*
 * Lists the feature flags the app can query. Each constant carries the name string that
 * GetFeatureRolloutFlagUseCaseImpl compares with item names in the cached rollout list.
 */
package planday.domain.featurerollout.entities

/**
 * featureName must equal the name in the rollout list exactly, because matching uses ==. A
 * mismatch, including a difference in letter case such as the lowercase v in EmployeeSurvey, makes
 * the flag read as disabled.
 */
enum class FeatureFlagEntity(val featureName: String) {
    ABSENCE_HIDE_ACCOUNT_BALANCES("Absence_HideAccountBalances"),
    SCHEDULE_FOR_EMPLOYEES_RELEASE_V1("Android.ScheduleForEmployeesRelease.V1"),
    ENABLE_TIMESHEETS("EnableTimesheets"),
    PUNCH_IN_REMINDER_V2("PunchInReminderV2"),
    PUNCH_OUT_REMINDER("PunchOutReminder"),
    ANDROID_PUNCHED_IN_SHIFT_NOTIFICATION_RELEASE_V1("Android.PunchedInShiftNotificationRelease.V1"),
    ANDROID_OPEN_SHIFTS_PUSH_NOTIFICATION_RELEASE_V1("Android.OpenShiftsPushNotificationRelease.V1"),
    ANDROID_TIME_OFF_USABILITY_RELEASE_V1("Android.TimeOffUsabilityRelease.V1"),
    ANDROID_APPROVE_TIME_OFF_RELEASE_V1("Android.ApproveTimeOff.V1.Release"),
    ANDROID_EMPLOYEE_SURVEY_RELEASE_V1("Android.EmployeeSurvey.v1.Release"),
    CHAT("Android.Chat.V1"),
    ANDROID_CREATE_EDIT_SHIFT_RELEASE_V1("Android.CreateEditShift.V1.Release"),
    ANDROID_FULL_CREATE_EDIT_SHIFT_RELEASE_V2("Android.FullCreateEditShift.V2.Release"),
    ANDROID_HOURS_AND_PAY_DEVELOP_V1("Android.HoursAndPay.V1.Develop"),
    ANDROID_PUNCH_CLOCK_WIDGET_V2("Android.PunchClockWidget.V2")
}
