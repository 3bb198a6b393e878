/*
 * Registers test implementations as factories, with Koin resolving any constructor arguments by
 * their types.
 */
package planday.util.extensions.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

import planday.util.extensions.usecase.GetIs24HoursFormatUseCaseTestImpl
import planday.util.extensions.usecase.GetLocalisedDateTimePatternUseCaseTestImpl

val plandayExtensionsTestModule = module {
    factoryOf(::GetLocalisedDateTimePatternUseCaseTestImpl)
    factoryOf(::GetIs24HoursFormatUseCaseTestImpl)
}
