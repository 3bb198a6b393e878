/*
 * Answers message permission checks for the current portal by reading flags from the shared
 * LegacyAccessControl and wrapping each Boolean in an RxJava single. Three checks read security
 * keys and the send check reads a portal setting, all resolved through LegacyAccess.
 */
package com.dorvofen.ninetofiveapp.core.business

import com.dorvofen.biz.permission.IMessagePermissions
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import io.reactivex.internal.operators.single.SingleJust
import org.koin.core.component.KoinComponent
import planday.domain.portal.entities.PortalSettingKey
import planday.domain.portal.entities.SecurityKey

class PortalPermissionHelper : IMessagePermissions, KoinComponent {

    /**
     * The flag is read when this method is called, not on subscription, so a later subscriber sees
     * the value from call time.
     */
    override fun canReadMessages(): SingleJust<Boolean> {
        return SingleJust(
            LegacyAccess.getAccessControl().isSecurityEnabled(
                SecurityKey.AllowedToReplyAll
            )
        )
    }

    override fun canWriteMessages(): SingleJust<Boolean> {
        return SingleJust(
            LegacyAccess.getAccessControl().isSecurityEnabled(
                SecurityKey.AllowedToSendMessage
            )
        )
    }

    override fun canAttachFilesToMessages(): SingleJust<Boolean> {
        return SingleJust(
            LegacyAccess.getAccessControl().isSecurityEnabled(
                SecurityKey.AllowedToAttachFileToMessage
            )
        )
    }

    override fun canSendMessages(): SingleJust<Boolean> {
        return SingleJust(
            LegacyAccess.getAccessControl().isPortalSettingEnabled(
                PortalSettingKey.FEATURE_MESSAGE_REPLY_ALL
            )
        )
    }
}
