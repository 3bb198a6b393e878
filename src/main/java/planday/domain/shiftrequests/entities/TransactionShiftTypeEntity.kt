/*
 * A marker interface with no members, usable only as a common type.
 */
package planday.domain.shiftrequests.entities

interface TransactionShiftTypeEntity {
}
