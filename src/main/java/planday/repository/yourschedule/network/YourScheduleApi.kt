/*
 * Declares the Retrofit suspend call that fetches the schedule response, sending the given string
 * as the date query parameter.
 */
package planday.repository.yourschedule.network

import planday.repository.yourschedule.network.model.YourScheduleResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface YourScheduleApi {
    @GET("mobile/v1.0/yourSchedule")
    suspend fun getYourSchedule(@Query("date") fromDate: String): YourScheduleResponse
}
