/*
 * A Retrofit suspend POST to v1.0/consent, with scope sent as a query parameter.
 */
package planday.repository.survey.network

import retrofit2.http.POST
import retrofit2.http.Query

interface ConsentManagementApi {
    @POST("v1.0/consent")
    suspend fun postConsent(@Query("scope") scope: String)
}
