/*
 * Lists the screens, modals and widgets that events put in their navigationPath, each paired with
 * a string key. An event can combine several entries in one list, for example Overview, Chapters
 * and ChapterStep for an onboarding step.
 */
package planday.shared.shared.tracking.domain.entity

/**
 * In every entry except SwapsHandovers, key matches the constant's name. SwapsHandovers has the
 * key "Swaps&Handovers", so code that wants that text must read key rather than name.
 */
enum class NavigationPath(val key: String) {
    Absence("Absence"),
    Schedule("Schedule"),
    ScheduleSettings("ScheduleSettings"),
    ScheduleTemplateSaveAsModal("ScheduleTemplateSaveAsModal"),
    ScheduleTemplateApplyModal("ScheduleTemplateApplyModal"),
    ScheduleTemplateEditModal("ScheduleTemplateEditModal"),
    ManageTemplates("ManageTemplates"),
    /**
     * Setting and ScheduleSettings are separate entries. The schedule settings events in
     * MobileScheduleViewEvents use Schedule followed by Setting, not ScheduleSettings.
     */
    Setting("Setting"),
    Overview("Overview"),
    More("More"),
    Requests("Requests"),
    RequestsList("RequestsList"),
    EditShiftModal("EditShiftModal"),
    CreateShiftModal("CreateShiftModal"),
    QuickCreateShift("QuickCreateShift"),
    FullCreateShift("FullCreateShift"),
    ShiftWarnings("ShiftWarnings"),
    ShiftEmployeePicker("ShiftEmployeePicker"),
    BreaksEditor("BreaksEditor"),
    PunchClockEntries("PunchClockEntries"),
    PunchClockEntriesEdit("PunchClockEntriesEdit"),
    ShiftDetails("ShiftDetails"),
    ShiftList("ShiftList"),
    YourHours("YourHours"),
    TimesheetsList("TimesheetsList"),
    TimesheetDetails("TimesheetDetails"),
    YourSchedule("YourSchedule"),
    YourScheduleWidget("YourScheduleWidget"),
    PunchClockWidget("PunchClockWidget"),
    PunchedOut("PunchedOut"),
    OpenShiftsWidget("OpenShiftsWidget"),
    YourShift("YourShift"),
    TimeOff("TimeOff"),
    TimeOffAccountDetails("TimeOffAccountDetails"),
    PersonalRequestsList("PersonalRequestsList"),
    PersonalRequestDetail("PersonalRequestDetail"),
    SwapsHandoverList("SwapsHandoverList"),
    SwapHandoverDetail("SwapHandoverDetail"),
    RequestWidget("RequestWidget"),
    Personal("Personal"),
    SwapsHandovers("Swaps&Handovers"),
    ShiftRequest("ShiftRequest"),
    AbsenceRequest("AbsenceRequest"),
    AbsenceRequests("AbsenceRequests"),
    ApprovalDetails("ApprovalDetails"),
    EmployeeForm("EmployeeForm"),
    EmployeeList("EmployeeList"),
    Chapters("Chapters"),
    Messaging("Messaging"),
    Message("Message"),
    ChapterStep("ChapterStep"),
    Events("Events"),
    Profile("Profile"),
    AttendanceList("AttendanceList"),
    AttendanceWidgetLateToPunchIn("AttendanceWidgetLateToPunchIn"),
    People("People"),
    PayTransparency("PayTransparency"),
    PayPeriodPicker("PayPeriodPicker");

    /**
     * The empty companion object lets extension functions be declared on NavigationPath.Companion
     * and then called as NavigationPath.someFunction().
     */
    companion object
}
