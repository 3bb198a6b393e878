/*
 * Shows short snackbar messages anchored to a parent view; setParentView must be called first, and
 * it must be given a ComposeView.
 */
package com.dorvofen.ui.features.fragment

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.snackbar.Snackbar
import com.dorvofen.ui.utils.extensions.makeSnackbar

class SnackBarNotificationImpl : Notification {
    private lateinit var parent: ComposeView

    fun setParentView(parent: View) {
        // Any other View type throws ClassCastException.
        this.parent = parent as ComposeView
    }

    fun showMessage(message: String) {
        parent.makeSnackbar(message, Snackbar.LENGTH_SHORT).show()
    }
}
