/*
 * Koin module giving a new GetSalaryPeriodRangeUseCase per request, with get() supplying its
 * repository.
 */
@file:JvmName("SalaryDomainModuleKt")

package planday.domain.salary.di

import org.koin.dsl.module
import planday.domain.salary.usecases.GetSalaryPeriodRangeUseCase

val salaryDomainModule = module {
    factory { GetSalaryPeriodRangeUseCase(get()) }
}
