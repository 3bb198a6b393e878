/*
 * Serializable payload with credentials, signup request id, marketing consent, language code,
 * roles and nested employee entries.
 */
package planday.repository.signup.model

import kotlinx.serialization.Serializable

@Serializable
data class FinalizeSetupRequest(
    val username: String,
    val password: String,
    val signupRequestId: String,
    val consentToMarketing: Boolean,
    val userLanguageCode: String,
    val roles: List<String>,
    val employees: List<EmployeesWithRolesRequestList>
)
