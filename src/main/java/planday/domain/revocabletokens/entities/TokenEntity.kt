package planday.domain.revocabletokens.entities

/**
 * Entity to represent a revocable token.
 *
 * @property portalId The portal id of the token.
 * @property userId The user id of the token.
 * @property resourceIdentifier The resource identifier/scope.
 * @property token The token value.
 */
data class TokenEntity(
    val portalId: Int,
    val userId: Int,
    val resourceIdentifier: String,
    val token: String
)
