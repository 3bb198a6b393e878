/*
 * Declares a Koin module that binds seven use cases as factories, so every injection creates a
 * fresh instance whose constructor arguments are resolved by get() from the container.
 */
package planday.domain.mobileproxy.di

import org.koin.dsl.module
import planday.domain.mobileproxy.usecases.FilterRequestActionsUseCase
import planday.domain.mobileproxy.usecases.GetCountOfRequestActionsUseCase
import planday.domain.mobileproxy.usecases.GetFilteredRequestsActionsUseCase
import planday.domain.mobileproxy.usecases.GetMessageDetailUseCase
import planday.domain.mobileproxy.usecases.GetMessagesUseCase
import planday.domain.mobileproxy.usecases.SendMessageUseCase
import planday.domain.mobileproxy.usecases.SendSMSUseCase

val mobileProxyDomainModule = module {
    factory { FilterRequestActionsUseCase(get(), get()) }
    // Built with no constructor arguments, so it needs nothing else registered.
    factory { GetCountOfRequestActionsUseCase() }
    factory { GetFilteredRequestsActionsUseCase(get(), get(), get()) }
    factory { GetMessageDetailUseCase(get()) }
    factory { GetMessagesUseCase(get()) }
    factory { SendMessageUseCase(get()) }
    factory { SendSMSUseCase(get()) }
}
