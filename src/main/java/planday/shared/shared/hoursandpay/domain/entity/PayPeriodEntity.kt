/*
 * Declares an empty marker interface for pay periods, with no members.
 */
package planday.shared.shared.hoursandpay.domain.entity

interface PayPeriodEntity
