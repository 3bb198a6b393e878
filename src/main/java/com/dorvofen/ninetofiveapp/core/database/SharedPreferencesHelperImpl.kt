/*
 * Gives the shared preferences file name for the current account, blocking the caller to fetch it;
 * it equals the unhashed Realm name without the .realm suffix.
 */
package com.dorvofen.ninetofiveapp.core.database

import com.dorvofen.biz.modularisation.SharedPreferencesHelper
import kotlinx.coroutines.runBlocking
import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase

internal class SharedPreferencesHelperImpl(
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase,
) : SharedPreferencesHelper {

    override val preferencesName: String get() {
        val accountEntity = runBlocking { getCurrentAccountUseCase.execute() }
        return "acme-${accountEntity?.status}-${accountEntity?.maxUsers}"
    }
}
