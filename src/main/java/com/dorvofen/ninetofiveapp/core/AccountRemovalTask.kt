package com.dorvofen.ninetofiveapp.core

import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.account.domain.usecase.RemoveAccountUseCase
import planday.util.logger.TLog

/**
 * Removes a stored account (its session and data) from the device. [execute] is submitted to
 * [jobController] and runs on one of its threads, so it may block until the removal is done; a
 * failure is only logged.
 */
class AccountRemovalTask(
    val jobController: BasicPlandayJobController,
    private val account: String,
) : KoinComponent {
    private val removeAccountUseCase: RemoveAccountUseCase by inject()

    fun execute() {
        try {
            runBlocking { removeAccountUseCase.execute(account) }
        } catch (e: Exception) {
            TLog.logException(e)
        }
    }
}
