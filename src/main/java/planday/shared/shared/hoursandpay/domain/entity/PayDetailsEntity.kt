/*
 * Empty marker interface that gives pay details a domain-level type.
 */
package planday.shared.shared.hoursandpay.domain.entity

interface PayDetailsEntity
