/*
 * Declares the Retrofit endpoint that fetches shift types, sending the given language as the
 * Accept-Language header.
 */
package planday.repository.mobiletimesheets.network

import planday.repository.mobiletimesheets.model.ShiftTypeResponse
import retrofit2.http.GET
import retrofit2.http.Header

interface MobileTimesheetsAPI {
    @GET("/v1.0/shiftTypes")
    suspend fun getShiftTypes(@Header("accept-language") language: String): List<ShiftTypeResponse>
}
