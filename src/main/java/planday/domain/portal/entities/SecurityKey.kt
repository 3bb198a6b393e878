/*
 * Pairs each security constant with the string it stands for. The part before the dot sorts the
 * entries into areas such as HRM, Messaging, DutySchedule, Booking and Vacation. Constant names
 * and key strings differ, as CreateEmployee and HRM.EmployeeCreate show, so a constant's name
 * cannot stand in for its key.
 */
package planday.domain.portal.entities

enum class SecurityKey(val key: String) {
    CreateEmployee("HRM.EmployeeCreate"),
    EditEmployee("HRM.EmployeeEdit"),
    DeleteEmployee("HRM.EmployeeDelete"),
    EditGroup("HRM.EmployeeGroupEdit"),
    EditDepartment("HRM.DepartmentEdit"),
    AllowedToEditHourlyPayrate("HRM.SalaryHourlyAccess"),
    AllowedToSendSMS("Messaging.SmsSend"),
    AllowedToSendMessage("Messaging.MessageSend"),
    AllowedToSendToGroups("Messaging.ReceiverGroupSelector"),
    AllowedSendAll("Messaging.SendToAll"),
    AllowedToReplyAll("Messaging.AllowReplyAll"),
    AllowedToAttachFileToMessage("Messaging.AttachFiles"),
    AllowedToEditDaySchedule("DutySchedule.DayScheduleEdit"),
    AllowedToApproveBookings("Booking.ApproveBookings"),
    AllowedToViewNote("DutySchedule.ViewNote"),
    /**
     * Three note keys begin with DutySchedule.ViewNote but are distinct strings, so a prefix match
     * would treat them as one.
     */
    AllowedToViewNoteForAssigned("DutySchedule.ViewNoteOnMyAssignedShift"),
    AllowedToViewNoteForOpenShift("DutySchedule.ViewNoteOnOpenShift"),
    EmployeeAllowedToRequestVacation("Vacation.RequestVacation"),
    AllowedToViewPunchClockSchedule("DutySchedule.ViewPunchclock"),
    DutyScheduleTimesheetEdit("DutySchedule.TimesheetEdit"),
    DutyScheduleTimesheetPublish("DutySchedule.TimesheetPublish"),
    DutyScheduleTimesheetApprove("DutySchedule.TimesheetApprove"),
    DutyScheduleTimesheetApproveOwn("DutySchedule.TimesheetApproveOwn"),
    UploadProfilePicture("HRM.UploadProfilePicture");
}
