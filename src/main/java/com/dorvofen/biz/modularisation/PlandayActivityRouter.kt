/*
 * Starts navigation from the given activity to a destination chosen by the implementation.
 */
package com.dorvofen.biz.modularisation

import androidx.fragment.app.FragmentActivity

interface PlandayActivityRouter {
    fun navigate(from: FragmentActivity)
}
