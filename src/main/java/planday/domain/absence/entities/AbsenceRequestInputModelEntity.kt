/*
 * Holds the input for an absence request: note, absence type, period, registrations and optional
 * preferred account.
 */
package planday.domain.absence.entities

data class AbsenceRequestInputModelEntity(
    val note: String?,
    val absenceType: String?,
    val absencePeriod: AbsencePeriodEntityLegacy,
    val registrations: List<RequestRegistrationEntity>,
    val preferredAccountId: Long?,
) {
    companion object {}
}
