/*
 * Gets or creates a token per resource identifier; its Result may hold null.
 */
package planday.domain.revocabletokens

import planday.domain.revocabletokens.entities.TokenEntity

interface RevocableTokensRepository {
    suspend fun getOrCreateToken(resourceIdentifier: String): Result<TokenEntity?>
}
