/*
 * Decodes an expected balance as a value, a wire unit and a date read through
 * JavaTimeLocalDateSerializer, and exposes the unit as the domain type.
 */
package planday.repository.absence.network.model

import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.RequestedAbsenceAccountUnit
import planday.domain.absence.entities.RequestedAbsenceExpectedBalanceEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

@Serializable
data class RequestedAbsenceExpectedBalance(
    override val value: Double,
    @SerialName("unit")
    val unitResponse: RequestedAbsenceAccountUnitResponse,
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    override val date: LocalDate
) : RequestedAbsenceExpectedBalanceEntity {

    /**
     * Computed on each read with no backing field, so it is not serialized; repeats the cost's
     * mapping and must also stay exhaustive.
     */
    override val unit: RequestedAbsenceAccountUnit
        get() = when (unitResponse) {
            RequestedAbsenceAccountUnitResponse.DAYS -> RequestedAbsenceAccountUnit.DAYS
            RequestedAbsenceAccountUnitResponse.HOURS -> RequestedAbsenceAccountUnit.HOURS
        }
}
