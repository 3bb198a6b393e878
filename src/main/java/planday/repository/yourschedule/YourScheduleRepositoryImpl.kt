/*
 * Implements YourScheduleRepository by forwarding schedule requests to the connector's api.
 */
package planday.repository.yourschedule

import planday.domain.yourschedule.YourScheduleRepository
import planday.repository.yourschedule.network.YourScheduleServerConnector

class YourScheduleRepositoryImpl(private val serverConnector: YourScheduleServerConnector) : YourScheduleRepository {
    /**
     * The return type is inferred from the api method, and the date string is passed through
     * unchanged.
     */
    override suspend fun getYourSchedule(date: String) =
        serverConnector.api!!.getYourSchedule(date)
}
