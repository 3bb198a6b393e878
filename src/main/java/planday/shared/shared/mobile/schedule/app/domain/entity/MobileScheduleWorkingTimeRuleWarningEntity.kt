/*
 * Exposes a warning as the name of a rule and a message.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

interface MobileScheduleWorkingTimeRuleWarningEntity {
    val ruleName: String
    val message: String
}
