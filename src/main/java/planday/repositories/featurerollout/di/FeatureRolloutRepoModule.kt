/*
 * Registers the feature rollout data layer with Koin so the domain repository interface resolves
 * to this implementation.
 */
package planday.repositories.featurerollout.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.repositories.featurerollout.FeatureRolloutRepositoryImpl
import planday.repositories.featurerollout.cache.FeatureRolloutCache
import planday.repositories.featurerollout.network.FeatureRollOutServerConnector
import org.koin.dsl.bind
import planday.domain.featurerollout.FeatureRolloutRepository

val featureRollOutRepoModule = module {
    // A factory gives each injection a fresh repository, while the connector and cache below are
    // singletons shared by all of them.
    factoryOf(::FeatureRolloutRepositoryImpl) bind FeatureRolloutRepository::class
    singleOf(::FeatureRollOutServerConnector)

    singleOf(::FeatureRolloutCache)
}
