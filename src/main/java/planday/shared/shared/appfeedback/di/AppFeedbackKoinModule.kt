/*
 * Koin module that wires the app-feedback API, repositories and use cases. Each constructor's
 * dependencies come from the container, so the Clock and KeyValueStorage that the funnel
 * repository needs must be registered by another module.
 */
package planday.shared.shared.appfeedback.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.shared.shared.appfeedback.data.network.AppFeedbackApi
import planday.shared.shared.appfeedback.data.repository.AppFeedbackRepositoryImpl
import planday.shared.shared.appfeedback.data.repository.FeedbackFunnelRepositoryImpl
import planday.shared.shared.appfeedback.domain.repository.AppFeedbackRepository
import planday.shared.shared.appfeedback.domain.repository.FeedbackFunnelRepository
import planday.shared.shared.appfeedback.domain.usecase.RegisterFeedbackTriggerEventUseCase
import planday.shared.shared.appfeedback.domain.usecase.ShouldShowFeedbackDialogUseCase
import planday.shared.shared.appfeedback.domain.usecase.SubmitAppFeedbackUseCase

val appFeedbackKoinModule = module {

    // Data
    factoryOf(::AppFeedbackApi)
    // A factory builds a new instance on every injection; bind lets callers ask for the interface.
    factoryOf(::AppFeedbackRepositoryImpl) bind AppFeedbackRepository::class

    // Use Case
    factoryOf(::SubmitAppFeedbackUseCase)

    // Domain
    factoryOf(::RegisterFeedbackTriggerEventUseCase)
    factoryOf(::ShouldShowFeedbackDialogUseCase)
    // One instance per container; its funnel state lives in storage, not in fields.
    singleOf(::FeedbackFunnelRepositoryImpl) bind FeedbackFunnelRepository::class
}
