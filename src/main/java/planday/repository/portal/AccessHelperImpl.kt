/*
 * Answers whether the basic schedule is enabled by asking the injected use case about one fixed
 * subscription module key, with no state of its own, so each call queries again.
 */
package planday.repository.portal

import planday.domain.portal.entities.SubscriptionModuleKey
import planday.domain.portal.usecases.IsSubscriptionModuleEnabledUseCase

class AccessHelperImpl(
    private val isSubscriptionModuleEnabledUseCase: IsSubscriptionModuleEnabledUseCase
) : LegacyAccessHelper {
    override fun isBasicScheduleEnabled(): Boolean {
        return isSubscriptionModuleEnabledUseCase.isModuleEnabled(SubscriptionModuleKey.SystemPageDummy.PlandayBasicSchedule)
    }
}
