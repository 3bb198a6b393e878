package planday.domain.absence.entities

/**
 * The absence requests, pending and handled.
 */
data class AbsenceRequestEntityLegacy(
    val data: List<AbsenceRequestItemEntity>
)
