/*
 * Decodes a shift-details JSON payload with kotlinx.serialization and serves it directly as a
 * ShiftDetailsEntity. Fields whose names match the entity override it as they stand. Wire-level
 * enums and differently named fields are kept in their own properties and converted to domain
 * types in getters that run again on each access. Only the status mapping has a fallback; the
 * others map one to one.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.domain.mobile_schedule.entities.ShiftDetailsEntity
import planday.domain.mobile_schedule.entities.ShiftStatesEntity
import planday.domain.mobile_schedule.entities.ShiftStatusEntity

@Suppress("VariableNaming")
@Serializable
data class ShiftDetailsResponse(
    @SerialName("shiftId") override val shiftId: Long,
    @SerialName("shiftAssignmentType") val shiftAssignmentTypeDto: ShiftAssignmentType,
    @SerialName("shiftStatus")
    @Serializable(ShiftStatusDefaultSerializer::class)
    val shiftStatusDto: ShiftStatus?,
    @SerialName("employee") override val employee: Employee?,
    @SerialName("summary") val summary: ShiftSummary,
    @SerialName("shiftTransaction") override val shiftTransaction: ShiftDetailsShiftTransaction,
    @SerialName("assignedColleague") override val assignedColleague: AssignedColleague?,
    @SerialName("timeline") override val timeline: Timeline?,
    @SerialName("shiftStates") val shiftStatesDto: List<ShiftStates>,
    @SerialName("comment") val comment: String?,
    @SerialName("shiftType") override val shiftType: ShiftType?,
    @SerialName("colleaguesAtWork") override val colleaguesAtWork: ColleaguesAtWorkResponse?,
    @SerialName("colleaguesAtWorkError") val colleaguesAtWorkError: Error?,
    @SerialName("incomingRequest") override val incomingRequest: IncomingRequest?
) : ShiftDetailsEntity {

    override val shiftLabel: String?
        get() = comment

    /**
     * A null status, or any ShiftStatus constant not listed here, reaches the else branch and
     * becomes UNKNOWN.
     */
    override val status: ShiftStatusEntity
        get() = when (shiftStatusDto) {
            ShiftStatus.UNASSIGNED -> ShiftStatusEntity.UNASSIGNED
            ShiftStatus.REQUESTED -> ShiftStatusEntity.REQUESTED
            ShiftStatus.FOR_SALE -> ShiftStatusEntity.FOR_SALE
            ShiftStatus.SWAP_REQUEST_PENDING -> ShiftStatusEntity.SWAP_REQUEST_PENDING
            ShiftStatus.HANDOVER_REQUEST_PENDING -> ShiftStatusEntity.HANDOVER_REQUEST_PENDING
            ShiftStatus.APPROVED -> ShiftStatusEntity.APPROVED
            else -> ShiftStatusEntity.UNKNOWN
        }

    /**
     * Builds a new list on every read, sized up front to the number of states and kept in the same
     * order; an empty shiftStates array gives an empty list. With no else branch, the when must
     * cover every ShiftStates value, so a new value needs a branch here.
     */
    override val transactions: ArrayList<ShiftStatesEntity>
        get() = shiftStatesDto.mapTo(ArrayList(shiftStatesDto.size)) { shiftStates ->
            when (shiftStates) {
                ShiftStates.UNKNOWN -> ShiftStatesEntity.UNKNOWN
                ShiftStates.APPROVED_FOR_PAYROLL -> ShiftStatesEntity.APPROVED_FOR_PAYROLL
            }
        }

    override val shiftSummary: ShiftSummary
        get() = summary

    /**
     * Only a colleagues-at-work error is exposed here, not a failure of the whole response.
     */
    override val error: Error?
        get() = colleaguesAtWorkError

    /**
     * Exhaustive like the state mapping, with no fallback: every ShiftAssignmentType value needs
     * its own branch.
     */
    override val assignmentType: ShiftAssignmentTypeEntity
        get() = when (shiftAssignmentTypeDto) {
            ShiftAssignmentType.UNKNOWN -> ShiftAssignmentTypeEntity.UNKNOWN
            ShiftAssignmentType.YOUR_SHIFT -> ShiftAssignmentTypeEntity.YOUR_SHIFT
            ShiftAssignmentType.OPEN_SHIFT -> ShiftAssignmentTypeEntity.OPEN_SHIFT
            ShiftAssignmentType.COLLEAGUE_SHIFT -> ShiftAssignmentTypeEntity.COLLEAGUE_SHIFT
        }
}
