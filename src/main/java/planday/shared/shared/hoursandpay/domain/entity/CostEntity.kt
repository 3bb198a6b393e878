/*
 * Empty marker interface that gives cost data a domain-level type.
 */
package planday.shared.shared.hoursandpay.domain.entity

interface CostEntity
