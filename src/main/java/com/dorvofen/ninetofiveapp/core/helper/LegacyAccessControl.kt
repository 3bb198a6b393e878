/*
 * Answers portal access questions by handing each key to the matching injected use case and
 * returning its Boolean unchanged. It keeps no state of its own, so results reflect whatever the
 * use cases report at call time.
 */
package com.dorvofen.ninetofiveapp.core.helper

import planday.domain.portal.entities.PortalSettingKey
import planday.domain.portal.entities.SecurityKey
import planday.domain.portal.entities.SubscriptionModuleKey
import planday.domain.portal.usecases.IsPortalSettingEnabledUseCase
import planday.domain.portal.usecases.IsSecurityEnabledUseCase
import planday.domain.portal.usecases.IsSubscriptionModuleEnabledUseCase

class LegacyAccessControl(
    private val isSecurityEnabledUseCase: IsSecurityEnabledUseCase,
    private val isSubscriptionModuleEnabledUseCase: IsSubscriptionModuleEnabledUseCase,
    private val isPortalSettingEnabledUseCase: IsPortalSettingEnabledUseCase,
) {
    /**
     * PortalPermissionHelper uses this for its message send check.
     */
    fun isPortalSettingEnabled(key: PortalSettingKey): Boolean = isPortalSettingEnabledUseCase.isSettingEnabled(key)

    fun isSecurityEnabled(key: SecurityKey): Boolean = isSecurityEnabledUseCase.hasSecurity(key)

    fun isSubscriptionModuleEnabled(key: SubscriptionModuleKey): Boolean = isSubscriptionModuleEnabledUseCase.isModuleEnabled(key)
}
