/*
 * Decodes the hours-and-pay payload as a HoursAndPayEntity. The current, previous and next periods
 * are required, hours and pay may be null, and shiftsOverview defaults to null when absent.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.HoursAndPayEntity

@Serializable
data class HoursAndPayResponse(
    override val period: PeriodResponse,
    override val previousPeriod: PeriodResponse,
    override val nextPeriod: PeriodResponse,
    override val hours: HoursResponse?,
    override val pay: PayResponse?,
    override val shiftsOverview: ShiftsOverviewResponse? = null
) : HoursAndPayEntity
