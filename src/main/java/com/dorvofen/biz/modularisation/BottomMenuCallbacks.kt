/*
 * Callback for bottom menu visibility changes; extending Serializable lets implementations go
 * where serializable values are required.
 */
package com.dorvofen.biz.modularisation

import java.io.Serializable

interface BottomMenuCallbacks : Serializable {
    fun onBottomMenuVisibilityChanged(bottomMenuVisible: Boolean)
}
