/*
 * Links the timesheet domain to MobileTimesheetsApp for three operations: evaluating a draft
 * timesheet, sending an adjusted timesheet for a date, and fetching a page of timesheets. Each
 * method makes one API call. Nothing is caught, so any exception from a call or a mapper reaches
 * the caller as it is.
 */
package planday.shared.shared.mobile.timesheet.data.repository

import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.timesheet.data.network.MobileTimesheetsApp
import planday.shared.shared.mobile.timesheet.data.request.mapper.toApproveRequest
import planday.shared.shared.mobile.timesheet.data.request.mapper.toModel
import planday.shared.shared.mobile.timesheet.data.response.mapper.toEntity
import planday.shared.shared.mobile.timesheet.domain.TimesheetRepository
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateTimesheetRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedTimesheetEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetsEntity

/**
 * Maps domain requests to the service's bodies and the service's responses back to entities. It
 * keeps no state besides the API.
 */
internal class TimesheetRepositoryImpl(
    private val api: MobileTimesheetsApp,
) : TimesheetRepository {

    /**
     * Nothing is cached, so each evaluation calls the API again and returns a fresh entity.
     */
    override suspend fun evaluateTimesheet(timesheet: EvaluateTimesheetRequestEntity): EvaluatedTimesheetEntity =
        api.evaluateTimesheet(timesheet.toModel()).toEntity()

    /**
     * The entity and date are turned into an approve request and sent to approveTimesheet. The
     * API's reply is not used, so the caller learns only that the call returned or threw.
     */
    override suspend fun adjustTimesheet(evaluatedTimesheet: TimesheetEntity, date: LocalDate) {
        api.approveTimesheet(evaluatedTimesheet.toApproveRequest(date))
    }

    /**
     * Both paging values are passed on unchanged. The returned entity's paginationMetadata carries
     * the offset, limit and total from the response, which a caller can use to ask for the next
     * page.
     */
    override suspend fun fetchTimesheet(startPosition: Int, pageSize: Int): TimesheetsEntity =
        api.fetchTimesheets(startPosition, pageSize).toEntity()
}
