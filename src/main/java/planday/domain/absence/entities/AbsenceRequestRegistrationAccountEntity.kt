package planday.domain.absence.entities

/**
 * Costs is a star-projected list, so readers must cast each element before use.
 */
data class AbsenceRequestRegistrationAccountEntity(
        val id: Long,
        val costs: ArrayList<*>
)
