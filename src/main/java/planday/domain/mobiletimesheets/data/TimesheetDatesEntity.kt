/*
 * One page of timesheet dates together with the paging information for that page.
 */
package planday.domain.mobiletimesheets.data

import planday.repository.mobiletimesheets.model.Paging

interface TimesheetDatesEntity {
    val dates: List<TimesheetDateEntity>
    val paging: Paging
}
