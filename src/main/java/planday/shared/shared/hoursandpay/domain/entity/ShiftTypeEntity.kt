/*
 * Empty marker interface that gives shift types a domain-level type.
 */
package planday.shared.shared.hoursandpay.domain.entity

interface ShiftTypeEntity
