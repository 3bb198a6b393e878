/*
 * Implements the domain use case for opening the confirm-user screen by passing its three strings,
 * with the held context and result launcher, to ConfirmUserActivity's static starter.
 */
package com.dorvofen.openid.usecases

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorvofen.openid.ConfirmUserActivity
import planday.domain.general.usecases.GoToConfirmUserUseCase

class GoToConfirmUserUseCaseImpl(
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>
) : GoToConfirmUserUseCase {
    /**
     * No checks or changes are made to the arguments here.
     */
    override fun openConfirmUser(openIDBaseUrl: String, portalUrl: String, locale: String) {
        ConfirmUserActivity.startConfirmAccount(
            context,
            launcher,
            openIDBaseUrl,
            portalUrl,
            locale
        )
    }
}
