/*
 * Maps a network TimesheetTypeColor to the domain TimesheetTypeColorEntity field by field; only a
 * is converted with toInt, while r, g, b and isEmpty are copied unchanged.
 */
package planday.repository.shiftrequests.mappers

import planday.domain.shiftrequests.entities.TimesheetTypeColorEntity
import planday.repository.shiftrequests.network.model.response.TimesheetTypeColor

fun TimesheetTypeColor.toTimesheetTypeColorEntity(): TimesheetTypeColorEntity =
    TimesheetTypeColorEntity(
        a = this.a.toInt(),
        r = this.r,
        g = this.g,
        b = this.b,
        isEmpty = this.isEmpty,
    )
