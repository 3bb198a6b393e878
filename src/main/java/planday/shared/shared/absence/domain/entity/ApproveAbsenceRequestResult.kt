/*
 * Holds a mutable list of updated requests; only this module can construct it.
 */
package planday.shared.shared.absence.domain.entity

data class ApproveAbsenceRequestResult internal constructor(
    val updatedRequests: ArrayList<UpdatedAbsenceRequest>
)
