/*
 * Fetches shift types for a department by name by passing the call straight to the timesheets
 * connector's API, and api!! throws if that API is null.
 */
package planday.repository.mobiletimesheets

import planday.domain.mobiletimesheets.MobileTimesheetsRepository
import planday.repository.mobiletimesheets.network.MobileTimesheetsServerConnector

class MobileTimesheetsRepositoryImpl(private val mobileTimesheetsServerConnector: MobileTimesheetsServerConnector) :
    MobileTimesheetsRepository {
    override suspend fun getShiftTypes(departmentName: String) =
        mobileTimesheetsServerConnector.api!!.getShiftTypes(departmentName)
}
