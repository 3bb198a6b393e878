/*
 * Koin wiring gives one shared server connector, and a new repository per injection, each with its
 * own fresh cache map.
 */
package planday.repostiory.revocabletokens.di

import org.koin.dsl.module
import planday.repostiory.revocabletokens.RevocableTokensRepositoryImpl
import planday.repostiory.revocabletokens.memcache.RevocableTokensMemCache
import planday.repostiory.revocabletokens.network.RevocableTokensServerConnector
import org.koin.dsl.bind
import planday.domain.revocabletokens.RevocableTokensRepository

val revocableTokensRepoModule = module {
    single { RevocableTokensServerConnector(get(), get()) }
    // Because this is a factory, each repository gets a separate cache, so cached tokens are not
    // shared between repository instances.
    factory { RevocableTokensMemCache().apply { cache = LinkedHashMap() } }
    factory {
        RevocableTokensRepositoryImpl(
            serverConnector = get(), memCache = get()
        )
    } bind RevocableTokensRepository::class
}
