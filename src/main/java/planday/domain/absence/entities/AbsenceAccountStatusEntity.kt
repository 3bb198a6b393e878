/*
 * Enumerates absence account statuses, each carrying a string form in requestString.
 */
package planday.domain.absence.entities

enum class AbsenceAccountStatusEntity(val requestString: String) {
    AUTO_CREATED("AutoCreated"),
    OPEN("Open"),
    UNKNOWN("Uknown")
}
