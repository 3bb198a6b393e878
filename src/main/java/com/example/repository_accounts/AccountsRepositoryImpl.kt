/*
 * Stores accounts in Realm as AccountRealm rows and returns them as AccountEntity values. Each
 * method opens its own Realm through AccountRealmDao and closes it after the block; switching
 * accounts is handed to the use case's authentication provider.
 */
package com.example.repository_accounts

import com.example.repository_accounts.cache.AccountSharedPrefCache
import com.example.repository_accounts.realm.AccountRealmDao
import com.example.repository_accounts.realm.model.AccountRealm
import kotlinx.coroutines.rx2.awaitFirst
import planday.domain.accounts.AccountsRepository
import planday.domain.accounts.entities.AccountEntity
import planday.domain.accounts.usecases.StartSwitchAccountFlowUseCase

class AccountsRepositoryImpl(val realmDao: AccountRealmDao, cache: AccountSharedPrefCache, val switchAccountFlowUseCase: StartSwitchAccountFlowUseCase) : AccountsRepository {
    /**
     * Suspends until the switch flow emits and returns that first value; awaitFirst throws if the
     * stream completes without emitting.
     */
    override suspend fun updateActiveAccount(accountSwitchTo: String, currentActiveAccount: String?) = switchAccountFlowUseCase.authenticationServiceProvider.startSwitchAccountFlow(

        accountSwitchTo, currentActiveAccount
    ).awaitFirst()

    /**
     * Copies rows into plain entities before use closes the Realm, since managed results cannot be
     * read afterwards; no rows gives an empty list.
     */
    override fun getAccounts(): ArrayList<AccountEntity> = realmDao.openRealm().use { realm -> realm.where(AccountRealm::class.java).findAll().map {

        AccountEntity(
            addedTime = it.addedTime,
            lastLogin = it.lastLogin,
            fileName = it.fileName,
            portalName = it.portalName,
            employeeName = it.employeeName
        )
    }.toCollection(arrayListOf()) }

    /**
     * Realm accepts writes only inside a transaction, hence executeTransaction.
     */
    override fun addAccount(entity: AccountEntity) {
        val accRealm =
            AccountRealm(entity.addedTime, entity.lastLogin, entity.fileName, entity.portalName, entity.employeeName)
        realmDao.openRealm().use {
            it.executeTransaction { realm ->
                realm.insertOrUpdate(accRealm)
            }
        }
    }

    /**
     * Deletes all AccountRealm rows at once; an empty store is left unchanged.
     */
    override fun removeAllAccounts() {
        realmDao.openRealm().use {
            it.executeTransaction { realm ->
                realm.delete(AccountRealm::class.java)
            }
        }
    }

    override suspend fun removeAccount(fileName: String) {
        realmDao.removeAccount(fileName)
    }
}
