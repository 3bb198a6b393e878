/*
 * Pairs each absence draft error kind with a code string.
 */
package planday.domain.absence.entities

enum class AbsenceDraftErrorTypeEntity(val code: String) {
    INSUFFICIENT(code = "InsufficientFundsException"),
    UNKNOWN(code = "")
}
