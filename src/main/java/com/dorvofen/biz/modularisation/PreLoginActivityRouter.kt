/*
 * Starts the pre-login navigation from the given activity; the destination is up to
 * implementations.
 */
package com.dorvofen.biz.modularisation

import androidx.fragment.app.FragmentActivity

interface PreLoginActivityRouter  {
    fun navigatePreLogin(activity: FragmentActivity)
}
