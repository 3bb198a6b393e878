/*
 * Gives BaseRealmDao this library's schema module and realm name, and deletes accounts by file
 * name.
 */
package com.example.repository_accounts.realm

import com.example.repository_accounts.realm.model.AccountRealm
import io.realm.Realm
import io.realm.kotlin.executeTransactionAwait
import kotlinx.coroutines.asCoroutineDispatcher
import planday.repositories.repository_base.realm.BaseRealmDao

class AccountRealmDao : BaseRealmDao(
    AccountRealmModule()
) {
    override val realmName: String = "AccountsRepository"


    suspend fun removeAccount(fileName: String) {
        openRealm().use {
            // Runs the delete on Realm's write executor and suspends until it commits; every row
            // with this fileName is removed, and no match deletes nothing.
            it.executeTransactionAwait(
                Realm.WRITE_EXECUTOR.asCoroutineDispatcher()
            ) { realm ->
                realm.where(AccountRealm::class.java).equalTo("fileName", fileName).findAll().deleteAllFromRealm()
            }
        }
    }
}
