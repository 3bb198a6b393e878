/*
 * Koin wiring that builds a new repository and cache per request, while sharing one listener
 * across the app.
 */
package planday.repository.storerating.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.repository.storerating.StoreRatingRepositoryImpl
import planday.repository.storerating.cache.StoreRatingPrefCache
import planday.repository.storerating.listeners.StoreRatingListener
import org.koin.dsl.bind
import planday.domain.storeraiting.StoreRatingRepository

val storeRatingRepoModule = module {

    // Each injection gets a fresh repository.
    factoryOf(::StoreRatingRepositoryImpl) bind StoreRatingRepository::class

    factoryOf(::StoreRatingPrefCache)

    // A single listener keeps one shared flow, so emissions from any repository reach every
    // subscriber.
    singleOf(::StoreRatingListener)
}
