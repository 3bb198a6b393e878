package planday.domain.mobiletimesheets.data

import java.time.LocalDate
import java.util.ArrayList

interface TimesheetDateEntity {
    val shifts: ArrayList<TimesheetListItemEntity>
    val date: LocalDate

    /**
     * The same date with newItem's shifts appended after the receiver's; used to merge a date that
     * continues on the next page.
     */
    operator fun plus(newItem: TimesheetDateEntity): TimesheetDateEntity
}
