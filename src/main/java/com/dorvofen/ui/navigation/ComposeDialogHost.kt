/*
 * Hosts Compose dialogs for the navigator: attachDialogHost adds one zero-sized ComposeView to the
 * activity's content root, and that view renders whatever content the dialog state flow currently
 * holds.
 */
package com.dorvofen.ui.navigation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ComposeDialogHost(flow: StateFlow<ComposeDialogState>) {
    val state = flow.collectAsStateWithLifecycle().value
    // Nothing is composed for None, so a dialog shown earlier leaves the composition.
    if (state is ComposeDialogState.Showing) {
        state.content()
    }
}

internal fun NavigatorImpl.attachDialogHost(activity: Activity) {
    val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
    // Avoid attaching the dialog host twice
    if (root.findViewWithTag<View>("navigator_compose_dialog_host") != null) return
    val composeView = ComposeView(activity).apply {
        tag = "navigator_compose_dialog_host"
        setContent { ComposeDialogHost(dialogState) }
    }
    root.addView(composeView, ViewGroup.LayoutParams(0, 0))
}
