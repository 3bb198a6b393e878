/*
 * Koin wiring for the HR repository: the connector and update listener are shared singletons,
 * while the DAO and repository are rebuilt on each resolution.
 */
package com.dorvofen.repositories.hr.di

import com.dorvofen.repositories.hr.HrRepositoryImpl
import com.dorvofen.repositories.hr.listeners.ProfileUpdateListener
import com.dorvofen.repositories.hr.network.HrServerConnector
import com.dorvofen.repositories.hr.realm.ProfileRealmDao
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.koin.dsl.bind
import planday.domain.hr.HrRepository

val hrRepoModule = module {
    singleOf(::HrServerConnector)
    factoryOf(::ProfileRealmDao)
    singleOf(::ProfileUpdateListener)
    // Bound so callers can inject HrRepository.
    factoryOf(::HrRepositoryImpl) bind HrRepository::class
}
