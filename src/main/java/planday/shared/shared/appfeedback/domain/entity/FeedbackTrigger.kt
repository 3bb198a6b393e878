package planday.shared.shared.appfeedback.domain.entity

/**
 * Key events used to trigger the feedback prompt.
 */
enum class FeedbackTrigger(val origin: String) {
    /**
     * Each constant carries a snake_case origin string naming its event.
     */
    LeaveRequestApproved("leave_request_approved"),
    LeaveRequestRejected("leave_request_rejected"),
    TimesheetApproved("timesheet_approved"),
    PunchedOut("punched_out")
}
