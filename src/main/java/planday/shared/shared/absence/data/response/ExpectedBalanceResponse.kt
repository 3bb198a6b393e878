/*
 * Serializable expected balance holding a value, unit and date, implementing the domain balance
 * interface so decoded responses reach domain code unchanged.
 */
package planday.shared.shared.absence.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.absence.domain.entity.AbsenceExpectedBalance

@Serializable
data class ExpectedBalanceResponse(
    val value: Double,
    @SerialName("unit")
    val unitResponse: AbsenceUnitResponse,
    val date: LocalDate,
) : AbsenceExpectedBalance
