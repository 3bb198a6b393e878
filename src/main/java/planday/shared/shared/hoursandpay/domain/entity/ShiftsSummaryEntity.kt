/*
 * Empty marker interface that gives shifts summaries a domain-level type.
 */
package planday.shared.shared.hoursandpay.domain.entity

interface ShiftsSummaryEntity
