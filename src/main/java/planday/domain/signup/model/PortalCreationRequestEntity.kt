/*
 * Bundles the company, contact, phone, password and portal size fields sent to create a new
 * portal, all as plain strings.
 */
package planday.domain.signup.model

data class PortalCreationRequestEntity(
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
