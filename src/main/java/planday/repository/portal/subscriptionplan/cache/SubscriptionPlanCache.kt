/*
 * Keeps the latest subscription plan response in the "FeatureRollout" shared-preferences cache and
 * stores it as JSON through a field delegate.
 */
package planday.repository.portal.subscriptionplan.cache

import android.content.SharedPreferences
import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl
import planday.repository.portal.subscriptionplan.network.model.SubscriptionPlanResponse

class SubscriptionPlanCache : SharedPrefsCache by SharedPrefsCacheImpl("FeatureRollout") {

    private val subscriptionPlanDelegate =
        PreferenceFieldDelegate.JSON<SubscriptionPlanResponse>("SubscriptionPlanSetting", SubscriptionPlanResponse::class)

    /**
     * This property is backed by the delegate under the key SubscriptionPlanSetting. The
     * repository reads it for comparison and overwrites it after each fetch.
     */
    var subscriptionPlan by subscriptionPlanDelegate
}
