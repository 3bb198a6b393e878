/*
 * Registers the three timesheet use cases with Koin as factories, so each injection builds a new
 * instance. Koin resolves their constructor parameters from the graph, so those dependencies must
 * be declared elsewhere.
 */
package planday.domain.mobiletimesheets.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.mobiletimesheets.usecase.GetShiftTypesUseCase
import planday.domain.mobiletimesheets.usecase.IsTimesheetBannerVisibleUseCase
import planday.domain.mobiletimesheets.usecase.SetTimesheetBannerShownUseCase

val mobileTimesheetsDomainModule = module {

    factoryOf(::IsTimesheetBannerVisibleUseCase)

    factoryOf(::SetTimesheetBannerShownUseCase)

    factoryOf(::GetShiftTypesUseCase)
}
