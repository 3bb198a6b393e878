/*
 * Logs an account out locally by deleting the cached avatar file, writing fixed values to four
 * shift-filter preferences and optionally opening the pre-login screen. Token revocation and
 * clearing of the stored account id and discovery cache live in a separate method that runs in a
 * coroutine on the caller's scope, so a full logout needs both calls. Use cases are injected
 * lazily from Koin into this one shared object.
 */
package com.dorvofen.ninetofiveapp.core.helper

import android.content.Context
import com.dorvofen.biz.modularisation.RealmHelper
import com.dorvofen.biz.utils.SharedPreferenceHelper
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.domain.accounts.LogoutAccountHelper
import planday.shared.shared.authentication.domain.usecase.ClearCurrentAccountIDUseCase
import planday.shared.shared.authentication.domain.usecase.RevokeTokenUseCase
import planday.shared.shared.discovery.domain.usecase.ClearDiscoveryCacheUseCase

/**
 * Implementation of [LogoutAccountHelper].
 *
 * Resolves its dependencies through Koin and resets the shift filter
 * preferences when an account is logged out.
 */
object LogoutAccountHelperImpl : KoinComponent, LogoutAccountHelper {

    private val realmHelper: RealmHelper by inject()
    /**
     * Koin resolves each injected field on first access, not when the object is created.
     */
    private val revokeTokenUseCase: RevokeTokenUseCase by inject()
    private val clearAccountIdUseCase: ClearCurrentAccountIDUseCase by inject()
    private val clearDiscoveryCacheUseCase: ClearDiscoveryCacheUseCase by inject()

    override fun logOutAccount(context: Context, startPreLogin: Boolean) {
        PlandayPicasso.clearAvatarFile(context)

        // Reset open/my shifts filter prefs
        SharedPreferenceHelper.putAppBoolean(context, PlandayActivity.showOpenShiftsKey, false)
        SharedPreferenceHelper.putAppBoolean(context, PlandayActivity.showMyShiftsKey, false)
        // Unlike the other three filters, available my shifts is reset to true.
        SharedPreferenceHelper.putAppBoolean(context, PlandayActivity.showAvailableMyShiftsKey, true)
        SharedPreferenceHelper.putAppBoolean(context, PlandayActivity.showAvailableOpenShiftsKey, false)

        // With false, no screen is started and navigation is left to the caller.
        if (startPreLogin) {
            PreLoginActivity.start(context, false)
        }
    }

    // Revokes the current token, then clears the stored account id and the discovery cache.
    fun revokeAndClearAuth(scope: CoroutineScope) {
        scope.launch {
            // The steps run in order inside one coroutine, so if revocation throws, the account id
            // and discovery cache are not cleared.
            revokeTokenUseCase.revokeCurrentAccountToken()
            clearAccountIdUseCase.invoke()
            clearDiscoveryCacheUseCase.invoke()
        }
    }

}
