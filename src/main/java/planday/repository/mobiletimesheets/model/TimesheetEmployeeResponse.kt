/*
 * Decodes an employee from the server and exposes it to the domain layer as a
 * TimesheetEmployeeEntity; a payload missing any field fails to decode.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.TimesheetEmployeeEntity

@Serializable
data class TimesheetEmployeeResponse(
    override val id: Long,
    override val name: String,
    override val initials: String,
    override val avatarUrl: String,
) : TimesheetEmployeeEntity
