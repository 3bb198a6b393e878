/*
 * Koin module that registers the three rollout use cases. Each is registered as a factory, so
 * every injection builds a new instance, and each is bound to its interface so that consumers can
 * request the interface type.
 */
package planday.domain.featurerollout.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

import planday.domain.featurerollout.usecases.FetchFeatureRolloutListUseCase
import planday.domain.featurerollout.usecases.FetchFeatureRolloutListUseCaseImpl
import planday.domain.featurerollout.usecases.GetFeatureRolloutFlagUseCase
import planday.domain.featurerollout.usecases.GetFeatureRolloutFlagUseCaseImpl
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCaseImpl

val featureRolloutDomainModule = module {
    // use cases
    factoryOf(::FetchFeatureRolloutListUseCaseImpl) bind FetchFeatureRolloutListUseCase::class

    factoryOf(::GetFeatureRolloutFlagUseCaseImpl) bind GetFeatureRolloutFlagUseCase::class

    // Its constructor needs a GetFeatureRolloutFlagUseCase, which Koin resolves through the
    // binding on the line above.
    factoryOf(::IsFeatureFlagEnabledUseCaseImpl) bind IsFeatureFlagEnabledUseCase::class
}
