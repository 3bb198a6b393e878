/*
 * Registers salary networking in Koin: one shared connector, and a fresh repository for each
 * request that can be resolved as SalaryRepository.
 */
package com.example.repository_salary.di

import com.example.repository_salary.SalaryRepositoryImpl
import com.example.repository_salary.network.SalaryServerConnector
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.salary.SalaryRepository

val salaryRepoModule: Module = module {

    /**
     * Connector
     */
    single { SalaryServerConnector(get(), get()) }

    factory { SalaryRepositoryImpl(get()) } bind SalaryRepository::class

}
