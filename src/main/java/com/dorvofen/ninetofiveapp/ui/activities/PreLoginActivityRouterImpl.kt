package com.dorvofen.ninetofiveapp.ui.activities

import androidx.fragment.app.FragmentActivity
import com.dorvofen.biz.modularisation.PreLoginActivityRouter

/**
 * Opens the pre-login screen (portal and login choice) in a fresh task, as when an account is
 * added or the last account is removed.
 */
class PreLoginActivityRouterImpl : PreLoginActivityRouter {
    override fun navigatePreLogin(activity: FragmentActivity) {
        PreLoginActivity.start(activity, false)
    }
}
