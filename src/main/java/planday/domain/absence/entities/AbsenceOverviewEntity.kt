package planday.domain.absence.entities

/**
 * Each list may be null, and so may each of its elements.
 */
interface AbsenceOverviewEntity {
    val accounts: List<String?>?
    val absences: List<String?>?
    val requests: List<String?>?
}
