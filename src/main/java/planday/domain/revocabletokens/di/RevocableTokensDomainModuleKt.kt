/*
 * Koin module that registers the calendar sync token use case for injection.
 */
@file:JvmName("RevocableTokensDomainModuleKt")

package planday.domain.revocabletokens.di

import org.koin.dsl.module
import planday.domain.revocabletokens.usecases.GetOrCreateCalendarSyncTokenUseCase

val revocableTokensDomainModule = module {

    // factory builds a new instance on each request; get() supplies the repository.
    factory { GetOrCreateCalendarSyncTokenUseCase(get()) }
}
