/*
 * Empty marker interface that gives break summaries a domain-level type.
 */
package planday.shared.shared.hoursandpay.domain.entity

interface BreaksSummaryEntity
