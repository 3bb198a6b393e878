/*
 * Builds a Realm file name from the current account, which is fetched by blocking the calling
 * thread until the use case returns.
 */
package com.dorvofen.ninetofiveapp.core.database

import com.dorvofen.biz.modularisation.RealmHelper
import com.dorvofen.biz.utils.Hash
import kotlinx.coroutines.runBlocking
import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase

internal class RealmHelperImpl(
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase,
) : RealmHelper {

    override fun getEncryptionKey(hashed: Boolean): String? {
        val accountEntity = runBlocking { getCurrentAccountUseCase.execute() }
        // The hashed name passes display name and account key to Hash.sha1Hex; with no account,
        // null fields appear as the text null.
        return if (hashed) {
            Hash.sha1Hex(accountEntity?.displayName + "\$Acme\$" + accountEntity?.accountKey) + ".realm"
        } else {
            "acme-${accountEntity?.status}-${accountEntity?.maxUsers}.realm"
        }
    }
}
