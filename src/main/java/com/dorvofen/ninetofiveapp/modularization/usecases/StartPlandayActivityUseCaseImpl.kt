/*
 * Starts PlandayActivity through the navigator, using a plain intent that carries no extras and no
 * flags, and passes null as the navigator's second argument. Any flags or extras put on other
 * intents here do not reach the activity that is launched.
 */
package com.dorvofen.ninetofiveapp.modularization.usecases

import android.content.Context
import android.content.Intent
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.StartPlandayActivityUseCase

class StartPlandayActivityUseCaseImpl(
    private val navigator: Navigator,
    private val context: Context
) : StartPlandayActivityUseCase {
    override fun execute() {
        val goToSwitchTeamIntent = Intent(context, PlandayActivity::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra(
                "KEY_SWITCH_ACCOUNT_TYPE", "MULTIPLE_ACCOUNT_ADD_ACCOUNT"
            )
        }

        val intent = Intent(context, PlandayActivity::class.java)

        navigator.startActivity(intent, null)
    }
}
