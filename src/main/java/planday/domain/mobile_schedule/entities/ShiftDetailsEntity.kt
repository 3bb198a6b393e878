/*
 * A read-only contract for one shift's details. It mixes domain enums with network model types
 * from the repository layer, so this domain entity depends on those response classes. Most members
 * are nullable, so callers must handle each part being absent.
 */
package planday.domain.mobile_schedule.entities

import planday.repositories.mobile_schedule.network.model.AssignedColleague
import planday.repositories.mobile_schedule.network.model.ColleaguesAtWorkResponse
import planday.repositories.mobile_schedule.network.model.Employee
import planday.repositories.mobile_schedule.network.model.Error
import planday.repositories.mobile_schedule.network.model.IncomingRequest
import planday.repositories.mobile_schedule.network.model.ShiftDetailsShiftTransaction
import planday.repositories.mobile_schedule.network.model.ShiftSummary
import planday.repositories.mobile_schedule.network.model.ShiftType
import planday.repositories.mobile_schedule.network.model.Timeline

interface ShiftDetailsEntity {

    val timeline: Timeline?
    val shiftId: Long
    val shiftType: ShiftType?
    val shiftLabel: String?
    val status: ShiftStatusEntity?
    val colleaguesAtWork: ColleaguesAtWorkResponse?
    val shiftTransaction: ShiftDetailsShiftTransaction?
    val transactions: ArrayList<*>
    val shiftSummary: ShiftSummary?
    val incomingRequest: IncomingRequest?
    val employee: Employee?
    val assignedColleague: AssignedColleague?
    val assignmentType: ShiftAssignmentTypeEntity?
    val error: Error?
}
