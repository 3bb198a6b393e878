/*
 * Declares the Retrofit GET call that loads the current subscription plan; the server connector
 * invokes it.
 */
package planday.repository.portal.subscriptionplan.network

import planday.repository.portal.subscriptionplan.network.model.SubscriptionPlanResponse
import retrofit2.http.GET

interface SubscriptionPlanAPI {

    @GET("v1.0/current/subscriptions")
    suspend fun getSubscriptionPlan(): SubscriptionPlanResponse?
}
