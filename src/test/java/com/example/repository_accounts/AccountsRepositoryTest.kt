/*
 * Runs the accounts repository on a Robolectric application: Realm is initialised and a Koin graph
 * is started before each test and stopped after it. Accounts go through the add, get and remove
 * use cases of the domain layer.
 */
package com.example.repository_accounts

import android.app.Application
import android.content.Context
import com.dorvofen.biz.modularisation.RealmHelper
import com.dorvofen.ninetofiveapp.core.database.RealmHelperImpl
import com.example.repository_accounts.di.accountsRepoModule
import io.reactivex.Observable
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planday.domain.accounts.AuthenticationServiceProvider
import planday.domain.accounts.entities.AccountEntity
import planday.domain.accounts.usecases.AddAccountUseCase
import planday.domain.accounts.usecases.GetAccountsUseCase
import planday.domain.accounts.usecases.RemoveAccountUseCase
import planday.domain.accounts.usecases.RemoveAllAccountsUseCase
import planday.domain.accounts.usecases.StartSwitchAccountFlowUseCase
import planday.shared.shared.account.di.accountKoinModule
import planday.shared.shared.general.data.DataStoreManager
import planday.shared.shared.general.data.KeyValueStorage

/** The saved accounts that the splash and login read, kept in Realm on the host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsRepositoryTest {

    private val anna = AccountEntity("a1.realm", "harbourcafe", "Anna Berg", 1_700_000_000_000, 1_700_000_500_000)
    private val ben = AccountEntity("b2.realm", "harbourcafe", "Ben Carter", 1_700_000_100_000, 1_700_000_600_000)
    /**
     * Resolved from Koin on each access, so it works only between startKoin and stopKoin. A plain
     * initialiser would run before Koin starts.
     */
    private val repository get() = get<AccountsRepositoryImpl>(AccountsRepositoryImpl::class.java)

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Realm.init(app)
        startKoin {
            // The last module supplies the host pieces the two repository modules need.
            // StartSwitchAccountFlowUseCase gets a provider whose log-out and switch flows
            // complete without emitting.
            modules(accountsRepoModule, accountKoinModule, module {
                single<Context> { app }
                single { KeyValueStorage(app) }
                single { DataStoreManager(app) }
                factory { RealmHelperImpl(get()) } bind RealmHelper::class
                factory { StartSwitchAccountFlowUseCase(object : AuthenticationServiceProvider {
                    override fun startLogOutFlow(): Observable<*> = Observable.empty<Any>()
                    override fun startSwitchAccountFlow(accountSwitchTo: String, currentActiveAccount: String?) = Observable.empty<Int>()
                }) }
            })
        }
    }

    /** The stand-in keeps each Realm in memory for the life of the process. */
    @After
    fun stop() {
        // Runs before stopKoin because repository is resolved from Koin. Without it, accounts
        // saved in one test would appear in the next test's GetAccountsUseCase result.
        RemoveAllAccountsUseCase(repository).execute()
        stopKoin()
    }

    @Test
    fun accountSavedIsReadBackByItsQuery() {
        AddAccountUseCase(repository).execute(anna)

        // A one-element list also shows that the add stored no duplicate.
        assertEquals(listOf(anna), GetAccountsUseCase(repository).execute())
    }

    @Test
    fun removedAccountLeavesTheOthers() = runBlocking {
        AddAccountUseCase(repository).execute(anna)
        AddAccountUseCase(repository).execute(ben)

        RemoveAccountUseCase(repository).execute("a1.realm")

        // Only Ben is left after removing "a1.realm", so removal deletes just the matching
        // account.
        assertEquals(listOf(ben), GetAccountsUseCase(repository).execute())
    }
}
