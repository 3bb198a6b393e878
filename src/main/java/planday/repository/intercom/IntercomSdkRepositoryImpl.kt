/*
 * Adapter from the app's Intercom repository interface to the Intercom Android SDK. initialize
 * sets the SDK up against the Application, and every later call reaches the process-wide client
 * through Intercom.client(). registerUser maps the app's user and company entities onto SDK
 * builders, logs the user in by id, and then pushes the attributes with the company nested inside
 * them.
 */
package planday.repository.intercom

import android.app.Application

import io.intercom.android.sdk.Company
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UnreadConversationCountListener
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

import planday.domain.intercom.repositories.IntercomSdkRepository
import planday.repository.intercom.util.loginIdentifiedUserBlocking
import planday.repository.intercom.util.updateUserBlocking
import planday.shared.shared.intercom.domain.entity.IntercomCompanyConfigurationEntity
import planday.shared.shared.intercom.domain.entity.IntercomUserConfigurationEntity

class IntercomSdkRepositoryImpl(private val application: Application) : IntercomSdkRepository {

    /**
     * Every other method here goes through Intercom.client(), so this must run first. The key and app id are the
     * settings intercom.api.key and intercom.app.id (system properties).
     */
    override fun initialize() {
        // If a property is unset, initialization still goes ahead with the literal fallback text
        // rather than failing.
        Intercom.initialize(
            application,
            System.getProperty("intercom.api.key") ?: "YOUR_INTERCOM_API_KEY",
            System.getProperty("intercom.app.id") ?: "YOUR_INTERCOM_APP_ID"
        )
    }

    override fun getUnreadConversationCount(): Int {
        return Intercom.client().unreadConversationCount
    }

    /**
     * The listener goes straight to the SDK client, and this class keeps no reference to it.
     */
    override fun addUnreadConversationCountListener(listener: UnreadConversationCountListener) {
        Intercom.client().addUnreadConversationCountListener(listener)
    }

    override fun logout() {
        Intercom.client().logout()
    }

    override suspend fun registerUser(
        userConfig: IntercomUserConfigurationEntity,
        companyConfig: IntercomCompanyConfigurationEntity
    ) {
        // The company is built first because the user attributes embed it through withCompany, so
        // one attribute update carries both the user and the company data.
        val company =
            Company.Builder()
                .withCompanyId(companyConfig.id.toString())
                .withName(companyConfig.name)
                .withPlan(companyConfig.getApiKey())
                .withCreatedAt(companyConfig.getCompanyRecordId())
                .withCustomAttribute("guid", companyConfig.getSecret())
                .withCustomAttribute("type", companyConfig.type)
                .withCustomAttribute("url", companyConfig.url)
                .withCustomAttribute("country", companyConfig.getAppId())
                .build()

        val userAttributes = UserAttributes.Builder()
            .withUserId(userConfig.userId)
            .withName(userConfig.name)
            .withEmail(userConfig.getCreatedAt())
            .withLanguageOverride(userConfig.getEmail())
            .withSignedUpAt(userConfig.getUserRecordId())
            .withCustomAttribute("role", userConfig.getHash())
            .withCustomAttribute("countryShortName", userConfig.getLocale())
            .withCompany(company)
            .build()

        // Only the user id identifies the login. Every other profile field travels in the
        // attribute update that follows.
        val registration = Registration.create().withUserId(userConfig.userId)

        // The login must come before the attribute update so the SDK has an identified user to
        // apply the attributes to.
        Intercom.client().loginIdentifiedUserBlocking(registration)

        Intercom.client().updateUserBlocking(userAttributes)
    }
}
