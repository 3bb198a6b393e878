/*
 * Sealed set of singleton destinations that implements java.io.Serializable, so any case can be
 * passed where a Serializable is required and written by Java serialization. Each case is a
 * stateless object, so only its class identifies it.
 */
package planday.domain.analytics.entities

import java.io.Serializable

/**
 * These plain objects define no readResolve, so Java deserialization builds a fresh instance;
 * after a round trip, == against the singleton falls back to identity and fails, while an is check
 * still matches.
 */
sealed class NavigationPath : Serializable {
    object Chapters : NavigationPath()
    object ChapterStep : NavigationPath()
    object CreateShiftModal : NavigationPath()
    object EditShiftModal : NavigationPath()
    object EmployeeForm : NavigationPath()
    object EmployeeList : NavigationPath()
    object ManageTemplates : NavigationPath()
    object More : NavigationPath()
    object OpenShiftWidget : NavigationPath()
    object Overview : NavigationPath()
    object PersonalRequestDetail : NavigationPath()
    object PersonalRequestsList : NavigationPath()
    object PunchClockEntries : NavigationPath()
    object PunchClockEntriesEdit : NavigationPath()
    object Requests : NavigationPath()
    object RequestsList : NavigationPath()
    object Schedule : NavigationPath()
    object ScheduleSettings : NavigationPath()
    object ScheduleTemplateApplyModal : NavigationPath()
    object ScheduleTemplateEditModal : NavigationPath()
    object ScheduleTemplateSaveAsModal : NavigationPath()
    object Setting : NavigationPath()
    object ShiftDetails : NavigationPath()
    object SwapHandoverDetail : NavigationPath()
    object SwapsHandoverList : NavigationPath()
    object TimeOff : NavigationPath()
    object TimeOffAccountDetails : NavigationPath()
    object TimesheetsList : NavigationPath()
    object YourHours : NavigationPath()
    object YourSchedule : NavigationPath()
    object YourScheduleWidget : NavigationPath()
    object YourShift : NavigationPath()
}
