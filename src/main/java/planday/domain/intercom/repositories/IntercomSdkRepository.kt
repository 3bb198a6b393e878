/*
 * Domain-side contract over the Intercom Android SDK that covers initialization, user registration
 * and logout, and reading or listening for the unread conversation count.
 */
package planday.domain.intercom.repositories

import io.intercom.android.sdk.UnreadConversationCountListener

import planday.shared.shared.intercom.domain.entity.IntercomCompanyConfigurationEntity
import planday.shared.shared.intercom.domain.entity.IntercomUserConfigurationEntity

interface IntercomSdkRepository {
    fun addUnreadConversationCountListener(listener: UnreadConversationCountListener)
    fun logout()
    fun getUnreadConversationCount(): Int
    /**
     * This is the only suspending member, so it must be called from a coroutine.
     */
    suspend fun registerUser(userConfig: IntercomUserConfigurationEntity, companyConfig: IntercomCompanyConfigurationEntity)
    fun initialize()
}
