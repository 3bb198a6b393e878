/*
 * Lists two pending states: awaiting approval by the employee or by an admin.
 */
package planday.domain.mobile_schedule.entities

enum class IncomingRequestStateEntity {
    PENDING_EMPLOYEE_APPROVAL,
    PENDING_ADMIN_APPROVAL
}
