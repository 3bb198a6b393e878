/*
 * Empty marker interface that gives pay response data a domain-level type.
 */
package planday.shared.shared.hoursandpay.domain.entity

interface PayResponseEntity
