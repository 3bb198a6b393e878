package planday.domain.mobilenews.di

import org.koin.dsl.module
import planday.domain.mobilenews.usecases.SubscribeEventUseCase
import planday.domain.mobilenews.usecases.UnsubscribeEventUseCase

/**
 * Koin module with factory bindings, so each get() builds a new use case instance.
 */
val mobileNewsDomainModule = module {
    // get() resolves the MobileNewsRepository constructor argument from the Koin graph.
    factory { SubscribeEventUseCase(get()) }
    factory { UnsubscribeEventUseCase(get()) }
}
