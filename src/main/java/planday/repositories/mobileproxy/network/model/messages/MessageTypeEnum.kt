/*
 * Names the kinds of message, from system and internal messages to requests, timesheet actions and
 * employee events. Each constant's SerialName equals its typeString, so JSON decoding and
 * typeString use the same text. Message.messageType is nullable, so a JSON null there decodes to
 * null.
 */
package planday.repositories.mobileproxy.network.model.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, an unlisted type string makes decoding of the whole Message throw.
 */
@Serializable
enum class MessageTypeEnum(val typeString: String) {
    @SerialName("SystemMessage")
    SYSTEM_MESSAGE("SystemMessage"),
    @SerialName("InternalMessage")
    INTERNAL_MESSAGE("InternalMessage"),
    @SerialName("CrmActivityRequest")
    CRM_ACTIVITY_REQUEST("CrmActivityRequest"),
    @SerialName("LieuOvertimeRequest")
    LIEU_OVERTIME_REQUEST("LieuOvertimeRequest"),
    @SerialName("ActivityRequest")
    ACTIVITY_REQUEST("ActivityRequest"),
    @SerialName("CourseEnrollRequest")
    COURSE_ENROLL_REQUEST("CourseEnrollRequest"),
    @SerialName("CourseInfo")
    COURSE_INFO("CourseInfo"),
    @SerialName("TimesheetBook")
    TIMESHEET_BOOK("TimesheetBook"),
    @SerialName("TimesheetSwap")
    TIMESHEET_SWAP("TimesheetSwap"),
    /**
     * Both the JSON text and typeString of this constant are "TimesheetSwapEmployee", so lookups
     * by text must use that value, not the constant's name.
     */
    @SerialName("TimesheetSwapEmployee")
    TIMESHEET_SWIPE_EMPLOYEE("TimesheetSwapEmployee"),
    @SerialName("Wiki")
    WIKI("Wiki"),
    @SerialName("VacationRequest")
    VACATION_REQUEST("VacationRequest"),
    @SerialName("EmployeeNote")
    EMPLOYEE_NOTE("EmployeeNote"),
    @SerialName("EmployeeReview")
    EMPLOYEE_REVIEW("EmployeeReview"),
    @SerialName("TimesheetRelease")
    TIMESHEET_RELEASE("TimesheetRelease"),
    @SerialName("EmployeeDismissed")
    EMPLOYEE_DISMISSED("EmployeeDismissed")
}
