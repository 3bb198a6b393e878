package planday.domain.intercom.repositories

import planday.shared.shared.intercom.domain.entity.IntercomCompanyConfigurationEntity
import planday.shared.shared.intercom.domain.entity.IntercomUserConfigurationEntity

import unnamed.CountHandler

interface IntercomSdkRepository {
    fun addUnreadConversationCountListener2(listener: CountHandler)
    fun logout2()
    /**
     * Returns the unread count synchronously, without suspending.
     */
    fun getUnreadConversationCount2(): Int
    /**
     * Suspends; its Any? result has no declared type, so callers get no typed value.
     */
    suspend fun login(userConfiguration: IntercomUserConfigurationEntity, companyConfiguration: IntercomCompanyConfigurationEntity): Any?
    fun initialize()
}
