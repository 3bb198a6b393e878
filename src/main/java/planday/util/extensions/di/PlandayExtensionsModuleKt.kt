/*
 * Declares Koin factory definitions for the date and time pattern use cases, each bound to its
 * interface, so every injection builds a new instance and resolves its dependencies again.
 */
package planday.util.extensions.di

import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

import planday.util.extensions.usecase.*

val plandayExtensionsModule: Module = module {

    /**
     * use cases
     */
    factory<GetIs24HoursFormatUseCase> {
        // Resolution fails unless some loaded module supplies the context.
        GetIs24HoursFormatUseCaseImpl(
            context = get()
        )
    } binds arrayOf(GetIs24HoursFormatUseCase::class)

    factory<GetBestTimePatternUseCase> {
        GetBestTimePatternUseCaseImpl(
            getIs24HourUseCase = get(),
        )
    } binds arrayOf(GetBestTimePatternUseCase::class)

    factory<GetBestDateTimePatternUseCase> {
        DateExtensionsGetBestDateTimePatternUseCaseImpl()
    } binds arrayOf(GetBestDateTimePatternUseCase::class)

    /**
     * domain extensions components
     */
    factory<GetTwentyFourHourUseCase> {
        GetTwentyFourHourUseCaseImpl()
    } binds arrayOf(GetTwentyFourHourUseCase::class)

}
