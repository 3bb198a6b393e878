/*
 * Body of the token response, decoded with kotlinx.serialization; every field is required.
 */
package planday.repostiory.revocabletokens.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TokensResponse(
    val portalId: Int,
    val userId: Int,
    val resourceIdentifier: String,
    val token: String
)
