package planday.domain.absence.entities

/**
 * data is untyped, so every element needs a type check before use.
 */
data class AbsenceRequestEntityLegacy(
    val data: List<Any>
)
