/*
 * Lists kinds of balance entries: accruals, time off, adjustments and opening balance.
 */
package planday.domain.absence.entities

enum class AccountDetailsBalanceTypeEntity {
    ACCRUAL,
    ACCRUAL_EXPECTED,
    TIME_OFF,
    TIME_OFF_APPROVED,
    TIME_OFF_PENDING,
    ADJUSTMENT,
    OPENING_BALANCE
}
