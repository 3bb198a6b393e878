/*
 * Declares an approval update: lists of approved and rejected requests, plus an id.
 */
package planday.domain.absence.entities

public interface UpdatedApproveRequestEntity {
  public val approvedRequests: List<Any?>

  public val rejectedRequests: List<Any?>

  public val id: Long
}
