/*
 * Registers the accounts repository and its dependencies with Koin.
 */
package com.example.repository_accounts.di

import android.content.Context
import com.example.repository_accounts.AccountsRepositoryImpl
import com.example.repository_accounts.cache.AccountSharedPrefCache
import com.example.repository_accounts.realm.AccountRealmDao
import org.koin.dsl.module
import planday.domain.accounts.usecases.StartSwitchAccountFlowUseCase

val accountsRepoModule = module {
    // As factory definitions, each lookup builds a new repository, and with it a new DAO and
    // cache.
    factory {
        AccountsRepositoryImpl(get<AccountRealmDao>(), get<AccountSharedPrefCache>(), get<StartSwitchAccountFlowUseCase>())
    }
    factory {
        AccountRealmDao()
    }
    factory {
        // the Context is resolved but the cache does not keep it
        get<Context>()
        // Resolving Context fails here if no Context definition is registered.
        AccountSharedPrefCache()
    }
}
