/*
 * Empty marker interface that gives shifts overviews a domain-level type.
 */
package planday.shared.shared.hoursandpay.domain.entity

interface ShiftsOverviewEntity
