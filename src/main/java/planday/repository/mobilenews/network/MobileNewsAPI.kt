/*
 * Retrofit endpoints that create (POST) or delete (DELETE) the subscription for the event whose id
 * fills the path.
 */
package planday.repository.mobilenews.network

import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface MobileNewsAPI {

    @POST("v1/events/{id}/subscription")
    suspend fun subscribeToEvent(@Path("id") id: Long)

    @DELETE("v1/events/{id}/subscription")
    suspend fun unsubscribeFromEvent(@Path("id") id: Long)
}
