/*
 * Wires the feature-rollout feature into Koin. Each use case is registered as a factory, so every
 * injection builds a new instance. The API, persistence, cache and repository are singletons
 * shared across the container. The API, persistence and repository are also bound to their
 * interfaces, so anything asking for the interface gets that same single instance.
 */
package planday.shared.shared.featurerollout.di

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.shared.shared.featurerollout.data.cache.DataStoreFeatureRolloutPersistence
import planday.shared.shared.featurerollout.data.cache.FeatureRolloutCache
import planday.shared.shared.featurerollout.data.cache.FeatureRolloutPersistence
import planday.shared.shared.featurerollout.data.network.FeatureRolloutApi
import planday.shared.shared.featurerollout.data.repository.FeatureRolloutRepositoryImpl
import planday.shared.shared.featurerollout.domain.repository.FeatureRolloutRepository
import planday.shared.shared.featurerollout.data.network.FeatureRolloutApiImpl
import planday.shared.shared.featurerollout.domain.usecase.CheckFeatureRolloutChangesUseCase
import planday.shared.shared.featurerollout.domain.usecase.IsFeatureFlagEnabledUseCase
import planday.shared.shared.featurerollout.domain.usecase.LoadFeatureRolloutFromCacheUseCase
import planday.shared.shared.featurerollout.domain.usecase.PurgePortalFeatureCacheUseCase
import planday.shared.shared.featurerollout.domain.usecase.RefreshFeatureRolloutUseCase

val featureRolloutKoinModule = module {
    // factoryOf takes the constructor reference and resolves each of its parameters from the
    // container when an instance is created.
    factoryOf(::IsFeatureFlagEnabledUseCase)
    factoryOf(::RefreshFeatureRolloutUseCase)
    factoryOf(::CheckFeatureRolloutChangesUseCase)
    factoryOf(::LoadFeatureRolloutFromCacheUseCase)
    factoryOf(::PurgePortalFeatureCacheUseCase)
    // bind adds the interface as a secondary type, so the instance can still be resolved by its
    // concrete class too.
    singleOf(::FeatureRolloutApiImpl) { bind<FeatureRolloutApi>() }
    singleOf(::DataStoreFeatureRolloutPersistence) { bind<FeatureRolloutPersistence>() }
    // The repository and its cache are shared, so every use case sees the same snapshot.
    singleOf(::FeatureRolloutCache)
    singleOf(::FeatureRolloutRepositoryImpl) { bind<FeatureRolloutRepository>() }
}
