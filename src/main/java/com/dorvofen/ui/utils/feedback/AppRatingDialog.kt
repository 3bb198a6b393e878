package com.dorvofen.ui.utils.feedback

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties
import com.dorvofen.ui.utils.extensions.observeWithLifecycle
import java.util.UUID
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.ui.components.theming.OrbitTheme

@Composable
fun AppRatingDialog(trigger: FeedbackTrigger, navigationPath: List<NavigationPath>, onDismiss: () -> Unit) {
    // A random key gives every dialog instance its own view model.
    val key = remember { UUID.randomUUID().toString() }
    // Koin reads these parameters only when the view model is first built under this key, so later
    // trigger or path changes don't reach it.
    val vmArgs = remember(trigger, navigationPath) { { parametersOf(trigger, navigationPath) } }

    val viewModel = koinViewModel<AppRatingDialogViewModel>(key = key, parameters = vmArgs)

    // Any event from the view model closes the dialog.
    viewModel.events.observeWithLifecycle {
        onDismiss()
    }
    OrbitTheme {
        ConfirmationDialog(
            onDismiss = viewModel::dismissFeedback,
            onNegativeAction = viewModel::continueNegative,
            onPositiveAction = viewModel::continuePositive,
        )
    }
}

@Composable
fun ConfirmationDialog(onDismiss: () -> Unit, onNegativeAction: () -> Unit, onPositiveAction: () -> Unit) {
    // Outside taps are ignored; a back press still calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        properties =
            DialogProperties(
                dismissOnClickOutside = false,
            ),
        content = { CardComposable(onDismiss = onDismiss, onNegativeAction = onNegativeAction, onPositiveAction = onPositiveAction) },
    )
}
