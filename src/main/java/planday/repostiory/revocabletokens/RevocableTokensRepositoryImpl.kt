/*
 * Serves tokens per resource identifier, reading an in-memory map first and calling the server
 * only on a miss; each fetched token is stored so repeat calls for that identifier skip the
 * network.
 */
package planday.repostiory.revocabletokens

import planday.domain.revocabletokens.RevocableTokensRepository
import planday.domain.revocabletokens.entities.TokenEntity
import planday.repostiory.revocabletokens.mappers.toTokenEntity
import planday.repostiory.revocabletokens.memcache.RevocableTokensMemCache
import planday.repostiory.revocabletokens.network.RevocableTokensServerConnector

class RevocableTokensRepositoryImpl(
    private val serverConnector: RevocableTokensServerConnector,
    private val memCache: RevocableTokensMemCache,
) : RevocableTokensRepository {
    override suspend fun getOrCreateToken(resourceIdentifier: String): Result<TokenEntity?> = runCatching {
        // A thrown request or a null api becomes a failed Result, and nothing is cached then.
        memCache.cache[resourceIdentifier] ?: serverConnector.api!!.requestToken(
            resourceIdentifier = resourceIdentifier
        ).toTokenEntity()
            .also {
                memCache.cache[resourceIdentifier] = it
            }
    }
}
