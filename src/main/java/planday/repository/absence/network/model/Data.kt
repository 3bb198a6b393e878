/*
 * Serializable absence request that implements DataEntity by mapping its fields onto the
 * interface's generic members; requestDate uses a custom LocalDateTime serializer.
 */
package planday.repository.absence.network.model

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.DataEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

@Serializable
data class Data(
    override val id: Long,
    val note: String?,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val requestDate: LocalDateTime,
    override val timeOffPeriod: TimeOffPeriod,
    val employeeName: String,
    val requestedAccounts: List<RequestedAccountResponse>,
    val numberOfOverlappingShifts: Int,
    val warnings: List<AbsenceRequestsWarning>
) : DataEntity {
    /**
     * Each override below forwards to a field through a getter, while id and timeOffPeriod
     * override directly as constructor properties.
     */
    override val items
        get() = requestedAccounts

    override val label
        get() = note

    override val subItems
        get() = warnings

    override val description
        get() = employeeName

    override val count
        get() = numberOfOverlappingShifts
}
