package planday.repository.shiftrequests.mappers

import planday.domain.shiftrequests.entities.TimesheetTypeColorEntity
import planday.repository.shiftrequests.network.model.response.TimesheetTypeColor

/**
 * Only alpha is converted to Int. Red, green, blue and isEmpty are copied over unchanged.
 */
fun TimesheetTypeColor.toTimesheetTypeColorEntity(): TimesheetTypeColorEntity =
    TimesheetTypeColorEntity(
        alpha = this.alpha.toInt(),
        red = this.red,
        green = this.green,
        blue = this.blue,
        isEmpty = this.isEmpty,
    )
