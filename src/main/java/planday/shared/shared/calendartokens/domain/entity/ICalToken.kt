/*
 * Immutable value pairing a token with its portal, user and resource.
 */
package planday.shared.shared.calendartokens.domain.entity

data class ICalToken(
    val token: String,
    val portalId: Int,
    val userId: Int,
    val resourceIdentifier: String,
)
