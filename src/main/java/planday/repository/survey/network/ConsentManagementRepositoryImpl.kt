/*
 * Sends a consent request through the shared server connector.
 */
package planday.repository.survey.network

import planday.domain.survey.ConsentManagementRepository

class ConsentManagementRepositoryImpl(private val serverConnector: ConsentManagementServerConnector) : ConsentManagementRepository {
    override suspend fun postConsent() {
        // The scope value is fixed, and the call returns nothing.
        serverConnector.api!!.postConsent("employee-app-feedback-v1")
    }
}
