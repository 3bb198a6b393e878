/*
 * Empty marker interface that gives punch clock data a domain-level type.
 */
package planday.shared.shared.hoursandpay.domain.entity

interface PunchClockEntity
