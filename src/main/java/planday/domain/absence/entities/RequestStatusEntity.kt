/*
 * Four request states; unlike AbsenceRequestStatusEntity, it includes CANCELLED and carries no
 * text.
 */
package planday.domain.absence.entities

enum class RequestStatusEntity {
    SUBMITTED,
    DECLINED,
    APPROVED,
    CANCELLED
}
