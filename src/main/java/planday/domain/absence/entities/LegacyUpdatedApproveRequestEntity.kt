/*
 * Legacy approval update outcome: id plus approved and rejected lists.
 */
package planday.domain.absence.entities

interface LegacyUpdatedApproveRequestEntity {
    val id: Long
    val approved: List<*>
    val rejected: List<*>
}
