/*
 * Koin module that registers GetFullTimeAndCostUseCase as a factory, so each injection gets a new
 * instance.
 */
package com.example.domain_scheduling_cost.di

import com.example.domain_scheduling_cost.usecases.GetFullTimeAndCostUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val schedulingCostDomainModule = module {

    factoryOf(::GetFullTimeAndCostUseCase)
}
