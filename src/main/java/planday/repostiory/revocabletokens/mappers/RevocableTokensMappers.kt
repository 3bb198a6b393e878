/*
 * Copies the server response fields, in order, into the domain token entity without changing any
 * value.
 */
package planday.repostiory.revocabletokens.mappers

import planday.domain.revocabletokens.entities.TokenEntity
import planday.repostiory.revocabletokens.network.model.TokensResponse

internal fun TokensResponse.toTokenEntity() = TokenEntity(
    portalId,
    userId,
    resourceIdentifier,
    token
)
