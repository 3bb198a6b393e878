/*
 * Empty marker interface for shift transactions; it declares no members.
 */
package planday.domain.mobile_schedule.entities

interface ShiftTransactionEntity
