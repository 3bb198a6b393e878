package planday.domain.mobiletimesheets.data

import java.time.LocalDate
import java.util.ArrayList
import planday.repository.mobiletimesheets.model.TimesheetsDateResponse

interface TimesheetDateEntity {
    val shifts: ArrayList<TimesheetShiftEntity>
    val date: LocalDate

    /**
     * Converts the entity passed in, which need not be the receiver itself.
     */
    fun toResponse(entity: TimesheetDateEntity): TimesheetsDateResponse
}
