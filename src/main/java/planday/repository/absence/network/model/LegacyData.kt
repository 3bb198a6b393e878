/*
 * Network model for legacy absence data that also implements the domain LegacyDataEntity, so
 * callers can pass it to domain code without mapping.
 */
package planday.repository.absence.network.model

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.LegacyDataEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * Only requestDate does not override the entity, and it needs the custom serializer because
 * kotlinx.serialization has no built-in LocalDateTime support; note may be null.
 */
@Serializable
data class LegacyData(
    override val id: Long,
    override val note: String?,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val requestDate: LocalDateTime,
    override val timeOffPeriod: LegacyTimeOffPeriod,
    override val employeeName: String,
    override val requestedAccounts: List<LegacyRequestedAbsenceAccount>,
    override val numberOfOverlappingShifts: Int,
    override val warnings: List<LegacyAbsenceRequestsWarning>
) : LegacyDataEntity
