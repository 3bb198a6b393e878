/*
 * Serializable set of company, contact, password and portal-size fields; each is a required String
 * without a default, so decoding fails if any is missing.
 */
package planday.repository.signup.model

import kotlinx.serialization.Serializable

@Serializable
data class PortalCreationRequest(
    val companyName: String,
    val countryCode: String,
    val industry: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val phoneCountryCodePrefix: String,
    val password: String,
    val portalSize: String
)
