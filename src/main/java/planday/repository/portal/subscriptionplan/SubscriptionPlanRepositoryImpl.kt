/*
 * Fetches the subscription plan from the server and compares its JSON form with the cached copy. A
 * change event is sent when a previously cached plan differs from the new one. The new response is
 * then stored, so savedSubscriptionPlan returns it.
 */
package planday.repository.portal.subscriptionplan

import com.dorvofen.biz.modularisation.IEventManager
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import planday.domain.portal.entities.SubscriptionPlan
import planday.domain.portal.repositories.SubscriptionPlanRepository
import planday.repository.portal.subscriptionplan.cache.SubscriptionPlanCache
import planday.repository.portal.subscriptionplan.network.SubscriptionPlanServerConnector
import planday.repository.portal.subscriptionplan.network.model.SubscriptionPlanResponse

class SubscriptionPlanRepositoryImpl(
    private val eventManager: IEventManager,
    private val mServerConnector: SubscriptionPlanServerConnector,
    private val cache: SubscriptionPlanCache
) : SubscriptionPlanRepository {

    override val savedSubscriptionPlan: SubscriptionPlanResponse? get() = cache.subscriptionPlan

    private fun validateSubscriptionPlanChanged(data: SubscriptionPlanResponse?) {
        val subscriptionPlanCache = cache.subscriptionPlan?.let {
            Json.encodeToString(it)
        }

        val newSubscriptionPlan = Json.encodeToString(data)

        // The event fires only if an earlier plan was cached: the first fetch with an empty cache
        // sends nothing, while a later null response encodes as "null" and so differs from any
        // cached plan.
        if (newSubscriptionPlan != subscriptionPlanCache && !subscriptionPlanCache.isNullOrEmpty()) {
            eventManager.sendEventSecuritySettingChanged()
        }
    }

    override suspend fun fetchSubscriptionPlan(): SubscriptionPlan? {
        val response = mServerConnector.getSubscriptionPlan()
        // This must run before the cache write below, because it compares against the previously
        // stored plan.
        validateSubscriptionPlanChanged(response)
        cache.subscriptionPlan = response
        return response
    }
}
