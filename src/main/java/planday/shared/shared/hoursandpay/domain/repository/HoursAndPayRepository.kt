/*
 * Suspending lookup for a start and end date that returns an untyped Any.
 */
package planday.shared.shared.hoursandpay.domain.repository

import kotlinx.datetime.LocalDate

public interface HoursAndPayRepository {
    public suspend fun getHoursAndPay(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Any
}
