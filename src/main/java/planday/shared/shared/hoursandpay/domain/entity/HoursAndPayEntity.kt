/*
 * Domain view of one hours-and-pay result. The current, previous and next periods are always
 * present, while pay, hours and the shifts overview may each be null.
 */
package planday.shared.shared.hoursandpay.domain.entity

import planday.shared.shared.hoursandpay.data.response.HoursResponse
import planday.shared.shared.hoursandpay.data.response.PayResponse
import planday.shared.shared.hoursandpay.data.response.PeriodResponse
import planday.shared.shared.hoursandpay.data.response.ShiftsOverviewResponse

interface HoursAndPayEntity {

    val pay: PayResponse?

    val period: PeriodResponse

    val previousPeriod: PeriodResponse

    val hours: HoursResponse?

    val nextPeriod: PeriodResponse

    val shiftsOverview: ShiftsOverviewResponse?

}
