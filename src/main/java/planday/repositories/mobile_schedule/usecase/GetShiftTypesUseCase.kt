package planday.repositories.mobile_schedule.usecase

import io.reactivex.Observable
import planday.repositories.mobile_schedule.network.MobileScheduleServerConnector
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType

/**
 * Use case to get a list of user's shift types
 */
class GetShiftTypesUseCase(private val mobileScheduleServerConnector: MobileScheduleServerConnector) {
    /**
     * Cold: the request is made on subscription. Throws NullPointerException when the connector
     * has no api.
     */
    fun execute(): Observable<List<ScheduleShiftType>?> = mobileScheduleServerConnector.api!!.getShiftTypes()
}
