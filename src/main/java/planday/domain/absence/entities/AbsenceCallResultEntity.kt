/*
 * Reports whether a call succeeded, with an optional message.
 */
package planday.domain.absence.entities

data class AbsenceCallResultEntity(
    val isSuccessful: Boolean,
    val message: String?
)
