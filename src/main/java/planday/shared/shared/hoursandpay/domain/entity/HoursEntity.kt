/*
 * Empty marker interface that gives hours data a domain-level type.
 */
package planday.shared.shared.hoursandpay.domain.entity

interface HoursEntity
