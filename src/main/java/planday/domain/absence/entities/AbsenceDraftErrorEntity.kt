package planday.domain.absence.entities

/**
 * The error body of a failed draft request: the exception type (matched against
 * [AbsenceDraftErrorTypeEntity.code]) and its message.
 */
data class AbsenceDraftErrorEntity(
    val type: String?,
    val message: String?,
)
