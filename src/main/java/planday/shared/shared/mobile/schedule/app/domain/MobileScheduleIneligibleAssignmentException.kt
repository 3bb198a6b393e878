/*
 * Exception whose message is a non-null String, passed straight through to the base Exception.
 */
package planday.shared.shared.mobile.schedule.app.domain

class MobileScheduleIneligibleAssignmentException(
    override val message: String
) : Exception(message)
