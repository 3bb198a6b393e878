package planday.domain.absence.entities

/**
 * Name may be null, and cost elements are untyped, so callers must cast them.
 */
data class AbsenceRequestedAccountEntity(
        val id: Long,
        val name: String?,
        val cost: ArrayList<*>
)
