/*
 * Lists accrual rates, each a unit of days, hours or percent per period.
 */
package planday.domain.absence.entities

enum class AccountDetailsAccrualTypeEntity {
    DAYS_PER_MONTH,
    DAYS_PER_YEAR,
    HOURS_PER_DAY,
    HOURS_PER_MONTH,
    HOURS_PER_YEAR,
    PERCENT_PER_DAY,
    PERCENT_PER_HOUR
}
