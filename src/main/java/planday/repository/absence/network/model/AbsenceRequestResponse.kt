package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AbsenceRequestEntity
import planday.domain.absence.entities.RequestStatusEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer
import java.time.LocalDateTime

/**
 * Entity-backed fields are private because public vals with these names would clash with the
 * getX() overrides on the JVM.
 */
@Serializable
data class AbsenceRequestResponse(
    private val id: Long,
    val note: String,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val requestDate: LocalDateTime,
    private val absencePeriod: AbsencePeriodResponse,
    @SerialName("status")
    private val statusResponse: RequestStatusResponse,
    val absenceType: String,
    private val requestedAccount: RequestedAccountResponse,
) : AbsenceRequestEntity {

    override fun getAbsencePeriod(): AbsencePeriodResponse = absencePeriod

    override fun getId(): Long = id

    override fun getRequestedAccount(): RequestedAccountResponse = requestedAccount

    /**
     * This when is exhaustive, so a new RequestStatusResponse value will not compile until it is
     * mapped here.
     */
    override fun getStatus(): RequestStatusEntity = when (statusResponse) {
        RequestStatusResponse.SUBMITTED -> RequestStatusEntity.SUBMITTED
        RequestStatusResponse.DECLINED -> RequestStatusEntity.DECLINED
        RequestStatusResponse.APPROVED -> RequestStatusEntity.APPROVED
        RequestStatusResponse.CANCELLED -> RequestStatusEntity.CANCELLED
    }
}
