/*
 * Holds the token map, which must be assigned before any read.
 */
package planday.repostiory.revocabletokens.memcache

import planday.domain.revocabletokens.entities.TokenEntity

class RevocableTokensMemCache {
    lateinit var cache: LinkedHashMap<String, TokenEntity>
}
