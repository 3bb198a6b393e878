/*
 * Wires the scheduling cost data layer into Koin so callers can resolve the domain repository
 * interface.
 */
package com.example.repository_scheduling_cost.di

import com.example.repository_scheduling_cost.SchedulingCostRepositoryImpl
import com.example.repository_scheduling_cost.network.SchedulingCostServerConnector
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.koin.dsl.bind
import com.example.domain_scheduling_cost.SchedulingCostRepository

val schedulingCostRepoModule = module {
    singleOf(::SchedulingCostServerConnector)
    // factoryOf creates a new repository on each lookup, while singleOf above keeps one shared
    // connector.
    factoryOf(::SchedulingCostRepositoryImpl) bind SchedulingCostRepository::class
}
