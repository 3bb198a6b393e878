/*
 * Grants access to people when any one of three subscription modules is enabled.
 */
package planday.domain.accesscontrol.usecases

import planday.domain.portal.entities.SubscriptionModuleKey
import planday.domain.portal.usecases.IsSubscriptionModuleEnabledUseCase

class IsAllowedToSeePeopleUseCase(
    private val isSubscriptionModuleEnabledUseCase: IsSubscriptionModuleEnabledUseCase
) {
    /**
     * The || chain short-circuits: Employees is asked first, then PlandayBasicPeople, then
     * EmployeeOverview, so a later key is only checked when the earlier ones return false.
     */
    fun isAllowed(): Boolean = isSubscriptionModuleEnabledUseCase.isModuleEnabled(SubscriptionModuleKey.Hrm.Employees) ||
            isSubscriptionModuleEnabledUseCase.isModuleEnabled(SubscriptionModuleKey.SystemPageDummy.PlandayBasicPeople) ||
            isSubscriptionModuleEnabledUseCase.isModuleEnabled(SubscriptionModuleKey.Hrm.EmployeeOverview)
}
