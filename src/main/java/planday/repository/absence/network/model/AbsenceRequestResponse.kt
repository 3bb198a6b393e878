/*
 * Deserializes an absence request and exposes it as the domain AbsenceRequestEntity. The private
 * status field holds the wire value read from the JSON key status, and requestDate is parsed by
 * the custom LocalDateTime serializer.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AbsenceRequestEntity
import planday.domain.absence.entities.RequestStatusEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer
import java.time.LocalDateTime

/**
 * The status is mapped from the response enum on every read.
 */
@Serializable
data class AbsenceRequestResponse(
    override val id: Long,
    val note: String,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val requestDate: LocalDateTime,
    override val absencePeriod: AbsencePeriodResponse,
    @SerialName("status")
    private val statusResponse: RequestStatusResponse,
    val absenceType: String,
    override val requestedAccount: RequestedAccountResponse,
) : AbsenceRequestEntity {

    override val status: RequestStatusEntity
        get() = when (statusResponse) {
            RequestStatusResponse.SUBMITTED -> RequestStatusEntity.SUBMITTED
            RequestStatusResponse.DECLINED -> RequestStatusEntity.DECLINED
            RequestStatusResponse.APPROVED -> RequestStatusEntity.APPROVED
            RequestStatusResponse.CANCELLED -> RequestStatusEntity.CANCELLED
        }
}
